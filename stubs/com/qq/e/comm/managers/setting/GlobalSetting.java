// Stand-in for the ad SDK's global settings (com.qq.e): keeps the channel the app reports.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    private static int channel = 0;

    public static void setChannel(int channel) {
        GlobalSetting.channel = channel;
    }
}
