/*
 * Returns the status bar height in pixels, read from the platform's status_bar_height dimension
 * resource.
 */
package com.alteto.mobile.kit.util;

import android.content.Context;

public class StatusBarHelper {

    // 状态栏高度, 0 when the system gives none
    public static int statusBarHeight(Context context) {
        // getIdentifier yields 0 when no such resource exists.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
