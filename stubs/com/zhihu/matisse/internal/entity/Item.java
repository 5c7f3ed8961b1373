// Stand-in for Matisse's Item (com.zhihu.matisse, not served): one media item, by its content Uri.
package com.zhihu.matisse.internal.entity;

import android.net.Uri;

public class Item {

    private final Uri uri;

    public Item(Uri uri) {
        this.uri = uri;
    }

    public Uri getContentUri() {
        return uri;
    }
}
