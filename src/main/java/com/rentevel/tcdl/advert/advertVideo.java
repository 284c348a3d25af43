/*
 * Loads and plays a reward video and reports the outcome to the game's JavaScript. show creates a
 * new ad, starts loading and resets adState. onADLoad plays the ad if it has not been shown and
 * has not nearly expired, otherwise it shows a toast. onVideoComplete sets adState to 1, and
 * onADClose passes "1" or "0" to playVideoComplete on the GL thread; errors call playVideoFail
 * there.
 */
package com.rentevel.tcdl.advert;

import android.os.SystemClock;
import android.widget.Toast;

import com.rentevel.tcdl.AppActivity;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/***
 * 激励视频
 */
public class advertVideo implements RewardVideoADListener
{
    protected AppActivity activity = null;
    protected RewardVideoAD  ad = null;
    /**
     * 0 means not watched to the end and 1 means completed; reset by show and read by onADClose.
     */
    protected int adState = 0;

    public void init(AppActivity app)
    {
        activity = app;
    }

    @Override
    public void onADLoad()
    {
        if (ad.hasShown()) {
            Toast.makeText(activity, "此条广告已经展示过，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
            return;
        }
        // The ad plays only while more than 1000 ms remain before expiry: with expiry 50000, now
        // 48999 plays it and now 49000 does not.
        if (SystemClock.elapsedRealtime() < ad.getExpireTimestamp() - 1000) {
            ad.showAD();
            return;
        }
        Toast.makeText(activity, "激励视频广告已过期，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onVideoCached() {}

    @Override
    public void onADShow() {}

    @Override
    public void onADExpose() {}

    @Override
    public void onVideoComplete()
    {
        adState = 1;
    }

    @Override
    public void onADClick() {}

    @Override
    public void onReward() {}

    @Override
    public void onADClose()
    {
        final String state = (adState == 1) ? "1" : "0";
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("playVideoComplete(\"" + state + "\")");
            }
        });
    }

    @Override
    public void onError(AdError adError)
    {
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("playVideoFail()");
            }
        });
    }

    public void show()
    {
        ad = new RewardVideoAD(activity, "YOUR_GDT_APP_ID", "YOUR_REWARD_VIDEO_POS_ID", this);
        ad.loadAD();
        adState = 0;
    }
}
