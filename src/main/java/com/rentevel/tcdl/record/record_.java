/*
 * Connects the game activity, the helper taken from ESApplication.app, the JavaScript side and the
 * UMeng share layer. init stores the activity, publishes itself as the static instance and, on
 * Lollipop or later, calls the helper's b with the activity. beginRecord posts a toast and the
 * helper's a(activity) call to the UI thread. beginRecordResult hands the activity result to the
 * helper, whose a() callback runs beginRecordResult() in JavaScript. stopRecord's callback passes
 * the helper's a() string to UMeng as videoUrl and opens the video share board.
 */
package com.rentevel.tcdl.record;

import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import com.guaju.screenrecorderlibrary.a_2;
import com.rentevel.tcdl.AppActivity;
import com.rentevel.tcdl.ESApplication;
import com.rentevel.tcdl.umeng.UMeng;
import com.rentevel.tcdl.umeng.UMengConsts;
import com.rentevel.tcdl.utils.packageUtil;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class record_ {

    private a_2 srHelper;

    private static record_ instance = null;
    private AppActivity activity = null;

    public void init(AppActivity activity) {
        this.activity =activity;
        instance = this;

        srHelper = ESApplication.app.getSRHelper();
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP) {
            // 在开始之前必须调用
            srHelper.b(this.activity);
        }
    }

    public static void beginRecord(){
        // Toasts need a thread with a Looper, so the work is posted to the activity's UI thread.
        instance.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(instance.activity,"开始录制",Toast.LENGTH_SHORT).show();
                instance.srHelper.a(instance.activity);
            }
        });
    }

    public static record_ getInstance() {
        if (instance == null) {
            // This creates a bare object with no activity or helper, and the static methods
            // dereference both, so init still has to run before beginRecord or stopRecord.
            instance = new record_();
        }
        return instance;
    }

    public static void stopRecord(){
        instance.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                instance.srHelper.a(new a_2.a_3() {
                    @Override
                    public void a() {
                        // 录屏结束
                        Toast.makeText(instance.activity,"录屏成功：" + instance.srHelper.a(),Toast.LENGTH_SHORT).show();

                        // If the package is missing, a toast is shown and the callback returns
                        // before videoUrl is set.
                        if(!packageUtil.checkAppInstalled(instance.activity,"com.ss.android.ugc.aweme")){
                            Toast.makeText(instance.activity,"请安装抖音或通过相册分享",Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // Set before the board opens because UMeng.onclick reads videoUrl when the
                        // Douyin button is pressed on the video board.
                        UMeng.getInstance().videoUrl = instance.srHelper.a();
                        UMeng.getInstance().showShareBoard(UMengConsts.SHARE_BOARD_TYPE_VIDEO);
                    }

                    @Override
                    public void b() {
                    }
                });
            }
        });
    }

    public void beginRecordResult(int requestCode, int resultCode, Intent data) {
        // 在onActivityResult中调用开始录屏
        // requestCode: 请求码
        // resultCode: 执行开始录屏成功结果
        // data: 结果回调意图
        srHelper.a(activity, requestCode, resultCode, data, new a_2.a_3() {
            @Override
            public void a() {
                // 开始录屏
                instance.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("beginRecordResult()");
                    }
                });
            }

            @Override
            public void b() {
            }
        });
    }


}
