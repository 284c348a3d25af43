/*
 * Puts one banner ad bar along the bottom of the activity's content and takes it off again. init
 * must come first, since show builds and adds the view with the stored activity. The class is its
 * own listener, logging a failed load's message under the 横幅广告 tag.
 */
package com.rentevel.tcdl.advert;

import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rentevel.tcdl.AppActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

/***
 * 横幅广告
 */
public class advertBanner implements UnifiedBannerADListener
{
    protected AppActivity activity = null;
    protected UnifiedBannerView ad = null;

    public void init(AppActivity app)
    {
        activity = app;
    }

    @Override
    public void onADReceive() {}

    @Override
    public void onNoAD(AdError adError)
    {
        String tip = adError.getErrorMsg();
        Log.i("横幅广告", tip);
    }

    public void show()
    {
        // 先移除旧的横幅，再在底部放一个新的
        hide();
        ad = new UnifiedBannerView(activity, "YOUR_GDT_APP_ID", "YOUR_BANNER_POS_ID", this);
        activity.addContentView(ad, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        ad.loadAD();
    }

    public void hide()
    {
        if (ad == null) {
            return;
        }
        ((ViewGroup) ad.getParent()).removeView(ad);
        ad.destroy();
        // Cleared so that a later show or hide finds no banner, and a second hide returns early.
        ad = null;
    }
}
