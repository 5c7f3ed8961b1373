// Stand-in for GSYVideoPlayer (a video renderer on native ijkplayer, not served): a plain player view.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {

    /** Closes the full-screen player shown in that activity; false when there is none. */
    public static boolean backFromWindowFull(Context context) {
        return GSYBaseVideoPlayer.quitFullscreen(context);
    }
}
