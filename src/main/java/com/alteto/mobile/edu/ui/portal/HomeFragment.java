/*
 * Builds the home screen as a stack of floors inside one RecyclerView. A vlayout DelegateAdapter
 * holds one sub-adapter per floor, and each floor is registered through FloorLayoutHelper under a
 * floor code. init creates the layout manager, parent adapter and view pool, adds every floor with
 * listFloor, then sends four requests tagged "4", "5", "9" and "10". onTaskResultSuccess sends
 * each response to a notify method by its tag. That method parses the JSON, finds the floor
 * adapters of the matching class inside parentAdapter and hands them the data, so the floors must
 * exist before any response is handled. Header buttons route to the message, search and scan
 * screens, and scanning first asks for camera and storage permissions.
 */
package com.alteto.mobile.edu.ui.portal;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.ChosenCourseFloorAdapter;
import com.alteto.mobile.edu.adapter.FeatureEntryFloorAdapter;
import com.alteto.mobile.edu.adapter.LatestCourseFloorAdapter;
import com.alteto.mobile.edu.adapter.NewsBannerFloorAdapter;
import com.alteto.mobile.edu.adapter.PlaceholderFloorAdapter;
import com.alteto.mobile.edu.adapter.SingleNewsFloorAdapter;
import com.alteto.mobile.edu.adapter.SubjectTitleFloorAdapter;
import com.alteto.mobile.edu.bean.Banner;
import com.alteto.mobile.edu.bean.DataResult;
import com.alteto.mobile.edu.bean.FeatureEntry;
import com.alteto.mobile.edu.bean.HomeCourse;
import com.alteto.mobile.edu.bean.News;
import com.alteto.mobile.edu.bean.SubjectTitle;
import com.alteto.mobile.edu.conf.UrlConf;
import com.alteto.mobile.edu.databinding.HodoFragmentHomeBinding;
import com.alteto.mobile.edu.itf.OnItemActionListener;
import com.alteto.mobile.edu.itf.OnRouteListener;
import com.alteto.mobile.edu.itf.OnTaskResultListener;
import com.alteto.mobile.edu.ui.dialog.DisabledUserDialog;
import com.alteto.mobile.edu.util.FloorLayoutHelper;
import com.alteto.mobile.edu.util.MMKVHelper;
import com.alteto.mobile.edu.util.RouteHelper;
import com.alteto.mobile.edu.util.TaskHelper;
import com.alteto.mobile.kit.base.BaseHodoFragment;
import com.alteto.mobile.kit.util.StatusBarHelper;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 首页
 * 1. 最新资讯、精选好课、最新上线
 * 2. 列表楼层布局
 */
public class HomeFragment extends BaseHodoFragment implements OnItemActionListener, OnRouteListener<Bundle>, OnTaskResultListener, OnRefreshLoadMoreListener {

    /**
     * Takes no arguments and sets none, so the fragment needs nothing from a bundle.
     */
    public static HomeFragment newInstance() {
        HomeFragment homeFragment = new HomeFragment();
        return homeFragment;
    }

    /**
     * Valid only between onCreateView and onDestroyView; it is cleared when the view is destroyed.
     */
    private HodoFragmentHomeBinding binding;

    private VirtualLayoutManager virtualManager;
    private DelegateAdapter parentAdapter;
    /**
     * Insertion-ordered map from floor code to floor adapter, handed to FloorLayoutHelper each
     * time a floor is added.
     */
    private LinkedHashMap<String, DelegateAdapter.Adapter> floorList = new LinkedHashMap<>();

