/*
 * Shows this week's and next week's offline trainings in one RecyclerView built from vlayout
 * floors: a title floor and a train floor for each week, each kept under a floor code in floorList
 * and in parentAdapter. init builds the four floors and sends the first list request with task
 * code "19". The response comes back through onTaskResultSuccess or onTaskResultError, which fill
 * the train floors, drop the title of an empty week and toggle the empty-state placeholder.
 * Enrolling or cancelling posts task "21" or "22", and a successful reply reloads page 1.
 * Pull-to-refresh and an EventBus event with id 10002 also reload the list.
 */
package com.alteto.mobile.edu.ui.portal;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.OfflineTrainFloorAdapter;
import com.alteto.mobile.edu.adapter.SubjectTitleFloorAdapter;
import com.alteto.mobile.edu.bean.AppEvent;
import com.alteto.mobile.edu.bean.DataResult;
import com.alteto.mobile.edu.bean.SubjectTitle;
import com.alteto.mobile.edu.bean.Train;
import com.alteto.mobile.edu.bean.TrainWrap;
import com.alteto.mobile.edu.conf.UrlConf;
import com.alteto.mobile.edu.databinding.HodoActivityTrainListBinding;
import com.alteto.mobile.edu.itf.OnItemActionListener;
import com.alteto.mobile.edu.itf.OnRouteListener;
import com.alteto.mobile.edu.itf.OnTaskResultListener;
import com.alteto.mobile.edu.util.AppUtil;
import com.alteto.mobile.edu.util.FloorLayoutHelper;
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qiu.niorgai.StatusBarCompat;

/**
 * 所有培训列表
 */
@Route(path = "/hodo/trainList")
public class TrainListActivity extends BaseHodoActivity implements OnItemActionListener<Train>, OnRouteListener<Bundle>, OnTaskResultListener, OnRefreshLoadMoreListener {

    /**
     * View binding inflated in onCreate; every view in this screen is reached through it.
     */
    private HodoActivityTrainListBinding binding;

    /**
     * Root adapter of the list; floors are added to and removed from it only through
     * FloorLayoutHelper, together with floorList, and its item count decides whether the
     * placeholder shows.
     */
    private DelegateAdapter parentAdapter;
    private VirtualLayoutManager virtualManager;

    /**
     * Floor code to adapter, in insertion order; it must stay in step with parentAdapter, and
     * notifyTrainList checks its keys to find title floors removed by an earlier load.
     */
    private LinkedHashMap<String, DelegateAdapter.Adapter> floorList = new LinkedHashMap<>();

    /**
     * 1-based page sent as "current"; reset to 1 on refresh and after a successful enroll or
     * cancel, and the error branch only reacts while it is 1.
     */
    private long currentPage = 1;

