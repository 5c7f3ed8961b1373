/*
 * Shows the signed-in user's exams as a paged list with pull-to-refresh and load-more. init sets
 * up the list and sends the first request, tagged "18", through TaskHelper. The response comes
 * back in onTaskResultSuccess and goes to notifyExamList, which parses the JSON and either
 * replaces or appends the adapter's data. currentPage is the one piece of state shared by
 * onRefresh, onLoadMore, onTaskResultError and examList, and it decides which page the next
 * request asks for. When an item calls back through onRoute, the exam web page opens for that exam
 * and the current user.
 */
package com.alteto.mobile.edu.ui.portal;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.ExamListAdapter;
import com.alteto.mobile.edu.bean.DataResult;
import com.alteto.mobile.edu.bean.Exam;
import com.alteto.mobile.edu.bean.ExamWrap;
import com.alteto.mobile.edu.conf.UrlConf;
import com.alteto.mobile.edu.databinding.HodoActivityExamListBinding;
import com.alteto.mobile.edu.itf.OnRouteListener;
import com.alteto.mobile.edu.itf.OnTaskResultListener;
import com.alteto.mobile.edu.util.MMKVHelper;
import com.alteto.mobile.edu.util.RouteHelper;
import com.alteto.mobile.edu.util.TaskHelper;
import com.alteto.mobile.kit.base.BaseHodoActivity;
import com.alteto.mobile.kit.util.StatusBarHelper;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;

import qiu.niorgai.StatusBarCompat;

/**
 * 考试列表
 */
@Route(path = "/hodo/examList")
public class ExamListActivity extends BaseHodoActivity implements OnRouteListener<Bundle>, OnTaskResultListener, OnRefreshLoadMoreListener {

    private HodoActivityExamListBinding binding;
    private ExamListAdapter examListAdapter;

    /**
     * 1-based page number sent as "current". Refresh resets it to 1, load-more raises it before
     * sending, and a failed request lowers it again. Example: on page 2, load-more sends page 3;
     * if that fails, the value goes back to 2 and the next load-more asks for 3 again.
     */
    private long currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HodoActivityExamListBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
        // 解析跳转 URI 中的参数
        ARouter.getInstance().inject(this);
        // 透明状态栏，深色状态栏文字
        StatusBarCompat.translucentStatusBar(this);
        StatusBarCompat.changeToLightStatusBar(this);

        // listener and init both use binding, so both must run after it is inflated above; init
        // also sends the first page request.
        listener();
        init();
    }

    // 点击事件
    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = v.getId();

        if (id == R.id.header_left) {
            finish();
        }
    }

    // 路由跳转
    @Override
    public void onRoute(String tag, String path, Bundle data) {
        // The adapter below receives this activity as its route listener, so item taps arrive
        // here. examId falls back to "" when the bundle lacks it. Each value is passed through
        // Uri.encode so characters such as '&' or spaces in a user name cannot break the query
        // string.
        RouteHelper.loadHtml(String.format("%s?examId=%s&userId=%s&userName=%s",
                "http://exam-host.example:21542/exam",
                Uri.encode(data.getString("examId", "")),
                Uri.encode(MMKVHelper.userId()),
                Uri.encode(MMKVHelper.userName())),
                true);
    }

    // 接口请求成功
    @Override
    public void onTaskResultSuccess(String urlId, String data, String extra) {
        // A response can arrive after the user has left the screen; the views are then skipped.
        if (isFinishing()) {
            return;
        }

        // urlId is the tag given to TaskHelper.post, so "18" only matches the request sent by
        // examList.
        switch (urlId) {
            case "18":
                notifyExamList(extra);
                break;
            default:
                break;
        }
    }

    // 接口请求失败
    @Override
    public void onTaskResultError(String urlId, String data, String extra) {
        // The page is never lowered below 1, so a failed first page or refresh leaves currentPage
        // at 1.
        if ("18".equals(urlId) && currentPage > 1) {
            currentPage--;
        }
    }

    // 上拉加载更多
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before examList so that the request carries the next page number.
        currentPage++;
        examList();
        // Closes the footer after a fixed 2000 ms, whether or not the response has arrived.
        refreshLayout.finishLoadMore(2000);
    }

    // 下拉刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        currentPage = 1;
        examList();
        refreshLayout.finishRefresh(2000);
    }

    // 事件监听
    private void listener() {
        binding.hodoPageHeader.headerLeft.setOnClickListener(this);

        binding.pagePull.setOnRefreshLoadMoreListener(this);
    }

    // 界面初始化
    private void init() {
        // The status bar is translucent, so its height is added to the top padding to keep the
        // header out from under it.
        binding.getRoot().setPadding(
                binding.getRoot().getPaddingLeft(),
                binding.getRoot().getPaddingTop() + StatusBarHelper.statusBarHeight(this),
                binding.getRoot().getPaddingRight(),
                binding.getRoot().getPaddingBottom());
        // 刷新头部
        binding.pagePull.setRefreshHeader(new ClassicsHeader(this));
        // 刷新尾部
        binding.pagePull.setRefreshFooter(new ClassicsFooter(this));

        binding.hodoPageHeader.headerTitle.setText(getString(R.string.hodo_exam_online));

        // 关闭默认动画
        binding.examList.setItemAnimator(null);
        // 设置列表布局
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false);
        binding.examList.setLayoutManager(layoutManager);
        // 设置考试列表适配器
        examListAdapter = new ExamListAdapter(this, this);
        binding.examList.setAdapter(examListAdapter);

        // 考试列表
        examList();
    }

    // 考试列表
    private void examList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", MMKVHelper.userId());
        params.put("current", String.valueOf(currentPage));
        // Fixed page size of 20 rows per request.
        params.put("size", String.valueOf(20));

        TaskHelper.post("18", UrlConf.EXAM_LIST, params, this);
    }

    // 考试列表(数据)
    private void notifyExamList(String json) {
        // result stays null when json is empty or parsing throws, and the null checks below then
        // carry the null through to the adapter.
        DataResult<ExamWrap> result = null;
        try {
            if (!TextUtils.isEmpty(json)) {
                result = JSON.parseObject(json, new TypeReference<DataResult<ExamWrap>>() {
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ExamWrap examWrap = result == null ? null : result.getData();
        List<Exam> exams = examWrap == null ? null : examWrap.getRecords();
        // Replace or append is chosen from the server's "current" field, not from currentPage.
        // Example: "1" replaces the list, while "2" appends to it. A missing wrapper compares ""
        // with "1" and takes the append branch with null records.
        if (TextUtils.equals("1", examWrap == null ? "" : examWrap.getCurrent())) {
            examListAdapter.notifyDataSet(exams);
        } else {
            examListAdapter.loadMoreDataSet(exams);
        }

        // 默认界面
        if (examListAdapter.getItemCount() <= 0) {
            binding.hodoPageDefault.getRoot().setVisibility(View.VISIBLE);
            binding.hodoPageDefault.defaultPlaceholderPhoto.setImageResource(R.mipmap.icon_default_no_exam);
            binding.hodoPageDefault.defaultPlaceholderDesc.setText(R.string.hodo_default_no_exam);
        } else {
            binding.hodoPageDefault.getRoot().setVisibility(View.GONE);
        }
    }

}
