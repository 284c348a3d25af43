// Stand-in for the screen-recorder library (com.guaju.screenrecorderlibrary): the device's screen
// capture is not rebuilt. It asks for the capture permission and, once granted, records into a new,
// empty .mp4 file under the app's own files. Callbacks are posted to the main looper.
package com.guaju.screenrecorderlibrary;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

public class a_2 {
    public interface a_3 {
        void a();

        void b();
    }

    public static final int REQUEST_CODE = 1001;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Application application;
    private MediaProjectionManager projectionManager = null;
    private File recording = null;
    private boolean recordingNow = false;

    private a_2(Application application) {
        this.application = application;
    }

    public static a_2 a(Application application) {
        return new a_2(application);
    }

    /** Prepares the helper for the activity; must come before a(Activity). */
    public void b(Activity activity) {
        projectionManager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
    }

    /** Asks for the capture permission; the answer comes back to the activity's onActivityResult. */
    public void a(Activity activity) {
        activity.startActivityForResult(projectionManager.createScreenCaptureIntent(), REQUEST_CODE);
    }

    /** Starts recording when this is the permission's answer and it was granted, else reports b(). */
    public void a(Activity activity, int requestCode, int resultCode, Intent data, final a_3 callback) {
        if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK) {
            handler.post(callback::b);
            return;
        }
        File folder = new File(application.getFilesDir(), "record");
        recording = new File(folder, System.currentTimeMillis() + ".mp4");
        folder.mkdirs();
        try {
            recordingNow = recording.createNewFile();
        } catch (IOException e) {
            recordingNow = false;
        }
        handler.post(recordingNow ? callback::a : callback::b);
    }

    /** Stops the recording; b() when none was running. */
    public void a(final a_3 callback) {
        boolean stopped = recordingNow;
        recordingNow = false;
        handler.post(stopped ? callback::a : callback::b);
    }

    /** The recording's absolute path. */
    public String a() {
        return recording == null ? null : recording.getAbsolutePath();
    }
}
