// Stand-in for the ad SDK's global settings (com.qq.e): the channel only matters to the ad server, which
// is not here.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    public static void setChannel(int channel) {
    }
}
