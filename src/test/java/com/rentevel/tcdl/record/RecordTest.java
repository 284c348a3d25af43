/*
 * Runs the screen-recording flow on a launched activity: asking for the capture permission,
 * answering it, stopping, and sharing the finished video from the share board. The permission
 * answer travels through the activity's onActivityResult, and results arrive only once the main
 * looper runs.
 */
package com.rentevel.tcdl.record;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.bytedance.sdk.open.douyin.a.a_2;
import com.rentevel.tcdl.AppActivity;
import com.rentevel.tcdl.umeng.UMeng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecordTest {
    private AppActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /**
     * Starts a recording and answers the permission request with resultCode, as the system would.
     * RESULT_OK begins recording and any other code does not.
     */
    private void begin(int resultCode) {
        record_.beginRecord();
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        // receiveResult calls onActivityResult with the captured request code, and AppActivity
        // passes it on to beginRecordResult.
        shadowOf(activity).receiveResult(capture.intent, resultCode, new Intent());
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void beginThroughThePermissionAnswer() {
        begin(Activity.RESULT_OK);
        assertEquals("开始录制", ShadowToast.getTextOfLatestToast());
        assertEquals("beginRecordResult()", ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").get(0).msg);
    }

    @Test
    public void stopSharesTheVideoToDouyin() {
        PackageInfo douyin = new PackageInfo();
        douyin.packageName = a_2.DOUYIN_PACKAGE;
        // Installing the package makes the share target present, so stopping opens the share board
        // instead of toasting.
        shadowOf(activity.getPackageManager()).installPackage(douyin);
        begin(Activity.RESULT_OK);
        record_.stopRecord();
        shadowOf(getMainLooper()).idle();
        String video = UMeng.getInstance().videoUrl;
        // The recorder creates the video file when recording starts, so the path must name an
        // existing file.
        assertTrue(new File(video).isFile());
        assertEquals("录屏成功：" + video, ShadowToast.getTextOfLatestToast());

        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("umeng_sharebutton_douyin")
                .performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(a_2.DOUYIN_PACKAGE, sent.getPackage());
        assertEquals(List.of(video), sent.getStringArrayListExtra(a_2.EXTRA_PATHS));
    }

    @Test
    public void refusedOrOtherAnswersAndNoDouyin() {
        begin(Activity.RESULT_CANCELED);
        // Request code 7 is not the recorder's own, so even with RESULT_OK no recording starts and
        // the script hears nothing.
        record_.getInstance().beginRecordResult(7, Activity.RESULT_OK, new Intent());
        shadowOf(getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").isEmpty());

        begin(Activity.RESULT_OK);
        record_.stopRecord();
        shadowOf(getMainLooper()).idle();
        // Without the package installed, stopping toasts this hint and opens no share board.
        assertEquals("请安装抖音或通过相册分享", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
