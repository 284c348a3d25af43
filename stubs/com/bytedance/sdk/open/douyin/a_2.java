// Stand-in for the Douyin open SDK's factory (com.bytedance.sdk.open): keeps the config and makes the api.
package com.bytedance.sdk.open.douyin;

import android.content.Context;

public class a_2 {
    private static b config = null;

    public static boolean a(b config) {
        a_2.config = config;
        return config != null;
    }

    /** The api for this context, or null before the SDK was given its config. */
    public static com.bytedance.sdk.open.douyin.a.a_2 a(Context context) {
        return config == null ? null : new com.bytedance.sdk.open.douyin.a.a_2(context, config.clientKey);
    }
}
