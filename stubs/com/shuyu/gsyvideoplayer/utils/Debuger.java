// Stand-in for GSYVideoPlayer (a video renderer on native ijkplayer, not served): a plain player view.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {

    public static void printfError(String log) {
        Log.e("GSYVideoPlayer", log);
    }
}
