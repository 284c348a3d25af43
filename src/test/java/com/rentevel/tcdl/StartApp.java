package com.rentevel.tcdl;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start (README: mvn -q test -Dtest=StartApp): Robolectric, as the host, creates ESApplication and
 * launches AppActivity; this prints what the app logged and showed. Not a test: surefire's default
 * patterns skip it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println("log " + item.tag + ": " + item.msg);
        }
        View content = activity.findViewById(android.R.id.content);
        System.out.println("application: " + activity.getApplication().getClass().getName()
                + ", ESApplication.app set: " + (ESApplication.app != null));
        System.out.println("activity up: " + activity.getClass().getName() + " \"" + activity.getTitle()
                + "\", content: "
                + ((ViewGroup) content).getChildAt(0).getClass().getName());
    }
}
