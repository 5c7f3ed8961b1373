/*
 * A video player built on GSY's standard player that adds control over the bottom progress bar.
 * Two flags record whether the bar is shown and whether it can be dragged. The setters apply them
 * to the inline player at once, and startWindowFullscreen copies them onto the full-screen player
 * when it is created. The class also keeps a video id that callers set and read. playFullNext
 * switches the existing full-screen player to another video: it releases it, rebuilds its options,
 * blocks gestures and starts playback after a delay. Most other overrides just call the parent.
 */
package com.alteto.mobile.edu.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.alteto.mobile.edu.R;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class HodoVideoPlayerView extends StandardGSYVideoPlayer {

    /**
     * Both flags start true, so the bar is shown and draggable until a setter changes them.
     */
    private boolean isSupportDragProgressBar = true;
    private boolean isShowBottomProgressBar = true;

    public HodoVideoPlayerView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public HodoVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HodoVideoPlayerView(Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

        super.onStartTrackingTouch(seekBar);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        super.onStopTrackingTouch(seekBar);
    }

    @Override
    protected void updateStartImage() {
        super.updateStartImage();
    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils, boolean isLand, boolean isFromLand) {

        super.onConfigurationChanged(activity, newConfig, orientationUtils, isLand, isFromLand);
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {

        // The parent builds the full-screen player first; the settings below are then copied onto
        // it, because it is a separate view with its own progress bar.
        GSYBaseVideoPlayer fullPlayer = super.startWindowFullscreen(context, actionBar, statusBar);

        // 按当前设置控制全屏播放器进度条的显示与是否可拖动
        fullPlayer.findViewById(R.id.progress).setVisibility(this.isShowBottomProgressBar ? View.VISIBLE : View.INVISIBLE);
        fullPlayer.findViewById(R.id.progress).setEnabled(this.isSupportDragProgressBar);
        // Passing on this player's progress listener keeps progress callbacks coming while in full
        // screen.
        fullPlayer.setGSYVideoProgressListener(mGSYVideoProgressListener);

        // 全屏播放器默认封面
        ImageView fullImageView = new ImageView(getActivityContext());
        fullImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this)
                .load("http://media.example/university/pic/videocover/basicPic.jpg")
                .error(R.mipmap.icon_default_placeholder)
                .into(fullImageView);
        fullPlayer.setThumbImageView(fullImageView);

        return fullPlayer;
    }

    // 设置当前播放器的底部播放进度条是否显示
    public void setShowBottomProgressBar(boolean isShowBottomProgressBar) {
        this.isShowBottomProgressBar = isShowBottomProgressBar;

        // INVISIBLE hides the bar but keeps its layout space.
        this.mProgressBar.setVisibility(this.isShowBottomProgressBar ? View.VISIBLE : View.INVISIBLE);
    }

    // 设置当前播放器的底部播放进度条是否可拖动

    /**
     * 适用于开启播放器全屏状态、设置不支持拖动播放器进度条的情况。
     * @param isSupportDragProgressBar  是否可拖动底部播放进度条
     */
    public void setSupportDragProgressBar(boolean isSupportDragProgressBar) {
        this.isSupportDragProgressBar = isSupportDragProgressBar;

        // A disabled bar ignores touches, so the user cannot drag to seek.
        this.mProgressBar.setEnabled(this.isSupportDragProgressBar);
    }

    @Override
    public GSYVideoPlayer getFullWindowPlayer() {

        // May return null when no full-screen player exists; playFullNext checks for this.
        GSYVideoPlayer fullPlayer = super.getFullWindowPlayer();

        return fullPlayer;
    }


    // 当更换播放资源时，当前播放器绑定的视频id  本地维护复用
    private String currentVideoId = "";

    public String getCurrentVideoId() {
        return currentVideoId;
    }

    public void setCurrentVideoId(String currentVideoId) {
        this.currentVideoId = currentVideoId;
    }

    // 在全屏播放器中播放下一个视频
    // 直接重用GSY提供的播放器即可，仅改变 url
    public void playFullNext(String vTitle, String vPath, long progress, boolean isAllowSeek) {

        GSYVideoPlayer fullPlayer = this.getFullWindowPlayer();
        // With no full-screen player, nothing happens and the inline player is left as it is.
        if ( fullPlayer == null ) {

            return;
        }

        // 封面
        ImageView imageView = new ImageView(getActivityContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this)
                .load("http://media.example/university/pic/videocover/basicPic.jpg")
                .error(R.mipmap.icon_default_placeholder)
                .into(imageView);

        // The current video is released before new options are built on the same player instance.
        fullPlayer.release();

        GSYVideoOptionBuilder gsyVideoOptionBuilder =
                new GSYVideoOptionBuilder();

        gsyVideoOptionBuilder
                .setUrl(TextUtils.isEmpty(vPath) ? "" : "http://media.example/" + vPath)
                .setCacheWithPlay(false)
                .setThumbImageView(imageView)
                .setVideoTitle(TextUtils.isEmpty(vTitle) ? "" : vTitle)
                .setSeekOnStart(progress * 1000L)
                .setShowDragProgressTextOnSeekBar(true)
                .build(fullPlayer);

        gsyVideoOptionBuilder.build(fullPlayer);

        // 禁用全屏播放器的滑动手势
        fullPlayer.setIsTouchWiget(false);
        fullPlayer.setIsTouchWigetFull(false);

        // When seeking is not allowed, the bar is both hidden and disabled.
        fullPlayer.findViewById(R.id.progress).setVisibility(!isAllowSeek ? View.INVISIBLE : View.VISIBLE);
        fullPlayer.findViewById(R.id.progress).setEnabled(isAllowSeek);

        // 延时开始播放，界面已关闭时不再播放
        fullPlayer.postDelayed(() -> {

            if ( getActivityContext() != null && !((Activity) getActivityContext()).isFinishing() ) {

                fullPlayer.startPlayLogic();
            }
        }, 1000);
    }
}
