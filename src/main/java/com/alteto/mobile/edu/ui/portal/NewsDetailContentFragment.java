/*
 * Shows one news item's comment list, fetched page by page and shown in a pull-to-refresh list.
 * Refresh or load-more gestures, or the host's onRefreshPage/onMorePage calls, set currentPage and
 * call newsContent(), which posts a request tagged "25". onTaskResultSuccess routes the reply to
 * notifyNewsContent(), which replaces or appends adapter rows. Item taps go to the
 * OnPlayChapterListener set by the host, so setOnPlayChapterListener must be called for taps to
 * have any effect.
 */
package com.alteto.mobile.edu.ui.portal;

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
import com.alteto.mobile.edu.adapter.NewsContentListAdapter;
import com.alteto.mobile.edu.bean.DataResult;
import com.alteto.mobile.edu.bean.NewsContent;
import com.alteto.mobile.edu.bean.NewsContentWrap;
import com.alteto.mobile.edu.conf.UrlConf;
import com.alteto.mobile.edu.databinding.HodoFragmentNewsDetailContentBinding;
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

public class NewsDetailContentFragment extends BaseHodoFragment implements
        OnItemActionListener<NewsContent>, OnTaskResultListener, OnRefreshLoadMoreListener,
        OnMorePageListener {

    /**
     * 1-based page number sent as "current". It is moved before each request is sent, and rolled
     * back only by onTaskResultError.
     */
    private long currentPage = 1;
    private String newsId;
    private HodoFragmentNewsDetailContentBinding binding;
    private NewsContentListAdapter newsContentListAdapter;

    /**
     * Set by the host; while it is null, item actions are dropped.
     */
    private OnPlayChapterListener<NewsContent> onPlayChapterListener;

    /**
     * Arguments should carry "newsId"; init() reads it after the view is created.
     */
    public static NewsDetailContentFragment newInstance(Bundle arguments) {
        NewsDetailContentFragment fragment = new NewsDetailContentFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public void setOnPlayChapterListener(OnPlayChapterListener<NewsContent> onPlayChapterListener) {
        this.onPlayChapterListener = onPlayChapterListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = HodoFragmentNewsDetailContentBinding.inflate(inflater, container, false);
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
        // Drops the binding so the view hierarchy is not held after the view is gone.
        binding = null;
    }

    @Override
    public void onItemAction(String flag, String actionType, int position, NewsContent item) {
        if (null != onPlayChapterListener) {
            onPlayChapterListener.onPlayChapter(flag, item);
        }
    }

    @Override
    public void onTaskResultSuccess(String tag, String actionType, String payload) {
        // A reply can arrive after the host activity starts finishing, so it is ignored then.
        if (null == getActivity() || getActivity().isFinishing()) {
            return;
        }
        switch (tag) {
            case "25": {
                notifyNewsContent(payload);
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onTaskResultError(String tag, String actionType, String errorPayload) {
        // Undoes the increment made by a failed load-more so the next attempt asks for the same
        // page. For example, a failed request for page 3 leaves currentPage at 2. Page 1 is never
        // decremented.
        if (TextUtils.equals("25", tag) && currentPage > 1) {
            currentPage -= 1;
        }

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        currentPage += 1;
        newsContent();
        // Closes the footer after a fixed 2000 ms, not when the response arrives.
        refreshLayout.finishLoadMore(2000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        currentPage = 1;
        newsContent();
        // Same fixed 2000 ms close for the header, independent of the request's outcome.
        refreshLayout.finishRefresh(2000);
    }

    @Override
    public void onRefreshPage() {
        this.currentPage = 1;
        newsContent();
    }

    @Override
    public void onMorePage() {
        this.currentPage += 1;
        newsContent();
    }

    private void listener() {
        binding.pagePull.setOnRefreshLoadMoreListener(this);
    }

    private void init() {
        Bundle arguments = getArguments();
        // An absent "newsId" becomes ""; a bundle without the key yields null, which newsContent()
        // also sends as "".
        newsId = null == arguments ? "" : arguments.getString("newsId");
        binding.pagePull.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.pagePull.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Blocks touches on the list while a refresh or load-more is running.
        binding.pagePull.setDisableContentWhenLoading(true);
        binding.pagePull.setDisableContentWhenRefresh(true);
        // Load-more runs only on an explicit pull, not on reaching the list end.
        binding.pagePull.setEnableAutoLoadMore(false);
        binding.contentList.setItemAnimator(null);
        binding.contentList.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        newsContentListAdapter = new NewsContentListAdapter(getActivity(), this);
        binding.contentList.setAdapter(newsContentListAdapter);
        // First fetch uses page 1 from the field's initial value.
        newsContent();
    }

    private void newsContent() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", MMKVHelper.userId());
        params.put("newsId", TextUtils.isEmpty(newsId) ? "" : newsId);
        params.put("flag", "0");
        params.put("current", String.valueOf(currentPage));
        // Fixed page size of 20 rows.
        params.put("size", String.valueOf(20));
        // The "25" tag is what onTaskResultSuccess and onTaskResultError match to recognise this
        // reply.
        TaskHelper.post("25", UrlConf.HOME_NEWS_CONTENT_COMMENT_LIST, params, this);
    }

    /**
     * Parses the payload as DataResult<NewsContentWrap>. An empty payload or a parse exception
     * leaves dataResult null.
     */
    private void notifyNewsContent(String payload) {
        DataResult<NewsContentWrap> dataResult = null;
        try {
            if (!TextUtils.isEmpty(payload)) {
                dataResult = JSON.parseObject(payload,
                        new TypeReference<DataResult<NewsContentWrap>>() {
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        NewsContentWrap newsContentWrap = null == dataResult ? null : dataResult.getData();
        List<NewsContent> records = null == newsContentWrap ? null : newsContentWrap.getRecords();
        // Uses the page number echoed by the server, not currentPage. For example, a refresh sends
        // current=1 and the reply says "1", so the rows are replaced. A load-more sending 2 gets
        // "2" back, so the rows are appended. A failed parse gives "", which takes the append path
        // with null records.
        if (TextUtils.equals("1", null == newsContentWrap ? "" : newsContentWrap.getCurrent())) {
            newsContentListAdapter.notifyDataSet(records);
        } else {
            newsContentListAdapter.loadMoreDataSet(records);
        }
    }

}
