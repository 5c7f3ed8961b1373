/*
 * Shows the current user's certificates as a paged list with pull-to-refresh and load-more. The
 * page field holds the next page to ask for; it is reset to 1 on refresh and moved forward only
 * when a response brings records. Tapping an item fetches that certificate's details and shows
 * them in a dialog that is created once and reused. The list is hidden while the dialog is up and
 * shown again on dismiss or on a detail request error. After each list response, onFinish switches
 * between the list and an empty placeholder from the adapter's item count.
 */
package com.alteto.mobile.edu.ui.user;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.MyCertificateAdapter;
import com.alteto.mobile.edu.bean.DataResult;
import com.alteto.mobile.edu.bean.MultifyPageResult;
import com.alteto.mobile.edu.bean.MyCertificate;
import com.alteto.mobile.edu.conf.UrlConf;
import com.alteto.mobile.edu.databinding.HodoActivityMycertificateBinding;
import com.alteto.mobile.edu.itf.OnTaskResultListener;
import com.alteto.mobile.edu.ui.dialog.MyCertificateDialog;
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

/**
 * 我的证书
 */
@Route(path = "/hodo/certificateList")
public class MyCertificateActivity extends BaseHodoActivity {
    /**
     * Used as the request size, in the no-more-data check and as the recycled view cap for view
     * type 0.
     */
    private static final int APP_PAGE_SIZE = 10;
    HodoActivityMycertificateBinding binding;

    /**
     * Next page to load; getCredit's own page parameter is the page that a given request asked
     * for.
     */
    private int page = 1;
    private MyCertificateAdapter mAdapter;
    private VirtualLayoutManager virtualManager;
    private MyCertificateDialog myCertificateDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = HodoActivityMycertificateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ARouter.getInstance().inject(this);
        StatusBarCompat.translucentStatusBar(this);
        StatusBarCompat.changeToLightStatusBar(this);

