// Stand-in for GSYVideoPlayer (a video renderer on native ijkplayer, not served): a plain player view.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {

    public static final int TEXTURE = 0;

    private static int showType;
    private static int renderType;
    private static float screenScaleRatio;

    public static void setShowType(int type) {
        showType = type;
    }

    public static void setRenderType(int type) {
        renderType = type;
    }

    public static void setScreenScaleRatio(float ratio) {
        screenScaleRatio = ratio;
    }
}
