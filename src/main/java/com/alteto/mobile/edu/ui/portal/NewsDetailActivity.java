/*
 * Shows one news item with a video player on top, a tabbed pager labelled content and comment
 * below, and comment and like actions. After ARouter injects newsId, init() sets up the player and
 * tabs and posts a detail request. Each response returns through onTaskResultSuccess, which routes
 * on its request code to a notify method that updates counters, title and player. Likes and new
 * comments are each followed by a code-33 detail request that refreshes only the counters and
 * icons. onPlayChapter, reached through the listener given to the pager adapter, switches the
 * player to another item's video, and watch positions are posted in seconds against
 * currentVideoId.
 */
package com.alteto.mobile.edu.ui.portal;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.NewsDetailPagerAdapter;
import com.alteto.mobile.edu.bean.DataResult;
import com.alteto.mobile.edu.bean.NewsContent;
import com.alteto.mobile.edu.bean.NewsDetail;
import com.alteto.mobile.edu.conf.UrlConf;
import com.alteto.mobile.edu.databinding.HodoActivityNewsDetailBinding;
import com.alteto.mobile.edu.itf.OnCommentListener;
import com.alteto.mobile.edu.itf.OnMorePageListener;
import com.alteto.mobile.edu.itf.OnPlayChapterListener;
import com.alteto.mobile.edu.itf.OnTaskResultListener;
import com.alteto.mobile.edu.ui.dialog.DetailCommentDialog;
import com.alteto.mobile.edu.util.MMKVHelper;
import com.alteto.mobile.edu.util.TaskHelper;
import com.alteto.mobile.kit.base.BaseHodoActivity;
import com.alteto.mobile.kit.util.StatusBarHelper;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.HashMap;

import qiu.niorgai.StatusBarCompat;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 图文资讯详情
 */