        init();
        listener();
    }

    /**
     * 初始化
     */
    private void init() {
        // Adds the status bar height to the top padding, since the status bar was made translucent
        // and content would otherwise sit under it.
        binding.getRoot().setPadding(
                binding.getRoot().getPaddingLeft(),
                binding.getRoot().getPaddingTop() + StatusBarHelper.statusBarHeight(this),
                binding.getRoot().getPaddingRight(),
                binding.getRoot().getPaddingBottom());

        binding.hodoPageHeader.headerTitle.setText(R.string.hodo_mycertificate);

        mAdapter = new MyCertificateAdapter(this, new LinearLayoutHelper());
        virtualManager = new VirtualLayoutManager(this);
        binding.rvCertList.setLayoutManager(virtualManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.rvCertList.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, APP_PAGE_SIZE);
        page = 1;
        binding.rvCertList.setAdapter(mAdapter);
        // The first load asks for page 1 from the reset field.
        getCredit(page, APP_PAGE_SIZE);
    }

    /**
     * 事件
     */
    private void listener() {
        mAdapter.setOnDialogClick(certId -> {
            // The dialog and its dismiss listener are built on first use only; later taps reuse
            // the same instance.
            if (null == myCertificateDialog) {
                myCertificateDialog = MyCertificateDialog.newInstance();
                myCertificateDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        binding.rvCertList.setVisibility(View.VISIBLE);
                    }
                });
            }

            getCreditDetail(certId);
            // The list stays hidden until the dialog is dismissed or the detail request fails.
            binding.rvCertList.setVisibility(View.GONE);
        });

        binding.hodoPageHeader.headerLeft.setOnClickListener(this);

        binding.swpRefresh.setRefreshHeader(
                new MaterialHeader(this)
                        .setColorSchemeResources(
                                R.color.colorAccent,
                                R.color.colorAccent,
                                R.color.colorAccent,
                                R.color.colorAccent
                        )
        );
        binding.swpRefresh.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        binding.swpRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Refresh resets to page 1, so the reply replaces the adapter data and not appends
                // to it.
                getCredit(page, APP_PAGE_SIZE);
            }
        });
        binding.swpRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Load-more asks for the stored next page, which is advanced only when a reply brings
            // records.
            getCredit(page, APP_PAGE_SIZE);
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
        }
    }

    /**
     * 证书列表
     **/
    private void getCredit(int page, int pageSize) {
        HashMap<String, Object> conditionParams = new HashMap<>();
        // The request body is JSON with the stored user id, the page number as "current" and the
        // page size as "size".
        conditionParams.put("userId", MMKVHelper.userId());
        conditionParams.put("current", page);
        conditionParams.put("size",pageSize);

        TaskHelper.post("UserProfileActivity",
                UrlConf.MYCERTIFICATE_LIST, JsonResolver.getBeanToJson(conditionParams), new OnTaskResultListener() {
                    @Override
                    public void onTaskResultSuccess(String type, String url, String json) {
                        // Replies that arrive after the activity started finishing are dropped
                        // before touching views.
                        if (isFinishing()) {
                            return;
                        }
                        DataResult result = JsonResolver.getJsonToDataResult(json);
                        MultifyPageResult<List<MyCertificate>> catcheLivePage = null;
                        if (null != result) {
                            // The reply's data is itself treated as a JSON string and parsed a
                            // second time into the paged type.
                            catcheLivePage = JSON.parseObject(
                                    (String) result.getData(),
                                    new TypeReference<MultifyPageResult<List<MyCertificate>>>() {
                                    }
                            );
                            if (null != catcheLivePage) {
                                // No more data once current pages times page size reaches the
                                // total; for current 2 and total 17, 20 >= 17 ends loading.
                                if (catcheLivePage.getCurrent() * APP_PAGE_SIZE >= catcheLivePage.getTotal()) {
                                    binding.swpRefresh.finishLoadMoreWithNoMoreData();
                                }
                            }
                            if ((null == catcheLivePage || AppUtil.isListEmpty(catcheLivePage.getRecords()))) {
                                if (page == 1) {
                                    // An empty first page clears old rows; an empty later page
                                    // leaves the list as it is.
                                    mAdapter.clearAllDatas();
                                }
                            } else {
                                if (page == 1) {
                                    if (MyCertificateActivity.this.page == 1) {
                                        MyCertificateActivity.this.page++;
                                    } else {
                                        // Whatever the field held, a non-empty first page always
                                        // leaves the next page at 2.
                                        MyCertificateActivity.this.page = 2;
                                    }
                                    mAdapter.addDatasAfterClear(catcheLivePage.getRecords());
                                } else {
                                    MyCertificateActivity.this.page++;
                                    mAdapter.addDatas(catcheLivePage.getRecords());
                                }
                            }
                        }
                        // Runs for every reply not dropped as finishing, including one that parsed
                        // to null, so the spinners always stop.
                        onFinish();
                    }

                    @Override
                    public void onTaskResultError(String type, String url, String e) {
                        if (isFinishing()) {
                            return;
                        }
                        onFinish();
                    }

                    public void onFinish() {
                        binding.swpRefresh.finishRefresh();
                        binding.swpRefresh.finishLoadMore();
                        if (null == mAdapter || mAdapter.getItemCount() < 1) {
                            // With no rows, load-more is turned off and the empty placeholder with
                            // its no-certificate text and image replaces the list.
                            binding.swpRefresh.setEnableLoadMore(false);
                            binding.rvCertList.setVisibility(View.GONE);
                            binding.hodoEmpty.getRoot().setVisibility(View.VISIBLE);
                            binding.hodoEmpty.defaultPlaceholderDesc.setText(R.string.hodo_default_no_certificate);
                            binding.hodoEmpty.defaultPlaceholderPhoto.setImageResource(R.mipmap.ic_default_no_collect);
                        } else {
                            binding.swpRefresh.setEnableLoadMore(true);
                            binding.rvCertList.setVisibility(View.VISIBLE);
                            binding.hodoEmpty.getRoot().setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 证书详情
     **/
    private void getCreditDetail(String certId) {
        HashMap<String, Object> conditionParams = new HashMap<>();
        // The detail request sends the certificate id under the key "cretId".
        conditionParams.put("cretId", certId);

        TaskHelper.post("UserProfileActivityDetail",
                UrlConf.MYCERTIFICATE_DETAIL, JsonResolver.getBeanToJson(conditionParams), new OnTaskResultListener() {
                    @Override
                    public void onTaskResultSuccess(String type, String url, String json) {
                        if (isFinishing()) {
                            return;
                        }
                        MyCertificate data = JsonResolver.getJsonToBean(json, MyCertificate.class);
                        if (null != data) {
                            // The dialog title joins real name and user name as
                            // "realName(userName)"; the other arguments are the exam name,
                            // certificate number and created time.
                            myCertificateDialog.setDialogArguments(data.getRealName() + "(" + data.getUserName() + ")", data.getExamName(), data.getCretNumber(), data.getCreatedTime());
                            myCertificateDialog.show(getSupportFragmentManager(), "Mycertificate");
                        }
                    }

                    @Override
                    public void onTaskResultError(String type, String Url, String e) {
                        if (isFinishing()) {
                            return;
                        }
                        // Shows the list again, since no dialog will appear to restore it on
                        // dismiss.
                        binding.rvCertList.setVisibility(View.VISIBLE);
                    }

                });
    }

}
