/*
 * Keeps what is to be shared on one static instance and opens UMeng share boards for it. share
 * stores a link, title and description, plus an image path that saveTextureToLocal rewrites and
 * inserts into MediaStore, then opens the image board; record_ sets videoUrl and opens the video
 * board. showShareBoard remembers the board type, and onclick uses it to send a Douyin image or
 * video request, or a SHARE_MEDIA.WEIXIN web share. init must have set activity before any of this
 * runs.
 */
package com.rentevel.tcdl.umeng;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.bytedance.sdk.open.aweme.b.b;
import com.bytedance.sdk.open.aweme.base.IMediaObject;
import com.bytedance.sdk.open.douyin.a.a_2;
import com.rentevel.tcdl.AppActivity;
import com.rentevel.tcdl.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class UMeng implements UMShareListener, ShareBoardlistener {
    protected static UMeng instance = null;
    protected AppActivity activity = null;
    /**
     * Read later in onclick, so a press is handled according to the most recently opened board.
     */
    protected int shareType = UMengConsts.SHARE_BOARD_TYPE_IMAGE;

    /**
     * After share runs, this holds the string returned by saveTextureToLocal, not the path that
     * was passed in.
     */
    public String shareImageUrl = "";
    public String shareTitle = "";
    public String shareLink = "";
    public String shareDesc = "";

    /**
     * Read only by onclick, for Douyin video requests.
     */
    public String videoUrl = "";

    /**
     * Walks path depth-first and appends every non-directory entry under it to the caller's list,
     * returning that same list; a path that is not a directory adds nothing, so a plain file path
     * leaves the list unchanged.
     */
    public static List<File> getFiles(String path, List<File> list) {

        File realFile = new File(path);

        if (realFile.isDirectory()) {

            // listFiles returns null when the directory cannot be read; its files are then skipped.
            File[] subfiles = realFile.listFiles();

            for (File file : subfiles != null ? subfiles : new File[0]) {
                if (file.isDirectory()) {

                    getFiles(file.getAbsolutePath(), list);
                } else {

                    list.add(file);
                }
            }
        }

        return list;
    }

    public static UMeng getInstance() {
        if (instance == null) {
            instance = new UMeng();
        }
        return instance;
    }

    public void init(AppActivity activity){
        this.activity =activity;
        instance = this;
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {

        Log.i("share result", "分享结果");

    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {

        Log.i("share err",t.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {


    }

    @Override
    public void onStart(SHARE_MEDIA platform) {


    }

    /**
     * Overwrites the image at path with a quality-100 JPEG, then inserts the file into MediaStore
     * and returns the URL string that insertImage gives back. The result is "" if insertImage
     * throws FileNotFoundException, and null if insertImage returns null.
     */
    public static String saveTextureToLocal(String  path) {

        Bitmap bitmap = BitmapFactory.decodeFile(path);

        Log.d("图片地址",path);

        File file = new File(path);

            FileOutputStream fout = null;
            try {
                // decodeFile returns null for an unreadable or non-image file, which is left as it is.
                if (bitmap != null) {
                    // Opening the stream truncates the file, so this happens only after the bitmap
                    // has been decoded into memory.
                    fout = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                    fout.flush();
                    fout.close();
                    Log.d("保存成功",path);
                }

            } catch (FileNotFoundException e) {
                Log.d("保存错误1",e.toString());
                e.printStackTrace();
            } catch (IOException e) {
                Log.d("保存错误2",e.toString());
                e.printStackTrace();
            }
        String url = "";
        try {
            // Runs whether or not the rewrite took place; getInstance().activity must already have
            // been set by init.
            url = MediaStore.Images.Media.insertImage(getInstance().activity.getContentResolver(), file.getAbsolutePath(), "textureName", null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

            return url;
    }

    /**
     * Converts the image path on the calling thread and stores all fields before the board is
     * posted to the UI thread, so onclick sees the final values.
     */
    public static void share(String shareLink,String shareImageUrl,String shareTitle,String shareDesc){

        getInstance().shareLink = shareLink;
        getInstance().shareImageUrl = saveTextureToLocal(shareImageUrl);
        getInstance().shareTitle = shareTitle;
        getInstance().shareDesc = shareDesc;

        getInstance().activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getInstance().showShareBoard(UMengConsts.SHARE_BOARD_TYPE_IMAGE);
            }
        });
    }

    /**
     * IMAGE lists SHARE_MEDIA.WEIXIN plus a custom button, VIDEO sets no display list and adds the
     * custom button, and any other value returns without opening a board.
     */
    public void showShareBoard(int type){

        // Stored before the switch, so even an unknown type replaces the previous value.
        this.shareType = type;

        ShareAction share = null;

        switch (type){
            case UMengConsts.SHARE_BOARD_TYPE_IMAGE:
                // In both boards the second argument of addButton is the keyword that onclick
                // compares against.
                share = new ShareAction(activity).withText(activity.getString(R.string.app_name)).setDisplayList(SHARE_MEDIA.WEIXIN).addButton("umeng_sharebutton_douyin", "umeng_sharebutton_douyin", "icon_douyin", "icon_douyin");
                break;
            case UMengConsts.SHARE_BOARD_TYPE_VIDEO:
                share = new ShareAction(activity).withText("弹出地牢").addButton("抖音", "umeng_sharebutton_douyin", "icon_douyin", "icon_douyin");
                break;
            default:
                return;
        }

        share.setShareboardclickCallback(this).open();
    }

    @Override
    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
        // A null share_media is handled as a press on a custom board button, identified by its
        // keyword.
        if(share_media==null){
            if(snsPlatform.mKeyword.equals("umeng_sharebutton_douyin")){
                a_2 douyin = com.bytedance.sdk.open.douyin.a_2.a(activity);
                b.a_2 request = new b.a_2();

                ArrayList<String> paths = new ArrayList<>();

                // Douyin sharing is used only when the check passes and the device runs Android
                // 7.0 or later; otherwise the version toast below is shown.
                if (douyin.a() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                IMediaObject mediaObject;
                // IMAGE sends shareImageUrl as an image; every other shareType, VIDEO included,
                // sends videoUrl as a video.
                if(shareType == UMengConsts.SHARE_BOARD_TYPE_IMAGE) {
                    paths.add(shareImageUrl);

                    mediaObject =
                            new com.bytedance.sdk.open.aweme.base.ImageObject();
                    ((com.bytedance.sdk.open.aweme.base.ImageObject)mediaObject).mImagePaths = paths;
                    request.c = new com.bytedance.sdk.open.aweme.base.MediaContent();
                    request.c.mMediaObject = mediaObject;
                    douyin.a(request);
                }else{
                    paths.add(videoUrl);

                    mediaObject =
                            new com.bytedance.sdk.open.aweme.base.VideoObject();
                    ((com.bytedance.sdk.open.aweme.base.VideoObject)mediaObject).mVideoPaths =paths;
                    request.c = new com.bytedance.sdk.open.aweme.base.MediaContent();
                    request.c.mMediaObject = mediaObject;
                    douyin.a(request);
                }
                return;
                }
            }

            // Reached when the Douyin check fails, or for custom buttons whose keyword is not the
            // Douyin one.
            Toast.makeText(activity,"版本不符合",Toast.LENGTH_LONG).show();
        }
        else {
            // A platform press while shareType is VIDEO does nothing.
            if (this.shareType == UMengConsts.SHARE_BOARD_TYPE_IMAGE) {

                UMImage image = new UMImage(getInstance().activity, this.shareImageUrl);

                UMWeb web = new UMWeb(this.shareLink);
                web.setTitle(this.shareTitle);//标题
                web.setThumb(image);  //缩略图
                web.setDescription(this.shareDesc);//描述

                // setCallback(this) routes the outcome to onResult, onError, onCancel and onStart
                // above.
                new ShareAction(getInstance().activity)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(this)
                        .share();
            }
        }
    }

}
