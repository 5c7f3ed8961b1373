/*
 * Shows a paged course list that the user narrows by parent category, industry sub-category,
 * creator, type, compulsory flag and hot/latest order, all held in string fields and sent with
 * each list request. Startup chains requests: the category reply picks the first category, then
 * asks for its sub-categories and for page 1 of the list. Each request passes a code to
 * TaskHelper.post, and its reply comes back to onTaskResultSuccess or onTaskResultError, which
 * switch on that code. Pull-down resets currentPage to 1 and pull-up increments it; a page-1 reply
 * replaces the adapter's data and later pages append. Three drop-down panels (category, order,
 * filter) share the screen, and opening one hides the other two.
 */
package com.alteto.mobile.edu.ui.course;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.CourseListCategoryPopAdapter;
import com.alteto.mobile.edu.adapter.CourseListFilterResultAdapter;
import com.alteto.mobile.edu.adapter.CourseListIndustryPopAdapter;
import com.alteto.mobile.edu.bean.CourseCategory;
import com.alteto.mobile.edu.bean.CourseFilter;
import com.alteto.mobile.edu.bean.CoursePageResult;
import com.alteto.mobile.edu.bean.CourseSubCategory;
import com.alteto.mobile.edu.bean.DataResult;
import com.alteto.mobile.edu.bean.HomeCourse;
import com.alteto.mobile.edu.conf.UrlConf;
import com.alteto.mobile.edu.databinding.HodoActivityCourseListBinding;
import com.alteto.mobile.edu.itf.OnItemActionListener;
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
 * 课程列表页
 */
