// Stand-in for GSYVideoPlayer (a video renderer on native ijkplayer, not served): a plain player view.
package com.shuyu.gsyvideoplayer.builder;

import android.view.View;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/** Collects a player's options; build hands them to a player. */
public class GSYVideoOptionBuilder {

    private View thumbImageView;
    private boolean isTouchWiget = true;
    private boolean rotateViewAuto = true;
    private boolean lockLand;
    private boolean autoFullWithSize;
    private boolean showFullAnimation = true;
    private boolean needLockFull;
    private String url;
    private boolean cacheWithPlay;
    private String videoTitle;
    private long seekOnStart;
    private VideoAllCallBack videoAllCallBack;
    private LockClickListener lockClickListener;
    private boolean showDragProgressTextOnSeekBar;

    public GSYVideoOptionBuilder setThumbImageView(View view) {
        thumbImageView = view;
        return this;
    }

    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
        return this;
    }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
        this.rotateViewAuto = rotateViewAuto;
        return this;
    }

    public GSYVideoOptionBuilder setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
        return this;
    }

    public GSYVideoOptionBuilder setAutoFullWithSize(boolean autoFullWithSize) {
        this.autoFullWithSize = autoFullWithSize;
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
        return this;
    }

    public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
        return this;
    }

    public GSYVideoOptionBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        this.cacheWithPlay = cacheWithPlay;
        return this;
    }

    public GSYVideoOptionBuilder setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
        return this;
    }

    public GSYVideoOptionBuilder setSeekOnStart(long seekOnStart) {
        this.seekOnStart = seekOnStart;
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
        return this;
    }

    public GSYVideoOptionBuilder setLockClickListener(LockClickListener lockClickListener) {
        this.lockClickListener = lockClickListener;
        return this;
    }

    public GSYVideoOptionBuilder setShowDragProgressTextOnSeekBar(boolean show) {
        showDragProgressTextOnSeekBar = show;
        return this;
    }

    /**
     * rotateViewAuto, lockLand, autoFullWithSize, showFullAnimation and needLockFull are stored
     * but never passed on here, while the library's build applies them to the player as well.
     */
    public void build(GSYBaseVideoPlayer player) {
        if (thumbImageView != null) {
            player.setThumbImageView(thumbImageView);
        }
        player.setIsTouchWiget(isTouchWiget);
        player.setShowDragProgressTextOnSeekBar(showDragProgressTextOnSeekBar);
        player.setVideoAllCallBack(videoAllCallBack);
        player.setLockClickListener(lockClickListener);
        player.setSeekOnStart(seekOnStart);
        player.setUp(url, cacheWithPlay, videoTitle);
    }
}
