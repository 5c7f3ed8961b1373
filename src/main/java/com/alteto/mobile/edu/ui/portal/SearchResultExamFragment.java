/*
 * Lists exam search results (request type "3") for the keyword in its arguments and opens the
 * chosen exam as a web page. Data flows the same way as in the sibling result pages. init, run
 * from onViewCreated, posts the first page, and the host's refresh and load-more calls reset or
 * advance currentPage and post again. Replies tagged "14" come back to onTaskResultSuccess or
 * onTaskResultError. A successful reply is parsed into a SearchWrap and either replaces or extends
 * the adapter's data, depending on the page the server reports.
 */
package com.alteto.mobile.edu.ui.portal;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.SearchResultExamAdapter;
import com.alteto.mobile.edu.bean.DataResult;
import com.alteto.mobile.edu.bean.SearchRecord;
import com.alteto.mobile.edu.bean.SearchWrap;
import com.alteto.mobile.edu.conf.UrlConf;
import com.alteto.mobile.edu.databinding.HodoFragmentSearchResultExamBinding;
import com.alteto.mobile.edu.itf.OnItemActionListener;
import com.alteto.mobile.edu.itf.OnMorePageListener;
import com.alteto.mobile.edu.itf.OnTaskResultListener;
import com.alteto.mobile.edu.util.MMKVHelper;
import com.alteto.mobile.edu.util.RouteHelper;
import com.alteto.mobile.edu.util.TaskHelper;
import com.alteto.mobile.kit.base.BaseHodoFragment;

import java.util.HashMap;
import java.util.List;

public class SearchResultExamFragment extends BaseHodoFragment
        implements OnItemActionListener<SearchRecord>, OnMorePageListener, OnTaskResultListener {

    private HodoFragmentSearchResultExamBinding binding;
    private SearchResultExamAdapter searchResultExamAdapter;
    /**
     * Set in init from the "searchWord" argument; it becomes null there if the key is absent.
     */
    private String searchWord = "";
    /**
     * 1-based page number; onMorePage raises it before requesting and onTaskResultError lowers it
     * again on failure.
     */
    private long currentPage = 1;

    /**
     * Stores the bundle as arguments for init to read.
     */
    public static SearchResultExamFragment newInstance(Bundle bundle) {
        SearchResultExamFragment fragment = new SearchResultExamFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager attaches the returned root.
        binding = HodoFragmentSearchResultExamBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulled so that late replies are caught by the binding check in onTaskResultSuccess.
        binding = null;
    }

    @Override
    public void onItemAction(String type, String tag, int position, SearchRecord searchRecord) {
        // Taps on records that lack an id are ignored.
        if (searchRecord != null && !TextUtils.isEmpty(searchRecord.getId())) {
            Bundle bundle = new Bundle();
            bundle.putString("courseId", searchRecord.getId());
            // The record id becomes examId, alongside the stored user id and user name. Each value
            // is URL-encoded so that reserved characters survive in the query string. The bundle
            // serves only to carry the id to this point.
            RouteHelper.loadHtml(String.format("%s?examId=%s&userId=%s&userName=%s", "http://exam-host.example:21542/exam",
                    Uri.encode(bundle.getString("courseId")), Uri.encode(MMKVHelper.userId()),
                    Uri.encode(MMKVHelper.userName())), true);
        }
    }

    @Override
    public void onRefreshPage() {
        // Resets to page 1 so that the reply replaces the list.
        currentPage = 1;
        search();
    }

    @Override
    public void onMorePage() {
        // Example: page 3 becomes 4 for this request and returns to 3 if the request fails.
        currentPage++;
        search();
    }

    @Override
    public void onTaskResultSuccess(String token, String uuid, String message) {
        // binding is checked up front here, so a reply arriving after onDestroyView changes
        // nothing, including the adapter.
        if (getActivity() == null || getActivity().isFinishing() || binding == null) {
            return;
        }
        switch (token) {
            case "14":
                notifySearchList(message);
                break;
        }
    }

    private void init() {
        // getString returns null when the key is missing, overriding the "" default.
        searchWord = getArguments() == null ? "" : getArguments().getString("searchWord");
        binding.searchResultExamList.setItemAnimator(null);
        binding.searchResultExamList
                .setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        searchResultExamAdapter = new SearchResultExamAdapter(getActivity(), this);
        binding.searchResultExamList.setAdapter(searchResultExamAdapter);

        // The first request uses currentPage, which keeps its earlier value if the view is rebuilt
        // on the same instance.
        search();
    }

    private void search() {
        HashMap<String, String> arguments = new HashMap<>();
        arguments.put("userId", MMKVHelper.userId());
        arguments.put("current", String.valueOf(currentPage));
        arguments.put("size", String.valueOf(20));
        arguments.put("keyWord", searchWord);
        // Type "3" distinguishes this request; the URL, token and page size of 20 match the other
        // result tabs.
        arguments.put("searchType", "3");
        TaskHelper.post("14", UrlConf.COURSE_SEARCH_RESULT_LIST, arguments, this);
    }

    private void notifySearchList(String message) {
        DataResult<SearchWrap> dataResult = null;
        try {
            // An empty or unparsable reply leaves dataResult null; parse errors are only logged.
            dataResult = TextUtils.isEmpty(message) ? null
                    : JSON.parseObject(message,
                    new TypeReference<DataResult<SearchWrap>>() {
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
        SearchWrap wrap = dataResult == null ? null : dataResult.getData();
        List<SearchRecord> records = wrap == null ? null : wrap.getRecords();
        // A reported page of "1" replaces the data; anything else, including "" for a missing
        // wrap, appends.
        if (TextUtils.equals("1", wrap == null ? "" : wrap.getCurrent())) {
            searchResultExamAdapter.notifyDataSet(records);
        } else {
            searchResultExamAdapter.loadMoreDataSet(records);
        }
        // The no-results placeholder is shown only when the adapter is empty after the update.
        if (searchResultExamAdapter.getItemCount() <= 0) {
            binding.hodoPageDefault.getRoot().setVisibility(View.VISIBLE);
            binding.hodoPageDefault.defaultPlaceholderPhoto.setImageResource(R.mipmap.icon_default_no_search);
            binding.hodoPageDefault.defaultPlaceholderDesc.setText(R.string.hodo_default_no_search);
        } else {
            binding.hodoPageDefault.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void onTaskResultError(String token, String uuid, String message) {
        // Rolls back the load-more increment; the page never goes below 1.
        if ("14".equals(token) && currentPage > 1) {
            currentPage--;
        }
    }
}
