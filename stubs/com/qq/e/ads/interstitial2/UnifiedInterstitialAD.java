// Stand-in for the ad SDK's interstitial (com.qq.e), without network: a load delivers an ad, a video ad
// (pattern 2) when video options are set; a plain dialog stands for the ad, and closing it reports the
// close. Callbacks are posted to the main looper.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;

public class UnifiedInterstitialAD {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener = null;
    private VideoOption videoOption = null;
    private AlertDialog dialog = null;

    public UnifiedInterstitialAD(Activity activity, String appId, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void setVideoOption(VideoOption videoOption) {
        this.videoOption = videoOption;
    }

    public void setMaxVideoDuration(int seconds) {
    }

    public void setVideoPlayPolicy(int policy) {
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public int getAdPatternType() {
        return videoOption != null ? 2 : 1;
    }

    public void loadAD() {
        handler.post(listener::onADReceive);
    }

    public void show() {
        dialog = new AlertDialog.Builder(activity).setMessage("广告").setPositiveButton("关闭", null).create();
        dialog.setOnDismissListener(d -> handler.post(listener::onADClosed));
        dialog.show();
        handler.post(() -> {
            listener.onADOpened();
            listener.onADExposure();
            if (mediaListener != null) {
                mediaListener.onVideoStart();
                mediaListener.onVideoComplete();
            }
        });
    }

    public void close() {
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
    }

    public void destroy() {
        dialog = null;
        mediaListener = null;
    }
}
