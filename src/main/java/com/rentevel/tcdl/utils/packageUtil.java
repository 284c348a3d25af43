/*
 * Answers whether a package is installed by asking the package manager for its info: if it is
 * found the answer is true, and a name-not-found exception gives false.
 */
package com.rentevel.tcdl.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class packageUtil {

    /**
     * True when the package is installed on this device.
     */
    public static boolean checkAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