@Route(path = "/hodo/newsDetail")
public class NewsDetailActivity extends BaseHodoActivity
    implements TabLayoutMediator.TabConfigurationStrategy, OnTaskResultListener, OnCommentListener, OnPlayChapterListener<NewsContent> {

    /**
     * Overwritten by the inject call in onCreate with the intent's "newsId" extra, which is null
     * when the extra is absent; init() copies it into currentVideoId, and the request methods send
     * "" in place of a null or empty id.
     */
    @Autowired(name = "newsId")
    public String newsId = "";

    private HodoActivityNewsDetailBinding binding;

    /**
     * Built once in init(); the comment and refresh code fetch pages from it by index.
     */
    private NewsDetailPagerAdapter pagerAdapter;

    /**
     * isPlay becomes true once a player built by settingPlayer reports onPrepared and is never
     * reset; isPause follows onPause and onResume, and rotation goes full screen only while isPlay
     * is true and isPause is false.
     */
    private boolean isPlay, isPause;

    /**
     * Created anew on each settingPlayer call and kept disabled until the video is prepared; it
     * stays null until the first detail response arrives, hence the null checks in back handling
     * and onDestroy.
     */
    private OrientationUtils orientationUtils;

    /**
     * Reused by playVideo, so switching items keeps the options last set here by settingPlayer (or
     * by init, before any detail response) and overrides only url, cache, thumbnail, title and
     * seek.
     */
    private GSYVideoOptionBuilder gsyVideoOption;

    /**
     * Latest parsed detail from either the full detail reply or the like refresh; null until one
     * arrives or after a failed parse, which makes like() return early.
     */
    private NewsDetail detail;

    /**
     * Sent as newsId with every request: it starts as the routed newsId, takes the detail's id on
     * a successful detail reply and the chosen item's id in onPlayChapter.
     */
    private String currentVideoId;

    private String currentVideoName;

    /**
     * Path relative to the media host; playVideo adds the host prefix.
     */
    private String currentVideoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HodoActivityNewsDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must run before init(), which copies newsId into currentVideoId for the first detail
        // request.
        ARouter.getInstance().inject(this);

        StatusBarCompat.translucentStatusBar(this);
        StatusBarCompat.changeToLightStatusBar(this);

        listener();
        init();
    }

    @Override
    public void onBackPressed() {
        // Null until the first detail response has built the player.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        // When the player is in window full screen, this leaves full screen and consumes the
        // press, so no watch time is recorded and the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        // super forwards to the OnBackPressedDispatcher, where the callback registered in init()
        // records the watch time and leaves.
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // Pauses the video before super so playback stops while the screen is hidden; onResume
        // resumes it.
        binding.newsDetailPlayer.getCurrentPlayer().onVideoPause();

        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        binding.newsDetailPlayer.getCurrentPlayer().onVideoResume(true);

        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released here whether or not it was prepared.
        binding.newsDetailPlayer.getCurrentPlayer().release();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            // Reached only after onPrepared of a settingPlayer-built player has fired, by which
            // point orientationUtils is set.
            binding.newsDetailPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.header_left) {
            // Milliseconds are integer-divided to whole seconds, e.g. 65432 ms is sent as "65";
            // the back callback in init() records the same way.
            recordHistory(String.valueOf(binding.newsDetailPlayer.getCurrentPositionWhenPlaying() / 1000));
            finish();
        } else if (id == R.id.action_comment_box) {
            DetailCommentDialog dialog = DetailCommentDialog.newInstance();
            dialog.setOnCommentListener(this);
            showDialog(dialog);
        } else if (id == R.id.detail_comment) {
            // Index 1 is the comment tab according to onConfigureTab; it scrolls there only if
            // that tab is not already showing.
            if (1 != binding.newsDetailPager.getCurrentItem()) {
                binding.newsDetailPager.setCurrentItem(1, true);
            }
        } else if (id == R.id.detail_like) {
            // like() does nothing until a detail has been loaded.
            like();
        }
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // Only positions 0 and 1 get labels; any other position is left unlabelled.
        switch (position) {
            case 0: {
                tab.setText(R.string.hodo_content);
                break;
            }
            case 1: {
                tab.setText(R.string.hodo_comment);
                break;
            }
        }
    }

    @Override
    public void onComment(String string) {
        comment(string);
    }

    @Override
    public void onTaskResultSuccess(String code, String tag, String result) {
        // Replies can arrive after finish(); skipping them keeps the player and views of a closing
        // screen untouched.
        if (isFinishing()) {
            return;
        }
        // Each request method posts with its own code (8 newsDetail, 33 newsRefreshLike, 6
        // comment, 7 like, 23 recordHistory), and the code alone picks the handler; tag is not
        // read.
        switch (code) {
            case "6": {
                notifyNewsComment(result);
                break;
            }
            case "7": {
                notifyNewsLike(result);
                break;
            }
            case "8": {
                notifyNewsDetail(result);
                break;
            }
            case "23": {
                notifyNewsHistory(result);
                break;
            }
            case "33": {
                notifyRefreshLike(result);
                break;
            }
        }
    }

    @Override
    public void onTaskResultError(String code, String tag, String result) {
        if (isFinishing()) {
            return;
        }
        // Only a failed full detail request shows a message; errors for likes, comments, history
        // and the like refresh are silent.
        switch (code) {
            case "8": {
                Toast.makeText(this, getString(R.string.hodo_tip_server_error), Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }

    @Override
    public void onPlayChapter(String chapterId, NewsContent newsContent) {
        // A null item sets currentVideoId to "" and clears the name and path, so later requests
        // send an empty newsId.
        currentVideoId = (newsContent == null ? "" : newsContent.getId());
        currentVideoName = (newsContent == null ? "" : newsContent.getNewsName());
        currentVideoPath = (newsContent == null ? "" : newsContent.getVideoPath());
        binding.newsDetailTitle.setText(currentVideoName);
        binding.newsDetailPageView.setText(getString(R.string.hodo_news_detail_page_view,
                newsContent == null ? "" : newsContent.getScanTimes()));

        long position = 0;
        try {
            // Finished items start from 0; otherwise the saved watchTime in seconds is used, and a
            // null or non-numeric watchTime throws NumberFormatException and leaves 0.
            position = newsContent == null ? 0 : newsContent.isFinish() ? 0 : Long.parseLong(newsContent.getWatchTime());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // isFinish also decides in playVideo whether the seek bar can be dragged.
        playVideo(position, newsContent == null ? false : newsContent.isFinish());
    }

    private void listener() {
        binding.hodoPageHeader.headerLeft.setOnClickListener(this);
        binding.detailAction.actionCommentBox.setOnClickListener(this);
        binding.detailAction.detailComment.setOnClickListener(this);
        binding.detailAction.detailLike.setOnClickListener(this);
        binding.detailAction.detailFavor.setOnClickListener(this);
    }

    private void init() {
        // Adds the status bar height to the top padding because onCreate made the status bar
        // translucent, so the content would otherwise sit under it.
        binding.getRoot().setPadding(binding.getRoot().getPaddingLeft(),
                binding.getRoot().getPaddingTop() + StatusBarHelper.statusBarHeight(this),
                binding.getRoot().getPaddingRight(), binding.getRoot().getPaddingBottom());

        // The adapter receives the intent extras and this activity as its OnPlayChapterListener.
        pagerAdapter = new NewsDetailPagerAdapter(this, getIntent().getExtras(), this);
        binding.newsDetailPager.setAdapter(pagerAdapter);

        // Tab labels come from onConfigureTab on this activity.
        new TabLayoutMediator(binding.newsDetailTabs, binding.newsDetailPager, this).attach();

        binding.detailAction.detailFavor.setVisibility(View.GONE);
        binding.detailAction.detailFavorNum.setVisibility(View.GONE);

        // Enabled from the start, so every back press through the dispatcher records the current
        // position in seconds and leaves.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                recordHistory(String.valueOf(binding.newsDetailPlayer.getCurrentPositionWhenPlaying() / 1000));
                finish();
            }
        });

        binding.newsDetailPlayer.getTitleTextView().setVisibility(View.GONE);
        binding.newsDetailPlayer.getBackButton().setVisibility(View.GONE);
        binding.newsDetailPlayer.getFullscreenButton().setVisibility(View.GONE);
        binding.newsDetailPlayer.setShowDragProgressTextOnSeekBar(true);
        binding.newsDetailPlayer.setIsTouchWiget(false);
        binding.newsDetailPlayer.setIsTouchWigetFull(false);

        // Default cover shown before any detail reply; this builder has no url, so nothing plays
        // until settingPlayer or playVideo sets one.
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this).load("http://dl.media.example/university/pic/videocover/basicPic.jpg")
                .error(R.mipmap.icon_default_placeholder)
                .into(imageView);

        gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(false)
                .setRotateViewAuto(false)
                .setLockLand(true).setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .build(binding.newsDetailPlayer);

        // Seeds the id used by the first newsDetail() request.
        currentVideoId = newsId;

        // The reply comes back under code 8 to notifyNewsDetail, which builds the playable player.
        newsDetail();
    }

    /**
     * Rebuilds the player from scratch: it releases the old one, applies player, cache and render
     * settings, makes a new OrientationUtils and builder, and seeks to progress seconds on start.
     * isCompleted turns drag seeking and the bottom progress bar on; notifyNewsDetail, its caller
     * here, passes false.
     */
    private void settingPlayer(String coverUrl, String videoName, String videoUrl, long progress, boolean isCompleted) {
        // Release first so the previous video stops before the options are rebuilt.
        binding.newsDetailPlayer.release();
        // These factory and GSYVideoType setters are static, so they apply to every player in the
        // process and not only this one.
        PlayerFactory.setPlayManager(IjkPlayerManager.class);
        CacheFactory.setCacheManager(ProxyCacheManager.class);//ProxyCacheManager代理缓存模式，支持所有模式，默认
        GSYVideoType.setShowType(-4);
        GSYVideoType.setScreenScaleRatio(4.0f);
        GSYVideoType.setRenderType(GSYVideoType.TEXTURE);
        IjkPlayerManager.setLogLevel(IjkMediaPlayer.IJK_LOG_SILENT);

        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, binding.newsDetailPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);

        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this).load(coverUrl)
                .error(R.mipmap.icon_default_placeholder)
                .into(imageView);

        gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(false)
                .setRotateViewAuto(false)
                .setLockLand(true).setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(videoUrl)
                .setCacheWithPlay(false)
                .setVideoTitle(videoName)
                .setSeekOnStart(progress * 1000)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // 开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        // Lets onConfigurationChanged switch to full screen on rotation.
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);// title
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);// 当前非全屏player
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                        // Leaving full screen returns the pager to the content tab and asks that
                        // page to reload.
                        refreshContent();
                    }
                })
                .setLockClickListener((view, lock) -> {
                    if (orientationUtils != null) {
                        // Locking the screen disables rotation handling, and unlocking enables it
                        // again.
                        orientationUtils.setEnable(!lock);
                    }
                })

                .build(binding.newsDetailPlayer);

        binding.newsDetailPlayer.getTitleTextView().setVisibility(View.GONE);
        binding.newsDetailPlayer.getBackButton().setVisibility(View.GONE);
        binding.newsDetailPlayer.getFullscreenButton().setVisibility(View.VISIBLE);
        binding.newsDetailPlayer.setShowDragProgressTextOnSeekBar(true);
        binding.newsDetailPlayer.setIsTouchWiget(false);
        binding.newsDetailPlayer.setIsTouchWigetFull(false);
        // Both calls receive false from the only caller, so the seek bar cannot be dragged and the
        // bottom bar stays hidden.
        binding.newsDetailPlayer.setSupportDragProgressBar(isCompleted);
        binding.newsDetailPlayer.setShowBottomProgressBar(isCompleted);
        binding.newsDetailPlayer.setGSYVideoProgressListener((progress1, secProgress, currentPosition, duration) -> {
            Log.d("TAG", "progress" + "=" + progress1
                    + ",secProgress" + "=" + secProgress
                    + ",currentPosition" + "=" + currentPosition
                    + ",duration" + "=" + duration);
            // Within the last second of the video, e.g. duration 120000 and position 119200 gives
            // 800 < 1000, the position is saved in seconds and the content tab refreshed; the
            // listener can fire more than once in that second, so the history may be posted more
            // than once. In full screen the position is read from the full-window player.
            if (duration - currentPosition < 1000) {
                recordHistory(String.valueOf((binding.newsDetailPlayer.isIfCurrentIsFullscreen() ?
                        binding.newsDetailPlayer.getFullWindowPlayer().getCurrentPositionWhenPlaying() :
                        binding.newsDetailPlayer.getCurrentPositionWhenPlaying()) / 1000));
                refreshContent();
            }
        });

        //设置全屏按键功能
        binding.newsDetailPlayer.getFullscreenButton().setOnClickListener(v -> {
            // Full screen is entered by this button, because auto rotation is off in the builder.
            binding.newsDetailPlayer.startWindowFullscreen(this, true, true);
        });
    }

    /**
     * Full detail request; its code-8 reply goes to notifyNewsDetail and rebuilds the player.
     */
    private void newsDetail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", MMKVHelper.userId());
        map.put("newsId", TextUtils.isEmpty(currentVideoId) ? "" : currentVideoId);
        TaskHelper.post("8", UrlConf.HOME_NEWS_DETAIL, map, this);
    }

    /**
     * Same endpoint and body as newsDetail, but code 33 routes the reply to notifyRefreshLike,
     * which updates only counters and icons and leaves the player alone.
     */
    private void newsRefreshLike() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", MMKVHelper.userId());
        map.put("newsId", TextUtils.isEmpty(currentVideoId) ? "" : currentVideoId);
        TaskHelper.post("33", UrlConf.HOME_NEWS_DETAIL, map, this);
    }

    /**
     * Called from onComment with the dialog's text; the code-6 reply lands in notifyNewsComment.
     */
    private void comment(String content) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", MMKVHelper.userId());
        map.put("newsId", TextUtils.isEmpty(currentVideoId) ? "" : currentVideoId);
        map.put("content", content);
        TaskHelper.post("6", UrlConf.HOME_NEWS_COMMENT, map, this);
    }

    private void like() {
        if (null == detail) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", MMKVHelper.userId());
        map.put("newsId", TextUtils.isEmpty(currentVideoId) ? "" : currentVideoId);
        // Toggles from the last loaded detail: "0" when already liked, "1" otherwise; the detail
        // is re-requested after every like reply.
        map.put("flag", detail.isLiked() ? "0" : "1");
        TaskHelper.post("7", UrlConf.HOME_NEWS_LIKE, map, this);
    }

    /**
     * watchTime is whole seconds as a string; code 23 routes the reply to notifyNewsHistory.
     */
    private void recordHistory(String watchTime) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", MMKVHelper.userId());
        map.put("newsId", TextUtils.isEmpty(currentVideoId) ? "" : currentVideoId);
        map.put("watchTime", watchTime);
        TaskHelper.post("23", UrlConf.HOME_NEWS_RECORD, map, this);
    }

    private void notifyNewsDetail(String result) {
        DataResult<NewsDetail> data = null;
        try {
            // An empty result or malformed JSON leaves data null, and every value below falls back
            // to empty text and the default cover.
            data = TextUtils.isEmpty(result) ? null :
                    JSON.parseObject(result,
                            new TypeReference<DataResult<NewsDetail>>() {
                            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        detail = data == null ? null : data.getData();
        // On failure the current id is kept, so later requests still send the routed newsId.
        currentVideoId = (detail == null ? currentVideoId : detail.getId());
        currentVideoName = (detail == null ? "" : detail.getNewsName());
        currentVideoPath = (detail == null ? "" : detail.getVideoPath());

        // Server paths are relative and get the host prefix here; a missing title image falls back
        // to the default cover also used in init().
        String titleImagePath = (detail == null || TextUtils.isEmpty(detail.getTitleImagePath())) ?
                "http://dl.media.example/university/pic/videocover/basicPic.jpg"
                : ("http://dl.media.example/" + detail.getTitleImagePath());
        String videoName = (detail == null ? "" : detail.getNewsName());
        String videoPath = (detail == null ? "" : ("http://dl.media.example/" + detail.getVideoPath()));
        String newsCommentTimes = (detail == null ? "" : detail.getNewsCommentTimes());
        String favorNum = (detail == null ? "" : detail.getNewsPraiseTimes());

        String scanTimes = (detail == null ? "" : detail.getScanTimes());

        binding.detailAction.detailCommentNum.setText(newsCommentTimes);
        // Counts arrive as strings; the number is hidden when empty or exactly "0".
        binding.detailAction.detailCommentNum.setVisibility(TextUtils.isEmpty(newsCommentTimes) || TextUtils.equals("0", newsCommentTimes) ? View.GONE : View.VISIBLE);
        binding.detailAction.detailComment.setImageResource(detail != null && detail.isComment() ? R.mipmap.icon_detail_comment_on : R.mipmap.icon_detail_comment_off);
        binding.detailAction.detailLikeNum.setText(favorNum);
        binding.detailAction.detailLikeNum.setVisibility(TextUtils.isEmpty(favorNum) || TextUtils.equals("0", favorNum) ? View.GONE : View.VISIBLE);
        binding.detailAction.detailLike.setImageResource(detail != null && detail.isLiked() ? R.mipmap.icon_detail_like_on : R.mipmap.icon_detail_like_off);
        binding.newsDetailTitle.setText(videoName);
        binding.newsDetailPageView.setText(getString(R.string.hodo_news_detail_page_view, scanTimes));

        // The server message is shown only for an unsuccessful reply that carries one.
        if (null != data && !data.isSuccess() && !TextUtils.isEmpty(data.getMsg())) {
            Toast.makeText(this, data.getMsg(), Toast.LENGTH_SHORT).show();
        }

        long position = 0;
        try {
            // Unlike onPlayChapter, isFinish is not checked, so playback resumes from the saved
            // watchTime; a null or non-numeric value starts from 0.
            position = detail == null ? 0 : Long.parseLong(detail.getWatchTime());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Passing false keeps drag seeking off for the item loaded from the detail reply.
        settingPlayer(titleImagePath, videoName, videoPath, position, false);
    }

    /**
     * The like reply is only parsed; counters and icons are updated by re-requesting the detail
     * under code 33.
     */
    private void notifyNewsLike(String result) {
        DataResult<Object> data = null;
        try {
            data = TextUtils.isEmpty(result) ? null :
                    JSON.parseObject(result,
                            new TypeReference<DataResult<Object>>() {
                            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null != data && !data.isSuccess() && !TextUtils.isEmpty(data.getMsg())) {
        }

        // Runs whether or not the like succeeded, so the icon and count follow what the server
        // reports afterwards.
        newsRefreshLike();
    }

    private void notifyRefreshLike(String result) {
        DataResult<NewsDetail> data = null;
        try {
            data = TextUtils.isEmpty(result) ? null :
                    JSON.parseObject(result,
                            new TypeReference<DataResult<NewsDetail>>() {
                            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Replaces detail, so a failed refresh sets it to null and like() returns early until
        // another detail arrives.
        detail = data == null ? null : data.getData();

        String titleImagePath = (detail == null ? "" : detail.getTitleImagePath());
        String videoName = (detail == null ? "" : detail.getNewsName());
        String videoPath = (detail == null ? "" : detail.getVideoPath());

        String newsCommentTimes = (detail == null ? "" : detail.getNewsCommentTimes());
        String favorNum = (detail == null ? "" : detail.getNewsPraiseTimes());

        String scanTimes = (detail == null ? "" : detail.getScanTimes());

        // Same counter and icon rules as notifyNewsDetail; the title, page views and player are
        // left as they were.
        binding.detailAction.detailCommentNum.setText(newsCommentTimes);
        binding.detailAction.detailCommentNum.setVisibility(TextUtils.isEmpty(newsCommentTimes) || TextUtils.equals("0", newsCommentTimes) ? View.GONE : View.VISIBLE);
        binding.detailAction.detailComment.setImageResource(detail != null && detail.isComment() ? R.mipmap.icon_detail_comment_on : R.mipmap.icon_detail_comment_off);
        binding.detailAction.detailLikeNum.setText(favorNum);
        binding.detailAction.detailLikeNum.setVisibility(TextUtils.isEmpty(favorNum) || TextUtils.equals("0", favorNum) ? View.GONE : View.VISIBLE);
        binding.detailAction.detailLike.setImageResource(detail != null && detail.isLiked() ? R.mipmap.icon_detail_like_on : R.mipmap.icon_detail_like_off);
    }

    private void notifyNewsComment(String result) {
        DataResult<Object> data = null;
        try {
            data = TextUtils.isEmpty(result) ? null :
                    JSON.parseObject(result,
                            new TypeReference<DataResult<Object>>() {
                            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any message is shown, whether the reply reports success or failure.
        if (null != data && !TextUtils.isEmpty(data.getMsg())) {
            Toast.makeText(this, data.getMsg(), Toast.LENGTH_SHORT).show();
        }

        // Switches to the comment tab so the new comment can be seen, then reloads that page if it
        // implements OnMorePageListener.
        if (1 != binding.newsDetailPager.getCurrentItem()) {
            binding.newsDetailPager.setCurrentItem(1, true);
        }

        // The page at the current index is looked up through the adapter; pages without
        // OnMorePageListener are skipped.
        Fragment current = pagerAdapter.getItem(binding.newsDetailPager.getCurrentItem());
        if (current instanceof OnMorePageListener) {
            ((OnMorePageListener) current).onRefreshPage();
        }

        // Refreshes the comment count and icons through code 33.
        newsRefreshLike();
    }

    /**
     * History replies are parsed and otherwise ignored; nothing is shown to the user.
     */
    private void notifyNewsHistory(String result) {
        DataResult<Object> data = null;
        try {
            data = TextUtils.isEmpty(result) ? null :
                    JSON.parseObject(result,
                            new TypeReference<DataResult<Object>>() {
                            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null != data && !data.isSuccess() && !TextUtils.isEmpty(data.getMsg())) {
        }
    }

    /**
     * Switches the existing player to currentVideoPath by reusing gsyVideoOption, so
     * OrientationUtils and any callbacks set by settingPlayer carry over. progress is in seconds
     * and isCompleted enables drag seeking.
     */
    private void playVideo(long progress, boolean isCompleted) {
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this).load(R.mipmap.icon_default_placeholder)
                .error(R.mipmap.icon_default_placeholder)
                .into(imageView);
        binding.newsDetailPlayer.release();

        // Caching while playing is on here, whereas settingPlayer turns it off.
        gsyVideoOption.setUrl("http://dl.media.example/" + currentVideoPath)
                .setCacheWithPlay(true)
                .setThumbImageView(imageView)
                .setVideoTitle(currentVideoName)
                .setSeekOnStart(progress * 1000)
                .setShowDragProgressTextOnSeekBar(true)
                .build(binding.newsDetailPlayer);
        gsyVideoOption.build(binding.newsDetailPlayer);

        binding.newsDetailPlayer.setIsTouchWiget(false);
        binding.newsDetailPlayer.setIsTouchWigetFull(false);
        binding.newsDetailPlayer.setSupportDragProgressBar(isCompleted);
        // Playback starts one second later and is skipped if the activity is finishing by then.
        binding.newsDetailPlayer.postDelayed(() -> {
            if (isFinishing()) {
                return;
            }
            binding.newsDetailPlayer.startPlayLogic();
        }, 1000);
    }

    /**
     * Moves to the content tab (index 0) and reloads that page if it implements
     * OnMorePageListener; runs when full screen is left or playback reaches its last second.
     */
    private void refreshContent() {
        if (binding.newsDetailPager.getCurrentItem() != 0) {
            binding.newsDetailPager.setCurrentItem(0, true);
        }
        Fragment current = pagerAdapter.getItem(binding.newsDetailPager.getCurrentItem());
        if (current instanceof OnMorePageListener) {
            ((OnMorePageListener) current).onRefreshPage();
        }
    }

}
