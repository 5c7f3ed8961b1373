/*
 * Shows the signed-in user's offline training list, split into this week's and next week's
 * entries, with pull-to-refresh and no paging. onCreate builds the view, then init sets up the
 * list and sends the first request, and listener wires the back button and the refresh header.
 * Each request, whether from startup or a pull, goes through getList. Its callback fills the
 * shared adapter, then onFinish stops the refresh spinner and picks between the list and the empty
 * placeholder.
 */
package com.alteto.mobile.edu.ui.user;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.OfflineTrainingAdapter;
import com.alteto.mobile.edu.bean.DataResult;
import com.alteto.mobile.edu.bean.OfflineTrain;
import com.alteto.mobile.edu.conf.UrlConf;
import com.alteto.mobile.edu.databinding.HodoActivityOfflineTrainingBinding;
import com.alteto.mobile.edu.itf.OnTaskResultListener;
import com.alteto.mobile.edu.util.AppUtil;
import com.alteto.mobile.edu.util.JsonResolver;
import com.alteto.mobile.edu.util.MMKVHelper;
import com.alteto.mobile.edu.util.TaskHelper;
import com.alteto.mobile.kit.base.BaseHodoActivity;
import com.alteto.mobile.kit.util.StatusBarHelper;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

import qiu.niorgai.StatusBarCompat;

/**
 * Registered with ARouter under this path, so other screens open it by route rather than by class.
 */
@Route(path = "/hodo/offlineTraining")
public class OfflineTrainingActivity extends BaseHodoActivity {

    /**
     * View binding inflated in onCreate; every method below reaches the views through it, so none
     * of them may run before setContentView.
     */
    private HodoActivityOfflineTrainingBinding binding;

    private VirtualLayoutManager virtualManager;
    /**
     * Holds the rows shown on screen; getList replaces or extends its data, and onFinish reads its
     * item count to choose between the list and the placeholder.
     */
    private OfflineTrainingAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HodoActivityOfflineTrainingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ARouter.getInstance().inject(this);
        // The status bar is made translucent, so content would draw under it; init adds the status
        // bar height to the root's top padding to push the page below it.
        StatusBarCompat.translucentStatusBar(this);
        StatusBarCompat.changeToLightStatusBar(this);
        init();
        listener();
    }

    private void listener() {
        binding.hodoPageHeader.headerLeft.setOnClickListener(this);

        binding.swpRefresh.finishRefresh();
        // The same accent colour is passed four times, so the spinner does not cycle through
        // colours.
        binding.swpRefresh.setRefreshHeader(new MaterialHeader(this).setColorSchemeResources(R.color.colorAccent, R.color.colorAccent, R.color.colorAccent, R.color.colorAccent));
        binding.swpRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getList();
            }
        });
        // Load-more is off because the endpoint returns both weeks in one reply with no pages.
        binding.swpRefresh.setEnableLoadMore(false);
    }

    private void init() {
        binding.getRoot().setPadding(binding.getRoot().getPaddingLeft(), binding.getRoot().getPaddingTop() + StatusBarHelper.statusBarHeight(this), binding.getRoot().getPaddingRight(), binding.getRoot().getPaddingBottom());
        binding.hodoPageHeader.headerTitle.setText(R.string.hodo_offline_training);

        virtualManager = new VirtualLayoutManager(this);
        binding.rvScoreHistory.setLayoutManager(virtualManager);
        RecyclerView.RecycledViewPool mViewPool = new RecyclerView.RecycledViewPool();
        binding.rvScoreHistory.setRecycledViewPool(mViewPool);
        // View type 0 keeps up to 10 recycled row views in this pool.
        mViewPool.setMaxRecycledViews(0, 10);
        mAdapter = new OfflineTrainingAdapter(this, new LinearLayoutHelper());
        binding.rvScoreHistory.setAdapter(mAdapter);

        // The first load starts here, before listener has attached the refresh listener; a pull
        // later calls getList again.
        getList();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the header's back button closes the screen; other clicks reach only the base class
        // handler.
        if (v.getId() == R.id.header_left) {
            finish();
        }
    }

    /**
     * Posts the user id and rebuilds the list from the reply; each call, at startup or on a pull,
     * replaces the whole list rather than paging.
     */
    private void getList() {
        HashMap<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("userId", MMKVHelper.userId());
        TaskHelper.post("MsgListActivity", UrlConf.OFFLINE_COURSE_LIST, JsonResolver.getBeanToJson(bodyMap), new OnTaskResultListener() {
            @Override
            public void onTaskResultSuccess(String successCode, String sucessInfo, String resultJson) {
                // Once the activity is finishing, its views are not touched and the spinner is
                // left as it is.
                if (isFinishing()) return;
                DataResult result = JsonResolver.getJsonToDataResult(resultJson);
                // If the reply cannot be read into a DataResult, the list keeps its old rows and
                // only onFinish runs.
                if (result != null) {
                    // The reply's data field is itself a JSON string, parsed a second time into a
                    // map keyed by week name.
                    HashMap<String, List<OfflineTrain>> map = JSON.parseObject((String) result.getData(), new TypeReference<HashMap<String, List<OfflineTrain>>>() {
                    });
                    // A missing map or a missing key is treated like an empty group.
                    List<OfflineTrain> thisWeek = map == null ? null : map.get("thisWeek");
                    if (!AppUtil.isListEmpty(thisWeek)) {
                        // The first item of each group is flagged, "0" for this week and "1" for
                        // next week; only that first item is changed.
                        thisWeek.get(0).setFirst("0");
                        mAdapter.addDatasAfterClear(thisWeek);
                    }
                    List<OfflineTrain> nextWeek = map == null ? null : map.get("nextWeek");
                    if (!AppUtil.isListEmpty(nextWeek)) {
                        nextWeek.get(0).setFirst("1");
                        // Next week replaces the list only when this week had no entries;
                        // otherwise it is appended. The order is always this week, then next week.
                        // If both groups are empty, the adapter is cleared so the placeholder
                        // shows.
                        if (AppUtil.isListEmpty(thisWeek)) {
                            mAdapter.addDatasAfterClear(nextWeek);
                        } else {
                            mAdapter.addDatas(nextWeek);
                        }
                    } else if (AppUtil.isListEmpty(thisWeek)) {
                        mAdapter.clearAllDatas();
                    }
                }
                onFinish();
            }

            @Override
            public void onTaskResultError(String errorCode, String errorInfo, String resultJson) {
                // A failed request leaves the list as it was; onFinish still stops the spinner
                // and, if nothing was ever loaded, shows the placeholder.
                if (isFinishing()) return;
                onFinish();
            }

            public void onFinish() {
                binding.swpRefresh.finishRefresh();
                // The placeholder appears whenever the adapter holds no rows, so a first load that
                // fails and one that returns two empty weeks give the same empty screen.
                if (mAdapter == null || mAdapter.getItemCount() < 1) {
                    binding.rvScoreHistory.setVisibility(View.GONE);
                    binding.hodoEmpty.getRoot().setVisibility(View.VISIBLE);
                    binding.hodoEmpty.defaultPlaceholderDesc.setText(R.string.hodo_default_no_training);
                    binding.hodoEmpty.defaultPlaceholderPhoto.setImageResource(R.mipmap.ic_default_no_training);
                } else {
                    binding.rvScoreHistory.setVisibility(View.VISIBLE);
                    binding.hodoEmpty.getRoot().setVisibility(View.GONE);
                }
            }
        });
    }

}