@Route(path = "/hodo/courseList")
public class CourseListActivity extends BaseHodoActivity implements OnItemActionListener<CourseFilter>, OnRouteListener<Bundle>,
        RadioGroup.OnCheckedChangeListener, OnTaskResultListener, OnRefreshLoadMoreListener {
    private HodoActivityCourseListBinding binding; // 大师课列表页 View Binder
    private CourseListCategoryPopAdapter courseListCategoryPopAdapter; // 大师课列表页-分类下拉-家企分类层级适配器
    private CourseListIndustryPopAdapter courseListIndustryPopAdapter; // 大师课列表页-分类下拉-行业分类适配器
    private CourseListFilterResultAdapter courseListFilterResultAdapter; // 过滤后的结果列表适配器
    /**
     * Empty until the category reply arrives, and it stays empty when that reply has no categories
     * or fails. courseList then sends it as it is.
     */
    private String categoryId = ""; // 课程父级分类 ID
    /**
     * Empty means no sub-category is chosen, and courseList then falls back to categoryId. It is
     * cleared whenever a parent category is picked.
     */
    private String subCategoryId = ""; // 行业分类 ID
    private String courseAuthor = "0"; // 课程创建方：0=全部；1=大学；2=企业
    @Autowired
    public String courseType = "0"; // 课程类型：0=全部；1=文章；2=视频
    private String courseCompulsory = "0"; // 是否必修课程：0=全部；1=是；2=否
    @Autowired
    public String courseOrder = "0"; // 课程排序：0=热门排序；1=最新排序
    /**
     * The 1-based page sent as "current". Every new condition resets it to 1, pull-up increments
     * it, and it steps back when a later page fails.
     */
    private long currentPage = 1L; // 课程列表当前页码

    /**
     * Inflates the binding, injects intent extras, makes the status bar translucent with its light
     * style, registers listeners and starts loading.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HodoActivityCourseListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 依赖注入
        ARouter.getInstance().inject(this);
        // 沉浸式状态栏
        StatusBarCompat.translucentStatusBar(this);
        // Injection above must come before listener(), which reads the injected courseOrder to
        // preset the latest button. init() then starts the request chain.
        StatusBarCompat.changeToLightStatusBar(this);
        // 初始化
        listener();
        init();
    }

    /**
     * Handles clicks from the header back button, the three drop-down triggers and the filter
     * pop's reset and search buttons, all registered in listener().
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);

        int vId = v.getId();
        if (vId == R.id.header_left) {
            finish();
        } else if (vId == R.id.course_list_category) {
            // Each trigger first hides the other two pops, so at most one pop is visible at a
            // time.
            binding.courseListFilterPop.getRoot().setVisibility(View.GONE);
            binding.courseListHotLatestPop.getRoot().setVisibility(View.GONE);
            // 分类下拉切换
            binding.courseListCategoryPop.getRoot().setVisibility(
                    binding.courseListCategoryPop.getRoot().getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE
            );
            // The arrow follows the state just set: up when the pop is now visible, down when it
            // is hidden.
            binding.courseListCategory.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    ContextCompat.getDrawable(this, binding.courseListCategoryPop.getRoot().getVisibility() == View.VISIBLE ? R.mipmap.icon_red_triangle_up : R.mipmap.icon_red_triangle_down),
                    null
            );
            // 保持分类下拉
            keepCategoryPopStatus();
        } else if (vId == R.id.course_list_hot_latest) {
            binding.courseListCategoryPop.getRoot().setVisibility(View.GONE);
            binding.courseListFilterPop.getRoot().setVisibility(View.GONE);
            binding.courseListHotLatestPop.getRoot().setVisibility(
                    binding.courseListHotLatestPop.getRoot().getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE
            );
            binding.courseListHotLatest.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    ContextCompat.getDrawable(this, binding.courseListHotLatestPop.getRoot().getVisibility() == View.VISIBLE ? R.mipmap.icon_red_triangle_up : R.mipmap.icon_red_triangle_down),
                    null
            );
            // 热度/最新排序选中状态保持
            binding.courseListHotLatestPop.courseListHot.setChecked(TextUtils.equals("0", courseOrder) || TextUtils.isEmpty(courseOrder) ? true : false);
            // Only "1" checks latest, so a courseOrder other than "0", "1" or empty leaves both
            // unchecked. Checking a button that was not already checked fires onCheckedChanged,
            // which closes this pop and reloads page 1.
            binding.courseListHotLatestPop.courseListLatest.setChecked(TextUtils.equals("1", courseOrder));
        } else if (vId == R.id.course_list_filter) {
            binding.courseListCategoryPop.getRoot().setVisibility(View.GONE);
            binding.courseListHotLatestPop.getRoot().setVisibility(View.GONE);
            // 筛选下拉切换
            binding.courseListFilterPop.getRoot().setVisibility(
                    binding.courseListFilterPop.getRoot().getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE
            );
            // 保持筛选下拉
            keepFilterPopStatus();
        } else if (vId == R.id.course_filter_reset) {
            // 重置 Filter Layout
            resetFilterPop();
            // 将筛选条件还原为默认值
            resetFilter();
            // resetFilterPop clears only while the pop is visible, so it has to run before this
            // hide.
            binding.courseListFilterPop.getRoot().setVisibility(View.GONE);
            // The defaults apply at once: page 1 is requested with creator, type and compulsory
            // back at "0".
            currentPage = 1L;
            courseList();
        } else if (vId == R.id.course_filter_search) {
            // search reads the checked filter buttons and reloads. It does nothing if the pop is
            // already hidden.
            search();
        }
    }

    /**
     * Dispatches OnRouteListener callbacks by type string: "0" and "1" change the category filter
     * and reload, and "2" opens a course. Other types are ignored.
     */
    @Override
    public void onRoute(String type, String router, Bundle param) {
        switch (type) {
            case "0": // 选择课程父级分类
                selectCategory(param);
                break;
            case "1": // 选择行业子分类
                selectSubCategory(param);
                break;
            case "2": // 路由跳转课程详情
                selectCourse(router, param);
                break;
        }
    }

    /**
     * Handles replies for the codes that courseCategory, courseSubCategory and courseList pass to
     * TaskHelper.post. Other codes are ignored.
     */
    @Override
    public void onTaskResultSuccess(String code, String message, String result) {
        // Stops once the activity is finishing, so a late reply neither updates views nor starts
        // new requests.
        if (isFinishing()) {
            return;
        }

        switch (code) {
            case "11": // 课程父级分类
                notifyCategory(result);
                break;
            case "12": // 行业子分类
                notifySubCategory(result);
                break;
            case "15": // 课程列表
                notifyCourseList(result);
                break;
        }
    }

    @Override
    public void onTaskResultError(String code, String message, String result) {
        if (isFinishing()) {
            return;
        }
        // A failed sub-category request ("12") falls through, which leaves the industry list as it
        // was.
        switch (code) {
            case "11": // 课程父级分类
                // Without categories the list is still requested with an empty category.
                courseList();
                break;
            case "15": // 课程列表
                // A failed later page is requested again on the next pull-up.
                if (currentPage > 1L) {
                    // Example: pull-up moves the page from 2 to 3, the request for 3 fails, the
                    // page goes back to 2, and the next pull-up asks for 3 again. A failed page 1
                    // stays at 1.
                    currentPage--;
                }
                // 列表中没有数据时
                if (courseListFilterResultAdapter == null ? false : courseListFilterResultAdapter.getItemCount() <= 0) {
                    // 显示无课程占位
                    binding.hodoPageDefault.getRoot().setVisibility(View.VISIBLE);
                    binding.hodoPageDefault.defaultPlaceholderPhoto.setImageResource(R.mipmap.icon_default_no_search);
                    binding.hodoPageDefault.defaultPlaceholderDesc.setText(R.string.hodo_default_no_course);
                } else {
                    binding.hodoPageDefault.getRoot().setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Receives changes from the order group and from all three filter groups. clearCheck calls
     * arrive here with -1, which matches no case.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.course_list_hot: // 热度排序
                {
                    // The red check mark moves onto the chosen order and is removed from the other
                    // one, and courseOrder records the choice.
                    binding.courseListHotLatestPop.courseListHot.setCompoundDrawablesWithIntrinsicBounds(
                            null, null,
                            ContextCompat.getDrawable(this, R.mipmap.icon_correct_symbol_red),
                            null
                    );
                    binding.courseListHotLatestPop.courseListLatest.setCompoundDrawablesWithIntrinsicBounds(
                            null, null,
                            null,
                            null
                    );
                    courseOrder = "0";
                }
                break;
            case R.id.course_list_latest: // 最新排序
                {
                    binding.courseListHotLatestPop.courseListLatest.setCompoundDrawablesWithIntrinsicBounds(
                            null, null,
                            ContextCompat.getDrawable(this, R.mipmap.icon_correct_symbol_red),
                            null
                    );
                    binding.courseListHotLatestPop.courseListHot.setCompoundDrawablesWithIntrinsicBounds(
                            null, null,
                            null,
                            null
                    );
                    courseOrder = "1";
                }
                break;
        }
        // 过滤触发条件设置：1、控件组为 HottestLatest；2、热度/最新排序切换
        if (
                R.id.course_list_hot_latest_group == group.getId()
                &&
                (
                        checkedId == R.id.course_list_hot || checkedId == R.id.course_list_latest
                )
        ) {
            // Choosing an order closes the pop, resets the arrow to down and reloads from page 1
            // with the new order.
            binding.courseListHotLatestPop.getRoot().setVisibility(View.GONE);
            binding.courseListHotLatest.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    ContextCompat.getDrawable(this, R.mipmap.icon_red_triangle_down),
                    null
            );
            currentPage = 1L;
            courseList();
        }
    }

    /**
     * Advances the page before requesting it, and onTaskResultError steps it back if that page
     * fails. finishLoadMore(2000) ends the footer animation after a fixed 2000 ms delay, not when
     * the reply arrives.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        currentPage ++;
        courseList();
        refreshLayout.finishLoadMore(2000);
    }

    /**
     * Restarts from page 1, and the page-1 reply replaces the list instead of appending to it.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        currentPage = 1L;
        courseList();
        refreshLayout.finishRefresh(2000);
    }

    // 监听器
    private void listener() {
        // Registers this activity for every click, checked-change and refresh callback. This runs
        // before init, so the handlers exist before the first request goes out.
        binding.hodoPageHeader.headerLeft.setOnClickListener(this);
        // 分类下拉
        binding.courseListCategory.setOnClickListener(this);
        // 热度/最新下拉
        binding.courseListHotLatest.setOnClickListener(this);
        // 筛选下拉
        binding.courseListFilter.setOnClickListener(this);
        binding.courseListFilterPop.courseFilterReset.setOnClickListener(this);
        binding.courseListFilterPop.courseFilterSearch.setOnClickListener(this);
        // 排序按钮先与传入的排序一致，打开下拉时不再切换排序
        binding.courseListHotLatestPop.courseListLatest.setChecked(TextUtils.equals("1", courseOrder));
        // 热度/最新排序选中
        binding.courseListHotLatestPop.courseListHotLatestGroup.setOnCheckedChangeListener(this);
        // 筛选项选中
        binding.courseListFilterPop.courseFilterCreator.setOnCheckedChangeListener(this);
        // The filter groups share onCheckedChanged with the order group, but their button ids
        // match neither its cases nor its reload test. Filter choices therefore take effect only
        // when search reads them.
        binding.courseListFilterPop.courseFilterType.setOnCheckedChangeListener(this);
        binding.courseListFilterPop.courseFilterCompulsory.setOnCheckedChangeListener(this);
        // 下拉刷新/上拉加载
        binding.pagePull.setOnRefreshLoadMoreListener(this);
    }

    // 初始化
    private void init() {
        // The translucent status bar lets content draw beneath it, so the root's top padding grows
        // by the status bar height to keep the header below it.
        binding.getRoot().setPadding(
                binding.getRoot().getPaddingLeft(),
                binding.getRoot().getPaddingTop() + StatusBarHelper.statusBarHeight(this),
                binding.getRoot().getPaddingRight(),
                binding.getRoot().getPaddingBottom()
        );

        // Pull-down shows a classic header and pull-up a classic footer. The content is blocked
        // while either runs, and load-more starts only when the user pulls, not automatically at
        // the end of the list.
        binding.pagePull.setRefreshHeader(new ClassicsHeader(this));
        binding.pagePull.setRefreshFooter(new ClassicsFooter(this));
        binding.pagePull.setDisableContentWhenLoading(true);
        binding.pagePull.setDisableContentWhenRefresh(true);
        binding.pagePull.setEnableAutoLoadMore(false);
        binding.hodoPageHeader.headerTitle.setText(R.string.hodo_course_list);

        // 筛选 - 所属企业
        binding.courseListFilterPop.courseFilterCreatorCompany.setText(MMKVHelper.userCompanyName());

        // 分类下拉
        binding.courseListCategoryPop.courseListTypeRecycler.setItemAnimator(null);
        binding.courseListCategoryPop.courseListTypeRecycler.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        );
        // Selections in the category and industry pops come back through onRoute with type "0" or
        // "1".
        courseListCategoryPopAdapter = new CourseListCategoryPopAdapter(this, this);
        binding.courseListCategoryPop.courseListTypeRecycler.setAdapter(courseListCategoryPopAdapter);

        binding.courseListCategoryPop.courseListIndustryRecycler.setItemAnimator(null);
        binding.courseListCategoryPop.courseListIndustryRecycler.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        );
        courseListIndustryPopAdapter = new CourseListIndustryPopAdapter(this, this);
        binding.courseListCategoryPop.courseListIndustryRecycler.setAdapter(courseListIndustryPopAdapter);

        // 列表
        binding.courseListRecycler.setItemAnimator(null);
        binding.courseListRecycler.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        );
        courseListFilterResultAdapter = new CourseListFilterResultAdapter(this, this);
        binding.courseListRecycler.setAdapter(courseListFilterResultAdapter);

        // 获取课程分类信息，再获取默认筛选结果
        courseCategory();
    }

    // 重置筛选器
    private void resetFilterPop() {
        // After clearing, each group has no checked button, so a later search keeps the field
        // values that resetFilter set.
        if (binding.courseListFilterPop.getRoot().getVisibility() != View.VISIBLE) {
            return;
        }
        binding.courseListFilterPop.courseFilterCreator.clearCheck();
        binding.courseListFilterPop.courseFilterType.clearCheck();
        binding.courseListFilterPop.courseFilterCompulsory.clearCheck();
    }

    // 保持分类下拉状态
    private void keepCategoryPopStatus () {
        // Re-applies the current filter to a pop that was just opened. It highlights categoryId,
        // requests its sub-categories again, and highlights subCategoryId, or the first
        // sub-category by index when none is chosen. It returns early when the toggle has just
        // hidden the pop.
        if (binding.courseListCategoryPop.getRoot().getVisibility() != View.VISIBLE) {
            return;
        }
        // 同步课程分类选中
        courseListCategoryPopAdapter.select(categoryId);
        // 同步子分类
        courseSubCategory(categoryId);
        // 同步行业子分类选中
        if (TextUtils.isEmpty(subCategoryId)) {
            courseListIndustryPopAdapter.select(0);
        } else {
            courseListIndustryPopAdapter.select(subCategoryId);
        }
    }

    // 保持筛选下拉状态
    private void keepFilterPopStatus () {
        if (binding.courseListFilterPop.getRoot().getVisibility() != View.VISIBLE) {
            return;
        }
        // Maps each string field to its radio button id. A value outside "0" to "2", including a
        // null courseType from injection, leaves -1, and check(-1) clears that group. Example:
        // courseType "2" checks the video button.
        int authorResId = -1;
        if (TextUtils.equals("0", courseAuthor)) {
            authorResId = R.id.course_filter_creator_all;
        } else if (TextUtils.equals("1", courseAuthor)) {
            authorResId = R.id.course_filter_creator_university;
        } else if (TextUtils.equals("2", courseAuthor)) {
            authorResId = R.id.course_filter_creator_company;
        }
        int typeResId = -1;
        if (TextUtils.equals("0", courseType)) {
            typeResId = R.id.course_filter_type_all;
        } else if (TextUtils.equals("1", courseType)) {
            typeResId = R.id.course_filter_type_article;
        } else if (TextUtils.equals("2", courseType)) {
            typeResId = R.id.course_filter_type_video;
        }
        int compulsoryResId = -1;
        if (TextUtils.equals("0", courseCompulsory)) {
            compulsoryResId = R.id.course_filter_compulsory_all;
        } else if (TextUtils.equals("1", courseCompulsory)) {
            compulsoryResId = R.id.course_filter_compulsory_true;
        } else if (TextUtils.equals("2", courseCompulsory)) {
            compulsoryResId = R.id.course_filter_compulsory_false;
        }
        binding.courseListFilterPop.courseFilterCreator.check(authorResId);
        binding.courseListFilterPop.courseFilterType.check(typeResId);
        binding.courseListFilterPop.courseFilterCompulsory.check(compulsoryResId);
    }

    // 搜索
    private void search() {
        // Runs only while the filter pop is shown, because the choices are read from its buttons.
        if (View.GONE == binding.courseListFilterPop.getRoot().getVisibility()) {
            return;
        }
        binding.courseListFilterPop.getRoot().setVisibility(View.GONE);
        // getCheckedRadioButtonId returns -1 when nothing is checked, which reaches default and
        // keeps the field's previous value. For example, after reset cleared the groups, the
        // fields stay "0".
        switch (binding.courseListFilterPop.courseFilterCreator.getCheckedRadioButtonId()) {
            case R.id.course_filter_creator_all:
                courseAuthor = "0";
                break;
            case R.id.course_filter_creator_university:
                courseAuthor = "1";
                break;
            case R.id.course_filter_creator_company:
                courseAuthor = "2";
                break;
            default:
                break;
        }
        switch (binding.courseListFilterPop.courseFilterType.getCheckedRadioButtonId()) {
            case R.id.course_filter_type_all:
                courseType = "0";
                break;
            case R.id.course_filter_type_article:
                courseType = "1";
                break;
            case R.id.course_filter_type_video:
                courseType = "2";
                break;
            default:
                break;
        }
        switch (binding.courseListFilterPop.courseFilterCompulsory.getCheckedRadioButtonId()) {
            case R.id.course_filter_compulsory_all:
                courseCompulsory = "0";
                break;
            case R.id.course_filter_compulsory_true:
                courseCompulsory = "1";
                break;
            case R.id.course_filter_compulsory_false:
                courseCompulsory = "2";
                break;
            default:
                break;
        }
        // Any search restarts paging, so the page-1 reply replaces the old results.
        currentPage = 1L;
        courseList();
    }

    // 获取课程分类信息
    private void courseCategory() {
        // Sent with no parameters. Its reply reaches notifyCategory, which then requests the
        // sub-categories and the list.
        HashMap<String, String> params = new HashMap<>();
        TaskHelper.post("11", UrlConf.COURSE_CATEGORY, params, this);
    }

    // 获取行业子分类信息
    private void courseSubCategory(String categoryId) {
        HashMap<String, String> params = new HashMap<>();
        // categoryId may be empty when no categories loaded, and it is sent as it is.
        params.put("categoryId", categoryId);
        TaskHelper.post("12", UrlConf.COURSE_SUB_CATEGORY, params, this);
    }

    // 获取课程列表
    private void courseList() {
        HashMap<String, String> params = new HashMap<>();
        // The request carries the current filter state with a fixed size of 20 per page. Empty or
        // null type and order are sent as "0".
        params.put("userId", MMKVHelper.userId());
        params.put("current", String.valueOf(currentPage));
        params.put("size", String.valueOf(20));
        // The list is filtered by the industry sub-category, or by the parent category while no
        // sub-category is chosen.
        params.put("categoryId", TextUtils.isEmpty(subCategoryId) ? categoryId : subCategoryId);
        // companyStatus carries the creator filter and isMust the compulsory filter, each as "0",
        // "1" or "2".
        params.put("companyStatus", courseAuthor);
        params.put("courseType", TextUtils.isEmpty(courseType) ? "0" : courseType);
        params.put("isMust", courseCompulsory);
        params.put("courseOrder", TextUtils.isEmpty(courseOrder) ? "0" : courseOrder);
        TaskHelper.post("15", UrlConf.HOME_PAGE_COURSE, params, this);
    }

    // 显示家企分类
    private void notifyCategory(String result) {
        // A parse failure is printed and treated like an empty reply, so the pop is filled with
        // null and categoryId becomes empty.
        DataResult<List<CourseCategory>> dataResult = null;
        try {
            dataResult = TextUtils.isEmpty(result) ? null : JSON.parseObject(result, new TypeReference<DataResult<List<CourseCategory>>>(){});
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<CourseCategory> categoryList = dataResult == null ? null : dataResult.getData();
        courseListCategoryPopAdapter.notifyDataSet(categoryList);
        // 选中课程分类
        courseListCategoryPopAdapter.select(0);
        // 获取第一个课程分类的子分类信息
        CourseCategory firstCategory = categoryList == null || categoryList.isEmpty() ? null : categoryList.get(0);
        // Example: if the first category has id "7", categoryId becomes "7". With no categories it
        // is empty, and both requests below go out without a category.
        categoryId = firstCategory == null ? "" : firstCategory.getId();
        // The sub-categories and the first list page are requested together, so the list does not
        // wait for the sub-category reply.
        courseSubCategory(categoryId);
        courseList();
    }

    // 显示行业子分类
    private void notifySubCategory(String result) {
        // Replaces the industry list with the reply's data, or with null when the reply is empty
        // or cannot be parsed. subCategoryId is not changed here.
        DataResult<List<CourseSubCategory>> dataResult = null;
        try {
            dataResult = TextUtils.isEmpty(result) ? null : JSON.parseObject(result, new TypeReference<DataResult<List<CourseSubCategory>>>(){});
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<CourseSubCategory> subCategoryList = dataResult == null ? null : dataResult.getData();
        // 维护行业分类列表
        courseListIndustryPopAdapter.notifyDataSet(subCategoryList);
        CourseSubCategory firstSubCategory = subCategoryList == null || subCategoryList.isEmpty() ? null : subCategoryList.get(0);
    }

    // 显示课程列表
    private void notifyCourseList(String result) {
        DataResult<CoursePageResult> dataResult = null;
        try {
            dataResult = TextUtils.isEmpty(result) ? null : JSON.parseObject(result, new TypeReference<DataResult<CoursePageResult>>(){});
        } catch (Exception e) {
            e.printStackTrace();
        }
        CoursePageResult pageResult = dataResult == null ? null : dataResult.getData();
        List<HomeCourse> caseList = pageResult == null ? null : pageResult.getRecords();
        // A reply for a page other than the one last requested belongs to earlier conditions.
        if (pageResult != null && !TextUtils.isEmpty(pageResult.getCurrent())
                && !TextUtils.equals(String.valueOf(currentPage), pageResult.getCurrent())) {
            // Example: a refresh sets currentPage to 1 while a page-3 reply is in flight. That
            // reply reports current "3" and is dropped. A reply without current skips this check.
            return;
        }
        // Page "1" replaces the adapter's data. Any other page, or a missing page result, goes
        // through loadMoreDataSet to append.
        if (TextUtils.equals("1", pageResult == null ? "" : pageResult.getCurrent())) {
            courseListFilterResultAdapter.notifyDataSet(caseList);
        } else {
            courseListFilterResultAdapter.loadMoreDataSet(caseList);
        }
        // The placeholder depends on the whole list, so an empty later page keeps the earlier rows
        // visible.
        if (courseListFilterResultAdapter.getItemCount() <= 0) {
            // 无课程数据
            binding.hodoPageDefault.getRoot().setVisibility(View.VISIBLE);
            binding.hodoPageDefault.defaultPlaceholderPhoto.setImageResource(R.mipmap.icon_default_no_search);
            binding.hodoPageDefault.defaultPlaceholderDesc.setText(R.string.hodo_default_no_course);
        } else {
            binding.hodoPageDefault.getRoot().setVisibility(View.GONE);
        }
    }

    // 选中家企分类
    private void selectCategory(Bundle param) {
        // Ignores a null bundle. A new parent category clears the sub-category so that courseList
        // filters by the parent. The pop stays open so a sub-category can be chosen next.
        if (param == null) {
            return;
        }
        currentPage = 1L;
        // 清除行业子分类选中
        subCategoryId = "";
        courseListIndustryPopAdapter.resetSelect();
        // 刷新子分类
        categoryId = param.getString("courseCategoryId", "");
        courseSubCategory(categoryId);
        courseList();
    }

    // 选择行业子类
    private void selectSubCategory(Bundle param) {
        // Closes the pop but keeps categoryId, so the parent stays highlighted when the pop
        // reopens. Page 1 is then requested with the new sub-category.
        if (param == null) {
            return;
        }
        // 关闭下拉弹窗
        binding.courseListCategoryPop.getRoot().setVisibility(View.GONE);
        subCategoryId = param.getString("courseSubCategoryId", "");
        currentPage = 1L;
        courseList();
    }

    // 详情页路由
    private void selectCourse(String router, Bundle param) {
        // A null bundle opens nothing. Otherwise RouteHelper navigates with the router string
        // received in onRoute.
        if (param == null) {
            return;
        }
        RouteHelper.route(router, param);
    }

    // 重置筛选
    private void resetFilter() {
        // Resets only the three filter-pop fields; category, sub-category and courseOrder keep
        // their values.
        courseAuthor = "0";
        courseType = "0";
        courseCompulsory = "0";
    }

    @Override
    public void onItemAction(String router, String type, int position, CourseFilter filter) {

    }
}
