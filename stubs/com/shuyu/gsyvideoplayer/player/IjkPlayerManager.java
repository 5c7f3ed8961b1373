// Stand-in for GSYVideoPlayer (a video renderer on native ijkplayer, not served): a plain player view.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {

    private static int logLevel;

    public static void setLogLevel(int level) {
        logLevel = level;
    }
}
