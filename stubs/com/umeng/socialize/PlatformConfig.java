// Stand-in for the share SDK's platform settings (com.umeng.socialize): keeps WeChat's app id and the
// file provider's authority.
package com.umeng.socialize;

public class PlatformConfig {
    static String weixinAppId = null;
    static String wxFileProvider = null;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }
}
