/*
 * Shows one video course: a player, a row of comment, like and favor buttons, and three tabbed
 * pages for contents, brief and comments. On create it posts a course detail request. That reply
 * fills the header and counts, sets the player to the course's own video, and then requests the
 * chapter list, whose reply resets the player to the first unfinished chapter. Every network reply
 * arrives in onTaskResultSuccess and is routed by task code to a notify method. The current
 * chapter's id, name and path are shared fields read by the history, next-chapter and
 * tab-highlight logic.
 */
package com.alteto.mobile.edu.ui.course;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.VideoCourseDetailPagerAdapter;
import com.alteto.mobile.edu.bean.AppEvent;
import com.alteto.mobile.edu.bean.DataResult;
import com.alteto.mobile.edu.bean.VideoContent;
import com.alteto.mobile.edu.bean.VideoContentWrap;
import com.alteto.mobile.edu.bean.VideoDetail;
import com.alteto.mobile.edu.bean.VideoInfoWrap;
import com.alteto.mobile.edu.bean.VideoPath;
import com.alteto.mobile.edu.conf.UrlConf;
import com.alteto.mobile.edu.databinding.HodoActivityCourseVideoDetailBinding;
import com.alteto.mobile.edu.itf.OnCommentListener;
import com.alteto.mobile.edu.itf.OnMorePageListener;
import com.alteto.mobile.edu.itf.OnPlayChapterListener;
import com.alteto.mobile.edu.itf.OnTaskResultListener;
import com.alteto.mobile.edu.ui.dialog.DetailCommentDialog;
import com.alteto.mobile.edu.util.AppUtil;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import qiu.niorgai.StatusBarCompat;

/**
 * Video Course Detail
 */
