/*
 * Shows the signed-in user's collected courses as a paged, swipe-to-delete list with
 * pull-to-refresh and load-more. onCreate wires listeners, then init builds the list and requests
 * page 1. getCollectList is the only loader; its callback parses the page, replaces or appends
 * rows, moves the shared page counter forward and calls onFinish to switch between the list and
 * the empty placeholder. Swiping a row shows a right-hand delete item; confirming it posts the
 * row's collection id and removes that row when the server succeeds. Tapping a row opens an
 * article or a video detail screen, depending on its course type.
 */
package com.alteto.mobile.edu.ui.user;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.FavorListAdapter;
import com.alteto.mobile.edu.base.MultiItemTypeRecyAdapter;
import com.alteto.mobile.edu.bean.DataResult;
import com.alteto.mobile.edu.bean.MultifyPageResult;
import com.alteto.mobile.edu.bean.MyCourse;
import com.alteto.mobile.edu.conf.UrlConf;
import com.alteto.mobile.edu.databinding.HodoActivityFavorListBinding;
import com.alteto.mobile.edu.itf.OnTaskResultListener;
import com.alteto.mobile.edu.util.AppUtil;
import com.alteto.mobile.edu.util.JsonResolver;
import com.alteto.mobile.edu.util.MMKVHelper;
import com.alteto.mobile.edu.util.RouteHelper;
import com.alteto.mobile.edu.util.TaskHelper;
import com.alteto.mobile.kit.base.BaseHodoActivity;
import com.alteto.mobile.kit.util.StatusBarHelper;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import qiu.niorgai.StatusBarCompat;

/**
 * Reached through the router path below; implements both the swipe-menu factory and the menu-click
 * callback, so the list delegates both back to this activity.
 */
@Route(path = "/hodo/favorList")
public class FavorListActivity extends BaseHodoActivity implements SwipeMenuCreator, OnItemMenuClickListener {
    private HodoActivityFavorListBinding binding;

    private FavorListAdapter favorListAdapter;
    private VirtualLayoutManager virtualManager;

