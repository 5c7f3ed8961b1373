// Stand-in for Matisse (com.zhihu.matisse, the image picker library, not served): it hands the choice on to the
// system's picker (ACTION_GET_CONTENT) and reads the Uris that picker returns.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    private final WeakReference<Activity> activity;

    private Matisse(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    /** Starts a selection whose result comes back to this activity's onActivityResult. */
    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    /** The kinds of media the picker offers. */
    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    Activity getActivity() {
        return activity.get();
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
