/*
 * Reads the app's own version name from the package manager, using flags 0 to fetch only the basic
 * package info.
 */
package com.alteto.mobile.kit.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class ApkHelper {

    // 版本名, "" when the package can't be read
    public static String versionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
