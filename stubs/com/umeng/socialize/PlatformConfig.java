// Stand-in for the share SDK's platform settings (com.umeng.socialize): keeps WeChat's app id, which the
// WeChat share hands on; the file provider is not used by the stand-in.
package com.umeng.socialize;

public class PlatformConfig {
    static String weixinAppId = null;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
    }

    public static void setWXFileProvider(String authority) {
    }
}
