/*
 * Shows a course's chapter list in pages and passes chapter taps to a host through
 * OnPlayChapterListener. Requests go under task id "32" to the same URL the introduction fragment
 * uses, with paging parameters added. notifyCourseContent reads the directory part of the
 * response, replaces or appends list items based on currentPage, and updates the total-duration
 * label. currentPage is reset by the refresh paths, raised by the load-more paths, and lowered
 * when a later page fails. playNext, selectItem and getItem do nothing or return null until init
 * has created the adapter.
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
import com.alteto.mobile.edu.adapter.VideoContentListAdapter;
import com.alteto.mobile.edu.bean.DataResult;
import com.alteto.mobile.edu.bean.VideoContent;
import com.alteto.mobile.edu.bean.VideoContentWrap;
import com.alteto.mobile.edu.bean.VideoInfoWrap;
import com.alteto.mobile.edu.conf.UrlConf;
import com.alteto.mobile.edu.databinding.HodoFragmentVideoDetailContentBinding;
import com.alteto.mobile.edu.itf.OnItemActionListener;
import com.alteto.mobile.edu.itf.OnMorePageListener;
import com.alteto.mobile.edu.itf.OnPlayChapterListener;
import com.alteto.mobile.edu.itf.OnTaskResultListener;
import com.alteto.mobile.edu.util.MMKVHelper;
import com.alteto.mobile.edu.util.TaskHelper;
import com.alteto.mobile.kit.base.BaseHodoFragment;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;

//视频课程详情 目录
public class VideoCourseContentFragment extends BaseHodoFragment implements OnItemActionListener<VideoContent>, OnTaskResultListener, OnRefreshLoadMoreListener, OnMorePageListener {
    //目录适配器
    private VideoContentListAdapter videoContentListAdapter;
    //课程id
    private String courseId;
    //布局
    private HodoFragmentVideoDetailContentBinding binding;
    //分页页码
    private long currentPage = 1L;
    //课程目录回调
    private OnPlayChapterListener<VideoContent> onPlayChapterListener;

    /**
     * The host sets this listener to receive chapter taps; without it, onItemAction drops them.
     */
    public void setOnPlayChapterListener(OnPlayChapterListener<VideoContent> onPlayChapterListener) {
        this.onPlayChapterListener = onPlayChapterListener;
    }

    public static VideoCourseContentFragment newInstance(Bundle args) {
        VideoCourseContentFragment fragment = new VideoCourseContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HodoFragmentVideoDetailContentBinding.inflate(inflater, container, false);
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
        // Only the binding is cleared. The adapter field survives, so playNext, selectItem and
        // getItem still reach it after the view is destroyed.
        binding = null;
    }

    /**
     * Passes the adapter's action and item to the host; position and tag are not passed on.
     */
    @Override
    public void onItemAction(String action, String tag, int position, VideoContent item) {
        if(onPlayChapterListener != null){
            onPlayChapterListener.onPlayChapter(action, item);
        }
    }

    @Override
    public void onTaskResultSuccess(String taskId, String tag, String data) {
        if(getActivity() == null || getActivity().isFinishing() || binding == null){
            return;
        }
        switch (taskId){
            case "32":
                notifyCourseContent(data);
                break;
        }
    }

    /**
     * No activity or binding check is needed, because only currentPage changes. For example, a
     * failed request for page 3 sets it back to 2.
     */
    @Override
    public void onTaskResultError(String taskId, String tag, String reason) {
        // A failed next page is asked for again on the following pull-up.
        if("32".equals(taskId) && currentPage > 1L){
            currentPage--;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // finishLoadMore(2000) stops the footer after two seconds, regardless of when the response
        // arrives.
        currentPage++;
        courseContent();
        refreshLayout.finishLoadMore(2000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        currentPage = 1L;
        courseContent();
        refreshLayout.finishRefresh(2000);
    }

    /**
     * These are host-driven refresh and next-page calls, matching onRefresh and onLoadMore without
     * finishing any pull animation.
     */
    @Override
    public void onRefreshPage() {
        currentPage = 1L;
        courseContent();
    }

    @Override
    public void onMorePage() {
        currentPage++;
        courseContent();
    }

    private void listener() {
        binding.pagePull.setOnRefreshLoadMoreListener(this);
    }

    private void init() {
        courseId = getArguments() == null ? "" : getArguments().getString("courseId");

        binding.pagePull.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.pagePull.setRefreshFooter(new ClassicsFooter(getActivity()));
        binding.pagePull.setDisableContentWhenLoading(true);
        binding.pagePull.setDisableContentWhenRefresh(true);
        // Auto load-more is off, so a new page is requested only by a pull-up or onMorePage.
        binding.pagePull.setEnableAutoLoadMore(false);
        binding.contentList.setItemAnimator(null);
        binding.contentList.setLayoutManager(new LinearLayoutManager(getActivity()));
        videoContentListAdapter = new VideoContentListAdapter(getActivity(), this);
        binding.contentList.setAdapter(videoContentListAdapter);
        courseContent();
    }

    /**
     * Posts under the same task id and URL as the introduction request, adding current and a page
     * size of 20. The result returns through onTaskResultSuccess.
     */
    private void courseContent() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", MMKVHelper.userId());
        map.put("courseId", TextUtils.isEmpty(courseId) ? "" : courseId);
        map.put("videoId", "");
        map.put("current", String.valueOf(currentPage));
        map.put("size", String.valueOf(20));
        TaskHelper.post("32", UrlConf.COURSE_BRIEF, map, this);
    }

    private void notifyCourseContent(String json) {
        DataResult<VideoInfoWrap> dataResult = null;
        try {
            // A missing, empty or unparseable body leaves dataResult null, so the list becomes
            // null and the duration becomes empty.
            dataResult = TextUtils.isEmpty(json) ? null : JSON.parseObject(json, new TypeReference<DataResult<VideoInfoWrap>>() {});
        }catch (Exception e){
            e.printStackTrace();
        }
        VideoInfoWrap videoInfoWrap = dataResult == null ? null : dataResult.getData();
        VideoContentWrap videoContentWrap = videoInfoWrap == null ? null : videoInfoWrap.getDirectoryVO();
        List<VideoContent> contentList = videoContentWrap != null ? videoContentWrap.getDirectoryDetialVOList() : null;
        String totalDuration = videoContentWrap == null ? "" : videoContentWrap.getVideoTotalTime();
        // The first page replaces the adapter's list; a later page is added after it.
        if (currentPage == 1L) {
            // The branch uses the local currentPage, not a page number taken from the response.
            videoContentListAdapter.notifyDataSet(contentList);
        } else {
            videoContentListAdapter.loadMoreDataSet(contentList);
        }
        // The duration label is rewritten for every page, with an empty value when the directory
        // part is missing.
        binding.detailVideoDuration.setText(getString(R.string.hodo_total_duration, totalDuration));
    }

    //播放下一个视频
    public void playNext(){
        // Returns quietly before init has created the adapter.
        if(videoContentListAdapter == null){
            return ;
        }
        //播放完所有视频，需要重新分页
        if(videoContentListAdapter.isAllPlayFinish()){
            // When the adapter reports every chapter played, paging restarts from page 1 and the
            // list is requested again. adapter.playNext is still called right after that request
            // is posted.
            currentPage = 1L;
            courseContent();
        }
        videoContentListAdapter.playNext();
    }

    //选中视频的某一节
    public void selectItem(String itemId){
        if(videoContentListAdapter == null){
            return;
        }
        videoContentListAdapter.selectItem(itemId);
    }

    //获取指定位置节的详细信息
    public VideoContent getItem(int position){
        if(videoContentListAdapter == null){
            return null;
        }
        // Returns null before the adapter exists; otherwise the adapter decides what any position
        // returns.
        return videoContentListAdapter.getItem(position);
    }
}
