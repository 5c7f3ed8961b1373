/*
 * Shows the user's offline training history as a paged list with pull-to-refresh. Each request
 * goes to STUDY_COURSE_LIST with flag "1", and the "offlineList" page is read out of the reply.
 * The field page holds the next page to ask for: init and refresh reset it to 1, each reply that
 * has records advances it, and load-more requests whatever it holds. Only the first load passes
 * isTotal, so only that load writes the total into tab 1 of CourseHistoryActivity. Tapping a row
 * routes to the training detail screen with the row's id.
 */
package com.alteto.mobile.edu.ui.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.CourseHistoryOfflineAdapter;
import com.alteto.mobile.edu.base.MultiItemTypeRecyAdapter;
import com.alteto.mobile.edu.bean.Course;
import com.alteto.mobile.edu.bean.DataResult;
import com.alteto.mobile.edu.bean.MultifyPageResult;
import com.alteto.mobile.edu.bean.OfflineTrain;
import com.alteto.mobile.edu.conf.UrlConf;
import com.alteto.mobile.edu.databinding.HodoFragmentCourseOfflineBinding;
import com.alteto.mobile.edu.itf.OnItemActionListener;
import com.alteto.mobile.edu.itf.OnTaskResultListener;
import com.alteto.mobile.edu.util.AppUtil;
import com.alteto.mobile.edu.util.JsonResolver;
import com.alteto.mobile.edu.util.MMKVHelper;
import com.alteto.mobile.edu.util.RouteHelper;
import com.alteto.mobile.edu.util.TaskHelper;
import com.alteto.mobile.kit.base.BaseHodoFragment;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseHistoryOfflineFragment extends BaseHodoFragment implements OnItemActionListener<OfflineTrain> {

    private HodoFragmentCourseOfflineBinding binding;
    private CourseHistoryOfflineAdapter mAdapter;
    /**
     * Next page number to request, starting at 1.
     */
    private int page = 1;
    /**
     * Page size sent with each request, and also the size used to decide when the last page has
     * been reached.
     */
    private final static int APP_PAGE_SIZE = 10;

    public static CourseHistoryOfflineFragment newInstance() {
        return new CourseHistoryOfflineFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HodoFragmentCourseOfflineBinding.inflate(inflater, container, false);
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
        // The fragment and any pending request outlive the view, and the request callbacks check
        // for this null before touching any view.
        binding = null;
    }

    private void init() {
        // Without an item animator, list clears and appends are shown at once rather than
        // animated.
        binding.courseOfflineList.setItemAnimator(null);
        binding.courseOfflineList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        //页面布局管理器
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        binding.courseOfflineList.setLayoutManager(layoutManager);
        mAdapter = new CourseHistoryOfflineAdapter(getActivity(), new LinearLayoutHelper());
        binding.courseOfflineList.setAdapter(mAdapter);
        page = 1;
        // This is the first load, with isTotal true so that the tab count is set; refresh and
        // load-more pass false.
        getOfflineList(page, APP_PAGE_SIZE, true);
        binding.swpRefresh.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeResources(R.color.colorAccent, R.color.colorAccent, R.color.colorAccent, R.color.colorAccent));
        binding.swpRefresh.setRefreshFooter(new ClassicsFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        //刷新控件监听
        binding.swpRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getOfflineList(page, APP_PAGE_SIZE, false);
            }
        });
        // Load-more requests page as it stands, and the last successful reply has already moved
        // page past the pages that are loaded.
        binding.swpRefresh.setOnLoadMoreListener(refreshLayout -> getOfflineList(page, APP_PAGE_SIZE, false));
        mAdapter.setOnItemClickListener(new MultiItemTypeRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("trainId", String.valueOf(mAdapter.getData(position).getId()));
                RouteHelper.route("/hodo/trainDetail", bundle);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void getOfflineList(int currentPage, int pageSize, boolean isTotal) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", MMKVHelper.userId());
        map.put("current", currentPage);
        map.put("size", pageSize);
        map.put("flag", "1");
        TaskHelper.post("CourseHistoryOnlineFragment", UrlConf.STUDY_COURSE_LIST, JsonResolver.getBeanToJson(map), new OnTaskResultListener() {
            @Override
            public void onTaskResultSuccess(String msg, String status, String data) {
                // The reply can arrive after the user has left or the view was destroyed.
                // Returning here skips every view update, including onFinish.
                if (getActivity() == null || getActivity().isFinishing() || binding == null) {
                    return;
                }
                DataResult resultBean = JsonResolver.getJsonToDataResult(data);
                if (resultBean != null) {
                    // The DataResult payload is itself a JSON string that maps list names to pages
                    // of Course records.
                    Map<String, MultifyPageResult<List<Course>>> entityMap = JSON.parseObject((String) resultBean.getData(), new TypeReference<HashMap<String, MultifyPageResult<List<Course>>>>() {
                    });
                    MultifyPageResult<List<Course>> resultBagPage = entityMap.get("offlineList");
                    if (resultBagPage != null) {
                        // The test uses the local page size, not one from the reply. With a total
                        // of 25, page 2 gives 20 < 25 and more loading stays on. Page 3 gives 30
                        // >= 25, and the footer shows that there is no more data.
                        if (resultBagPage.getCurrent() * APP_PAGE_SIZE >= resultBagPage.getTotal()) {
                            binding.swpRefresh.finishLoadMoreWithNoMoreData();
                        }
                    }
                    if (resultBagPage != null && !AppUtil.isListEmpty(resultBagPage.getRecords())) {
                        if (currentPage == 1) {
                            // Both branches leave page at 2, so after a first-page reply the next
                            // load-more asks for page 2.
                            page = page == 1 ? ++page : 2;
                            // A first page replaces the list, and a later page appends to it.
                            mAdapter.addDatasAfterClear(resultBagPage.getRecords());
                        } else {
                            page++;
                            mAdapter.addDatas(resultBagPage.getRecords());
                        }
                        if (isTotal) {
                            CourseHistoryActivity activity = (CourseHistoryActivity) getActivity();
                            if (activity != null) {
                                // -1 leaves the online tab's label unchanged.
                                activity.setTitleNumber(-1, resultBagPage.getTotal());
                            }
                        }
                    } else {
                        // An empty first page empties the list. An empty later page leaves both
                        // the loaded rows and page unchanged.
                        if (currentPage == 1) {
                            mAdapter.clearAllDatas();
                        }
                    }
                }
                // This is also reached when DataResult could not be parsed, so the refresh and
                // load-more spinners stop in that case too.
                onFinish();
            }

            @Override
            public void onTaskResultError(String msg, String status, String data) {
                if (getActivity() == null || getActivity().isFinishing() || binding == null) {
                    return;
                }
                onFinish();
            }

            public void onFinish() {
                binding.swpRefresh.finishRefresh();
                binding.swpRefresh.finishLoadMore();
                // Load-more is offered only once the list has at least one row, so an empty
                // history cannot be paged.
                if (mAdapter != null && mAdapter.getItemCount() >= 1) {
                    binding.swpRefresh.setEnableLoadMore(true);
                } else {
                    binding.swpRefresh.setEnableLoadMore(false);
                }
            }
        });
    }

    @Override
    public void onItemAction(String from, String action, int type, OfflineTrain train) {
    }
}