@Route(path = "/hodo/courseVideoDetail")
public class VideoCourseDetailActivity extends BaseHodoActivity implements TabLayoutMediator.TabConfigurationStrategy,
        TabLayout.OnTabSelectedListener, OnTaskResultListener, OnCommentListener, OnPlayChapterListener<VideoContent> {
    private HodoActivityCourseVideoDetailBinding binding;
    private VideoCourseDetailPagerAdapter pagerAdapter;

    /**
     * Filled from the launch intent by ARouter.inject in onCreate; every request sends "" in its
     * place when it is null or empty.
     */
    public @Autowired(name = "courseId") String courseId;

    /**
     * Created in init with rotation disabled; it is enabled once a source is prepared and toggled
     * by the fullscreen lock button.
     */
    private OrientationUtils orientationUtils;
    /**
     * Replaced by settingPlayer for each new source; playVideo reuses the latest instance, which
     * still holds the callbacks set there.
     */
    private GSYVideoOptionBuilder gsyVideoOption;

    /**
     * Latest parsed course detail. like and favor do nothing while it is null, and its liked and
     * favor flags decide the status they send.
     */
    private VideoDetail detail;

    /**
     * Chapter list from the contents reply; playFullNext walks it to find the chapter after
     * currentVideoId.
     */
    private List<VideoContent> contentList;

    /**
     * Set when a source is prepared and not cleared afterwards; together with isPause it gates
     * fullscreen rotation in onConfigurationChanged.
     */
    private boolean isPlay;
    private boolean isPause;

    /**
     * Current chapter. It is set by the detail reply, the contents reply, onPlayChapter and
     * playFullNext, and read when posting history and when the contents page highlights an item.
     */
    private String currentVideoId;
    private String currentVideoName;
    private String currentVideoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HodoActivityCourseVideoDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection runs before init, whose courseDetail request reads courseId; moving it later
        // would send an empty course id.
        ARouter.getInstance().inject(this);
        StatusBarCompat.translucentStatusBar(this);
        StatusBarCompat.changeToLightStatusBar(this);
        // Buttons are wired before any reply arrives; like and favor return early until the detail
        // reply sets detail.
        listener();
        init();
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        // When the player is in window fullscreen, this press only leaves fullscreen and the
        // activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        // This hands the press to the dispatcher, where the callback registered in init records
        // the watch time and leaves.
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // Pauses playback before the base pause; isPause then keeps onConfigurationChanged from
        // switching to fullscreen while in the background.
        binding.videoDetailPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        binding.videoDetailPlayer.getCurrentPlayer().onVideoResume(true);
        super.onResume();
        // Clearing isPause lets rotation switch to fullscreen again.
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released here whether or not it was prepared.
        binding.videoDetailPlayer.getCurrentPlayer().release();
        // Detaches the orientation listener so it no longer calls back into this closing activity.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            // Only a prepared video in the foreground passes the new configuration to the player,
            // which can then enter or leave fullscreen.
            binding.videoDetailPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.header_left:
                // The header back button records the watch time itself because it calls finish
                // directly instead of going through the back-press dispatcher. The position is in
                // milliseconds, so dividing by 1000 posts whole seconds: 65400 becomes "65".
                recordHistory(String.valueOf(binding.videoDetailPlayer.getCurrentPositionWhenPlaying() / 1000));
                EventBus.getDefault().post(new AppEvent(10003, ""));
                finish();
                break;
            case R.id.action_comment_box:
                // The dialog returns the entered text through onComment, which posts it with
                // comment.
                DetailCommentDialog dialog = DetailCommentDialog.newInstance();
                dialog.setOnCommentListener(this);
                showDialog(dialog);
                break;
            case R.id.detail_comment:
                // Page 2 is the comments tab, as labelled in onConfigureTab; this icon only
                // switches pages and does not open the dialog.
                if (2 != binding.videoDetailPager.getCurrentItem()) {
                    binding.videoDetailPager.setCurrentItem(2, true);
                }
                break;
            case R.id.detail_like:
                like();
                break;
            case R.id.detail_favor:
                favor();
                break;
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Labels are chosen by position, so they assume the pages are in contents, brief, comments
        // order; any other position gets no text.
        switch (position) {
            case 0:
                tab.setText(R.string.hodo_content);
                break;
            case 1:
                tab.setText(R.string.hodo_brief);
                break;
            case 2:
                tab.setText(R.string.hodo_comment);
                break;
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Returning to the contents tab reloads that page and highlights currentVideoId, unless
        // the player is fullscreen.
        if (tab.getPosition() == 0) {
            selectItem();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTaskResultSuccess(String taskCode, String tag, String body) {
        // Replies that arrive after finishing has begun are dropped, so a closing screen neither
        // updates views nor sends follow-up requests.
        if (isFinishing()) return;
        // Codes match those each request method passes to TaskHelper.post: 24 history, 28 like, 30
        // favor, 29 comment, 32 contents, 34 detail, 33 detail refresh after like, favor or
        // comment.
        switch (taskCode) {
            case "24":
                notifyCourseHistory(body);
                break;
            case "28":
                notifyCourseLike(body);
                break;
            case "30":
                notifyCourseFavor(body);
                break;
            case "29":
                notifyCourseComment(body);
                break;
            case "32":
                notifyCourseContent(body);
                break;
            case "34":
                notifyCourseDetail(body);
                break;
            case "33":
                notifyRefreshLike(body);
                break;
        }
    }

    @Override
    public void onTaskResultError(String taskCode, String tag, String error) {
        if (isFinishing()) return;
        // Only a failed detail request shows a message; failures of the other requests pass
        // silently.
        switch (taskCode) {
            case "34":
                Toast.makeText(this, getString(R.string.hodo_tip_server_error), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onComment(String content) {
        comment(content);
    }

    @Override
    public void onPlayChapter(String videoPath, VideoContent content) {
        // Records the outgoing chapter's position before the current fields move to the new
        // chapter, so the time is stored under the old video id.
        recordHistory(String.valueOf(binding.videoDetailPlayer.getCurrentPositionWhenPlaying() / 1000));
        // A null content clears the fields to "" and plays from 0 with dragging off.
        currentVideoId = content == null ? "" : content.getId();
        currentVideoName = content == null ? "" : content.getVideoName();
        currentVideoPath = content == null ? "" : content.getVideoPath();
        binding.videoDetailTitle.setText(currentVideoName);
        // A finished chapter restarts from 0; an unfinished one resumes at its stored watch time,
        // so "90" starts 90 seconds in. A non-numeric value is logged and 0 is kept.
        long startSeconds = 0;
        String seconds = content == null ? "" : content.getWatchTime();
        try {
            if (content != null && !content.isFinish()) {
                startSeconds = Long.parseLong(seconds);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // isSeek is the finished flag, so the progress bar can be dragged only on chapters already
        // watched to the end.
        playVideo(startSeconds, content == null ? false : content.isFinish());
        // Switches to the contents tab and reloads it, unless the player is fullscreen.
        refreshContent();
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
        // translucent, and content would otherwise sit beneath it.
        binding.getRoot().setPadding(binding.getRoot().getPaddingLeft(),
                binding.getRoot().getPaddingTop() + StatusBarHelper.statusBarHeight(this),
                binding.getRoot().getPaddingRight(), binding.getRoot().getPaddingBottom());
        pagerAdapter = new VideoCourseDetailPagerAdapter(this, getIntent().getExtras(), this);
        binding.videoDetailPager.setAdapter(pagerAdapter);
        // A limit of 3 keeps all three pages alive while they are not visible.
        binding.videoDetailPager.setOffscreenPageLimit(3);
        TabLayoutMediator mediator = new TabLayoutMediator(binding.videoDetailTabs,
                binding.videoDetailPager, this);
        // Attaching the mediator creates one tab per page and labels each through onConfigureTab.
        mediator.attach();
        binding.videoDetailTabs.addOnTabSelectedListener(this);
        // While this enabled callback is registered, the dispatcher's default handling does not
        // run, so the callback must call finish itself after posting the watch time.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                recordHistory(String.valueOf(binding.videoDetailPlayer.getCurrentPositionWhenPlaying() / 1000));
                finish();
            }
        });

        // Player engine and cache manager are process-wide settings and are made before any player
        // is built.
        PlayerFactory.setPlayManager(IjkPlayerManager.class);//ijk
        CacheFactory.setCacheManager(ProxyCacheManager.class);
        GSYVideoType.setShowType(4);
        GSYVideoType.setRenderType(0);
        IjkPlayerManager.setLogLevel(8);

        // Rotation stays off until onPrepared enables it, so turning the device before a video
        // loads does nothing.
        orientationUtils = new OrientationUtils(this, binding.videoDetailPlayer);
        //是否可以横屏
        orientationUtils.setEnable(false);

        binding.videoDetailPlayer.getTitleTextView().setVisibility(View.GONE);
        //设置返回键
        binding.videoDetailPlayer.getBackButton().setVisibility(View.GONE);
        //设置全屏按键功能
        binding.videoDetailPlayer.getFullscreenButton().setVisibility(View.GONE);

        binding.videoDetailPlayer.getTitleTextView().setVisibility(View.GONE);
        binding.videoDetailPlayer.getBackButton().setVisibility(View.GONE);
        // The fullscreen button ends up visible; settingPlayer gives it the click handler that
        // opens window fullscreen.
        binding.videoDetailPlayer.getFullscreenButton().setVisibility(View.VISIBLE);
        binding.videoDetailPlayer.setShowDragProgressTextOnSeekBar(true);

        binding.videoDetailPlayer.setIsTouchWiget(false);
        binding.videoDetailPlayer.setIsTouchWigetFull(false);

        // Default cover, with the placeholder drawable if loading fails, shown until a reply calls
        // settingPlayer.
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this)
                .load("http://dl.coursehost.example/university/pic/videocover/basicPic.jpg")
                .error(R.mipmap.icon_default_placeholder)
                .into(imageView);

        // This first build has no URL; it only prepares the player's appearance until a reply
        // supplies a source.
        gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(false)
                .setRotateViewAuto(false)
                .setLockLand(true)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .build(binding.videoDetailPlayer);

        // Starts the reply chain: detail first, then the chapter list from notifyCourseDetail.
        courseDetail();
    }

    /**
     * Rebuilds the player for a new source. It releases the old one, builds a fresh option set
     * with cover, title, URL and start offset, and attaches callbacks; isSeek enables dragging and
     * the bottom bar. It does not call startPlayLogic.
     */
    private void settingPlayer(String imageUrl, String title, String url, long startSeconds, boolean isSeek) {

        // Releasing first stops the old source before the new one is attached.
        binding.videoDetailPlayer.release();

        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this)
                .load(imageUrl)
                .error(R.mipmap.icon_default_placeholder)
                .into(imageView);

        gsyVideoOption = new GSYVideoOptionBuilder();
        // setSeekOnStart takes milliseconds, so a stored 90 seconds becomes 90000; caching while
        // playing is turned off.
        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(false)
                .setRotateViewAuto(false)
                .setLockLand(true)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(url)
                .setCacheWithPlay(false)
                .setVideoTitle(title)
                .setSeekOnStart(startSeconds * 1000)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Rotation is allowed only once a source is prepared; from now on isPlay
                        // also lets onConfigurationChanged act.
                        orientationUtils.setEnable(true);
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        Debuger.printfError("***** " + "onQuitFullscreen" + " **** " + objects[0]);
                        Debuger.printfError("***** " + "onQuitFullscreen" + " **** " + objects[1]);
                        // Leaving fullscreen returns the screen to portrait and makes the status
                        // bar translucent again.
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                        StatusBarCompat.translucentStatusBar(VideoCourseDetailActivity.this);
                        // The top padding is set to the status bar height itself rather than added
                        // to the current value, so repeated fullscreen exits do not make it grow.
                        binding.getRoot().setPadding(binding.getRoot().getPaddingLeft(),
                                StatusBarHelper.statusBarHeight(VideoCourseDetailActivity.this),
                                binding.getRoot().getPaddingRight(), binding.getRoot().getPaddingBottom());
                        // Re-highlights the current chapter, which playFullNext may have changed
                        // while selectItem and refreshContent were skipping in fullscreen.
                        selectItem();
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {

                    }

                })
                .setLockClickListener((view, lock) -> {
                    // Locking the fullscreen controls also blocks rotation; unlocking allows it
                    // again.
                    if (orientationUtils != null) {
                        orientationUtils.setEnable(!lock);
                    }
                })
                .build(binding.videoDetailPlayer);

        binding.videoDetailPlayer.setIsTouchWiget(false);
        binding.videoDetailPlayer.setIsTouchWigetFull(false);
        // isSeek decides whether the progress bar can be dragged and whether the thin bottom bar
        // shows.
        binding.videoDetailPlayer.setSupportDragProgressBar(isSeek);
        binding.videoDetailPlayer.setShowBottomProgressBar(isSeek);
        binding.videoDetailPlayer.setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> {
            // Within 1500 ms of the end the chapter counts as done: its position is posted and the
            // next chapter is loaded. For example, duration 600000 and position 598700 leave 1300,
            // which triggers. In fullscreen the position comes from the full-window player.
            if ((duration - currentPosition) < 1500) {
                if (binding.videoDetailPlayer.isIfCurrentIsFullscreen()) {
                    recordHistory(String.valueOf(binding.videoDetailPlayer.getFullWindowPlayer().getCurrentPositionWhenPlaying() / 1000));
                    playFullNext();
                } else {
                    recordHistory(String.valueOf(binding.videoDetailPlayer.getCurrentPositionWhenPlaying() / 1000));
                    playNext();
                }
            }
        });

        // Pressing the fullscreen button opens window fullscreen on this activity; leaving it runs
        // onQuitFullscreen above.
        binding.videoDetailPlayer.getFullscreenButton().setOnClickListener(v -> binding.videoDetailPlayer.startWindowFullscreen(VideoCourseDetailActivity.this, true, true));
    }

    /**
     * 视频课程详情-课程内容
     */
    private void courseDetail() {
        // videoId is sent empty; the reply, tagged 34, goes to notifyCourseDetail.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", MMKVHelper.userId());//用户id
        map.put("courseId", TextUtils.isEmpty(courseId) ? "" : courseId);//课程id
        map.put("videoId", "");//视频id
        TaskHelper.post("34", UrlConf.COURSE_VIDEO_DETAIL, map, this);
    }

    /**
     * 视频课程详情
     */
    private void refreshLike() {
        // Sends the same request as courseDetail under tag 33, so its reply only refreshes counts
        // and icons in notifyRefreshLike instead of rebuilding the player.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", MMKVHelper.userId());//用户id
        map.put("courseId", TextUtils.isEmpty(courseId) ? "" : courseId);//课程id
        map.put("videoId", "");//视频id
        TaskHelper.post("33", UrlConf.COURSE_VIDEO_DETAIL, map, this);
    }

    /**
     * 评论
     */
    private void comment(String content) {
        // The reply, tagged 29, shows any message, switches to the comments tab and reloads it.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", MMKVHelper.userId());//用户id
        map.put("courseId", TextUtils.isEmpty(courseId) ? "" : courseId);//课程id
        map.put("content", content);//评论内容
        TaskHelper.post("29", UrlConf.COURSE_COMMENT, map, this);
    }

    /**
     * 点赞
     */
    private void like() {
        // Without a detail reply the current like state is unknown, so nothing is sent.
        if (detail == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", MMKVHelper.userId());//用户id
        map.put("courseId", TextUtils.isEmpty(courseId) ? "" : courseId);//课程id
        // Sends the toggled state: "0" when already liked, "1" otherwise. The reply leads to
        // refreshLike, which reloads the counts and icons.
        map.put("status", detail.isLiked() ? "0" : "1");
        TaskHelper.post("28", UrlConf.COURSE_LIKE, map, this);
    }

    /**
     * 收藏
     */
    private void favor() {
        if (detail == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", MMKVHelper.userId());//用户id
        map.put("courseId", TextUtils.isEmpty(courseId) ? "" : courseId);//课程id
        // Same toggle as like, based on the favor flag.
        map.put("status", detail.isFavor() ? "0" : "1");
        TaskHelper.post("30", UrlConf.COURSE_FAVOR, map, this);
    }

    /**
     * 观看记录
     */
    private void recordHistory(String seconds) {
        // Posts the watch time in seconds for the current chapter, with a fixed courseType of "0".
        // The reply, tagged 24, is parsed and otherwise ignored.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", MMKVHelper.userId());//用户id
        map.put("courseId", TextUtils.isEmpty(courseId) ? "" : courseId);//课程id
        map.put("watchTime", seconds);
        map.put("courseType", "0");
        map.put("videoId", !TextUtils.isEmpty(currentVideoId) ? currentVideoId : "");//视频id
        TaskHelper.post("24", UrlConf.COURSE_RECORD, map, this);
    }

    /**
     * 课程内容
     */
    private void courseContent() {
        // Asks for page 1 with 20 entries per page; contentList holds only what this one page
        // returns.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", MMKVHelper.userId());//用户id
        map.put("courseId", TextUtils.isEmpty(courseId) ? "" : courseId);//课程id
        map.put("videoId", "");//视频id
        map.put("current", String.valueOf(1));//第几页
        map.put("size", String.valueOf(20));//每页显示数量
        TaskHelper.post("32", UrlConf.COURSE_BRIEF, map, this);
    }

    private void notifyCourseContent(String body) {
        // An empty body or a parse failure leaves result null, which gives a null contentList and
        // leaves the player unchanged.
        DataResult<VideoInfoWrap> result = null;
        try {
            if (!TextUtils.isEmpty(body)) {
                result = JSON.parseObject(body, new TypeReference<DataResult<VideoInfoWrap>>() {
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        VideoInfoWrap info = result == null ? null : result.getData();

        VideoContentWrap wrap = info == null ? null : info.getDirectoryVO();

        // contentList is replaced even when the reply holds no chapters, and playFullNext then has
        // nothing to advance to.
        contentList = wrap == null ? null : wrap.getDirectoryDetialVOList();

        String videoTotalTime = wrap == null ? "" : wrap.getVideoTotalTime();

        // The first chapter is the default. The loop below replaces it with the first unfinished
        // chapter. The chapter that plays is made current.
        VideoContent content = null;
        if (contentList == null || contentList.isEmpty()) {

        } else {
            content = contentList.get(0);
        }

        // first chapter not yet finished, if any
        for (int i = 0; contentList != null && i < contentList.size(); i++) {
            if (contentList.get(i).isFinish()) {
            } else {
                currentVideoId = contentList.get(i).getId();
                currentVideoName = contentList.get(i).getVideoName();
                currentVideoPath = contentList.get(i).getVideoPath();
                content = contentList.get(i);
                break;
            }
        }
        // Example with chapters A (finished), B (unfinished, watch time "120") and C: B plays from
        // 120 seconds with dragging off. If all three are finished, A plays from 0 with dragging
        // on.
        if (content != null) {
            currentVideoId = content.getId();
            currentVideoName = content.getVideoName();
            currentVideoPath = content.getVideoPath();
            String imageUrl = "http://dl.coursehost.example/university/pic/videocover/basicPic.jpg";
            String title = content == null ? "" : content.getVideoName();
            // Chapter paths are relative and are joined to the fixed host prefix here.
            String url = content == null ? "" : "http://dl.coursehost.example/" + content.getVideoPath();
            long startSeconds = 0;
            String seconds = content == null ? "" : content.getWatchTime();
            try {
                if (content != null && !content.isFinish()) {
                    startSeconds = Long.parseLong(seconds);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            boolean isSeek = content == null ? false : content.isFinish();
            // Replaces the source that notifyCourseDetail configured with the chosen chapter.
            settingPlayer(imageUrl, title, url, startSeconds, isSeek);
        }
    }

    private void notifyCourseDetail(String body) {
        DataResult<VideoDetail> result = null;
        try {
            if (!TextUtils.isEmpty(body)) {
                result = JSON.parseObject(body, new TypeReference<DataResult<VideoDetail>>() {
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // detail is taken from the reply even when it reports failure; a null result leaves it
        // null, which keeps like and favor inactive.
        detail = result == null ? null : result.getData();

        // A failed reply with a message shows that message, and the screen is still filled from
        // whatever data came back.
        if (result == null || result.isSuccess()) {

        } else {
            if (!TextUtils.isEmpty(result.getMsg())) {
                Toast.makeText(this, result.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }

        VideoPath path = detail == null ? null : detail.getVideoPath();

        // The course's own video becomes current, so history posted before the contents reply
        // arrives is stored under it.
        currentVideoId = path == null ? "" : path.getVideoId();

        currentVideoName = detail == null ? "" : detail.getTitle();

        currentVideoPath = path == null ? "" : path.getVideoPath();

        String imageUrl = "http://dl.coursehost.example/university/pic/videocover/basicPic.jpg";
        // The cover is the course's title image joined to the host prefix when one is given;
        // otherwise the default cover is used.
        imageUrl = path != null && !TextUtils.isEmpty(path.getTitleImagePath()) ?
                "http://dl.coursehost.example/" + path.getTitleImagePath() : imageUrl;
        String title = detail == null ? "" : detail.getTitle();
        String url = path == null ? "" : "http://dl.coursehost.example/" + path.getVideoPath();
        String teacher = detail == null ? "" : detail.getTeacherName();
        String credit = detail == null ? "" : detail.getCredit();
        // Counts are shown as text; a count of 0 or a missing detail hides the number beside its
        // icon.
        String comment_num = detail == null ? "" : String.valueOf(detail.getCommentCount());
        String like_num = detail == null ? "" : String.valueOf(detail.getPraiseCount());
        String favor_num = detail == null ? "" : String.valueOf(detail.getCollectCount());
        String study_num = detail == null ? "" : String.valueOf(detail.getUserStudyCount());
        long startSeconds = 0;

        binding.detailAction.detailCommentNum.setText(comment_num);
        binding.detailAction.detailCommentNum.setVisibility(TextUtils.isEmpty(comment_num) ? View.GONE :
                TextUtils.equals("0", comment_num) ? View.GONE : View.VISIBLE);
        binding.detailAction.detailComment.setImageResource(detail != null && detail.isComment() ? R.mipmap.icon_detail_comment_on :
                R.mipmap.icon_detail_comment_off);
        binding.detailAction.detailLikeNum.setText(like_num);
        binding.detailAction.detailLikeNum.setVisibility(TextUtils.isEmpty(like_num) ? View.GONE :
                TextUtils.equals("0", like_num) ? View.GONE : View.VISIBLE);
        binding.detailAction.detailLike.setImageResource(detail != null && detail.isLiked() ? R.mipmap.icon_detail_like_on :
                R.mipmap.icon_detail_like_off);
        binding.detailAction.detailFavorNum.setText(favor_num);
        binding.detailAction.detailFavorNum.setVisibility(TextUtils.isEmpty(favor_num) ? View.GONE :
                TextUtils.equals("0", favor_num) ? View.GONE : View.VISIBLE);
        binding.detailAction.detailFavor.setImageResource(detail != null && detail.isFavor() ? R.mipmap.icon_detail_favor_on :
                R.mipmap.icon_detail_favor_off);

        binding.videoDetailTitle.setText(title);
        // Without a teacher name the line shows only the credit; otherwise it shows both teacher
        // and credit.
        if (AppUtil.isEmpty(teacher)) {
            binding.videoDetailTeacher.setText(getString(R.string.hodo_course_video_scoredesc, credit));
        } else {
            binding.videoDetailTeacher.setText(getString(R.string.hodo_course_video_desc, teacher, credit));
        }
        binding.videoDetailPageView.setText(getString(R.string.hodo_course_page_view, study_num));

        String seconds = path == null ? "" : path.getWatchTime();
        try {
            // Same rule as for chapters: resume at the stored watch time only when the video is
            // not finished.
            if (path != null && !path.isWatchFinish()) {
                startSeconds = Long.parseLong(seconds);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        boolean isSeek = path == null ? false : path.isWatchFinish();
        settingPlayer(imageUrl, title, url, startSeconds, isSeek);
        // The chapter list is requested only after the detail reply, and its reply then moves the
        // player to the first unfinished chapter.
        courseContent();
    }

    private void notifyCourseLike(String body) {
        // The reply is parsed but not inspected; refreshLike runs after every like reply so counts
        // and icons follow the server.
        DataResult<Object> result = null;
        try {
            if (!TextUtils.isEmpty(body)) {
                result = JSON.parseObject(body, new TypeReference<DataResult<Object>>() {
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        refreshLike();
    }

    private void notifyCourseFavor(String body) {
        DataResult<Object> result = null;
        try {
            if (!TextUtils.isEmpty(body)) {
                result = JSON.parseObject(body, new TypeReference<DataResult<Object>>() {
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        refreshLike();
    }

    private void notifyRefreshLike(String body) {
        // Updates detail and the action row's counts and icons; the player and the header text are
        // left as they are.
        DataResult<VideoDetail> result = null;
        try {
            if (!TextUtils.isEmpty(body)) {
                result = JSON.parseObject(body, new TypeReference<DataResult<VideoDetail>>() {
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Replacing detail here means the next like or favor toggles from the server's latest
        // state.
        detail = result == null ? null : result.getData();

        VideoPath path = detail == null ? null : detail.getVideoPath();

        String imageUrl = "http://dl.coursehost.example/university/pic/videocover/basicPic.jpg";
        imageUrl = path == null ? imageUrl : path.getTitleImagePath();
        String title = detail == null ? "" : detail.getTitle();
        String url = path == null ? "" : path.getVideoPath();
        String teacher = detail == null ? "" : detail.getTeacherName();
        String credit = detail == null ? "" : detail.getCredit();
        String comment_num = detail == null ? "" : String.valueOf(detail.getCommentCount());
        String like_num = detail == null ? "" : String.valueOf(detail.getPraiseCount());
        String favor_num = detail == null ? "" : String.valueOf(detail.getCollectCount());
        String study_num = detail == null ? "" : String.valueOf(detail.getUserStudyCount());

        binding.detailAction.detailCommentNum.setText(comment_num);
        binding.detailAction.detailCommentNum.setVisibility(TextUtils.isEmpty(comment_num) ? View.GONE :
                TextUtils.equals("0", comment_num) ? View.GONE : View.VISIBLE);
        binding.detailAction.detailComment.setImageResource(detail != null && detail.isComment() ? R.mipmap.icon_detail_comment_on :
                R.mipmap.icon_detail_comment_off);
        binding.detailAction.detailLikeNum.setText(like_num);
        binding.detailAction.detailLikeNum.setVisibility(TextUtils.isEmpty(like_num) ? View.GONE :
                TextUtils.equals("0", like_num) ? View.GONE : View.VISIBLE);
        binding.detailAction.detailLike.setImageResource(detail != null && detail.isLiked() ? R.mipmap.icon_detail_like_on :
                R.mipmap.icon_detail_like_off);
        binding.detailAction.detailFavorNum.setText(favor_num);
        binding.detailAction.detailFavorNum.setVisibility(TextUtils.isEmpty(favor_num) ? View.GONE :
                TextUtils.equals("0", favor_num) ? View.GONE : View.VISIBLE);
        binding.detailAction.detailFavor.setImageResource(detail != null && detail.isFavor() ? R.mipmap.icon_detail_favor_on :
                R.mipmap.icon_detail_favor_off);
    }

    private void notifyCourseComment(String body) {
        DataResult<Object> result = null;
        try {
            if (!TextUtils.isEmpty(body)) {
                result = JSON.parseObject(body, new TypeReference<DataResult<Object>>() {
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any message in the reply is shown, whether it reports success or failure.
        if (result == null || TextUtils.isEmpty(result.getMsg())) {
        } else {
            Toast.makeText(this, result.getMsg(), Toast.LENGTH_SHORT).show();
        }
        // After a comment the comments tab is shown and reloaded to include it; refreshLike then
        // updates the comment count.
        if (2 != binding.videoDetailPager.getCurrentItem()) {
            binding.videoDetailPager.setCurrentItem(2, true);
        }
        // The current item is page 2 at this point because the lines above just moved the pager
        // there.
        Fragment fragment = pagerAdapter.getItem(binding.videoDetailPager.getCurrentItem());
        if (fragment instanceof OnMorePageListener) {
            ((OnMorePageListener) fragment).onRefreshPage();
        }
        refreshLike();
    }

    private void notifyCourseHistory(String body) {
        // The history reply is parsed and then discarded; nothing on screen depends on it.
        DataResult<Object> result = null;
        try {
            if (!TextUtils.isEmpty(body)) {
                result = JSON.parseObject(body, new TypeReference<DataResult<Object>>() {
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reuses the builder from the last settingPlayer and swaps in the current chapter's URL,
     * title, cover and start offset, taken from the current fields set just before.
     */
    private void playVideo(long startSeconds, boolean isSeek) {
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this)
                .load("http://dl.coursehost.example/university/pic/videocover/basicPic.jpg")
                .error(R.mipmap.icon_default_placeholder)
                .into(imageView);

        // The player is released before the new options are applied, so the old chapter stops.
        binding.videoDetailPlayer.release();
        gsyVideoOption.setUrl("http://dl.coursehost.example/" + currentVideoPath)
                .setCacheWithPlay(false)
                .setThumbImageView(imageView)
                .setVideoTitle(currentVideoName)
                .setSeekOnStart(startSeconds * 1000)
                .setShowDragProgressTextOnSeekBar(true)
                .build(binding.videoDetailPlayer);
        gsyVideoOption.build(binding.videoDetailPlayer);

        binding.videoDetailPlayer.setIsTouchWiget(false);
        binding.videoDetailPlayer.setIsTouchWigetFull(false);
        binding.videoDetailPlayer.setSupportDragProgressBar(isSeek);
        binding.videoDetailPlayer.setShowBottomProgressBar(isSeek);
        // Playback starts one second later; the delayed task checks isFinishing, so it does
        // nothing once the screen is closing.
        binding.videoDetailPlayer.postDelayed(() -> {
            if (isFinishing()) return;
            binding.videoDetailPlayer.startPlayLogic();
        }, 1000);
    }

    private void playNext() {
        // Outside fullscreen the next chapter is chosen by the contents page, so the pager is
        // moved to page 0 before asking that page.
        if (binding.videoDetailPager.getCurrentItem() != 0) {
            binding.videoDetailPager.setCurrentItem(0, true);
        }
        Fragment fragment = pagerAdapter.getItem(binding.videoDetailPager.getCurrentItem());
        if (fragment instanceof VideoCourseContentFragment) {
            ((VideoCourseContentFragment) fragment).playNext();
        }
    }

    /**
     * In fullscreen the next chapter is found here from contentList. Example: with five chapters
     * and the current one at index 2, index 3 plays; at index 4 nothing happens.
     */
    private void playFullNext() {
        if (contentList == null || contentList.isEmpty()) return;
        int index = 0;
        for (VideoContent content : contentList) {
            if (content == null) continue;
            // Chapters are matched by id, and null entries are skipped.
            if (TextUtils.equals(currentVideoId, content.getId())) {
                index = contentList.indexOf(content);
                break;
            }
        }
        index = index + 1;
        if (index < contentList.size()) {
            // The position is read from the full-window player, which is the one playing in
            // fullscreen.
            recordHistory(String.valueOf(binding.videoDetailPlayer.getFullWindowPlayer().getCurrentPositionWhenPlaying() / 1000));
            VideoContent content = contentList.get(index);
            currentVideoId = content == null ? "" : content.getId();
            currentVideoName = content == null ? "" : content.getVideoName();
            currentVideoPath = content == null ? "" : content.getVideoPath();
            binding.videoDetailTitle.setText(currentVideoName);
            long startSeconds = 0;
            String seconds = content == null ? "" : content.getWatchTime();
            try {
                if (content != null && !content.isFinish()) {
                    startSeconds = Long.parseLong(seconds);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            boolean isSeek = content == null ? false : content.isFinish();
            // Hands the next chapter to the player's own playFullNext with its relative path and
            // start seconds; the contents page catches up through selectItem when fullscreen ends.
            binding.videoDetailPlayer.playFullNext(currentVideoName, currentVideoPath, startSeconds, isSeek);
        }
    }

    private void refreshContent() {
        // Skipped in fullscreen; onQuitFullscreen calls selectItem afterwards to catch up.
        if (binding.videoDetailPlayer.isIfCurrentIsFullscreen()) return;
        if (binding.videoDetailPager.getCurrentItem() != 0) {
            binding.videoDetailPager.setCurrentItem(0, true);
        }
        Fragment fragment = pagerAdapter.getItem(binding.videoDetailPager.getCurrentItem());
        if (fragment instanceof OnMorePageListener) {
            ((OnMorePageListener) fragment).onRefreshPage();
        }
    }

    private void selectItem() {
        if (binding.videoDetailPlayer.isIfCurrentIsFullscreen()) return;
        // Targets page 0 directly without switching tabs, reloading it and marking currentVideoId
        // as selected.
        Fragment fragment = pagerAdapter.getItem(0);
        if (fragment instanceof VideoCourseContentFragment) {
            ((VideoCourseContentFragment) fragment).onRefreshPage();
            ((VideoCourseContentFragment) fragment).selectItem(currentVideoId);
        }
    }

}
