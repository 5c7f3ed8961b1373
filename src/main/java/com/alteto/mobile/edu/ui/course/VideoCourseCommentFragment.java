/*
 * Shows a course's comments as a paged list with pull-to-refresh and pull-up loading. Each request
 * is sent under task id "31" with the current page and a page size of 20. Results come back
 * through onTaskResultSuccess or onTaskResultError. currentPage is shared state: the refresh paths
 * reset it to 1, the load-more paths raise it before requesting, and a failure rolls a later page
 * back. notifyCourseComment replaces or appends adapter data and shows the shared placeholder
 * whenever the adapter ends up empty.
 */
package com.alteto.mobile.edu.ui.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.VideoCommentListAdapter;
import com.alteto.mobile.edu.bean.CourseComment;
import com.alteto.mobile.edu.bean.CourseCommentWrap;
import com.alteto.mobile.edu.bean.DataResult;
import com.alteto.mobile.edu.conf.UrlConf;
import com.alteto.mobile.edu.databinding.HodoFragmentVideoDetailCommentBinding;
import com.alteto.mobile.edu.itf.OnItemActionListener;
import com.alteto.mobile.edu.itf.OnMorePageListener;
import com.alteto.mobile.edu.itf.OnTaskResultListener;
import com.alteto.mobile.edu.util.TaskHelper;
import com.alteto.mobile.kit.base.BaseHodoFragment;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;

//视频课程详情 评论
public class VideoCourseCommentFragment extends BaseHodoFragment implements OnItemActionListener<CourseComment>, OnTaskResultListener, OnRefreshLoadMoreListener, OnMorePageListener {
    //评论适配器
    private VideoCommentListAdapter videoCommentListAdapter;
    //课程id
    private String courseId;
    //布局
    private HodoFragmentVideoDetailCommentBinding binding;
    //分页页码
    private long currentPage = 1L;

    /**
     * The caller must put the course id under "courseId" in args, because init reads it from
     * there.
     */
    public static VideoCourseCommentFragment newInstance(Bundle args) {
        VideoCourseCommentFragment fragment = new VideoCourseCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HodoFragmentVideoDetailCommentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listener();
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the binding cleared, results that arrive after the view is gone are dropped by the
        // null check in both task callbacks.
        this.binding = null;
    }

    /**
     * Comment item actions from the adapter are received but ignored.
     */
    @Override
    public void onItemAction(String action, String tag, int position, CourseComment item) {

    }

    @Override
    public void onTaskResultSuccess(String taskId, String tag, String data) {
        // This is the same guard as in the error callback: no view is touched once the activity is
        // finishing or the binding is cleared.
        if(getActivity() == null || getActivity().isFinishing() || binding == null){
            return;
        }
        switch (taskId){
            case "31":
                notifyCourseComment(data);
                break;
        }
    }

    @Override
    public void onTaskResultError(String taskId, String tag, String reason) {
        if(getActivity() == null || getActivity().isFinishing() || binding == null){
            return;
        }
        switch (taskId){
            case "31":
                // A failed next page is asked for again on the following pull-up.
                if(currentPage > 1L){
                    currentPage--;
                }
                // After a failure, the placeholder shows only if nothing was loaded before, so a
                // failed later page keeps the comments already on screen.
                if(videoCommentListAdapter.getItemCount() <= 0){
                    binding.hodoPageDefault.getRoot().setVisibility(View.VISIBLE);
                    binding.hodoPageDefault.defaultPlaceholderPhoto.setImageResource(R.mipmap.icon_default_no_comment);
                    binding.hodoPageDefault.defaultPlaceholderDesc.setText(R.string.hodo_default_no_comment);
                }else{
                    binding.hodoPageDefault.getRoot().setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raising the page before the request means the next page number is sent.
        // finishLoadMore(2000) ends the footer animation after two seconds, whether or not the
        // response has arrived.
        currentPage++;
        courseComment();
        refreshLayout.finishLoadMore(2000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // This resets paging to the first page. notifyCourseComment then replaces rather than
        // appends, because the response reports page "1".
        currentPage = 1L;
        courseComment();
        refreshLayout.finishRefresh(2000);
    }

    /**
     * These follow the same paging steps as onRefresh and onLoadMore but have no RefreshLayout, so
     * no header or footer animation is finished.
     */
    @Override
    public void onRefreshPage() {
        currentPage = 1L;
        courseComment();
    }

    @Override
    public void onMorePage() {
        currentPage++;
        courseComment();
    }

    private void listener() {
        binding.pagePull.setOnRefreshLoadMoreListener(this);
    }

    private void init() {
        courseId = getArguments() == null ? "" : getArguments().getString("courseId");

        binding.pagePull.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.pagePull.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Content cannot be touched while a refresh or load runs. With auto load-more off, a new
        // page is requested only by an explicit pull-up or onMorePage.
        binding.pagePull.setDisableContentWhenLoading(true);
        binding.pagePull.setDisableContentWhenRefresh(true);
        binding.pagePull.setEnableAutoLoadMore(false);
        // With no item animator, replacing or appending data does not animate.
        binding.commentList.setItemAnimator(null);
        binding.commentList.setLayoutManager(new LinearLayoutManager(getActivity()));
        videoCommentListAdapter = new VideoCommentListAdapter(getActivity(), this);
        binding.commentList.setAdapter(videoCommentListAdapter);
        courseComment();
    }

    /**
     * This method is public and sends whatever currentPage holds at that moment, so callers must
     * set the page first.
     */
    public void courseComment() {
        HashMap<String, String> map = new HashMap<>();
        map.put("current", String.valueOf(currentPage));
        map.put("courseId", TextUtils.isEmpty(courseId) ? "" : courseId);
        map.put("size", String.valueOf(20));
        TaskHelper.post("31", UrlConf.COURSE_COMMENT_LIST, map, this);
    }

    private void notifyCourseComment(String json) {
        DataResult<CourseCommentWrap> dataResult = null;
        try {
            // A missing, empty or unparseable body leaves dataResult null.
            dataResult = TextUtils.isEmpty(json) ? null : JSON.parseObject(json, new TypeReference<DataResult<CourseCommentWrap>>() {
            });
        }catch (Exception e){
            e.printStackTrace();
        }
        CourseCommentWrap courseCommentWrap = dataResult == null ? null : dataResult.getData();
        List<CourseComment> list = courseCommentWrap == null ? null : courseCommentWrap.getRecords();
        //第一页替换数据，其余页追加数据
        if(TextUtils.equals("1", courseCommentWrap == null ? "" : courseCommentWrap.getCurrent())){
            // The branch is chosen by the "current" value in the response, not by currentPage. A
            // null wrap compares "" with "1", so a missing response takes the append branch with a
            // null list.
            videoCommentListAdapter.notifyDataSet(list);
        }else{
            videoCommentListAdapter.loadMoreDataSet(list);
        }
        //页面缺省处理
        if(videoCommentListAdapter.getItemCount() <= 0){
            binding.hodoPageDefault.getRoot().setVisibility(View.VISIBLE);
            binding.hodoPageDefault.defaultPlaceholderPhoto.setImageResource(R.mipmap.icon_default_no_comment);
            binding.hodoPageDefault.defaultPlaceholderDesc.setText(R.string.hodo_default_no_comment);
        }else{
            binding.hodoPageDefault.getRoot().setVisibility(View.GONE);
        }
    }
}
