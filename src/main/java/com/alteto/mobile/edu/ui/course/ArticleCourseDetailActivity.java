/*
 * Shows an article course: onCreate requests the course detail, and the detail response builds a
 * stacked list of floors in one DelegateAdapter. The floors are a title, one text or image floor
 * per paragraph, a comment-zone title, the comment list and an empty-comment notice; the comment
 * list then pages in through pull-to-refresh and pull-up. Every request goes through
 * TaskHelper.post with a string code, and the reply comes back to onTaskResultSuccess or
 * onTaskResultError, where that code picks the handler. The handlers share detail, which gates
 * like and favor and drives the action-bar counts and icons, currentPage, and the two comment
 * adapters, which exist only once a detail has arrived. The header back button reports the watch
 * time, posts an AppEvent and finishes.
 */
package com.alteto.mobile.edu.ui.course;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.ArticleCommentFloorAdapter;
import com.alteto.mobile.edu.adapter.ArticleImgFloorAdapter;
import com.alteto.mobile.edu.adapter.ArticleNoCommentFloorAdapter;
import com.alteto.mobile.edu.adapter.ArticleTextFloorAdapter;
import com.alteto.mobile.edu.adapter.ArticleTitleFloorAdapter;
import com.alteto.mobile.edu.adapter.SubjectTitleFloorAdapter;
import com.alteto.mobile.edu.bean.AppEvent;
import com.alteto.mobile.edu.bean.ArticleDetail;
import com.alteto.mobile.edu.bean.ArticleParagraph;
import com.alteto.mobile.edu.bean.CourseComment;
import com.alteto.mobile.edu.bean.CourseCommentWrap;
import com.alteto.mobile.edu.bean.DataResult;
import com.alteto.mobile.edu.bean.SubjectTitle;
import com.alteto.mobile.edu.conf.UrlConf;
import com.alteto.mobile.edu.databinding.HodoActivityCourseArticleDetailBinding;
import com.alteto.mobile.edu.itf.OnCommentListener;
import com.alteto.mobile.edu.itf.OnItemActionListener;
import com.alteto.mobile.edu.itf.OnRouteListener;
import com.alteto.mobile.edu.itf.OnTaskResultListener;
import com.alteto.mobile.edu.ui.dialog.DetailCommentDialog;
import com.alteto.mobile.edu.util.FloorLayoutHelper;
import com.alteto.mobile.edu.util.MMKVHelper;
import com.alteto.mobile.edu.util.TaskHelper;
import com.alteto.mobile.kit.base.BaseHodoActivity;
import com.alteto.mobile.kit.util.StatusBarHelper;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import qiu.niorgai.StatusBarCompat;

/**
 * 图文课程详情
 *
 */
