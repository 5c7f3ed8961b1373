// Stand-in for GSYVideoPlayer (a video renderer on native ijkplayer, not served): a plain player view.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * A player that renders nothing: it keeps the url, title and start position it is given, its
 * position moves on with the clock from there while it plays, and it shows the thumb, title, back and full-screen buttons and
 * the progress bar (id "progress"). Full screen puts a copy of the player over the activity.
 */
public abstract class GSYBaseVideoPlayer extends FrameLayout implements SeekBar.OnSeekBarChangeListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    private static final String FULL_TAG = "GSYFullPlayer";

    protected SeekBar mProgressBar;
    protected GSYVideoProgressListener mGSYVideoProgressListener;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected FrameLayout mThumbImageViewLayout;
    protected String mUrl;
    protected String mTitle;
    protected long mSeekOnStart;
    /** When playing, the clock time (SystemClock.elapsedRealtime) at which the position was mSeekOnStart. */
    private long mPlayingSince;
    protected boolean mCache;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mIsTouchWiget = true;
    protected boolean mIsTouchWigetFull = true;
    protected boolean mShowDragProgressTextOnSeekBar;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected VideoAllCallBack mVideoAllCallBack;
    protected LockClickListener mLockClickListener;
    /** For a full-screen copy: the player it was made from. */
    private GSYBaseVideoPlayer mSmallPlayer;

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    /**
     * The controls are plain views built in code with no images; the library inflates its own
     * layout for them.
     */
    protected void init(Context context) {
        mThumbImageViewLayout = new FrameLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTitleTextView = new TextView(context);
        addView(mTitleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        mBackButton = new ImageView(context);
        addView(mBackButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        mFullscreenButton = new ImageView(context);
        addView(mFullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        mProgressBar = new SeekBar(context);
        // the library's layout names it "progress"; its id is merged into the app's resources
        mProgressBar.setId(getResources().getIdentifier("progress", "id", context.getPackageName()));
        mProgressBar.setOnSeekBarChangeListener(this);
        addView(mProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        mTitleTextView.setText(title);
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
        // In the library this value is only used when playback starts; here it also restarts the
        // clock, so it moves the current position at once.
        mPlayingSince = SystemClock.elapsedRealtime();
    }

    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mThumbImageViewLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setLockClickListener(LockClickListener listener) {
        mLockClickListener = listener;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setIsTouchWigetFull(boolean isTouchWigetFull) {
        mIsTouchWigetFull = isTouchWigetFull;
    }

    public void setShowDragProgressTextOnSeekBar(boolean show) {
        mShowDragProgressTextOnSeekBar = show;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /** The position (ms): where playback was set to start, plus the time played since. */
    public long getCurrentPositionWhenPlaying() {
        // With nothing decoded, the position is only this clock sum and keeps growing past any
        // video length; the library asks the media player.
        return mSeekOnStart + (mCurrentState == CURRENT_STATE_PLAYING ? SystemClock.elapsedRealtime() - mPlayingSince : 0);
    }

    /**
     * Goes straight to playing without opening mUrl; in the library this begins preparing the
     * media.
     */
    public void startPlayLogic() {
        setState(CURRENT_STATE_PLAYING);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            setState(CURRENT_STATE_PAUSE);
        }
    }

    /**
     * The seek flag is ignored; the library uses it to seek back to the paused position.
     */
    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setState(CURRENT_STATE_PLAYING);
        }
    }

    public void release() {
        setState(CURRENT_STATE_NORMAL);
    }

    /** Keeps the position reached and moves to the state, the clock running from now when it plays. */
    private void setState(int state) {
        setSeekOnStart(getCurrentPositionWhenPlaying());
        mCurrentState = state;
    }

    /**
     * Empty here; the library swaps the start button's image for the current state.
     */
    protected void updateStartImage() {
    }

    protected Context getActivityContext() {
        return activityOf(getContext());
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    /** The full-screen player shown over this player's activity, or null. */
    public GSYVideoPlayer getFullWindowPlayer() {
        Activity activity = activityOf(getContext());
        return activity == null ? null : (GSYVideoPlayer) activity.findViewById(android.R.id.content).findViewWithTag(FULL_TAG);
    }

    public GSYVideoPlayer getCurrentPlayer() {
        GSYVideoPlayer full = getFullWindowPlayer();
        return full != null ? full : (GSYVideoPlayer) this;
    }

    /** Puts a copy of this player (made with the (Context, Boolean) constructor) over the activity. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = activityOf(context);
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        full.setTag(FULL_TAG);
        full.mSmallPlayer = this;
        full.setUp(mUrl, mCache, mTitle);
        full.setSeekOnStart(getCurrentPositionWhenPlaying());
        full.mCurrentState = mCurrentState;
        full.mVideoAllCallBack = mVideoAllCallBack;
        full.mLockClickListener = mLockClickListener;
        full.mGSYVideoProgressListener = mGSYVideoProgressListener;
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(full,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, full);
        }
        return full;
    }

    /** Turns to full screen in landscape and back in portrait. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (getFullWindowPlayer() == null) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else {
            GSYVideoManager.backFromWindowFull(activity);
        }
    }

    /** Removes the full-screen player from the activity, handing its position back; false when there is none. */
    public static boolean quitFullscreen(Context context) {
        Activity activity = activityOf(context);
        if (activity == null) {
            return false;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        GSYBaseVideoPlayer full = content == null ? null : content.findViewWithTag(FULL_TAG);
        if (full == null) {
            return false;
        }
        content.removeView(full);
        GSYBaseVideoPlayer small = full.mSmallPlayer;
        small.setUp(full.mUrl, full.mCache, full.mTitle);
        small.setSeekOnStart(full.getCurrentPositionWhenPlaying());
        small.mCurrentState = full.mCurrentState;
        if (full.mVideoAllCallBack != null) {
            full.mVideoAllCallBack.onQuitFullscreen(full.mUrl, full.mTitle, small);
        }
        return true;
    }

    /**
     * The bar never follows the position and a drag does not seek here, unlike the library, which
     * seeks to where the drag stops.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
