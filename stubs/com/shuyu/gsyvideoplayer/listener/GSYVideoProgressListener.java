// Stand-in for GSYVideoPlayer (a video renderer on native ijkplayer, not served): a plain player view.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
