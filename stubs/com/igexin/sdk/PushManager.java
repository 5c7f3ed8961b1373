// Stand-in for the push service SDK (a push server can't be had here): keeps the bound alias only.
package com.igexin.sdk;

import android.content.Context;
import android.util.Log;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private String alias;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        alias = null;
    }

    public boolean bindAlias(Context context, String alias) {
        this.alias = alias;
        Log.i("PushManager", "bindAlias " + alias);
        return true;
    }

    public boolean unBindAlias(Context context, String alias, boolean isSelf) {
        if (alias != null && alias.equals(this.alias)) {
            this.alias = null;
        }
        Log.i("PushManager", "unBindAlias " + alias);
        return true;
    }

    // the alias now bound, or null
    public String getAlias() {
        return alias;
    }
}