@Route(path = "/hodo/courseArticleDetail")
public class ArticleCourseDetailActivity extends BaseHodoActivity implements
        OnTaskResultListener, OnCommentListener, OnRouteListener<Bundle>,
        OnItemActionListener<CourseComment>, OnRefreshLoadMoreListener {

    private HodoActivityCourseArticleDetailBinding binding;
    private VirtualLayoutManager virtualManager;
    private DelegateAdapter parentAdapter;
    /**
     * Creation time in milliseconds; recordHistory subtracts it from the current time to report
     * whole seconds spent on the page.
     */
    private long time = System.currentTimeMillis();
    /**
     * Insertion-ordered floors keyed by the code from FloorLayoutHelper.createFloorCode, handed to
     * addFloorAdapter together with parentAdapter.
     */
    private LinkedHashMap<String, DelegateAdapter.Adapter> floorList = new LinkedHashMap<>();
    /**
     * Both comment adapters are created only in addArticleFloor, so they stay null until a detail
     * result with data arrives; every comment callback checks them for null first.
     */
    private ArticleNoCommentFloorAdapter noCommentFloorAdapter;
    private ArticleCommentFloorAdapter commentFloorAdapter;
    /**
     * 1-based comment page sent as "current": onLoadMore raises it, onRefresh and a posted comment
     * reset it to 1, and a failed page request lowers it again.
     */
    private long currentPage = 1;

    /**
     * Set from the "htmlUrl" Intent extra during ARouter injection.
     */
    public String url;

    /**
     * Set from the "courseId" extra; every request sends it, with null or empty sent as an empty
     * string.
     */
    public String courseId;

    /**
     * Latest ArticleDetail from a "34" or "33" reply; it becomes null whenever a reply carries no
     * data, which makes like() and favor() return without posting.
     */
    private ArticleDetail detail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HodoActivityCourseArticleDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection must come before init(), because init() ends in courseDetail(), which reads
        // courseId.
        ARouter.getInstance().inject(this);
        StatusBarCompat.translucentStatusBar(this);
        StatusBarCompat.changeToLightStatusBar(this);
        listener();
        init();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.header_left:
                // Watch time is reported and the AppEvent posted before finish() closes the page.
                recordHistory();
                EventBus.getDefault().post(new AppEvent(10003, ""));
                finish();
                break;
            case R.id.action_comment_box:
                // The dialog reports the typed text back through onComment, since this activity is
                // set as its listener.
                DetailCommentDialog commentDialog = DetailCommentDialog.newInstance();
                commentDialog.setOnCommentListener(this);
                showDialog(commentDialog);
                break;
            case R.id.detail_comment:
                // Targets the last position of parentAdapter; with no items this is -1, which
                // scrollToAppointPosition ignores.
                scrollToAppointPosition(binding.contentList, parentAdapter.getItemCount() - 1);
                break;
            case R.id.detail_like:
                // like() and favor() do nothing until a detail has been parsed.
                like();
                break;
            case R.id.detail_favor:
                favor();
                break;
        }
    }

    @Override
    public void onTaskResultSuccess(String code, String msg, String data) {
        // Replies that arrive after finish() are dropped so no view of a closing screen is
        // touched.
        if (isFinishing()) {
            return;
        }
        // Each code matches one request of this class: "34" detail, "33" count refresh, "29" new
        // comment, "24" history, "28" like, "31" comment page, "30" favor.
        switch (code) {
            case "34":
                notifyCourseDetail(data);
                break;
            case "33":
                notifyRefreshLike(data);
                break;
            case "29":
                notifyCourseComment(data);
                break;
            case "24":
                notifyCourseHistory(data);
                break;
            case "28":
                notifyCourseLike(data);
                break;
            case "31":
                notifyCourseCommentList(data);
                break;
            case "30":
                notifyCourseFavor(data);
                break;
        }
    }

    @Override
    public void onTaskResultError(String code, String msg, String data) {
        if (isFinishing()) {
            return;
        }
        // Only the detail, history and comment-page codes react to an error; failed like, favor,
        // comment and count-refresh requests change nothing.
        switch (code) {
            case "34":
                Toast.makeText(this, getString(R.string.hodo_tip_server_error), Toast.LENGTH_SHORT).show();
                break;
            case "24":
                finish();
                break;
            case "31":
                // A failed next page is asked for again on the following pull-up.
                if (currentPage > 1) {
                    currentPage--;
                }
                // The empty-comment notice is shown only when the comment floor holds no items;
                // before addArticleFloor runs both adapters are null and nothing changes.
                if (null != noCommentFloorAdapter) {
                    noCommentFloorAdapter.notifyDataSet(null != commentFloorAdapter
                            && commentFloorAdapter.getItemCount() <= 0);
                }
                break;
        }
    }

    @Override
    public void onComment(String content) {
        // Posts the text with code "29"; its reply reloads the first comment page and the counts.
        comment(content);
    }

    @Override
    public void onItemAction(String value, String type, int position, CourseComment courseComment) {

    }

    @Override
    public void onRoute(String value, String path, Bundle bundle) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request so courseComment asks for the next one; the footer
        // is closed at once, not when the reply arrives.
        currentPage++;
        courseComment();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Page 1 makes the reply replace the list; the header closes after 2000 ms whatever the
        // reply.
        currentPage = 1;
        courseComment();
        refreshLayout.finishRefresh(2000);
    }

    private void listener() {
        binding.hodoPageHeader.headerLeft.setOnClickListener(this);
        binding.detailAction.actionCommentBox.setOnClickListener(this);
        binding.detailAction.detailComment.setOnClickListener(this);
        binding.detailAction.detailLike.setOnClickListener(this);
        binding.detailAction.detailFavor.setOnClickListener(this);

        binding.pagePull.setOnRefreshLoadMoreListener(this);
    }

    private void init() {
        // Top padding grows by the status bar height because onCreate made the status bar
        // translucent, so the content would otherwise sit under it.
        binding.getRoot().setPadding(binding.getRoot().getPaddingLeft(),
                binding.getRoot().getPaddingTop() + StatusBarHelper.statusBarHeight(this),
                binding.getRoot().getPaddingRight(), binding.getRoot().getPaddingBottom());

        binding.pagePull.setRefreshHeader(new ClassicsHeader(this));
        binding.pagePull.setRefreshFooter(new ClassicsFooter(this));
        binding.pagePull.setDisableContentWhenLoading(true);//roll back
        binding.pagePull.setDisableContentWhenRefresh(true);//roll back
        // More comments load only on an explicit pull-up, which is what moves currentPage.
        binding.pagePull.setEnableAutoLoadMore(false);
        binding.pagePull.setEnableFooterTranslationContent(true);//enable
        binding.pagePull.setEnableScrollContentWhenLoaded(false);//un enable

        // No item animator, so floor updates redraw without animation.
        binding.contentList.setItemAnimator(null);

        virtualManager = new VirtualLayoutManager(this);
        binding.contentList.setLayoutManager(virtualManager);
        // With the second argument true, the child adapters' own view types are used across the
        // whole list, which lets the pool below size its caches per type.
        parentAdapter = new DelegateAdapter(virtualManager, true);
        binding.contentList.setAdapter(parentAdapter);

        // Types 8, 3 and 12 keep no recycled views, types 9, 10 and 11 keep up to 20; the same
        // numbers are the second argument to createFloorCode for the title (8), comment title (3),
        // no-comment (12), text (9), image (10) and comment (11) floors.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        viewPool.setMaxRecycledViews(8, 0);
        viewPool.setMaxRecycledViews(9, 20);
        viewPool.setMaxRecycledViews(10, 20);
        viewPool.setMaxRecycledViews(3, 0);
        viewPool.setMaxRecycledViews(11, 20);
        viewPool.setMaxRecycledViews(12, 0);
        binding.contentList.setRecycledViewPool(viewPool);

        // Starts the chain: the detail reply builds the floors, and the floors request the first
        // comment page.
        courseDetail();
    }
    
    private void courseDetail() {
        HashMap<String, String> params = new HashMap<>();
        // userId comes from MMKVHelper and is sent as returned, with no empty check.
        params.put("userId", MMKVHelper.userId());
        params.put("courseId", TextUtils.isEmpty(courseId) ? "" : courseId);
        TaskHelper.post("34", UrlConf.COURSE_ARTICLE_DETAIL, params, this);
    }

    private void refreshLike() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", MMKVHelper.userId());
        params.put("courseId", TextUtils.isEmpty(courseId) ? "" : courseId);
        params.put("videoId", "");
        // Same URL as courseDetail but code "33", so the reply only refreshes counts and icons in
        // notifyRefreshLike instead of adding floors again.
        TaskHelper.post("33", UrlConf.COURSE_ARTICLE_DETAIL, params, this);
    }

    private void comment(String content) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", MMKVHelper.userId());
        params.put("courseId", TextUtils.isEmpty(courseId) ? "" : courseId);
        // The dialog text is sent unchanged; this method does not check it for emptiness.
        params.put("content", content);
        TaskHelper.post("29", UrlConf.COURSE_COMMENT, params, this);
    }

    private void like() {
        if (null == detail) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", MMKVHelper.userId());
        params.put("courseId", TextUtils.isEmpty(courseId) ? "" : courseId);
        // Toggle: an already liked course sends "0", otherwise "1"; the local flag is not flipped,
        // the reply triggers refreshLike instead.
        params.put("status", detail.isLiked() ? "0" : "1");
        TaskHelper.post("28", UrlConf.COURSE_LIKE, params, this);
    }

    private void favor() {
        if (null == detail) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", MMKVHelper.userId());
        params.put("courseId", TextUtils.isEmpty(courseId) ? "" : courseId);
        // Same toggle as like(): favored sends "0", not favored sends "1".
        params.put("status", detail.isFavor() ? "0" : "1");
        TaskHelper.post("30", UrlConf.COURSE_FAVOR, params, this);
    }

    private void recordHistory() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", MMKVHelper.userId());
        params.put("courseId", TextUtils.isEmpty(courseId) ? "" : courseId);
        // Integer division gives whole seconds, e.g. 61,999 ms since creation is sent as "61".
        params.put("watchTime", String.valueOf((System.currentTimeMillis() - time) / 1000));
        params.put("courseType", String.valueOf(1));
        params.put("videoId", "");
        TaskHelper.post("24", UrlConf.COURSE_RECORD, params, this);
    }

    private void notifyCourseDetail(String data) {
        DataResult result = null;
        // A parse failure is printed and leaves result null, which clears detail and puts the
        // action bar into its empty state: counts hidden, off icons.
        try {
            if (!TextUtils.isEmpty(data)) {
                result = JSON.parseObject(data, new TypeReference<DataResult<ArticleDetail>>() {
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        detail = null == result ? null : (ArticleDetail) result.getData();
        // A message is shown only for a non-success reply that carries one.
        if (null != result && !result.isSuccess() && !TextUtils.isEmpty(result.getMsg())) {
            Toast.makeText(this, result.getMsg(), Toast.LENGTH_SHORT).show();
        }

        if (null != detail) {
            detail.getContent();
            detail.getCredit();
        }
        // addArticleFloor returns at once when detail is null, so a failed detail adds no floors
        // and requests no comments.
        addArticleFloor();

        // Counts become strings so one test hides a missing or zero count: a praise count of 0
        // gives "0" and hides the like number, while 12 shows "12".
        String commentCount = null == detail ? "" : String.valueOf(detail.getCommentCount());
        String likeCount = null == detail ? "" : String.valueOf(detail.getPraiseCount());
        String collectCount = null == detail ? "" : String.valueOf(detail.getCollectCount());
        String studyCount = null == detail ? "" : String.valueOf(detail.getUserStudyCount());
        //set comment
        binding.detailAction.detailCommentNum.setText(commentCount);
        binding.detailAction.detailCommentNum.setVisibility(TextUtils.isEmpty(commentCount) || TextUtils.equals("0", commentCount) ? View.GONE : View.VISIBLE);
        // The comment icon is on only when a detail exists and isComment() is true; the like and
        // favor icons follow the same rule.
        binding.detailAction.detailComment.setImageResource(null != detail && detail.isComment() ? 
                R.mipmap.icon_detail_comment_on : R.mipmap.icon_detail_comment_off);
        //set like
        binding.detailAction.detailLikeNum.setText(likeCount);
        binding.detailAction.detailLikeNum.setVisibility(TextUtils.isEmpty(likeCount) || TextUtils.equals("0", likeCount) ? View.GONE : View.VISIBLE);
        binding.detailAction.detailLike.setImageResource(null != detail && detail.isLiked() ? 
                R.mipmap.icon_detail_like_on : R.mipmap.icon_detail_like_off);
        //set favor
        binding.detailAction.detailFavorNum.setText(collectCount);
        binding.detailAction.detailFavorNum.setVisibility(TextUtils.isEmpty(collectCount) || TextUtils.equals("0", collectCount) ? View.GONE : View.VISIBLE);
        binding.detailAction.detailFavor.setImageResource(null != detail && detail.isFavor() ? 
                R.mipmap.icon_detail_favor_on : R.mipmap.icon_detail_favor_off);
    }

    private void notifyCourseComment(String data) {
        DataResult result = null;
        try {
            if (!TextUtils.isEmpty(data)) {
                result = JSON.parseObject(data, new TypeReference<DataResult<Object>>() {
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Any server message is shown, whether the post succeeded or not.
        if (null != result && !TextUtils.isEmpty(result.getMsg())) {
            Toast.makeText(this, result.getMsg(), Toast.LENGTH_SHORT).show();
        }
        // Whatever the outcome, comments reload from page 1 and the counts are fetched again with
        // code "33".
        currentPage = 1;
        courseComment();
        refreshLike();
    }

    private void notifyCourseLike(String data) {
        DataResult result = null;
        try {
            if (!TextUtils.isEmpty(data)) {
                result = JSON.parseObject(data, new TypeReference<DataResult<Object>>() {
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The like reply is not inspected; the refetch through refreshLike sets the counts and
        // icons from the server's state.
        refreshLike();
    }

    private void notifyCourseFavor(String data) {
        DataResult result = null;
        try {
            if (!TextUtils.isEmpty(data)) {
                result = JSON.parseObject(data, new TypeReference<DataResult<Object>>() {
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // As with like, the favor state shown comes only from the refetch.
        refreshLike();
    }

    private void notifyCourseHistory(String data) {
        DataResult result = null;
        try {
            if (!TextUtils.isEmpty(data)) {
                result = JSON.parseObject(data, new TypeReference<DataResult<Object>>() {
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void notifyRefreshLike(String data) {
        DataResult result = null;
        try {
            if (!TextUtils.isEmpty(data)) {
                result = JSON.parseObject(data, new TypeReference<DataResult<ArticleDetail>>() {
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Replaces detail without touching the floors; a reply without data sets detail to null,
        // which disables like and favor until another detail arrives.
        detail = null == result ? null : (ArticleDetail) result.getData();
        String commentCount = null == this.detail ? "" : String.valueOf(detail.getCommentCount());
        String likeCount = null == this.detail ? "" : String.valueOf(detail.getPraiseCount());
        String collectCount = null == this.detail ? "" : String.valueOf(detail.getCollectCount());
        String studyCount = null == this.detail ? "" : String.valueOf(detail.getUserStudyCount());
        //set comment
        binding.detailAction.detailCommentNum.setText(commentCount);
        binding.detailAction.detailCommentNum.setVisibility(TextUtils.isEmpty(commentCount) || TextUtils.equals("0", commentCount) ? View.GONE : View.VISIBLE);
        binding.detailAction.detailComment.setImageResource(null != this.detail && this.detail.isComment() ?
                R.mipmap.icon_detail_comment_on : R.mipmap.icon_detail_comment_off);
        //set like
        binding.detailAction.detailLikeNum.setText(likeCount);
        binding.detailAction.detailLikeNum.setVisibility(TextUtils.isEmpty(likeCount) || TextUtils.equals("0", likeCount) ? View.GONE : View.VISIBLE);
        binding.detailAction.detailLike.setImageResource(null != this.detail && this.detail.isLiked() ?
                R.mipmap.icon_detail_like_on : R.mipmap.icon_detail_like_off);
        //set favor
        binding.detailAction.detailFavorNum.setText(collectCount);
        binding.detailAction.detailFavorNum.setVisibility(TextUtils.isEmpty(collectCount) || TextUtils.equals("0", collectCount) ? View.GONE : View.VISIBLE);
        binding.detailAction.detailFavor.setImageResource(null != this.detail && this.detail.isFavor() ?
                R.mipmap.icon_detail_favor_on : R.mipmap.icon_detail_favor_off);
    }

    private void addArticleFloor() {
        // Without a detail no floors are built and no comments are requested.
        if (null == detail) return;

        List<ArticleParagraph> paragraphList = null == detail ? null : detail.getContent();
        // Each key joins the adapter's simple name, the number that recurs in init's recycle pool,
        // and an index; the title floor uses index 0.
        String titleKey = FloorLayoutHelper.createFloorCode(ArticleTitleFloorAdapter.class.getSimpleName().toString(),
                8,
                0,
                0);
        ArticleTitleFloorAdapter titleFloorAdapter = new ArticleTitleFloorAdapter(ArticleCourseDetailActivity.this);
        FloorLayoutHelper.addFloorAdapter(parentAdapter, floorList, titleFloorAdapter, titleKey);
        titleFloorAdapter.notifyDataSet(detail);

        //add paragraph
        if (null != paragraphList) {
            for (ArticleParagraph paragraph : paragraphList) {
                if (null == paragraph) continue;
                // Null entries, and paragraphs that are neither text nor image, add no floor.
                if (paragraph.isText()) {
                    // indexOf finds the first element equal to paragraph, so with distinct
                    // paragraphs the index is the list position, e.g. the third paragraph gets 2.
                    String textKey = FloorLayoutHelper.createFloorCode(ArticleTextFloorAdapter.class.getSimpleName().toString(),
                            9,
                            paragraphList.indexOf(paragraph),
                            0);
                    ArticleTextFloorAdapter textFloorAdapter = new ArticleTextFloorAdapter(ArticleCourseDetailActivity.this);
                    FloorLayoutHelper.addFloorAdapter(parentAdapter, floorList, textFloorAdapter, textKey);
                    textFloorAdapter.notifyDataSet(paragraph);
                } else if (paragraph.isImg()) {
                    String imgKey = FloorLayoutHelper.createFloorCode(ArticleImgFloorAdapter.class.getSimpleName().toString(),
                            10,
                            paragraphList.indexOf(paragraph),
                            0);
                    ArticleImgFloorAdapter imgFloorAdapter = new ArticleImgFloorAdapter(ArticleCourseDetailActivity.this);
                    FloorLayoutHelper.addFloorAdapter(parentAdapter, floorList, imgFloorAdapter, imgKey);
                    imgFloorAdapter.notifyDataSet(paragraph);
                }
            }
        }

        //add comment title
        String commentKey = FloorLayoutHelper.createFloorCode(SubjectTitleFloorAdapter.class.getSimpleName().toString(),
                3,
                0,
                0);
        SubjectTitleFloorAdapter commentTitleAdapter = new SubjectTitleFloorAdapter(ArticleCourseDetailActivity.this, this);
        FloorLayoutHelper.addFloorAdapter(parentAdapter, floorList, commentTitleAdapter, commentKey);
        SubjectTitle commentTitle = SubjectTitle.builder().titleName(getString(R.string.hodo_course_article_comment_zone)).build();
        commentTitleAdapter.notifyDataSet(commentTitle);

        //add comment
        String floorKey = FloorLayoutHelper.createFloorCode(ArticleCommentFloorAdapter.class.getSimpleName().toString(),
                11,
                0,
                0);
        // The field is set here, so the comment callbacks can use the adapter only after this
        // point.
        commentFloorAdapter = new ArticleCommentFloorAdapter(ArticleCourseDetailActivity.this, this);
        FloorLayoutHelper.addFloorAdapter(parentAdapter, floorList, commentFloorAdapter, floorKey);
        //add no comment
        String noCommentKey = FloorLayoutHelper.createFloorCode(ArticleNoCommentFloorAdapter.class.getSimpleName().toString(),
                12,
                0,
                0);
        noCommentFloorAdapter = new ArticleNoCommentFloorAdapter(ArticleCourseDetailActivity.this);
        FloorLayoutHelper.addFloorAdapter(parentAdapter, floorList, noCommentFloorAdapter, noCommentKey);
        // The empty notice starts hidden and is set from the comment count once the first page
        // returns.
        noCommentFloorAdapter.notifyDataSet(false);
        // Comments are requested only after both comment adapters exist, so the list handler can
        // fill them.
        courseComment();
    }

    /**
     * Page size is fixed at 20, and callers must set currentPage to the wanted page before
     * calling.
     */
    public void courseComment() {
        HashMap<String, String> params = new HashMap<>();
        params.put("current", String.valueOf(currentPage));
        params.put("courseId", TextUtils.isEmpty(courseId) ? "" : courseId);
        params.put("size", String.valueOf(20));
        TaskHelper.post("31", UrlConf.COURSE_COMMENT_LIST, params, this);
    }

    private void notifyCourseCommentList(String data) {
        DataResult result = null;
        try {
            if (!TextUtils.isEmpty(data)) {
                result = JSON.parseObject(data, new TypeReference<DataResult<CourseCommentWrap>>() {
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        CourseCommentWrap comment = null == result ? null : (CourseCommentWrap) result.getData();
        List<CourseComment> commentList = null == comment ? null : comment.getRecords();
        // The page comes from the reply's "current", not from currentPage: "1" replaces the list,
        // while any other value, including "" when parsing failed, goes to loadMoreDataSet, so a
        // reply for page 3 is added after the rows already shown.
        String current = null == comment ? "" : comment.getCurrent();
        if (null != commentFloorAdapter) {
            if (TextUtils.equals("1", current)) {
                commentFloorAdapter.notifyDataSet(commentList);
            } else {
                commentFloorAdapter.loadMoreDataSet(commentList);
            }
        }
        if (null != noCommentFloorAdapter) {
            // The notice is shown only when the comment floor ends up with no items.
            noCommentFloorAdapter.notifyDataSet(null != commentFloorAdapter && commentFloorAdapter.getItemCount() <= 0);
        }

        // Only pages after the first scroll the list to its last position, 2000 ms after the
        // reply.
        if (1 < currentPage) {
            binding.pagePull.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The item count is read when the delayed task runs, not when the reply
                    // arrived.
                    scrollToAppointPosition(binding.contentList, parentAdapter.getItemCount() - 1);
                }
            }, 2000);
        }
    }

    /**
     * 滚动到列表中的指定位置
     *
     * @param mListView 列表
     * @param position  目标位置
     */
    public void scrollToAppointPosition(RecyclerView mListView, int position) {
        // Negative positions, such as -1 from an empty adapter, and a null list are ignored.
        if (position < 0 || null == mListView) {
            return;
        }
        mListView.smoothScrollToPosition(position);
        RecyclerView.LayoutManager layoutManager = mListView.getLayoutManager();
        // After the smooth scroll starts, the jump with offset 0 puts the target at the top at
        // once; the cast holds for this screen because VirtualLayoutManager extends
        // LinearLayoutManager.
        if (layoutManager != null) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        }
    }

}
