/*
 * Shows a paged list of course search results for the keyword passed in the fragment arguments,
 * and opens an article or video detail page when a result is tapped. init sets up the RecyclerView
 * and sends the first request. onRefreshPage and onMorePage set currentPage and call search, which
 * posts the request under action tag "14". The response comes back through onTaskResultSuccess to
 * notifySearchList, which replaces or extends the adapter's list and shows or hides the
 * empty-state placeholder. onTaskResultError undoes a page increment that failed, so the next
 * onMorePage asks for the same page again.
 */
package com.alteto.mobile.edu.ui.portal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.SearchResultVideoAdapter;
import com.alteto.mobile.edu.bean.DataResult;
import com.alteto.mobile.edu.bean.SearchRecord;
import com.alteto.mobile.edu.bean.SearchWrap;
import com.alteto.mobile.edu.conf.UrlConf;
import com.alteto.mobile.edu.databinding.HodoFragmentSearchResultVideoBinding;
import com.alteto.mobile.edu.itf.OnItemActionListener;
import com.alteto.mobile.edu.itf.OnMorePageListener;
import com.alteto.mobile.edu.itf.OnTaskResultListener;
import com.alteto.mobile.edu.util.MMKVHelper;
import com.alteto.mobile.edu.util.RouteHelper;
import com.alteto.mobile.edu.util.TaskHelper;
import com.alteto.mobile.kit.base.BaseHodoFragment;

import java.util.HashMap;
import java.util.List;

public class SearchResultVideoFragment extends BaseHodoFragment implements OnItemActionListener<SearchRecord>,
        OnMorePageListener, OnTaskResultListener {
    /**
     * Set in onCreateView and cleared in onDestroyView. A search response can arrive after the
     * view is gone, so notifySearchList checks it for null before touching any view.
     */
    private HodoFragmentSearchResultVideoBinding binding;
    private SearchResultVideoAdapter searchResultVideoAdapter;
    /**
     * 搜索关键词
     */
    private String searchWord = "";
    /**
     * 当前页数
     */
    private long currentPage = 1L;

    public static SearchResultVideoFragment newInstance(Bundle args) {
        SearchResultVideoFragment fragment = new SearchResultVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HodoFragmentSearchResultVideoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding = null;
    }

    @Override
    public void onItemAction(String type, String action, int position, SearchRecord searchRecord) {
        // A tap on a record with no id is ignored, because the detail pages are opened by
        // "courseId".
        if (searchRecord == null || TextUtils.isEmpty(searchRecord.getId())) {
            return;
        }

        Bundle args = new Bundle();
        args.putString("courseId", searchRecord.getId());
        String path = "";
        // The else-if gives article precedence: a record that reports both isArticle and isVideo
        // opens the article detail.
        if (searchRecord.isArticle()) {
            path = "/hodo/courseArticleDetail";
        } else if (searchRecord.isVideo()) {
            path = "/hodo/courseVideoDetail";
        }
        RouteHelper.route(path, args);
    }

    @Override
    public void onRefreshPage() {
        // Going back to page 1 makes the server answer with current "1", and notifySearchList then
        // replaces the list instead of appending to it.
        currentPage = 1L;
        search();
    }

    @Override
    public void onMorePage() {
        // currentPage advances before the request is sent, and onTaskResultError steps it back if
        // the request fails.
        currentPage++;
        search();
    }

    @Override
    public void onTaskResultSuccess(String action, String url, String data) {
        // Results that arrive after the host activity is gone or finishing are dropped before any
        // parsing or adapter work.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        switch (action) {
            // "14" is the tag that search passes to TaskHelper.post, so this case handles only
            // search responses.
            case "14":
                notifySearchList(data);
                break;

            default:
                break;
        }
    }

    @Override
    public void onTaskResultError(String action, String url, String data) {
        // Undoes the increment made in onMorePage. For example, a failure with currentPage at 3
        // sets it back to 2, so the next onMorePage requests page 3 again. The check stops it from
        // falling below 1.
        if ("14".equals(action) && currentPage > 1L) {
            currentPage--;
        }
    }

    private void init() {
        // Bundle.getString returns null when the key is absent, so searchWord can be null even
        // when arguments exist.
        searchWord = getArguments() == null ? "" : getArguments().getString("searchWord");
        // With no item animator, the adapter's updates appear without RecyclerView's default add
        // and change animations.
        binding.searchResultVideoList.setItemAnimator(null);
        binding.searchResultVideoList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        searchResultVideoAdapter = new SearchResultVideoAdapter(getActivity(), this);
        binding.searchResultVideoList.setAdapter(searchResultVideoAdapter);
        // The first request uses the initial currentPage of 1.
        search();
    }

    private void search() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", MMKVHelper.userId());
        params.put("current", String.valueOf(currentPage));
        // Each request asks for 20 records per page with a fixed searchType of "1"; only the page
        // number and keyword vary between calls.
        params.put("size", String.valueOf(20));
        params.put("keyWord", searchWord);
        params.put("searchType", "1");
        // This fragment is the listener, so the result comes back to onTaskResultSuccess or
        // onTaskResultError with action "14".
        TaskHelper.post("14", UrlConf.COURSE_SEARCH_RESULT_LIST, params, this);
    }

    private void notifySearchList(String data) {
        DataResult<SearchWrap> searchWrap = null;
        // Empty data or a parse exception leaves searchWrap null, and then both searchData and
        // records are null as well.
        try {
            if (!TextUtils.isEmpty(data)) {
                searchWrap = JSON.parseObject(data, new TypeReference<DataResult<SearchWrap>>(){});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        SearchWrap searchData = searchWrap == null ? null : searchWrap.getData();
        List<SearchRecord> records = searchData == null ? null : searchData.getRecords();
        // The choice between replace and append follows the page the server reports, not the local
        // currentPage. If the response could not be read, searchData is null, the comparison with
        // "1" fails, and loadMoreDataSet receives null.
        if (TextUtils.equals("1", searchData == null ? null : searchData.getCurrent())) {
            searchResultVideoAdapter.notifyDataSet(records);
        } else {
            searchResultVideoAdapter.loadMoreDataSet(records);
        }

        // The adapter is updated before this check, so it still receives the data after the view
        // is destroyed; only the placeholder handling is skipped.
        if (binding == null) {
            return;
        }

        // The placeholder is shown with the no-search image and text only when the adapter holds
        // no items after the update.
        if (searchResultVideoAdapter.getItemCount() <= 0) {
            binding.hodoPageDefault.getRoot().setVisibility(View.VISIBLE);
            binding.hodoPageDefault.defaultPlaceholderPhoto.setImageResource(R.mipmap.icon_default_no_search);
            binding.hodoPageDefault.defaultPlaceholderDesc.setText(R.string.hodo_default_no_search);
        } else {
            binding.hodoPageDefault.getRoot().setVisibility(View.GONE);
        }
    }
}
