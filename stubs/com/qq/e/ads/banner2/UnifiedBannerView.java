// Stand-in for the ad SDK's banner view (com.qq.e), without network: a plain solid bar; a load delivers
// the ad through the listener, posted to the main looper.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class UnifiedBannerView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String appId, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
        setBackgroundColor(Color.rgb(255, 193, 7));
        setMinimumHeight((int) (50 * getResources().getDisplayMetrics().density));
    }

    public void loadAD() {
        // Always onADReceive here; the real SDK may call onNoAD.
        handler.post(() -> {
            if (listener != null) {
                listener.onADReceive();
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
