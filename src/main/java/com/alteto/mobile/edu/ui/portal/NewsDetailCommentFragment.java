/*
 * Shows the paged comment list for the news item whose id arrives in the "newsId" argument.
 * Pull-to-refresh, load-more and the OnMorePageListener calls each set currentPage and then call
 * newsComment, which posts under the tag "25" with the fragment as listener. A successful reply
 * replaces the list when the server reports page "1" and appends otherwise; after either, the
 * empty-comment placeholder is shown or hidden. A failed reply steps currentPage back so the page
 * that failed is asked for again next time.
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
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.NewsCommentListAdapter;
import com.alteto.mobile.edu.bean.DataResult;
import com.alteto.mobile.edu.bean.NewsComment;
import com.alteto.mobile.edu.bean.NewsCommentWrap;
import com.alteto.mobile.edu.conf.UrlConf;
import com.alteto.mobile.edu.databinding.HodoFragmentNewsDetailCommentBinding;
import com.alteto.mobile.edu.itf.OnItemActionListener;
import com.alteto.mobile.edu.itf.OnMorePageListener;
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

public class NewsDetailCommentFragment extends BaseHodoFragment implements OnItemActionListener<NewsComment>, OnRefreshLoadMoreListener, OnTaskResultListener, OnMorePageListener {
    private HodoFragmentNewsDetailCommentBinding binding;
    private NewsCommentListAdapter newsCommentListAdapter;
    private String newsId = "";
    // 当前页
    private long currentPage = 1;

    /**
     * The Bundle is expected to carry "newsId"; without arguments the id is empty.
     */
    public static NewsDetailCommentFragment newInstance(Bundle argument) {
        NewsDetailCommentFragment fragment = new NewsDetailCommentFragment();
        fragment.setArguments(argument);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HodoFragmentNewsDetailCommentBinding.inflate(inflater, container, false);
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
        // Clearing the binding makes replies that arrive after the view is gone return early at
        // the binding null checks.
        binding = null;
    }

    @Override
    public void onItemAction(String tag, String type, int position, NewsComment data) {

    }

    @Override
    public void onTaskResultSuccess(String tag, String type, String resultJson) {
        if (getActivity() == null || getActivity().isFinishing() || binding == null) return;
        switch (tag) {
            // "25" is the tag newsComment posts with, so only comment-list replies are handled.
            case "25":
                notifyNewsComment(resultJson);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTaskResultError(String tag, String type, String resultJson) {
        // Runs before the view guard so the counter stays right even without a view. For example,
        // a failed load-more of page 3 drops it back to 2, so the next load-more asks for 3 again;
        // page 1 is never lowered.
        if ("25".equals(tag) && currentPage > 1) currentPage -= 1;
        if (getActivity() == null || getActivity().isFinishing() || binding == null) return;
        switch (tag) {
            case "25":
                // A failure with nothing loaded shows the no-comment placeholder; otherwise the
                // existing comments stay visible.
                if (newsCommentListAdapter.getItemCount() <= 0) {
                    binding.hodoPageDefault.getRoot().setVisibility(View.VISIBLE);
                    binding.hodoPageDefault.defaultPlaceholderPhoto.setImageResource(R.mipmap.icon_default_no_comment);
                    binding.hodoPageDefault.defaultPlaceholderDesc.setText(R.string.hodo_default_no_comment);
                } else {
                    binding.hodoPageDefault.getRoot().setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request, and the error handler undoes this on failure.
        currentPage += 1;
        newsComment();
        // The footer spinner is closed after a 2000 ms delay, whether or not the reply has
        // arrived.
        refreshLayout.finishLoadMore(2000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        currentPage = 1;
        newsComment();
        refreshLayout.finishRefresh(2000);
    }

    @Override
    public void onRefreshPage() {
        currentPage = 1;
        newsComment();
    }

    @Override
    public void onMorePage() {
        currentPage += 1;
        newsComment();
    }

    private void listener() {
        binding.pagePull.setOnRefreshLoadMoreListener(this);
    }

    private void init() {
        // getString may still return null when the key is absent; newsComment sends "" in that
        // case.
        newsId = getArguments() == null ? "" : getArguments().getString("newsId");
        binding.pagePull.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.pagePull.setRefreshFooter(new ClassicsFooter(getActivity()));
        binding.pagePull.setDisableContentWhenLoading(true);
        binding.pagePull.setDisableContentWhenRefresh(true);
        // With auto load-more off, more comments load only when the user pulls up.
        binding.pagePull.setEnableAutoLoadMore(false);
        binding.commentList.setItemAnimator(null);
        binding.commentList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        newsCommentListAdapter = new NewsCommentListAdapter(getActivity(), this);
        binding.commentList.setAdapter(newsCommentListAdapter);
        // Initial fetch with currentPage 1.
        newsComment();
    }

    /**
     * 获取新闻评论
     */
    private void newsComment() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", MMKVHelper.userId());
        params.put("newsId", TextUtils.isEmpty(newsId) ? "" : newsId);
        params.put("flag", "1");
        params.put("current", String.valueOf(currentPage));
        // Page size is fixed at 20, and every value, including the page number, is sent as a
        // string.
        params.put("size", String.valueOf(20));
        TaskHelper.post("25", UrlConf.HOME_NEWS_CONTENT_COMMENT_LIST, params, this);
    }

    private void notifyNewsComment(String resultJson) {
        DataResult<NewsCommentWrap> resultBean = null;
        try {
            if (!TextUtils.isEmpty(resultJson)) {
                // An empty or unparseable reply leaves resultBean null.
                resultBean = JSON.parseObject(resultJson, new TypeReference<DataResult<NewsCommentWrap>>() {
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        NewsCommentWrap comment = resultBean == null ? null : resultBean.getData();
        List<NewsComment> list = comment == null ? null : comment.getRecords();
        // Replace or append is chosen from the page number in the reply, not from currentPage. A
        // reply without data compares "" with "1" and falls into the append branch with a null
        // list.
        if (TextUtils.equals("1", comment == null ? "" : comment.getCurrent())) {
            newsCommentListAdapter.notifyDataSet(list);
        } else {
            newsCommentListAdapter.loadMoreDataSet(list);
        }

        if (newsCommentListAdapter.getItemCount() <= 0) {
            binding.hodoPageDefault.getRoot().setVisibility(View.VISIBLE);
            binding.hodoPageDefault.defaultPlaceholderPhoto.setImageResource(R.mipmap.icon_default_no_comment);
            binding.hodoPageDefault.defaultPlaceholderDesc.setText(R.string.hodo_default_no_comment);
        } else {
            binding.hodoPageDefault.getRoot().setVisibility(View.GONE);
        }
    }
}
