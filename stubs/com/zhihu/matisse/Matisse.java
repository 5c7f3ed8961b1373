// Stand-in for Matisse (com.zhihu.matisse, the image picker library, not served): reads the Uris that a picker returns.
package com.zhihu.matisse;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class Matisse {

    private Matisse() {
    }

    /** The Uris picked, from the picker's result: its data, or each item of its clip data. */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /** The paths of the Uris picked: a file Uri's path, else the Uri itself as text. */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : obtainResult(data)) {
            paths.add("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
        }
        return paths;
    }
}
