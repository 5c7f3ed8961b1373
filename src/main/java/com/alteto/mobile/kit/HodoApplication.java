/*
 * An Application subclass whose isDebug tests bit value 2 of the application flags and returns
 * false if that check throws.
 */
package com.alteto.mobile.kit;

import android.app.Application;

public class HodoApplication extends Application {

    public boolean isDebug() {

        try {
            return (getApplicationInfo().flags & 2) != 0;
        } catch (Exception e) {

            return false;
        }
    }
}
