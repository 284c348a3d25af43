/*
 * Static facade over one reward-video, one banner and one interstitial ad object. init stores this
 * object in the static instance, then creates each ad and initialises it with the activity; each
 * static method posts the matching show or hide call to the activity's UI thread. init must run
 * before any static call, otherwise instance is null and the call throws a NullPointerException.
 */
package com.rentevel.tcdl.advert;

import com.rentevel.tcdl.AppActivity;

/***
 * 广告管理
 */
public class Advert
{
    /**
     * Written only by init; a later init replaces it along with the three ads it holds.
     */
    protected static Advert instance = null;

    protected AppActivity activity = null;
    protected advertVideo video = null;
    protected advertBanner banner = null;
    protected advertInstl instl = null;

    public static void showVideo()
    {
        instance.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                instance.video.show();
            }
        });
    }

    public static void showBanner()
    {
        instance.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                instance.banner.show();
            }
        });

    }

    public static void hideBanner()
    {
        instance.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                instance.banner.hide();
            }
        });

    }

    public static void showInstl()
    {
        instance.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                instance.instl.show();
            }
        });

    }

    public void init(AppActivity app)
    {
        instance = this;
        this.activity = app;
        video = new advertVideo();
        video.init(app);
        banner = new advertBanner();
        banner.init(app);
        instl = new advertInstl();
        instl.init(app);
    }
}
