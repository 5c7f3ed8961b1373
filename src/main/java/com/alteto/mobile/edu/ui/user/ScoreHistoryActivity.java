/*
 * Lists the signed-in user's credit score history ten records at a time, with pull-to-refresh and
 * load-more. Startup and each pull ask for page 1 and replace the list, while load-more asks for
 * the page held in the page field and appends. The response callback advances that field and tells
 * the refresh layout when the last page is reached. onFinish then stops both spinners and switches
 * between the list and the empty placeholder.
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
import com.alteto.mobile.edu.adapter.ScoreHistoryAdapter;
import com.alteto.mobile.edu.bean.DataResult;
import com.alteto.mobile.edu.bean.MultifyPageResult;
import com.alteto.mobile.edu.bean.ScoreHistory;
import com.alteto.mobile.edu.conf.UrlConf;
import com.alteto.mobile.edu.databinding.HodoActivityScoreHistoryBinding;
import com.alteto.mobile.edu.itf.OnTaskResultListener;
import com.alteto.mobile.edu.util.AppUtil;
import com.alteto.mobile.edu.util.JsonResolver;
import com.alteto.mobile.edu.util.MMKVHelper;
import com.alteto.mobile.edu.util.TaskHelper;
import com.alteto.mobile.kit.base.BaseHodoActivity;
import com.alteto.mobile.kit.util.StatusBarHelper;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

import qiu.niorgai.StatusBarCompat;

@Route(path = "/hodo/scoreHistory")
public class ScoreHistoryActivity extends BaseHodoActivity {

    /**
     * Page size sent to the server, used again to detect the last page and as the recycled view
     * pool limit.
     */
    private static final int APP_PAGE_SIZE = 10;
    private HodoActivityScoreHistoryBinding binding;

    /**
     * Next page that load-more will request; it starts at 1 and is set to 2 after any first page
     * with records arrives.
     */
    private int page = 1;
    private VirtualLayoutManager virtualManager;
    private ScoreHistoryAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HodoActivityScoreHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ARouter.getInstance().inject(this);
        StatusBarCompat.translucentStatusBar(this);
        StatusBarCompat.changeToLightStatusBar(this);
        init();
        listener();
    }

    private void listener() {
        binding.hodoPageHeader.headerLeft.setOnClickListener(this);

        binding.swpRefresh.setRefreshHeader(new MaterialHeader(this).setColorSchemeResources(R.color.colorAccent, R.color.colorAccent, R.color.colorAccent, R.color.colorAccent));
        // A footer is added because this screen, unlike a refresh-only list, pages on load-more.
        binding.swpRefresh.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        binding.swpRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull resets paging so the reply replaces the list instead of appending to it.
                page = 1;
                getCreditList(page, APP_PAGE_SIZE);
            }
        });
        // Load-more requests the page stored in the field without changing it; the field only
        // advances when records come back, so a failed or empty load-more retries the same page
        // next time.
        binding.swpRefresh.setOnLoadMoreListener(refreshLayout -> getCreditList(page, APP_PAGE_SIZE));
    }

    private void init() {
        binding.getRoot().setPadding(binding.getRoot().getPaddingLeft(), binding.getRoot().getPaddingTop() + StatusBarHelper.statusBarHeight(this), binding.getRoot().getPaddingRight(), binding.getRoot().getPaddingBottom());
        binding.hodoPageHeader.headerTitle.setText(R.string.hodo_score_record);

        virtualManager = new VirtualLayoutManager(this);
        binding.rvScoreHistory.setLayoutManager(virtualManager);
        RecyclerView.RecycledViewPool mViewPool = new RecyclerView.RecycledViewPool();
        binding.rvScoreHistory.setRecycledViewPool(mViewPool);
        mViewPool.setMaxRecycledViews(0, APP_PAGE_SIZE);
        mAdapter = new ScoreHistoryAdapter(this, new LinearLayoutHelper());
        binding.rvScoreHistory.setAdapter(mAdapter);

        page = 1;
        getCreditList(page, APP_PAGE_SIZE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.header_left) {
            finish();
        }
    }

    /**
     * The page parameter is the page asked for and stays fixed inside the callback, while
     * ScoreHistoryActivity.this.page is the shared next-page counter.
     */
    private void getCreditList(int page, int size) {
        HashMap<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("userId", MMKVHelper.userId());
        bodyMap.put("current", page);
        bodyMap.put("size", size);
        TaskHelper.post(ScoreHistoryActivity.class.getSimpleName(), UrlConf.GET_CREDIT_LIST, JsonResolver.getBeanToJson(bodyMap), new OnTaskResultListener() {
            @Override
            public void onTaskResultSuccess(String successCode, String sucessInfo, String resultJson) {
                if (isFinishing()) return;
                DataResult result = JsonResolver.getJsonToDataResult(resultJson);
                if (result != null) {
                    MultifyPageResult<List<ScoreHistory>> multifyPageResult = JSON.parseObject((String) result.getData(), new TypeReference<MultifyPageResult<List<ScoreHistory>>>() {
                    });
                    // The last page is detected from the server's current page times ten. Current
                    // 3 with total 25 gives 30 >= 25, so load-more shows no more data; current 2
                    // gives 20 and allows another load.
                    if (multifyPageResult != null && multifyPageResult.getCurrent() * APP_PAGE_SIZE >= multifyPageResult.getTotal()) {
                        binding.swpRefresh.finishLoadMoreWithNoMoreData();
                    }
                    if (multifyPageResult == null || AppUtil.isListEmpty(multifyPageResult.getRecords())) {
                        // An empty page 1 clears the list; an empty later page leaves both the
                        // rows and the counter as they are.
                        if (page == 1) mAdapter.clearAllDatas();
                    } else {
                        // For page 1 the counter ends at 2 either way, whatever value it held when
                        // the request was sent.
                        if (page == 1) {
                            if (ScoreHistoryActivity.this.page == 1) {
                                ScoreHistoryActivity.this.page++;
                            } else {
                                ScoreHistoryActivity.this.page = 2;
                            }
                            mAdapter.addDatasAfterClear(multifyPageResult.getRecords());
                        } else {
                            // Each later page with records moves the counter on by one; for
                            // example, a reply for page 2 sets it to 3.
                            ScoreHistoryActivity.this.page++;
                            mAdapter.addDatas(multifyPageResult.getRecords());
                        }
                    }
                }
                onFinish();
            }

            @Override
            public void onTaskResultError(String errorCode, String errorInfo, String resultJson) {
                if (isFinishing()) return;
                onFinish();
            }

            public void onFinish() {
                binding.swpRefresh.finishRefresh();
                binding.swpRefresh.finishLoadMore();
                if (mAdapter == null || mAdapter.getItemCount() < 1) {
                    // With no rows, load-more is disabled so an empty list cannot be paged; it is
                    // re-enabled as soon as rows exist.
                    binding.swpRefresh.setEnableLoadMore(false);
                    binding.rvScoreHistory.setVisibility(View.GONE);
                    binding.hodoEmpty.getRoot().setVisibility(View.VISIBLE);
                    binding.hodoEmpty.defaultPlaceholderDesc.setText(R.string.hodo_default_no_scorehistory);
                    binding.hodoEmpty.defaultPlaceholderPhoto.setImageResource(R.mipmap.ic_default_no_collect);
                } else {
                    binding.swpRefresh.setEnableLoadMore(true);
                    binding.rvScoreHistory.setVisibility(View.VISIBLE);
                    binding.hodoEmpty.getRoot().setVisibility(View.GONE);
                }
            }
        });
    }

}
