/*
 * Drives a course browsing screen that chains three server requests: top-level categories, then
 * the sub-categories of the first one, then a paged course list. Each request is posted through
 * TaskHelper with a task ID ("11", "12", "13"), and onTaskResultSuccess sends the reply to the
 * matching notify method, which starts the next request. Category picks, course clicks and filter
 * results from the adapters and CourseFilterDialog come back through onRoute as action codes "0"
 * to "3". They update the shared fields (category ids, three filter strings and currentPage),
 * which courseList reads at call time, so those fields must be set before it is called.
 */
package com.alteto.mobile.edu.ui.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.CourseCategoryListAdapter;
import com.alteto.mobile.edu.adapter.CourseIndustryListAdapter;
import com.alteto.mobile.edu.adapter.CourseResultListAdapter;
import com.alteto.mobile.edu.bean.CourseCategory;
import com.alteto.mobile.edu.bean.CourseFilter;
import com.alteto.mobile.edu.bean.CoursePageResult;
import com.alteto.mobile.edu.bean.CourseSubCategory;
import com.alteto.mobile.edu.bean.DataResult;
import com.alteto.mobile.edu.bean.HomeCourse;
import com.alteto.mobile.edu.conf.UrlConf;
import com.alteto.mobile.edu.databinding.HodoFragmentCourseBinding;
import com.alteto.mobile.edu.itf.OnItemActionListener;
import com.alteto.mobile.edu.itf.OnRouteListener;
import com.alteto.mobile.edu.itf.OnTaskResultListener;
import com.alteto.mobile.edu.ui.dialog.CourseFilterDialog;
import com.alteto.mobile.edu.util.AppUtil;
import com.alteto.mobile.edu.util.MMKVHelper;
import com.alteto.mobile.edu.util.RouteHelper;
import com.alteto.mobile.edu.util.TaskHelper;
import com.alteto.mobile.kit.base.BaseHodoFragment;
import com.alteto.mobile.kit.util.StatusBarHelper;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;

/**
 * 课程分类
 */
public class CourseFragment extends BaseHodoFragment implements OnItemActionListener<CourseFilter>, OnRouteListener<Bundle>, OnTaskResultListener, OnRefreshLoadMoreListener {

    /**
     * 视图绑定
     */
    private HodoFragmentCourseBinding binding;

    /**
     * Takes no arguments and puts nothing in the arguments bundle; all screen state is built from
     * requests made after the view exists.
     */
    public static CourseFragment newInstance() {
        CourseFragment fragment = new CourseFragment();
        return fragment;
    }

    /**
     * 一级科目分类适配器
     */
    private CourseCategoryListAdapter courseCategoryListAdapter;
    /**
     * 二级科目分类适配器
     */
    private CourseIndustryListAdapter courseIndustryListAdapter;
    /**
     * 课程列表适配器
     */
    private CourseResultListAdapter courseResultListAdapter;

    /**
     * 一级分类id
     */
    private String firstCategoryId = "";

    /**
     * 二级分类id
     */
    private String subCategoryId = "";

    /**
     * 课程来源筛选,"0" 为全部
     */
    private String courseAuthor = "0";

    /**
     * 课程类型筛选,"0" 为全部
     */
    private String courseType = "0";
    /**
     * 是否必修筛选
     */
    private String courseCompulsory = "0";

