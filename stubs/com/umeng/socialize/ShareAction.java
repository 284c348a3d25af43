// Stand-in for the share SDK's ShareAction (com.umeng.socialize): the board is a plain dialog of the
// display-list platforms and the added buttons; a WeChat share hands the web page on to WeChat as an
// intent. Listener calls are posted to the main looper.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Chained setters store the title text, board entries, board listener, web page and callback that
 * open() and share() read when they are called. open() turns each entry into a button, and share()
 * builds one intent from the web page and reports to the callback in call order.
 */
public class ShareAction {
    public static final String WEIXIN_PACKAGE = "com.tencent.mm";
    public static final String EXTRA_APP_ID = "com.umeng.socialize.appId";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final List<SnsPlatform> platforms = new ArrayList<>();
    private String text = null;
    private SHARE_MEDIA platform = null;
    private UMWeb web = null;
    private UMShareListener callback = null;
    private ShareBoardlistener boardListener = null;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        for (SHARE_MEDIA media : list) {
            SnsPlatform entry = new SnsPlatform();
            entry.mShowWord = media.getShowWord();
            entry.mKeyword = media.name();
            entry.mPlatform = media;
            platforms.add(entry);
        }
        return this;
    }

    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        SnsPlatform entry = new SnsPlatform();
        entry.mShowWord = showWord;
        entry.mKeyword = keyword;
        entry.mIcon = icon;
        platforms.add(entry);
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener boardListener) {
        this.boardListener = boardListener;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** Shows the board; a tap closes it and calls the board listener with the entry's platform. */
    public void open() {
        LinearLayout board = new LinearLayout(activity);
        board.setOrientation(LinearLayout.VERTICAL);
        final AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(text).setView(board).create();
        for (final SnsPlatform entry : platforms) {
            Button button = new Button(activity);
            button.setText(entry.mShowWord);
            button.setTag(entry.mKeyword);
            int icon = entry.mIcon == null ? 0
                    : activity.getResources().getIdentifier(entry.mIcon, "drawable", activity.getPackageName());
            button.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
            button.setOnClickListener(v -> {
                dialog.dismiss();
                boardListener.onclick(entry, entry.mPlatform);
            });
            board.addView(button);
        }
        dialog.show();
    }

    /** Hands the web page to WeChat: its link and description as text, its title and its thumb. */
    public void share() {
        Intent intent = new Intent(Intent.ACTION_SEND).setPackage(WEIXIN_PACKAGE).setType("text/plain")
                .putExtra(EXTRA_APP_ID, PlatformConfig.weixinAppId)
                .putExtra(Intent.EXTRA_SUBJECT, web.getTitle())
                .putExtra(Intent.EXTRA_TEXT, web.getDescription() + "\n" + web.toUrl());
        if (web.getThumbImage() != null) {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(web.getThumbImage().toUrl()));
        }
        report(listener -> listener.onStart(platform));
        try {
            activity.startActivity(intent);
            // onResult is posted as soon as startActivity returns, when WeChat has only been
            // opened, and onCancel is never posted; the real SDK reports the outcome of the share
            // itself.
            report(listener -> listener.onResult(platform));
        } catch (ActivityNotFoundException e) {
            report(listener -> listener.onError(platform, e));
        }
    }

    private void report(Consumer<UMShareListener> report) {
        if (callback != null) {
            handler.post(() -> report.accept(callback));
        }
    }
}
