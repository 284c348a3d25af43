package com.rentevel.tcdl;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start (README): Robolectric, as the host, creates ESApplication and launches AppActivity; this
 * prints what the app logged and the activity that came up. Surefire's default patterns skip it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * Asserts nothing; it only shows what a launch produces.
     */
    @Test
    public void start() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Runs the callbacks the launch posted, so their log lines are there before printing.
        shadowOf(getMainLooper()).idle();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
        System.out.println("up: " + activity.getApplication().getClass().getName() + ", "
                + activity.getClass().getName() + " \"" + activity.getTitle() + "\"");
    }
}