    /**
     * 当前页
     */
    private long currentPage = 1;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding lives from here until onDestroyView, and the success callback checks it for
        // null so late replies do not touch a destroyed view.
        binding = HodoFragmentCourseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the binding is what lets onTaskResultSuccess detect that the view is gone.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached before init, because init ends by posting the first category
        // request.
        listener();
        init();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The dialog is opened with the current filter values so it shows them as selected; its
        // result returns through onRoute with action "3".
        if (v.getId() == R.id.course_filter) {
            //筛选
            CourseFilterDialog dialog = CourseFilterDialog.newInstance(courseAuthor, courseType, courseCompulsory);
            dialog.setOnRouteListener(this);
            showDialog(dialog);
        }
    }

    /**
     * Left empty; this class acts on adapter and dialog events in onRoute.
     */
    @Override
    public void onItemAction(String action, String data, int position, CourseFilter courseFilter) {

    }

    @Override
    public void onRoute(String action, String data, Bundle bundle) {
        // Action codes: "0" top category picked, "1" sub-category picked, "2" course opened with
        // data as the route, "3" filter dialog confirmed; any other code is ignored.
        switch (action) {
            case "0":
                selectCategory(bundle);
                break;
            case "1":
                selectSubCategory(bundle);
                break;
            case "2":
                selectCourse(data, bundle);
                break;
            case "3":
                filterCourse(bundle);
                break;
        }
    }

    @Override
    public void onTaskResultSuccess(String taskId, String method, String data) {
        // Replies can arrive after the screen has been left, so nothing is updated once the
        // view or activity is gone or the activity is finishing.
        if (getActivity() == null || getActivity().isFinishing() || binding == null) {
            return;
        }
        // These IDs match the ones passed to TaskHelper.post, so each reply reaches the method
        // that parses its own response type.
        switch (taskId) {
            case "11":
                notifyCategory(data);
                break;
            case "12":
                notifySubCategory(data);
                break;
            case "13":
                notifyCourseList(data);
                break;
        }
    }

    @Override
    public void onTaskResultError(String taskId, String method, String data) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Only course list failures are shown to the user; if request "11" or "12" fails, its
        // notify method is not called, so the next request in the chain is never sent.
        switch (taskId) {
            case "13":
                Toast.makeText(getActivity(), getString(R.string.hodo_tip_server_error), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request, e.g. 1 becomes 2, so the reply reports current
        // "2" and notifyCourseList appends rather than replaces.
        currentPage = currentPage + 1;
        courseList();
        // The footer is closed after at most 2000 ms, whether or not the reply has arrived.
        refreshLayout.finishLoadMore(2000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Going back to page 1 makes the reply report current "1", which replaces the whole list.
        currentPage = 1;
        courseList();
        refreshLayout.finishRefresh(2000);
    }

    /**
     * 监听
     */
    private void listener() {
        binding.courseFilter.setOnClickListener(this);
        binding.pagePull.setOnRefreshLoadMoreListener(this);
    }

    /**
     * 初始化
     */
    private void init() {
        //设置界面padding,预留状态栏高度
        binding.getRoot().setPadding(binding.getRoot().getPaddingLeft(), binding.getRoot().getPaddingTop() + StatusBarHelper.statusBarHeight(getActivity()), binding.getRoot().getPaddingRight(), binding.getRoot().getPaddingBottom());
        //标题栏
        binding.hodoPageHeader.headerLeft.setVisibility(View.INVISIBLE);
        // The page title is fixed; the left header button is hidden because this screen has
        // nothing to go back to.
        binding.hodoPageHeader.headerTitle.setText(getString(R.string.hodo_course));
        binding.hodoPageHeader.getRoot().setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.hodo_common_bottom_divider));

        //下拉刷新 上拉加载更多
        binding.pagePull.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.pagePull.setRefreshFooter(new ClassicsFooter(getActivity()));
        //加载和刷新时禁止操作内容
        binding.pagePull.setDisableContentWhenLoading(true);
        binding.pagePull.setDisableContentWhenRefresh(true);
        //关闭自动加载
        binding.pagePull.setEnableAutoLoadMore(false);

        //初始化一级科目分类适配器
        binding.courseCategoryList.setItemAnimator(null);
        binding.courseCategoryList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Each adapter gets this fragment as its listener, so row taps come back as onRoute
        // actions.
        courseCategoryListAdapter = new CourseCategoryListAdapter(getActivity(), this);
        binding.courseCategoryList.setAdapter(courseCategoryListAdapter);

        //初始化二级科目分类适配器
        binding.courseIndustryList.setItemAnimator(null);
        // This four-column grid is a starting layout; notifySubCategory swaps in one with variable
        // spans once sub-categories arrive.
        binding.courseIndustryList.setLayoutManager(new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false));
        courseIndustryListAdapter = new CourseIndustryListAdapter(getActivity(), this);
        binding.courseIndustryList.setAdapter(courseIndustryListAdapter);

        //课程列表
        binding.courseResultList.setItemAnimator(null);
        binding.courseResultList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        courseResultListAdapter = new CourseResultListAdapter(getActivity(), this);
        binding.courseResultList.setAdapter(courseResultListAdapter);

        //查询一级科目分类
        courseCategory();
    }

    /**
     * 查询一级科目分类
     */
    private void courseCategory() {
        HashMap<String, String> map = new HashMap<>();
        // The empty parameter map means all top-level categories are requested; the reply goes to
        // notifyCategory under task "11".
        TaskHelper.post("11", UrlConf.COURSE_CATEGORY, map, this);
    }

    /**
     * 查询二级科目分类
     *
     * @param categoryId 科目分类id
     */
    private void courseSubCategory(String categoryId) {
        HashMap<String, String> map = new HashMap<>();
        // categoryId can be "" when the category reply was empty or failed to parse; the request
        // is still sent.
        map.put("categoryId", categoryId);
        TaskHelper.post("12", UrlConf.COURSE_SUB_CATEGORY, map, this);
    }

    /**
     * 课程查询
     */
    private void courseList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", MMKVHelper.userId());
        map.put("current", String.valueOf(currentPage));
        // The page size is fixed at 20 rows per request.
        map.put("size", String.valueOf(20));
        // A chosen sub-category takes precedence: with firstCategoryId "A" and subCategoryId ""
        // the server gets "A"; after picking sub-category "B" it gets "B".
        if (subCategoryId.equals("")) {
            map.put("categoryId", firstCategoryId);
        } else {
            map.put("categoryId", subCategoryId);
        }
        // The server parameter names differ from the fields: companyStatus carries courseAuthor
        // and isMust carries courseCompulsory.
        map.put("companyStatus", courseAuthor);
        map.put("courseType", courseType);
        map.put("isMust", courseCompulsory);
        TaskHelper.post("13", UrlConf.COURSE_LIST, map, this);
    }

    /**
     * 通知科目数据
     *
     * @param data 结果对象
     */
    private void notifyCategory(String data) {
        // An empty reply or a parse exception leaves dr null, which is handled below as no
        // categories.
        DataResult<List<CourseCategory>> dr = null;
        try {
            if (!TextUtils.isEmpty(data)) {
                dr = JSON.parseObject(data, new TypeReference<DataResult<List<CourseCategory>>>() {
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<CourseCategory> courseCategories = dr == null ? null : dr.getData();
        courseCategoryListAdapter.notifyDataSet(courseCategories);
        // The first row is marked selected so the highlight matches firstCategoryId, which is
        // taken from the same first item.
        courseCategoryListAdapter.select(0);
        CourseCategory courseCategory = (courseCategories != null && !courseCategories.isEmpty()) ? courseCategories.get(0) : null;
        // With no categories the id becomes "", and the chain still goes on to request
        // sub-categories and courses for that empty id.
        firstCategoryId = courseCategory == null ? "" : courseCategory.getId();
        //查询二级分类
        courseSubCategory(firstCategoryId);
    }

    /**
     * 通知二级分类
     *
     * @param data 结果对象
     */
    private void notifySubCategory(String data) {
        DataResult<List<CourseSubCategory>> dr = null;
        try {
            if (!TextUtils.isEmpty(data)) {
                dr = JSON.parseObject(data, new TypeReference<DataResult<List<CourseSubCategory>>>() {
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<CourseSubCategory> courseSubCategories = dr == null ? null : dr.getData();
        // The adapter is refreshed even when the list is null or empty, so sub-categories from an
        // earlier category are replaced.
        courseIndustryListAdapter.notifyDataSet(courseSubCategories);
        CourseSubCategory subCategory = (courseSubCategories != null && !courseSubCategories.isEmpty()) ? courseSubCategories.get(0) : null;

        // The layout manager is replaced only when there are sub-categories; otherwise the grid
        // from init or the last reply stays.
        if (!AppUtil.isListEmpty(courseSubCategories)) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Spans are read by position from the same list given to the adapter, out of 4
                    // columns per row: a 2-character name takes 1 span and a 6-character name
                    // takes 2.
                    int length = courseSubCategories.get(position).getCategoryName().length();
                    // 按名称长度决定占用格数
                    if ((4 < length && length < 8) || courseSubCategories.get(position).getCategoryName().equals("管理组织")) {
                        return 2; // 5到7个字符或指定名称的占2格
                    }
                    return 1; // 其他情况占1格
                }
            });
            binding.courseIndustryList.setLayoutManager(gridLayoutManager);
        }

        //查询课程列表
        courseList();
    }

    /**
     * 通知课程列表
     *
     * @param data 结果对象
     */
    private void notifyCourseList(String data) {
        DataResult<CoursePageResult> dr = null;
        try {
            if (!TextUtils.isEmpty(data)) {
                dr = JSON.parseObject(data, new TypeReference<DataResult<CoursePageResult>>() {
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        CoursePageResult courseResult = dr == null ? null : dr.getData();
        List<HomeCourse> records = courseResult == null ? null : courseResult.getRecords();
        // The page number comes from the reply, not from currentPage; an unparsed reply gives "",
        // which takes the append path with a null list.
        String current = courseResult == null ? "" : courseResult.getCurrent();
        // The total falls back to "0" when the reply could not be parsed.
        binding.courseTotalNum.setText(getString(R.string.hodo_course_total_num, courseResult == null ? "0" : courseResult.getTotal()));
        if (TextUtils.equals("1", current)) {
            courseResultListAdapter.notifyDataSet(records);
        } else {
            courseResultListAdapter.loadMoreDataSet(records);
        }
        // The server message is shown only when the reply parsed, reports failure and carries a
        // non-empty message.
        if (dr != null && !dr.isSuccess() && !TextUtils.isEmpty(dr.getMsg())) {
            Toast.makeText(getActivity(), dr.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 选中一级分类
     *
     * @param bundle 数据对象
     */
    private void selectCategory(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        //恢复初始状态 当前页=1  二级分类id=空字符串  取消二级分类选中状态
        resetFilter();
        currentPage = 1;
        subCategoryId = "";
        courseIndustryListAdapter.clearSelect();
        //查询二级分类
        firstCategoryId = bundle.getString("courseCategoryId", "");
        courseSubCategory(firstCategoryId);
        courseList();
    }

    /**
     * 选中二级分类
     *
     * @param bundle 数据对象
     */
    private void selectSubCategory(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        //恢复初始状态 当前页=1
        resetFilter();
        // firstCategoryId is kept, so an empty sub-category id makes courseList fall back to the
        // top category.
        subCategoryId = bundle.getString("courseSubCategoryId", "");
        currentPage = 1;
        //查询课程
        courseList();
    }

    /**
     * 跳转课程
     *
     * @param data   路由地址
     * @param bundle 路由对象
     */
    private void selectCourse(String data, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        // data is the route address and the bundle carries its arguments; both come from the
        // adapter that raised action "2".
        RouteHelper.route(data, bundle);
    }

    /**
     * 筛选课程
     *
     * @param bundle 数据对象
     */
    private void filterCourse(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        // The filters replace all three values while both category ids are kept; the list restarts
        // from page 1 below.
        courseAuthor = bundle.getString("courseFilterAuthor");
        courseType = bundle.getString("courseFilterType");
        courseCompulsory = bundle.getString("courseFilterCompulsory");
        currentPage = 1;
        courseList();
    }

    /**
     * 恢复筛选参数:初始状态
     */
    private void resetFilter() {
        // "0" is the unfiltered value for each of the three filters, the same as the field
        // defaults.
        courseAuthor = "0";
        courseType = "0";
        courseCompulsory = "0";
    }
}
