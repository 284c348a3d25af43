// Stand-in for the Douyin open SDK's api (com.bytedance.sdk.open): a share hands the media paths to the
// Douyin app by intent, and Douyin's answer, an intent to the app's entry activity, is read back into a
// response for the handler, posted to the main looper.
package com.bytedance.sdk.open.douyin.a;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.open.aweme.a.b.b;
import com.bytedance.sdk.open.aweme.base.IMediaObject;
import com.bytedance.sdk.open.aweme.base.ImageObject;
import com.bytedance.sdk.open.aweme.base.VideoObject;

import java.util.ArrayList;

public class a_2 {
    public static final String DOUYIN_PACKAGE = "com.ss.android.ugc.aweme";
    public static final String EXTRA_CLIENT_KEY = "douyin.clientKey";
    public static final String EXTRA_PATHS = "douyin.paths";
    public static final String EXTRA_CALLER = "douyin.caller";
    public static final String EXTRA_TYPE = "douyin.type";
    public static final String EXTRA_ERROR_CODE = "douyin.errorCode";
    public static final String EXTRA_ERROR_MSG = "douyin.errorMsg";
    public static final String EXTRA_SUB_ERROR_CODE = "douyin.subErrorCode";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final String clientKey;

    public a_2(Context context, String clientKey) {
        this.context = context;
        this.clientKey = clientKey;
    }

    /** Whether the Douyin app is there to take a share. */
    public boolean a() {
        try {
            context.getPackageManager().getPackageInfo(DOUYIN_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Hands the request's image or video paths to the Douyin app. */
    public boolean a(com.bytedance.sdk.open.aweme.b.b.a_2 request) {
        IMediaObject media = request.c.mMediaObject;
        boolean image = media instanceof ImageObject;
        ArrayList<String> paths = image ? ((ImageObject) media).mImagePaths : ((VideoObject) media).mVideoPaths;
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE).setPackage(DOUYIN_PACKAGE)
                .setType(image ? "image/*" : "video/*")
                .putStringArrayListExtra(EXTRA_PATHS, paths)
                .putExtra(EXTRA_CLIENT_KEY, clientKey)
                .putExtra(EXTRA_CALLER, new ComponentName(context.getPackageName(),
                        context.getPackageName() + ".douyinapi.DouYinEntryActivity"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /** Reads Douyin's answer from the intent and hands it to the handler; an intent without one is an error. */
    public boolean a(final Intent intent, final com.bytedance.sdk.open.aweme.a.a.a_2 handler) {
        if (intent == null || !intent.hasExtra(EXTRA_TYPE)) {
            this.handler.post(() -> handler.onErrorIntent(intent));
            return false;
        }
        int type = intent.getIntExtra(EXTRA_TYPE, 0);
        final b response;
        if (type == 4) {
            com.bytedance.sdk.open.aweme.b.b.b_2 share = new com.bytedance.sdk.open.aweme.b.b.b_2();
            share.b = intent.getIntExtra(EXTRA_SUB_ERROR_CODE, 0);
            response = share;
        } else {
            response = new b(type);
        }
        response.errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, 0);
        response.errorMsg = intent.getStringExtra(EXTRA_ERROR_MSG);
        this.handler.post(() -> handler.onResp(response));
        return true;
    }
}
