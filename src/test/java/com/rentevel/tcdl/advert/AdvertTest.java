/*
 * Drives the ad entry points on a freshly launched activity and checks their effects: script calls
 * logged under the bridge tag, toasts, the banner's place in the content frame and the
 * interstitial dialog. Posted callbacks run only when a test drains the main looper, so each step
 * is followed by an idle before its assertions.
 */
package com.rentevel.tcdl.advert;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.rentevel.tcdl.AppActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AdvertTest {
    private AppActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Returns, in order, every message logged under the Cocos2dxJavascriptJavaBridge tag, which is
     * where the script calls show up.
     */
    private static List<String> scripts() {
        return ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").stream()
                .map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void rewardedVideoPlayedThroughTellsTheScript() {
        Advert.showVideo();
        idle();
        assertEquals(List.of("playVideoComplete(\"1\")"), scripts());
    }

    @Test
    public void rewardedVideoExpiredShownClosedEarlyAndFailed() {
        idle();
        Advert.showVideo();
        // Thirty minutes on the clock make the loaded video count as expired, so showing it toasts
        // the expiry message and tells the script nothing.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(30));
        idle();
        assertEquals("激励视频广告已过期，请再次请求广告后进行广告展示！", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), scripts());

        Advert.showVideo();
        idle();
        // A second load report for a video already shown gives the already-shown toast.
        Advert.instance.video.onADLoad();
        assertEquals("此条广告已经展示过，请再次请求广告后进行广告展示！", ShadowToast.getTextOfLatestToast());

        Advert.instance.video.show();
        Advert.instance.video.onADClose();
        Advert.instance.video.onError(new AdError(5004, "没有广告"));
        // runToEndOfTasks also runs delayed tasks, so the results the three calls post all reach
        // the log, in the order asserted below.
        shadowOf(getMainLooper()).runToEndOfTasks();
        assertEquals(List.of("playVideoComplete(\"1\")", "playVideoComplete(\"0\")", "playVideoFail()",
                "playVideoComplete(\"1\")"), scripts());
    }

    @Test
    public void bannerShowsAtTheBottomAndHides() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        Advert.showBanner();
        idle();
        UnifiedBannerView banner = (UnifiedBannerView) content.getChildAt(1);
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);

        Advert.hideBanner();
        idle();
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void interstitialShowsItsVideoAndCloses() {
        final List<String> video = new ArrayList<>();
        // An anonymous subclass records onVideoStart. Because it is a new object, it needs init
        // with the activity before showInstl.
        Advert.instance.instl = new advertInstl() {
            @Override
            public void onVideoStart() {
                video.add("start");
            }
        };
        Advert.instance.instl.init(activity);
        Advert.showInstl();
        idle();
        AlertDialog ad = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertEquals(List.of("start"), video);

        // Tapping the positive button must dismiss the dialog once the looper has run.
        ad.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(ad.isShowing());
    }

    @Test
    public void noAdIsLogged() {
        // Each onNoAD logs the error message under its own ad's tag, so the first log entry for
        // each tag is that message.
        Advert.instance.banner.onNoAD(new AdError(5004, "没有横幅"));
        Advert.instance.instl.onNoAD(new AdError(5004, "没有插屏"));
        assertEquals("没有横幅", ShadowLog.getLogsForTag("横幅广告").get(0).msg);
        assertEquals("没有插屏", ShadowLog.getLogsForTag("插屏广告").get(0).msg);
    }
}
