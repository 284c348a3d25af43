/*
 * Exercises sharing from the share board on a launched activity: an image share to each target, a
 * file that is not an image, answers arriving at the entry activity, and board choices that send
 * nothing. Each test writes a small PNG into the app's files and taps board buttons found by their
 * view tag. The intents the activity starts and the toasts it shows give the outcome.
 */
package com.rentevel.tcdl.umeng;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bytedance.sdk.open.douyin.a.a_2;
import com.rentevel.tcdl.AppActivity;
import com.rentevel.tcdl.douyinapi.DouYinEntryActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private AppActivity activity;
    private String png;

    @Before
    public void launch() throws Exception {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        png = new File(activity.getFilesDir(), "shot.png").getPath();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // An 8×8 ARGB bitmap compressed to PNG gives a real image file to share.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Idles before the lookup so the board dialog is up, and again after the click so posted
     * results have run.
     */
    private void tap(String keyword) {
        shadowOf(getMainLooper()).idle();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag(keyword).performClick();
        shadowOf(getMainLooper()).idle();
    }


    /**
     * Registers a package under a_2.DOUYIN_PACKAGE, which a_2.a() looks up to decide whether that
     * target can take a share.
     */
    private void installDouyin() {
        PackageInfo douyin = new PackageInfo();
        douyin.packageName = a_2.DOUYIN_PACKAGE;
        shadowOf(activity.getPackageManager()).installPackage(douyin);
    }

    @Test
    public void imageShareToWeChat() throws Exception {
        UMeng.share("https://game.example/play", png, "标题", "描述");
        tap("WEIXIN");
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getPackage());
        assertEquals("标题", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        // The text extra is the description, then a newline, then the link.
        assertEquals("描述\nhttps://game.example/play", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Uri.parse(UMeng.getInstance().shareImageUrl), sent.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("分享结果", ShadowLog.getLogsForTag("share result").get(0).msg);
        try (FileInputStream in = new FileInputStream(png)) {
            assertEquals(0xFF, in.read());
        }
    }

    @Test
    public void shareOfAFileThatIsNoImageKeepsTheFile() throws Exception {
        File text = new File(activity.getFilesDir(), "note.txt");
        try (FileOutputStream out = new FileOutputStream(text)) {
            out.write("text".getBytes());
        }
        UMeng.share("https://game.example/play", text.getPath(), "标题", "描述");
        // A file that is not an image is left at its 4 bytes, and no share image path is set.
        assertEquals(4, text.length());
        assertEquals("", UMeng.getInstance().shareImageUrl);
    }

    @Test
    public void imageShareToDouyin() {
        installDouyin();
        UMeng.share("https://game.example/play", png, "标题", "描述");
        tap("umeng_sharebutton_douyin");
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(a_2.DOUYIN_PACKAGE, sent.getPackage());
        assertEquals(List.of(UMeng.getInstance().shareImageUrl), sent.getStringArrayListExtra(a_2.EXTRA_PATHS));
    }

    @Test
    public void douyinResultScreenShowsTheShareResult() {
        // An answer of type 4 is read as a share response that carries the sub error code, and the
        // toast below shows the code, the sub code and the message.
        Intent answer = new Intent().putExtra(a_2.EXTRA_TYPE, 4).putExtra(a_2.EXTRA_ERROR_CODE, -2)
                .putExtra(a_2.EXTRA_SUB_ERROR_CODE, 20003).putExtra(a_2.EXTRA_ERROR_MSG, "取消");
        Robolectric.buildActivity(DouYinEntryActivity.class, answer).setup();
        shadowOf(getMainLooper()).idle();
        assertEquals(" code：-2，20003 文案：取消", ShadowToast.getTextOfLatestToast());

        // An answer of type 2 gives no toast, so the count stays at the one toast from the type 4
        // answer.
        Robolectric.buildActivity(DouYinEntryActivity.class, answer.putExtra(a_2.EXTRA_TYPE, 2)).setup();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
    }

    /**
     * Keeps the intent passed to onErrorIntent so the test can check which intent arrived there.
     */
    public static class EntryActivity extends DouYinEntryActivity {
        Intent errorIntent = null;

        @Override
        public void onErrorIntent(Intent intent) {
            errorIntent = intent;
        }
    }

    @Test
    public void douyinAnswerWithoutResponseIsAnErrorIntent() {
        // An intent without the type extra holds no answer, so it is handed to onErrorIntent
        // unchanged.
        Intent noAnswer = new Intent("no.answer");
        EntryActivity entry = Robolectric.buildActivity(EntryActivity.class, noAnswer).setup().get();
        shadowOf(getMainLooper()).idle();
        assertSame(noAnswer, entry.errorIntent);
    }

    @Test
    public void boardBranchesThatSendNothing() {
        UMeng.share("https://game.example/play", png, "标题", "描述");
        tap("umeng_sharebutton_douyin");
        // With the package not installed, the board's button only toasts this message.
        assertEquals("版本不符合", ShadowToast.getTextOfLatestToast());

        UMeng.getInstance().showShareBoard(UMengConsts.SHARE_BOARD_TYPE_VIDEO);
        SnsPlatform weixin = new SnsPlatform();
        weixin.mKeyword = SHARE_MEDIA.WEIXIN.name();
        UMeng.getInstance().onclick(weixin, SHARE_MEDIA.WEIXIN);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Clearing the recorded dialogs lets the null check below see only what board type 7 would
        // show.
        ShadowDialog.reset();
        UMeng.getInstance().showShareBoard(7);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