    /**
     * Set by addCurrentWeekTrain and addNextWeekTrain; empty until init has run.
     */
    private String thisWeekFloorCode = "", nextWeekFloorCode = "";
    /**
     * Set by addSubjectTitle according to its weekFlag.
     */
    private String thisWeekTitleFloorCode = "", nextWeekTitleFloorCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HodoActivityTrainListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarCompat.translucentStatusBar(this);
        StatusBarCompat.changeToLightStatusBar(this);
        // Listeners are attached before init sends the first request, so the back button and pull
        // gestures work from the start.
        listener();
        init();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int vId = v.getId();
        if (vId == R.id.header_left) {// 返回
            finish();
        }
    }

    @Override
    public void onItemAction(String itemType, String itemExtra, int itemPosition, Train trainItem) {
        // Unknown item types fall through and do nothing; for "1" and "2" a null item sends an
        // empty course id.
        switch (itemType) {
            case "1":// 报名
                trainEnroll(trainItem != null ? trainItem.getId() : "");
                break;
            case "2":// 取消报名
                trainCancelEnroll(trainItem != null ? trainItem.getId() : "");
                break;
            case "3":// 扫码
            case "4":
                RouteHelper.route("/hodo/scan");
                break;
            case "0":// 查看详情
                Bundle extras = new Bundle();
                extras.putString("trainId", trainItem.getId());
                RouteHelper.route("/hodo/trainDetail", extras);
                break;
        }
    }

    @Override
    public void onTaskResultSuccess(String taskCode, String taskExtra, String value) {
        // Results that arrive after the activity has started finishing are dropped, so no view is
        // touched on a closing screen.
        if (isFinishing()) {
            return;
        }
        // Each code matches the one passed to TaskHelper.post in trainList, trainEnroll and
        // trainCancelEnroll.
        switch (taskCode) {
            case "19":// 获取列表数据
                notifyTrainList(value);
                break;
            case "21":// 报名
                notifyTrainEnroll(value);
                break;
            case "22":// 取消报名
                notifyTrainCancelEnroll(value);
                break;
        }
    }

    @Override
    public void onTaskResultError(String taskCode, String taskExtra, String errorInfo) {
        // Only a failed list load on page 1 removes both week titles and shows the empty-state
        // placeholder; a failed enroll or cancel leaves the list as it is.
        if (1L == currentPage && "19".equals(taskCode)) {
            FloorLayoutHelper.removeFloorAdapter(parentAdapter, floorList, thisWeekTitleFloorCode);
            FloorLayoutHelper.removeFloorAdapter(parentAdapter, floorList, nextWeekTitleFloorCode);

            binding.hodoPageDefault.getRoot().setVisibility(View.VISIBLE);
            binding.hodoPageDefault.defaultPlaceholderPhoto.setImageResource(R.mipmap.icon_default_no_train);
            binding.hodoPageDefault.defaultPlaceholderDesc.setText(R.string.hodo_default_no_train);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request, so the request asks for the next page; for
        // example, after the first page, current becomes "2".
        currentPage += 1L;
        trainList();
        // Ends the footer animation after 2000 ms, whatever the timing of the response.
        refreshLayout.finishLoadMore(2000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Only page 1 is requested, and the whole list is rebound from that response.
        currentPage = 1L;
        trainList();
        refreshLayout.finishRefresh(2000);
    }

    /**
     * Required by OnRouteListener; routing here goes through RouteHelper directly.
     */
    @Override
    public void onRoute(String pagePath, String pageSchema, Bundle extras) {
    }

    private void listener() {
        binding.hodoPageHeader.headerLeft.setOnClickListener(this);
        binding.pagePull.setOnRefreshLoadMoreListener(this);
    }

    private void init() {
        // The status bar is made translucent in onCreate, so the header's top padding grows by the
        // status bar height to keep its content below the bar.
        binding.hodoPageHeader.getRoot().setPadding(
                binding.hodoPageHeader.getRoot().getPaddingLeft(),
                binding.hodoPageHeader.getRoot().getPaddingTop() + StatusBarHelper.statusBarHeight(this),
                binding.hodoPageHeader.getRoot().getPaddingRight(),
                binding.hodoPageHeader.getRoot().getPaddingBottom()
        );

        binding.pagePull.setRefreshHeader(new ClassicsHeader(this));
        binding.pagePull.setRefreshFooter(new ClassicsFooter(this));
        // 默认关闭上拉加载更多功能，仅开启下拉刷新功能
        binding.pagePull.setEnableLoadMore(false);

        // Touches on the list are ignored while a refresh or load more is running.
        binding.pagePull.setDisableContentWhenLoading(true);
        binding.pagePull.setDisableContentWhenRefresh(true);
        // 禁止列表滑到底部时自动加载更多
        binding.pagePull.setEnableAutoLoadMore(false);

        binding.hodoPageHeader.headerTitle.setText(R.string.hodo_search_result_train);

        // No item animations run when floors are added, removed or rebound.
        binding.trainList.setItemAnimator(null);
        virtualManager = new VirtualLayoutManager(this);
        binding.trainList.setLayoutManager(virtualManager);

        // @param  true 该组件中的多组件在取得它们自己管理的ViewType时都各自拥有相同的最大值，但是在缓存池中却遵循队列规定。
        // @param  false 该组建取得的每个ViewType都是独一无二的且大小相同的值，他们也拥有自己的缓存池。
        parentAdapter = new DelegateAdapter(virtualManager, true);
        binding.trainList.setAdapter(parentAdapter);

        // The shared pool keeps at most five recycled views each for types 3 and 7; the same
        // values 3 and 7 are passed to createFloorCode for the title and train floors.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        viewPool.setMaxRecycledViews(3, 5);
        viewPool.setMaxRecycledViews(7, 5);
        binding.trainList.setRecycledViewPool(viewPool);

        // Floors are added in this order: this week's title, this week's trains, next week's
        // title, next week's trains; notifyTrainList rebuilds them in the same order.
        addSubjectTitle(0);
        addCurrentWeekTrain();
        addSubjectTitle(1);
        addNextWeekTrain();

        // The first page is requested before the EventBus subscription is made.
        trainList();
        initNotification();
    }

    // 培训科目Title
    private void addSubjectTitle(int weekFlag) {
        // weekFlag 0 selects this week's code and the "本周" title; any other value selects next
        // week's code and "下周".
        String titleFloorCode = FloorLayoutHelper.createFloorCode(
                SubjectTitleFloorAdapter.class.getSimpleName(),
                3,
                weekFlag,
                0
        );
        if (weekFlag == 0) {
            thisWeekTitleFloorCode = titleFloorCode;
        } else {
            nextWeekTitleFloorCode = titleFloorCode;
        }

        SubjectTitleFloorAdapter adapter = new SubjectTitleFloorAdapter(this, this);
        FloorLayoutHelper.addFloorAdapter(parentAdapter, floorList, adapter, titleFloorCode);

        SubjectTitle subjectTitle = SubjectTitle.builder()
                .titleName(weekFlag == 0 ? "本周" : "下周")
                .titleAction("")
                .actionExtra("")
                .build();
        // The title is bound once here; later loads change only the train floors.
        adapter.notifyDataSet(subjectTitle);
    }

    // 本周线下培训列表
    private void addCurrentWeekTrain() {
        // Differs from next week's code only in the third argument, 0 here and 1 there.
        thisWeekFloorCode = FloorLayoutHelper.createFloorCode(
                OfflineTrainFloorAdapter.class.getSimpleName(),
                7,
                0,
                0
        );

        OfflineTrainFloorAdapter adapter = new OfflineTrainFloorAdapter(this, this);
        FloorLayoutHelper.addFloorAdapter(parentAdapter, floorList, adapter, thisWeekFloorCode);
    }

    // 下周线下培训列表
    private void addNextWeekTrain() {
        nextWeekFloorCode = FloorLayoutHelper.createFloorCode(
                OfflineTrainFloorAdapter.class.getSimpleName(),
                7,
                1,
                0
        );

        OfflineTrainFloorAdapter adapter = new OfflineTrainFloorAdapter(this, this);
        FloorLayoutHelper.addFloorAdapter(parentAdapter, floorList, adapter, nextWeekFloorCode);
    }

    // 关于培训的接口

    // 获取培训列表
    private void trainList() {
        // size is fixed at 20 rows per request, and userId comes from MMKVHelper.
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", MMKVHelper.userId());
        params.put("current", String.valueOf(currentPage));
        params.put("size", String.valueOf(20));
        // The reply reaches onTaskResultSuccess or onTaskResultError with code "19".
        TaskHelper.post("19", UrlConf.TRAIN_LIST, params, this);
    }

    private void notifyTrainList(String value) {
        // An empty reply or a parse exception leaves this null, which makes both week lists null
        // below; they are then handled as empty.
        DataResult<TrainWrap> trainWrapResult = null;
        try {
            if (!TextUtils.isEmpty(value)) {
                trainWrapResult = JSON.parseObject(value, new TypeReference<DataResult<TrainWrap>>() {
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        TrainWrap trainWrap = trainWrapResult == null ? null : trainWrapResult.getData();
        List<Train> thisWeekTrainList = trainWrap == null ? null : trainWrap.getThisWeek();
        List<Train> nextWeekTrainList = trainWrap == null ? null : trainWrap.getNextWeek();

        // A title floor removed by an earlier load is restored by rebuilding all floors in order.
        if (!floorList.containsKey(thisWeekTitleFloorCode) || !floorList.containsKey(nextWeekTitleFloorCode)) {
            FloorLayoutHelper.removeFloorAdapter(parentAdapter, floorList, thisWeekTitleFloorCode);
            FloorLayoutHelper.removeFloorAdapter(parentAdapter, floorList, thisWeekFloorCode);
            FloorLayoutHelper.removeFloorAdapter(parentAdapter, floorList, nextWeekTitleFloorCode);
            FloorLayoutHelper.removeFloorAdapter(parentAdapter, floorList, nextWeekFloorCode);
            addSubjectTitle(0);
            addCurrentWeekTrain();
            addSubjectTitle(1);
            addNextWeekTrain();
        }

        // Only the two train floors are matched by key and type; title floors are skipped. A null
        // week list is still passed to notifyDataSet.
        for (Map.Entry<String, DelegateAdapter.Adapter> weekTrain : floorList.entrySet()) {
            if (TextUtils.equals(thisWeekFloorCode, weekTrain.getKey())) {
                if (weekTrain.getValue() != null && weekTrain.getValue() instanceof OfflineTrainFloorAdapter) {
                    ((OfflineTrainFloorAdapter) weekTrain.getValue()).notifyDataSet(thisWeekTrainList);
                }
                continue;
            }

            if (TextUtils.equals(nextWeekFloorCode, weekTrain.getKey())) {
                if (weekTrain.getValue() != null && weekTrain.getValue() instanceof OfflineTrainFloorAdapter) {
                    ((OfflineTrainFloorAdapter) weekTrain.getValue()).notifyDataSet(nextWeekTrainList);
                }
            }
        }

        // For example, with three trainings this week and none next week, only next week's title
        // is removed, and the next load rebuilds the floors.
        if (thisWeekTrainList == null || thisWeekTrainList.isEmpty()) {
            FloorLayoutHelper.removeFloorAdapter(parentAdapter, floorList, thisWeekTitleFloorCode);
        }
        if (nextWeekTrainList == null || nextWeekTrainList.isEmpty()) {
            FloorLayoutHelper.removeFloorAdapter(parentAdapter, floorList, nextWeekTitleFloorCode);
        }

        // The placeholder shows only when the remaining floors hold no rows at all; otherwise it
        // is hidden again after an earlier empty or failed load.
        if (parentAdapter.getItemCount() <= 0) {
            binding.hodoPageDefault.getRoot().setVisibility(View.VISIBLE);
            binding.hodoPageDefault.defaultPlaceholderPhoto.setImageResource(R.mipmap.icon_default_no_train);
            binding.hodoPageDefault.defaultPlaceholderDesc.setText(R.string.hodo_default_no_train);
        } else {
            binding.hodoPageDefault.getRoot().setVisibility(View.GONE);
        }
    }

    // 报名
    private void trainEnroll(String trainId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", MMKVHelper.userId());
        // The course id may be an empty string when the tapped item was null.
        params.put("courseId", trainId);
        TaskHelper.post("21", UrlConf.TRAIN_ENROLL, params, this);
    }

    // 取消报名
    private void trainCancelEnroll(String trainId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", MMKVHelper.userId());
        params.put("courseId", trainId);
        TaskHelper.post("22", UrlConf.TRAIN_CANCEL_ENROLL, params, this);
    }

    private void notifyTrainEnroll(String value) {
        DataResult<Object> trainEnrollResult = null;
        try {
            if (!TextUtils.isEmpty(value)) {
                trainEnrollResult = JSON.parseObject(value, new TypeReference<DataResult<Object>>() {
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (trainEnrollResult != null) {
            // Only code "1" shows the server message, and only when it is not empty; the reload
            // below depends on isSuccess alone.
            if (trainEnrollResult.getCode().equals("1")) {
                // code为1时提示返回的消息
                if (!AppUtil.isEmpty(trainEnrollResult.getMsg())) {
                    Toast.makeText(this, AppUtil.getUnEmptyText(trainEnrollResult.getMsg()), Toast.LENGTH_SHORT).show();
                }
            }
            if (trainEnrollResult.isSuccess()) {
                // Reloads from page 1 so the enroll state of every row comes from the server.
                currentPage = 1;
                trainList();
            }
        }
    }

    private void notifyTrainCancelEnroll(String value) {
        DataResult<Object> trainCancelEnrollResult = null;
        try {
            if (!TextUtils.isEmpty(value)) {
                trainCancelEnrollResult = JSON.parseObject(value, new TypeReference<DataResult<Object>>() {
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unlike enrolling, cancelling shows no message; only a parsed, successful reply reloads
        // page 1.
        if (trainCancelEnrollResult != null && trainCancelEnrollResult.isSuccess()) {
            currentPage = 1;
            trainList();
        }
    }

    // 事件注册/反注册
    private void initNotification() {
        // The registration check keeps the subscriber from being registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void removedNotification() {
        // Called from onDestroy so the bus stops delivering events to a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread, so the request and the later view updates start from the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppEvent event) {
        // 收到该事件时重新获取列表
        if (event.getEventId() == 10002) {
            // Reloads with currentPage as it is, without resetting it to 1.
            trainList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after the base class has done its own teardown.
        removedNotification();
    }

}
