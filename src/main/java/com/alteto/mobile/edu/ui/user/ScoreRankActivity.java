/*
 * Shows the signed-in user's credit ranking as a single list, fetched in one request with
 * pull-to-refresh and no paging. init sets up the list and sends the first request, and each pull
 * repeats it. The callback replaces the adapter's rows and stops the spinner.
 */
package com.alteto.mobile.edu.ui.user;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.ScoreRankAdapter;
import com.alteto.mobile.edu.bean.ScoreRank;
import com.alteto.mobile.edu.conf.UrlConf;
import com.alteto.mobile.edu.databinding.HodoActivityScoreRankBinding;
import com.alteto.mobile.edu.itf.OnTaskResultListener;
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

@Route(path = "/hodo/scoreRank")
public class ScoreRankActivity extends BaseHodoActivity {

    /**
     * Inflated in onCreate; every view access below goes through it.
     */
    private HodoActivityScoreRankBinding binding;

    private VirtualLayoutManager virtualManager;
    private ScoreRankAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HodoActivityScoreRankBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ARouter.getInstance().inject(this);
        StatusBarCompat.translucentStatusBar(this);
        StatusBarCompat.changeToLightStatusBar(this);
        // listener runs before init here, so the refresh header and refresh listener are in place
        // before the first request is sent.
        listener();
        init();
    }

    private void listener() {
        binding.hodoPageHeader.headerLeft.setOnClickListener(this);

        binding.swpRefresh.setRefreshHeader(new MaterialHeader(this).setColorSchemeResources(R.color.colorAccent, R.color.colorAccent, R.color.colorAccent, R.color.colorAccent));
        binding.swpRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getScoreRankList();
            }
        });
        // Load-more is off since one reply carries the whole ranking.
        binding.swpRefresh.setEnableLoadMore(false);
    }

    private void init() {
        // The status bar height goes onto the header's top padding, not the root's, so only the
        // header moves below the translucent status bar.
        binding.hodoPageHeader.getRoot().setPadding(binding.hodoPageHeader.getRoot().getPaddingLeft(), binding.hodoPageHeader.getRoot().getPaddingTop() + StatusBarHelper.statusBarHeight(this), binding.hodoPageHeader.getRoot().getPaddingRight(), binding.hodoPageHeader.getRoot().getPaddingBottom());
        binding.hodoPageHeader.headerTitle.setText(R.string.hodo_mycredit);

        virtualManager = new VirtualLayoutManager(this);
        binding.rvScoreRank.setLayoutManager(virtualManager);
        RecyclerView.RecycledViewPool mViewPool = new RecyclerView.RecycledViewPool();
        binding.rvScoreRank.setRecycledViewPool(mViewPool);
        // View type 0 keeps up to 10 recycled rows.
        mViewPool.setMaxRecycledViews(0, 10);
        mAdapter = new ScoreRankAdapter(this, new LinearLayoutHelper());
        binding.rvScoreRank.setAdapter(mAdapter);

        getScoreRankList();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.header_left) {
            finish();
        }
    }

    /**
     * Posts only the user id; the reply body is read directly as a JSON array of ScoreRank, with
     * no DataResult unwrapping.
     */
    private void getScoreRankList() {
        HashMap<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("userId", MMKVHelper.userId());
        TaskHelper.post(ScoreRankActivity.class.getSimpleName(), UrlConf.GET_CREDITRANK_LIST, JsonResolver.getBeanToJson(bodyMap), new OnTaskResultListener() {
            @Override
            public void onTaskResultSuccess(String successCode, String sucessInfo, String resultJson) {
                // Skips all view work once the activity is finishing.
                if (isFinishing()) return;
                List<ScoreRank> list = JsonResolver.getJsonToList(resultJson, ScoreRank.class);
                // An empty list clears the previous items, an unreadable reply (null) keeps them.
                // This screen has no empty placeholder.
                if (list != null) {
                    mAdapter.addDatasAfterClear(list);
                }
                binding.swpRefresh.finishRefresh();
            }

            @Override
            public void onTaskResultError(String errorCode, String errorInfo, String resultJson) {
                if (isFinishing()) return;
                // A failed request only stops the spinner; rows already shown stay.
                binding.swpRefresh.finishRefresh();
            }
        });
    }

}
