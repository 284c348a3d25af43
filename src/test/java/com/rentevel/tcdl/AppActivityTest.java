/*
 * Launches the activity under Robolectric and checks that startup tied the application and each
 * feature to it. It drives the banner, the share board and recording through their static entry
 * points, then inspects what lands on this activity.
 */
package com.rentevel.tcdl;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.view.ViewGroup;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.rentevel.tcdl.advert.Advert;
import com.rentevel.tcdl.record.record_;
import com.rentevel.tcdl.umeng.UMeng;
import com.rentevel.tcdl.umeng.UMengConsts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void launchWiresTheGameToThisActivity() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertSame(activity.getApplication(), ESApplication.app);
        assertNotNull(ESApplication.app.getSRHelper());

        Advert.showBanner();
        UMeng.getInstance().showShareBoard(UMengConsts.SHARE_BOARD_TYPE_VIDEO);
        record_.beginRecord();
        shadowOf(getMainLooper()).idle();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The banner is added after the view already in the content frame, so it sits at index 1.
        assertTrue(content.getChildAt(1) instanceof UnifiedBannerView);
        assertSame(activity, ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());
        // A pending started-for-result intent shows that the recorder asked this activity for the
        // capture permission.
        assertNotNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
