/*
 * Lists training search results (request type "0") for the keyword in its arguments and opens a
 * training detail screen when a record is tapped. init, run from onViewCreated, configures the
 * list and posts page 1. onRefreshPage and onMorePage, invoked by the host activity, set
 * currentPage and post again. Replies tagged "14" reach onTaskResultSuccess, which parses them and
 * replaces or appends the adapter's data based on the page the server reports. onTaskResultError
 * undoes a failed page advance.
 */
package com.alteto.mobile.edu.ui.portal;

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
import com.alteto.mobile.edu.adapter.SearchResultTrainAdapter;
import com.alteto.mobile.edu.bean.DataResult;
import com.alteto.mobile.edu.bean.SearchRecord;
import com.alteto.mobile.edu.bean.SearchWrap;
import com.alteto.mobile.edu.conf.UrlConf;
import com.alteto.mobile.edu.databinding.HodoFragmentSearchResultTrainBinding;
import com.alteto.mobile.edu.itf.OnItemActionListener;
import com.alteto.mobile.edu.itf.OnMorePageListener;
import com.alteto.mobile.edu.itf.OnTaskResultListener;
import com.alteto.mobile.edu.util.MMKVHelper;
import com.alteto.mobile.edu.util.RouteHelper;
import com.alteto.mobile.edu.util.TaskHelper;
import com.alteto.mobile.kit.base.BaseHodoFragment;

import java.util.HashMap;
import java.util.List;

public class SearchResultTrainFragment extends BaseHodoFragment
        implements OnItemActionListener<SearchRecord>, OnMorePageListener, OnTaskResultListener {

    private HodoFragmentSearchResultTrainBinding binding;

    private SearchResultTrainAdapter searchResultTrainAdapter;
    /**
     * Filled in by init from the "searchWord" argument; it becomes null if that key is missing.
     */
    private String searchWord = "";
    /**
     * Page number starting at 1; the rollback in onTaskResultError keeps it in step with
     * successful requests.
     */
    private long currentPage = 1;

    /**
     * The bundle is kept as the fragment's arguments; only its "searchWord" entry is read here.
     */
    public static SearchResultTrainFragment newInstance(Bundle bundle) {
        SearchResultTrainFragment fragment = new SearchResultTrainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Not attached to the container here; the fragment manager adds the returned root.
        binding = HodoFragmentSearchResultTrainBinding.inflate(inflater, container, false);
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
        // Nulled so that replies arriving afterwards are dropped by the check in
        // onTaskResultSuccess.
        binding = null;

    }

    @Override
    public void onRefreshPage() {
        // Page 1 makes the reply replace the list rather than extend it.
        currentPage = 1;
        search();
    }

    @Override
    public void onMorePage() {
        // Example: page 1 becomes 2, and a failed request puts it back to 1.
        currentPage++;
        search();
    }

    @Override
    public void onItemAction(String type, String tag, int position, SearchRecord searchRecord) {
        Bundle bundle = new Bundle();
        // The record id is passed to the detail route under the key "trainId".
        bundle.putString("trainId", searchRecord.getId());
        RouteHelper.route("/hodo/trainDetail", bundle);
    }


    @Override
    public void onTaskResultSuccess(String token, String uuid, String message) {
        // Results can arrive after the host activity has started finishing or the view is gone,
        // and are then dropped.
        if (getActivity() == null || getActivity().isFinishing() || binding == null) {
            return;
        }
        // Only the search reply, token "14", is processed.
        switch (token) {
            case "14":
                notifySearchList(message);
                break;
        }
    }

    @Override
    public void onTaskResultError(String token, String uuid, String message) {
        // Reverses onMorePage's increment after a failed load-more; page 1 stays at 1.
        if ("14".equals(token) && currentPage > 1) {
            currentPage--;
        }
    }

    private void init() {
        searchWord = getArguments() == null ? "" : getArguments().getString("searchWord");
        // Animations are turned off for list updates.
        binding.searchResultTrainList.setItemAnimator(null);
        binding.searchResultTrainList
                .setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        searchResultTrainAdapter = new SearchResultTrainAdapter(getActivity(), this);
        binding.searchResultTrainList.setAdapter(searchResultTrainAdapter);

        // Initial request, using currentPage as it stands.
        search();
    }

    private void search() {
        HashMap<String, String> arguments = new HashMap<>();
        arguments.put("userId", MMKVHelper.userId());
        arguments.put("current", String.valueOf(currentPage));
        arguments.put("size", String.valueOf(20));
        arguments.put("keyWord", searchWord);
        // Type "0" selects this tab's results; the URL, token and page size of 20 are shared with
        // the other tabs.
        arguments.put("searchType", "0");
        TaskHelper.post("14", UrlConf.COURSE_SEARCH_RESULT_LIST, arguments, this);
    }

    private void notifySearchList(String message) {
        DataResult<SearchWrap> dataResult = null;
        try {
            // An empty message or a parse failure leaves dataResult null; the exception is only
            // logged.
            dataResult = TextUtils.isEmpty(message) ? null
                    : JSON.parseObject(message,
                    new TypeReference<DataResult<SearchWrap>>() {
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
        SearchWrap wrap = dataResult == null ? null : dataResult.getData();
        List<SearchRecord> records = wrap == null ? null : wrap.getRecords();
        // Example: a reply with current "1" replaces the list and one with "2" appends; a missing
        // wrap compares as "" and appends null records.
        if (TextUtils.equals("1", wrap == null ? "" : wrap.getCurrent())) {
            searchResultTrainAdapter.notifyDataSet(records);
        } else {
            searchResultTrainAdapter.loadMoreDataSet(records);
        }
        // If the adapter is empty after the update, the no-search placeholder is shown; otherwise
        // it is hidden.
        if (searchResultTrainAdapter.getItemCount() <= 0) {
            binding.hodoPageDefault.getRoot().setVisibility(View.VISIBLE);
            binding.hodoPageDefault.defaultPlaceholderPhoto.setImageResource(R.mipmap.icon_default_no_search);
            binding.hodoPageDefault.defaultPlaceholderDesc.setText(R.string.hodo_default_no_search);
        } else {
            binding.hodoPageDefault.getRoot().setVisibility(View.GONE);
        }
    }
}