    // 资讯标题楼层
    private String newsTitleFloorCode = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = HodoFragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listener();
        init();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not held by the fragment.
        binding = null;
    }

    // 统计
    @Override
    public void onResume() {
        super.onResume();
        // Page start here and page end in onPause form one analytics page session, named by the
        // class's simple name.
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    // 统计
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    // 点击事件
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.header_msg:
                RouteHelper.route("/hodo/msgList");
                break;
            case R.id.header_scan:
                scan();
                break;
            case R.id.header_search:
                RouteHelper.route("/hodo/search");
                break;
            default:
                break;
        }
    }

    // 列表项事件
    @Override
    public void onItemAction(String type, String tag, int position, Object item) {

    }

    // 路由跳转
    @Override
    public void onRoute(String tag, String path, Bundle data) {
        // Floors that route without a path are ignored.
        if (TextUtils.isEmpty(path)) return;

        RouteHelper.route(path, data);
    }

    // 权限许可
    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull String[] permissions, @NonNull int[] data) {
        super.onRequestPermissionsResult(requestCode, permissions, data);

        // EasyPermissions needs this result so that, once every permission is granted, it can call
        // the @AfterPermissionGranted(1001) method scan again.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, data, this);
    }

    // 接口请求成功
    @Override
    public void onTaskResultSuccess(String urlId, String data, String extra) {
        // Responses that arrive after the fragment has detached or its activity is finishing are
        // dropped before any view work.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // Each case matches the tag passed to TaskHelper.post in banner, news, choicest and
        // latest.
        switch (urlId) {
            case "4":
                notifyBanner(extra);
                break;
            case "5":
                notifyNews(extra);
                break;
            case "9":
                notifyChoicest(extra);
                break;
            case "10":
                notifyLatest(extra);
                break;
            default:
                break;
        }
    }

    // 接口请求失败
    @Override
    public void onTaskResultError(String urlId, String data, String extra) {

    }

    // 上拉加载更多
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more is switched off in init, so this only closes the footer after 2000 ms.
        refreshLayout.finishLoadMore(2000);
    }

    // 下拉刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh sends the four requests again; floors are not rebuilt, and the existing adapters
        // receive the new data.
        loadInfo();
        refreshLayout.finishRefresh(2000);
    }

    // 事件监听
    private void listener() {
        binding.headerScan.setOnClickListener(this);
        binding.headerMsg.setOnClickListener(this);
        binding.headerSearch.setOnClickListener(this);

        binding.pagePull.setOnRefreshLoadMoreListener(this);
    }

    // 界面初始化
    private void init() {
        binding.getRoot().setPadding(
                binding.getRoot().getPaddingLeft(),
                binding.getRoot().getPaddingTop() + StatusBarHelper.statusBarHeight(getActivity()),
                binding.getRoot().getPaddingRight(),
                binding.getRoot().getPaddingBottom());
        // 刷新头部
        binding.pagePull.setRefreshHeader(new ClassicsHeader(getActivity()));
        // 刷新尾部
        binding.pagePull.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Only pull-to-refresh is used on this page.
        binding.pagePull.setEnableLoadMore(false);

        binding.homeList.setItemAnimator(null);
        virtualManager = new VirtualLayoutManager(getActivity());
        binding.homeList.setLayoutManager(virtualManager);

        // Each floor is a sub-adapter of this parent; the notify methods later look floors up in
        // it by index and class.
        parentAdapter = new DelegateAdapter(virtualManager, true);
        binding.homeList.setAdapter(parentAdapter);

        // One shared pool keeps at most 5 cached views for each view type from 0 to 6.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        viewPool.setMaxRecycledViews(0, 5);
        viewPool.setMaxRecycledViews(1, 5);
        viewPool.setMaxRecycledViews(2, 5);
        viewPool.setMaxRecycledViews(3, 5);
        viewPool.setMaxRecycledViews(4, 5);
        viewPool.setMaxRecycledViews(5, 5);
        viewPool.setMaxRecycledViews(6, 5);
        binding.homeList.setRecycledViewPool(viewPool);

        // Floors are created before the requests go out, because a response is delivered only to
        // adapters already present in parentAdapter.
        listFloor();
        loadInfo();
    }

    // 列表楼层
    private void listFloor() {
        // 最新资讯 Banner
        addNewBanner();
        // 功能入口
        addFeatureEntry();

        // 占位
        addPlaceHolder(0);

        // 最新资讯
        addSingleNews();

        // 精选好课
        addChosenCourse();

        // 占位
        addPlaceHolder(2);

        // 最新上线
        addLatestCourse();
    }

    // 列表数据
    private void loadInfo() {
        // 最新资讯 Banner
        banner();
        // 最新资讯
        news();
        // 精选好课
        choicest();
        // 最新上线
        latest();
    }

    // 最新资讯 Banner 楼层
    private void addNewBanner() {
        // The code is built from the adapter's simple class name and three numbers; the banner
        // data arrives later through notifyBanner.
        String floorCode = FloorLayoutHelper.createFloorCode(NewsBannerFloorAdapter.class.getSimpleName(), 1, 0, 0);
        NewsBannerFloorAdapter newsBannerFloorAdapter = new NewsBannerFloorAdapter(getActivity(), this);
        FloorLayoutHelper.addFloorAdapter(parentAdapter, floorList, newsBannerFloorAdapter, floorCode);

        List<String> bannerForm = new ArrayList<>();
    }

    // 功能入口楼层
    private void addFeatureEntry() {
        // Unlike the other floors, this one gets fixed local data and makes no request.
        String floorCode = FloorLayoutHelper.createFloorCode(FeatureEntryFloorAdapter.class.getSimpleName(), 2, 0, 0);
        FeatureEntryFloorAdapter featureEntryFloorAdapter = new FeatureEntryFloorAdapter(getActivity(), this);
        FloorLayoutHelper.addFloorAdapter(parentAdapter, floorList, featureEntryFloorAdapter, floorCode);

        // There are four entries, each with an empty image URL and a local mipmap icon. The video
        // and article entries both point to the same course-list path.
        List<FeatureEntry> entries = new ArrayList<>();
        entries.add(FeatureEntry.builder().name(getString(R.string.hodo_feature_train)).imgId(R.mipmap.icon_feature_train).imgUrl("").path("/hodo/trainList").build());
        entries.add(FeatureEntry.builder().name(getString(R.string.hodo_feature_video)).imgId(R.mipmap.icon_feature_video).imgUrl("").path("/hodo/courseList").build());
        entries.add(FeatureEntry.builder().name(getString(R.string.hodo_feature_article)).imgId(R.mipmap.icon_feature_article).imgUrl("").path("/hodo/courseList").build());
        entries.add(FeatureEntry.builder().name(getString(R.string.hodo_feature_exam)).imgId(R.mipmap.icon_feature_exam).imgUrl("").path("/hodo/examList").build());

        featureEntryFloorAdapter.notifyDataSet(entries);
    }

    // 占位楼层
    private void addPlaceHolder(int level) {
        // The spacer height is 8dp converted to pixels, drawn in the light gray page color.
        int measureSize = getResources().getDimensionPixelSize(R.dimen.hodo_space_size_8dp);

        // The level argument is the only part that differs between the two spacers (0 and 2), so
        // each gets its own floor code.
        String floorCode = FloorLayoutHelper.createFloorCode(
                FeatureEntryFloorAdapter.class.getSimpleName(),
                0,
                level,
                0);
        PlaceholderFloorAdapter placeholderFloorAdapter = new PlaceholderFloorAdapter(getActivity(), measureSize, ContextCompat.getColor(getActivity(), R.color.hodo_color_FFF5F5F4));
        FloorLayoutHelper.addFloorAdapter(parentAdapter, floorList, placeholderFloorAdapter, floorCode);
    }

    // 主题标题楼层
    private String addSubjectTitle(int level) {
        // Level 0 gives the "精选好课" title and level 1 gives "最新上线"; any other level leaves the
        // title empty. Only level 1 sets actionExtra to "1", and origin carries the level as text.
        // The returned code is discarded by both callers here.
        String floorCode = FloorLayoutHelper.createFloorCode(SubjectTitleFloorAdapter.class.getSimpleName(), 3, level, 0);
        SubjectTitleFloorAdapter subjectTitleFloorAdapter = new SubjectTitleFloorAdapter(getActivity(), this);
        FloorLayoutHelper.addFloorAdapter(parentAdapter, floorList, subjectTitleFloorAdapter, floorCode);
        subjectTitleFloorAdapter.notifyDataSet(SubjectTitle.builder()
                .titleName(level == 0 ? "精选好课" : 1 == level ? "最新上线" : "")
                .titleAction("更多")
                .actionPath("/hodo/courseList")
                .origin(String.valueOf(level))
                .actionExtra(1 == level ? "1" : "")
                .build());

        return floorCode;
    }

    // 最新资讯信息楼层
    private void addSingleNews() {
        String floorCode = FloorLayoutHelper.createFloorCode(SingleNewsFloorAdapter.class.getSimpleName(), 4, 0, 0);
        SingleNewsFloorAdapter newsFloorAdapter = new SingleNewsFloorAdapter(getActivity(), this);
        FloorLayoutHelper.addFloorAdapter(parentAdapter, floorList, newsFloorAdapter, floorCode);
    }

    // 精选好课楼层
    private void addChosenCourse() {
        // The title floor is added before the course floor it heads.
        addSubjectTitle(0);

        String floorCode = FloorLayoutHelper.createFloorCode(ChosenCourseFloorAdapter.class.getSimpleName(), 5, 0, 0);
        ChosenCourseFloorAdapter choicestCourseFloorAdapter = new ChosenCourseFloorAdapter(getActivity(), this);
        FloorLayoutHelper.addFloorAdapter(parentAdapter, floorList, choicestCourseFloorAdapter, floorCode);
    }

    // 最新上线楼层
    private void addLatestCourse() {
        addSubjectTitle(1);

        String floorCode = FloorLayoutHelper.createFloorCode(LatestCourseFloorAdapter.class.getSimpleName(), 6, 0, 0);
        LatestCourseFloorAdapter latestCourseFloorAdapter = new LatestCourseFloorAdapter(getActivity(), this);
        FloorLayoutHelper.addFloorAdapter(parentAdapter, floorList, latestCourseFloorAdapter, floorCode);
    }

    // 扫描
    @AfterPermissionGranted(1001)
    private void scan() {
        // When all three permissions are held, the scan screen opens at once. Otherwise a
        // rationale is shown and a request is made with code 1001; once everything is granted, the
        // annotation calls this method again, which then takes the first branch.
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            RouteHelper.route("/hodo/scan");
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.hodo_tip_permission_camera),
                    1001, perms);
        }
    }

    // 最新资讯 Banner
    private void banner() {
        HashMap<String, String> params = new HashMap<>();
        // The banner, choicest and latest requests send the user id, while news sends an empty
        // parameter map.
        params.put("userId", MMKVHelper.userId());

        TaskHelper.post("4", UrlConf.HOME_BANNER, params, this);
    }

    // 最新资讯
    private void news() {
        HashMap<String, String> params = new HashMap<>();

        TaskHelper.post("5", UrlConf.HOME_NEWS, params, this);
    }

    // 精选好课
    private void choicest() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", MMKVHelper.userId());

        TaskHelper.post("9", UrlConf.COURSE_ELABORATE_LIST, params, this);
    }

    // 最新上线
    private void latest() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", MMKVHelper.userId());

        TaskHelper.post("10", UrlConf.COURSE_LATEST_LIST, params, this);
    }

    // 最新资讯 Banner(数据)
    private void notifyBanner(String json) {
        // result stays null when json is empty or parsing throws; a null list is then still pushed
        // to the banner floor.
        DataResult<List<Banner>> result = null;
        try {
            if (!TextUtils.isEmpty(json)) {
                result = JSON.parseObject(json, new TypeReference<DataResult<List<Banner>>>() {
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        List<Banner> banners = result == null ? null : result.getData();

        // Every sub-adapter is scanned and each NewsBannerFloorAdapter found is updated. Null
        // entries are skipped, and if no such floor exists the data is dropped.
        int adapterCount = parentAdapter.getAdaptersCount();
        DelegateAdapter.Adapter tempAdapter;
        for (int i = 0; i < adapterCount; i++) {
            tempAdapter = parentAdapter.findAdapterByIndex(i);
            if (tempAdapter == null) {
                continue;
            }

            if (tempAdapter instanceof NewsBannerFloorAdapter) {
                ((NewsBannerFloorAdapter) tempAdapter).notifyDataSet(banners);
            }
        }
    }

    // 最新资讯(数据)
    private void notifyNews(String json) {
        DataResult<News> result = null;
        try {
            if (!TextUtils.isEmpty(json)) {
                result = JSON.parseObject(json, new TypeReference<DataResult<News>>() {
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // news is null when the response is empty or cannot be parsed, and it is passed on as is.
        News news = result == null ? null : result.getData();

        int adapterCount = parentAdapter.getAdaptersCount();
        DelegateAdapter.Adapter tempAdapter;
        for (int i = 0; i < adapterCount; i++) {
            tempAdapter = parentAdapter.findAdapterByIndex(i);
            if (tempAdapter == null) {
                continue;
            }

            // Only floors of this exact adapter class receive the single news item.
            if (tempAdapter instanceof SingleNewsFloorAdapter) {
                ((SingleNewsFloorAdapter) tempAdapter).notifyDataSet(news);
            }
        }
    }

    // 精选好课(数据)
    private void notifyChoicest(String json) {
        DataResult<List<HomeCourse>> result = null;
        try {
            if (!TextUtils.isEmpty(json)) {
                result = JSON.parseObject(json, new TypeReference<DataResult<List<HomeCourse>>>() {
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The choicest and latest responses share one data shape, so only the adapter class
        // checked below decides which floor receives the list.
        List<HomeCourse> homeCourses = result == null ? null : result.getData();

        int adapterCount = parentAdapter.getAdaptersCount();
        DelegateAdapter.Adapter tempAdapter;
        for (int i = 0; i < adapterCount; i++) {
            tempAdapter = parentAdapter.findAdapterByIndex(i);
            if (tempAdapter == null) {
                continue;
            }

            if (tempAdapter instanceof ChosenCourseFloorAdapter) {
                ((ChosenCourseFloorAdapter) tempAdapter).notifyDataSet(homeCourses);
            }
        }
    }

    // 最新上线（数据）
    private void notifyLatest(String json) {
        DataResult<List<HomeCourse>> result = null;
        try {
            if (!TextUtils.isEmpty(json)) {
                result = JSON.parseObject(json, new TypeReference<DataResult<List<HomeCourse>>>() {
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<HomeCourse> homeCourses = result == null ? null : result.getData();

        int adapterCount = parentAdapter.getAdaptersCount();
        DelegateAdapter.Adapter tempAdapter;
        for (int i = 0; i < adapterCount; i++) {
            tempAdapter = parentAdapter.findAdapterByIndex(i);
            if (tempAdapter == null) {
                continue;
            }

            // The latest floor is filled before the disabled-user check, so its list is shown even
            // when the dialog follows.
            if (tempAdapter instanceof LatestCourseFloorAdapter) {
                ((LatestCourseFloorAdapter) tempAdapter).notifyDataSet(homeCourses);
            }
        }

        // 用户被禁用时弹出提示
        if (result != null && result.isDisabled()) {
            // Only the latest-course response is checked for a disabled user; it must have parsed
            // and carry the flag for the dialog to appear.
            showDialog(DisabledUserDialog.newInstance());
        }
    }

}
