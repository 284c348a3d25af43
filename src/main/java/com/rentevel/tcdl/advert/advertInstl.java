/*
 * Loads and shows an interstitial ad on request. show builds a new ad object for the activity
 * stored by init, sets muted auto-play video options and starts loading. When the ad arrives,
 * onADReceive shows it straight away, attaching this object as media listener for video ads, and
 * onADClosed closes and destroys it. Load failures are only logged.
 */
package com.rentevel.tcdl.advert;

import android.util.Log;

import com.rentevel.tcdl.AppActivity;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

/***
 * 插屏广告
 */
public class advertInstl implements UnifiedInterstitialADListener, UnifiedInterstitialMediaListener
{
    protected AppActivity activity = null;
    protected UnifiedInterstitialAD ad = null;

    public void init(AppActivity app)
    {
        activity = app;
    }

    @Override
    public void onADReceive()
    {
        // 视频类插屏需要监听视频事件
        if (ad.getAdPatternType() == 2) {
            ad.setMediaListener(this);
        }
        ad.show();
    }

    @Override
    public void onVideoCached() {}

    @Override
    public void onNoAD(AdError adError)
    {
        String tip = adError.getErrorMsg();
        Log.i("插屏广告", tip);
    }

    @Override
    public void onADOpened() {}

    @Override
    public void onADExposure() {}

    @Override
    public void onADClicked() {}

    @Override
    public void onADLeftApplication() {}

    @Override
    public void onADClosed()
    {
        // Guards against a close callback arriving before show has ever created an ad.
        if (ad == null) {
            return;
        }
        ad.close();
        ad.destroy();
    }

    @Override
    public void onVideoInit() {}

    @Override
    public void onVideoLoading() {}

    @Override
    public void onVideoReady(long l) {}

    @Override
    public void onVideoStart() {}

    @Override
    public void onVideoPause() {}

    @Override
    public void onVideoComplete() {}

    @Override
    public void onVideoError(AdError adError) {}

    @Override
    public void onVideoPageOpen() {}

    @Override
    public void onVideoPageClose() {}

    public void show()
    {
        // A fresh ad object is made on each call, with this object receiving both load and display
        // events; init must have run so that activity is set.
        ad = new UnifiedInterstitialAD(activity, "YOUR_GDT_APP_ID", "YOUR_INTERSTITIAL_POS_ID", this);

        //可以设置视频的自动播放策略和最大视频时长
        VideoOption videoOption = new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS).build();
        ad.setVideoOption(videoOption);
        // Limits the video length to 30 seconds through the SDK setting.
        ad.setMaxVideoDuration(30);
        ad.setVideoPlayPolicy(VideoOption.VideoPlayPolicy.AUTO);
        ad.loadAD();
    }
}