    /**
     * Sent as the request's size and used again when checking whether the last page has been
     * reached.
     */
    private static final int APP_PAGE_SIZE = 10;
    /**
     * Next page number to request; refresh resets it to 1, and it advances only when a response
     * brings rows, so a failed or empty load-more retries the same page.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = HodoActivityFavorListBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        ARouter.getInstance().inject(this);

        StatusBarCompat.translucentStatusBar(this);
        StatusBarCompat.changeToLightStatusBar(this);

        listener();

        init();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.header_left) {
            finish();
        }
    }

    /**
     * Called for every row; each row gets a single full-height red delete item on its right side
     * only.
     */
    @Override
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
        rightMenu.addMenuItem(new SwipeMenuItem(this)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.hodo_color_FFDB0909))
                .setText(getString(R.string.hodo_delete))
                .setTextColor(ContextCompat.getColor(this, R.color.hodo_color_FFFFFFFF))
                .setTextSize(16)
                .setWidth(getResources().getDimensionPixelSize(R.dimen.hodo_space_size_95dp))
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge, int position) {
        // The menu is closed first, so it does not stay open over a row that may be removed.
        menuBridge.closeMenu();
        int direction = menuBridge.getDirection();
        menuBridge.getPosition();
        // 右侧菜单
        if (direction == -1) {
            delete(position);
        }
    }

    private void listener() {
        binding.hodoPageHeader.headerLeft.setOnClickListener(this);
        binding.hodoPageHeader.headerRightAction.setOnClickListener(this);
        binding.favorList.setSwipeMenuCreator(this);
        binding.favorList.setOnItemMenuClickListener(this);
        binding.swpRefresh.setRefreshHeader(new MaterialHeader(this).setColorSchemeResources(R.color.colorAccent, R.color.colorAccent, R.color.colorAccent, R.color.colorAccent));
        binding.swpRefresh.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        binding.swpRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always starts again from page 1; its success replaces the list rather
                // than appending.
                page = 1;
                getCollectList(page, APP_PAGE_SIZE);
            }
        });
        // Load-more reuses the current counter, which already points at the next unseen page after
        // each successful load.
        binding.swpRefresh.setOnLoadMoreListener(refreshLayout -> getCollectList(page, APP_PAGE_SIZE));
    }

    /**
     * Adds the status-bar height to the root's top padding because the status bar was made
     * translucent in onCreate, then sets up the header, list and adapter and starts the first
     * load.
     */
    private void init() {
        /* 避开沉浸式状态栏 */
        binding.getRoot().setPadding(binding.getRoot().getPaddingLeft(), binding.getRoot().getPaddingTop() + StatusBarHelper.statusBarHeight(this), binding.getRoot().getPaddingRight(), binding.getRoot().getPaddingBottom());
        binding.hodoPageHeader.hodoPageHeader.setBackground(ContextCompat.getDrawable(this, R.drawable.hodo_common_bottom_line));
        binding.hodoPageHeader.headerTitle.setText(getString(R.string.hodo_favor_list));

        // No item animator, so removals and refreshes redraw at once; long-press drag and item
        // swipe-away are off, leaving only the swipe menu.
        binding.favorList.setItemAnimator(null);
        binding.favorList.setLongPressDragEnabled(false);
        binding.favorList.setItemViewSwipeEnabled(false);
        binding.favorList.setSwipeItemMenuEnabled(true);
        favorListAdapter = new FavorListAdapter(this, new LinearLayoutHelper());

        virtualManager = new VirtualLayoutManager(this);
        binding.favorList.setLayoutManager(virtualManager);
        // Gives the list its own recycled-view pool and keeps up to one page of views of type 0.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.favorList.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, APP_PAGE_SIZE);
        page = 1;
        binding.favorList.setAdapter(favorListAdapter);
        getCollectList(page, APP_PAGE_SIZE);
        favorListAdapter.setOnItemClickListener(new MultiItemTypeRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Course type "1" opens the article detail screen; any other value opens the video
                // detail screen, both with the course id.
                if (favorListAdapter.getData(position).getCourseType().equals("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", favorListAdapter.getData(position).getCourseId());
                    RouteHelper.route("/hodo/courseArticleDetail", bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", favorListAdapter.getData(position).getCourseId());
                    RouteHelper.route("/hodo/courseVideoDetail", bundle);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Sends the user id and the row's collection id; position is the one captured when the menu
     * was clicked, and the row at that position is removed only on success.
     */
    private void delete(int position) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", MMKVHelper.userId());
        paramsMap.put("collectionId", favorListAdapter.getData(position).getId());
        TaskHelper.post("ScoreHistoryActivity", UrlConf.CANCEL_COLLECT, JsonResolver.getBeanToJson(paramsMap), new OnTaskResultListener() {
            @Override
            public void onTaskResultSuccess(String serviceCode, String message, String result) {
                // Results arriving after the activity starts finishing are ignored, so no views
                // are touched.
                if (isFinishing()) return;
                favorListAdapter.removeData(position);
                // The whole list is redrawn after removal, so positions shown to later swipes
                // match the adapter's data.
                favorListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTaskResultError(String serviceCode, String message, String result) {
                if (isFinishing()) return;
                Toast.makeText(getBaseContext(), "删除失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Posts user id, page number and page size; on success it reads the page result from the data
     * field of the wrapper, updates rows and page, and both outcomes end in onFinish.
     */
    private void getCollectList(int current, int size) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", MMKVHelper.userId());
        paramsMap.put("current", current);
        paramsMap.put("size", size);

        TaskHelper.post("ScoreRankActivity", UrlConf.GET_COLLECT_LIST, JsonResolver.getBeanToJson(paramsMap), new OnTaskResultListener() {
            @Override
            public void onTaskResultSuccess(String serviceCode, String message, String result) {
                if (isFinishing()) {
                    return;
                }
                DataResult dataResult = JsonResolver.getJsonToDataResult(result);
                if (dataResult != null) {
                    MultifyPageResult<List<MyCourse>> _data = JSON.parseObject((String) dataResult.getData(), new TypeReference<MultifyPageResult<List<MyCourse>>>() {
                    });
                    // Marks the end when the pages requested so far cover the total, e.g. current
                    // 3, size 10, total 23 gives 30 ≥ 23, so load-more is disabled with a
                    // no-more-data footer.
                    if (_data != null && _data.getCurrent() * APP_PAGE_SIZE >= _data.getTotal()) {
                        binding.swpRefresh.finishLoadMoreWithNoMoreData();
                    }
                    if (_data != null && !AppUtil.isListEmpty(_data.getRecords())) {
                        // A page-1 response replaces all rows and leaves the counter at 2 whatever
                        // it was before; later pages append and add one, e.g. page 2 success makes
                        // it 3.
                        if (current == 1) {
                            if (page == 1) {
                                page++;
                            } else {
                                page = 2;
                            }
                            favorListAdapter.addDatasAfterClear(_data.getRecords());
                        } else {
                            page++;
                            favorListAdapter.addDatas(_data.getRecords());
                        }
                    } else {
                        if (current == 1) {
                            /** 首页无内容时清空列表 **/
                            favorListAdapter.clearAllDatas();
                        }
                    }
                }

                // Runs even when the wrapper could not be parsed, so the spinners always stop.
                onFinish();
            }

            @Override
            public void onTaskResultError(String serviceCode, String message, String result) {
                if (isFinishing()) {
                    return;
                }

                onFinish();
            }

            // Stops both spinners, then shows the list and allows load-more when any row exists,
            // or hides the list and shows the no-collection placeholder when it is empty.
            public void onFinish() {
                binding.swpRefresh.finishRefresh();
                binding.swpRefresh.finishLoadMore();
                if (favorListAdapter != null && favorListAdapter.getItemCount() >= 1) {
                    binding.swpRefresh.setEnableLoadMore(true);
                    binding.favorList.setVisibility(View.VISIBLE);
                    binding.hodoEmpty.getRoot().setVisibility(View.GONE);
                } else {
                    binding.swpRefresh.setEnableLoadMore(false);
                    binding.favorList.setVisibility(View.GONE);
                    binding.hodoEmpty.getRoot().setVisibility(View.VISIBLE);
                    binding.hodoEmpty.defaultPlaceholderDesc.setText(R.string.hodo_default_no_collect);
                    binding.hodoEmpty.defaultPlaceholderPhoto.setImageResource(R.mipmap.ic_default_no_collect);
                }
            }
        });
    }
}
