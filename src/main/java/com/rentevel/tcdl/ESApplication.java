/*
 * Application subclass that sets up the third-party SDKs once per process in onCreate and
 * publishes itself through the static app field, so other code can reach it and its
 * screen-recording helper. On Android 9 and later it also uses reflection to set a hidden
 * ActivityThread flag, marking the framework's hidden-API warning as already shown.
 */
package com.rentevel.tcdl;

import android.app.Application;
import android.os.Build;

import com.bytedance.sdk.open.douyin.b;
import com.guaju.screenrecorderlibrary.a_2;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ESApplication extends Application
{
    /**
     * Set only in onCreate and null until then, so static readers must run after the Application
     * has been created.
     */
    public static ESApplication app = null;

    private a_2 srHelper;
    public a_2 getSRHelper() {
        return srHelper;
    }

    /***
     * 禁止android9的弹窗
     */
    private void disableAPIDialog() {
        // 安卓9以下不需要理会
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        // Any reflection failure, such as the class, method or field being absent or access being
        // refused, is caught and only logged, so startup continues.
        try {
            Class clazz = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = clazz.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            // currentActivityThread is static, hence the null receiver; the instance it returns is
            // the target of the field write below.
            Object activityThread = currentActivityThread.invoke(null);
            Field mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE,null);
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.rentevel.tcdl.fileprovider");
        GlobalSetting.setChannel(3);
        app = this;
        //录屏初始化
        srHelper = a_2.a(this);
        /* 初始化抖音数据 */
        com.bytedance.sdk.open.douyin.a_2.a(new b(
                "YOUR_DOUYIN_CLIENT_KEY"
        ));
        //禁止android9的弹窗
        disableAPIDialog();
    }
}
