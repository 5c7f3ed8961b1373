/*
 * Shows the signed-in user's messages in a paged list with pull-to-refresh, load-more and a
 * swipe-out delete button. onCreate wires the listeners and then init, which sets up the list and
 * asks for page 1. getMessageList posts the page number and size; a page-1 reply replaces the
 * list, a later page is appended, and the shared page field is advanced so the next load-more asks
 * for the following page. After every reply, onFinish switches between the list and an empty
 * placeholder. Tapping a message, or the header action, sends a mark-read request whose success
 * reloads from page 1, and a swiped delete removes the row only once the server accepts it.
 */
package com.alteto.mobile.edu.ui.portal;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Typeface;
import android.net.Uri;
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
import com.alteto.mobile.edu.adapter.MsgListAdapter;
import com.alteto.mobile.edu.base.MultiItemTypeRecyAdapter;
import com.alteto.mobile.edu.bean.Msg;
import com.alteto.mobile.edu.bean.MultifyPageResult;
import com.alteto.mobile.edu.conf.UrlConf;
import com.alteto.mobile.edu.databinding.HodoActivityMsgListBinding;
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
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.HashMap;
import java.util.List;

import qiu.niorgai.StatusBarCompat;

@Route(path = "/hodo/msgList")
public class MsgListActivity extends BaseHodoActivity implements SwipeMenuCreator, OnItemMenuClickListener {
    //每页记录数
    private static final int APP_PAGE_SIZE = 10;
    private MsgListAdapter mAdapter;
    private HodoActivityMsgListBinding binding;
    private VirtualLayoutManager virtualManager;
    /**
     * Page number that the next load-more will request. A refresh resets it to 1, and only a
     * non-empty successful reply moves it forward.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HodoActivityMsgListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ARouter.getInstance().inject(this);
        StatusBarCompat.translucentStatusBar(this);
        StatusBarCompat.changeToLightStatusBar(this);
        // Listeners are attached before init because init starts the first fetch, and that fetch's
        // completion drives the refresh layout.
        listener();
        init();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.header_left) {
            finish();
        } else if (id == R.id.header_right_action) {
            // A null id leaves the "id" parameter out of the request and makes the success handler
            // show the all-read toast.
            allRead(null);
        }
    }

    @Override
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
        // Each row gets one red "delete" item in its right-hand menu, at a fixed width and the
        // full row height.
        SwipeMenuItem deleteItem = new SwipeMenuItem(this)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.hodo_color_FFDB0909))
                .setText(getString(R.string.hodo_delete)) // 文字
                .setTextColor(ContextCompat.getColor(this, R.color.hodo_color_FFFFFFFF))
                .setTextSize(16)
                .setWidth(getResources().getDimensionPixelSize(R.dimen.hodo_space_size_95dp)) // 宽度
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        rightMenu.addMenuItem(deleteItem);
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
        // The menu is closed before the request so the row slides back whether or not the delete
        // succeeds.
        menuBridge.closeMenu();
        int direction = menuBridge.getDirection();
        int position = menuBridge.getPosition();
        // Only right-menu clicks delete, and the row is picked by the adapter position passed in.
        if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
            delete(adapterPosition);
        }
    }

    private void listener() {
        binding.swpRefresh.setRefreshHeader(new MaterialHeader(this).setColorSchemeResources(R.color.colorAccent, R.color.colorAccent, R.color.colorAccent, R.color.colorAccent));
        binding.swpRefresh.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        binding.swpRefresh.setOnRefreshListener
                (refreshlayout -> {
                    // Resetting to 1 makes the reply replace the list instead of being appended to
                    // it.
                    page = 1;
                    getMessageList(page, APP_PAGE_SIZE);
                });
        binding.swpRefresh.setOnLoadMoreListener(refreshlayout -> {
            // Requests whatever page the last successful non-empty reply left in the field, for
            // example 3 after pages 1 and 2 have loaded.
            getMessageList(page, APP_PAGE_SIZE);
        });
        binding.hodoPageHeader.headerLeft.setOnClickListener(this);
        binding.hodoPageHeader.headerRightAction.setOnClickListener(this);
        binding.msgList.setSwipeMenuCreator(this);
        binding.msgList.setOnItemMenuClickListener(this);
    }

    private void init() {
        // The status bar is made translucent in onCreate, so the root's top padding grows by its
        // height to keep the header below it.
        binding.getRoot().setPadding(binding.getRoot().getPaddingLeft(), binding.getRoot().getPaddingTop() + StatusBarHelper.statusBarHeight(this), binding.getRoot().getPaddingRight(), binding.getRoot().getPaddingBottom());
        binding.hodoPageHeader.hodoPageHeader.setBackground(ContextCompat.getDrawable(this, R.drawable.hodo_common_bottom_line));
        binding.hodoPageHeader.headerRightAction.setText(getString(R.string.hodo_all_read));
        binding.hodoPageHeader.headerRightAction.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.hodoPageHeader.headerRightAction.setVisibility(View.VISIBLE);
        binding.msgList.setItemAnimator(null);
        binding.msgList.setLongPressDragEnabled(false); // 关闭拖拽排序功能
        binding.msgList.setItemViewSwipeEnabled(false); // 关闭滑动删除功能
        binding.msgList.setSwipeItemMenuEnabled(true); // 侧滑菜单是否可用。
        mAdapter = new MsgListAdapter(this, new LinearLayoutHelper());
        virtualManager = new VirtualLayoutManager(this);
        binding.msgList.setLayoutManager(virtualManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.msgList.setRecycledViewPool(viewPool);
        // Pool for view type 0 holds up to one page's worth of recycled rows.
        viewPool.setMaxRecycledViews(0, APP_PAGE_SIZE);
        page = 1;
        binding.msgList.setAdapter(mAdapter);
        // First load; the item click listener is attached right after, which is before any data
        // can arrive.
        getMessageList(page, APP_PAGE_SIZE);
        mAdapter.setOnItemClickListener(new MultiItemTypeRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Marks only the tapped message read; its success reloads page 1. Navigation below
                // happens at once and does not wait for that reply.
                allRead(mAdapter.getData(position).getId());
                // messageType：0-培训，1-课程，2-考试
                // targetType：0-视频，1-文档
                if (mAdapter.getData(position).getMessageType().equals("0")) {
                    // 获取目标id
                    Bundle bundle = new Bundle();
                    // messageType "0" opens the training detail, with targetId as the training id.
                    bundle.putString("trainId", mAdapter.getData(position).getTargetId());
                    RouteHelper.route("/hodo/trainDetail", bundle);
                } else if (mAdapter.getData(position).getMessageType().equals("1")) {
                    // For messageType "1", targetType "1" opens the article page; any other
                    // targetType is treated as a video.
                    if (mAdapter.getData(position).getTargetType().equals("1")) {
                        // 文档
                        Bundle bundle = new Bundle();
                        bundle.putString("courseId", mAdapter.getData(position).getTargetId());
                        RouteHelper.route("/hodo/courseArticleDetail", bundle);
                    } else {
                        // 视频
                        Bundle bundle = new Bundle();
                        bundle.putString("courseId", mAdapter.getData(position).getTargetId());
                        RouteHelper.route("/hodo/courseVideoDetail", bundle);
                    }
                } else if (mAdapter.getData(position).getMessageType().equals("2")) {
                    // messageType "2" opens an exam web page, URL-encoding the exam id and the
                    // stored user id and name into the query. Other message types are only marked
                    // read.
                    RouteHelper.loadHtml("http://exam.example:21542/exam?examId=" +
                            Uri.encode(mAdapter.getData(position).getTargetId()) + "&userId=" + Uri.encode(MMKVHelper.userId()) + "&userName=" + Uri.encode(MMKVHelper.userName()),true);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }

    /**
     * Sends the user id, plus the message id when one is given. Errors are ignored, and success
     * always reloads from page 1 so read states refresh.
     */
    private void allRead(final String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", MMKVHelper.userId());
        if(!AppUtil.isEmpty(id)) params.put("id",id);
        TaskHelper.post("MsgListActivityAllRead", UrlConf.READ_MESSAGE, JsonResolver.getBeanToJson(params), new OnTaskResultListener() {
            @Override
            public void onTaskResultSuccess(String tag, String type, String resultJson) {
                // Skips UI work if the activity is closing by the time the reply arrives.
                if (isFinishing()) return;
                // 仅在全部已读时提示
                if(AppUtil.isEmpty(id)) {
                    Toast.makeText(getBaseContext(), "消息已全部已读", Toast.LENGTH_SHORT).show();
                }
                page = 1;
                getMessageList(page, APP_PAGE_SIZE);
            }

            @Override
            public void onTaskResultError(String tag, String type, String resultJson) {
            }
        });
    }
    /***
     * desc 删除消息
    * */
    private void delete(int position) {

        // The id is read from the row at the swiped position when the request is built.
        HashMap<String, String> params = new HashMap<>();
        params.put("id", mAdapter.getData(position).getId());
        TaskHelper.post("UserProfileActivityDelete", UrlConf.DELETE_MESSAGE, JsonResolver.getBeanToJson(params), new OnTaskResultListener() {
            @Override
            public void onTaskResultSuccess(String tag, String type, String resultJson) {
                if (isFinishing()) return;
                // Removes by the position captured when the request was sent, then redraws the
                // whole list.
                mAdapter.removeData(position);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTaskResultError(String tag, String type, String resultJson) {
                if (isFinishing()) return;
                Toast.makeText(getBaseContext(), "删除失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 获取消息列表
     */
    private void getMessageList(int mPage, int pageSize) {
        // Object values, so current and size go into the JSON body as numbers.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", MMKVHelper.userId());
        params.put("current", mPage);
        params.put("size", pageSize);
        TaskHelper.post("MsgListActivity", UrlConf.MESSAGE_LIST, JsonResolver.getBeanToJson(params), new OnTaskResultListener() {
            @Override
            public void onTaskResultSuccess(String tag, String type, String resultJson) {
                MultifyPageResult<List<Msg>> resultBean = null;
                try {
                    // The envelope's data is itself a JSON string that is parsed a second time
                    // into the page result. A parse failure leaves resultBean null, which is then
                    // handled like an empty page.
                    resultBean =
                            JSON.parseObject(
                                    (String) JsonResolver.getJsonToDataResult(resultJson).getData(),
                                    new TypeReference<MultifyPageResult<List<Msg>>>() {
                                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(resultBean != null){
                    // Uses the constant page size, which matches pageSize because every caller
                    // passes APP_PAGE_SIZE. For example, current 3 and total 25 give 30 ≥ 25, so
                    // the footer shows that no more data exists.
                    if (resultBean.getCurrent()*APP_PAGE_SIZE >= resultBean.getTotal()) {
                        binding.swpRefresh.finishLoadMoreWithNoMoreData();
                    }
                }

                // An empty page 1 clears the list. An empty later page leaves both the list and
                // the page field untouched.
                if (resultBean == null || AppUtil.isListEmpty(resultBean.getRecords())) {
                    if (mPage == 1) mAdapter.clearAllDatas();
                } else {
                    // After a page-1 reply the field always ends at 2: 1 becomes 1+1, and any
                    // other value is set to 2 directly, so the next load-more asks for page 2.
                    if (mPage == 1) {
                        if (page == 1)
                            page = page + 1;
                        else
                            page = 2;
                        mAdapter.addDatasAfterClear(resultBean.getRecords());
                    } else {
                        page = page + 1;
                        mAdapter.addDatas(resultBean.getRecords());
                    }
                }
                // Runs on both the empty and the filled path, so the spinners stop and the
                // placeholder is updated either way.
                onFinish();
            }

            @Override
            public void onTaskResultError(String tag, String type, String resultJson) {
                onFinish();
            }

            // With no rows, it disables load-more and shows the no-message placeholder. Otherwise
            // it re-enables load-more and shows the list again, because an earlier empty reply may
            // have hidden it.
            private void onFinish() {
                binding.swpRefresh.finishRefresh();
                binding.swpRefresh.finishLoadMore();
                if (mAdapter == null || mAdapter.getItemCount() < 1) {
                    binding.swpRefresh.setEnableLoadMore(false);
                    binding.msgList.setVisibility(View.GONE);
                    binding.hodoEmpty.getRoot().setVisibility(View.VISIBLE);
                    binding.hodoEmpty.defaultPlaceholderDesc.setText(R.string.hodo_default_no_message);
                    binding.hodoEmpty.defaultPlaceholderPhoto.setImageResource(R.mipmap.ic_default_no_message);
                } else {
                    binding.swpRefresh.setEnableLoadMore(true);
                    binding.msgList.setVisibility(View.VISIBLE);
                    binding.hodoEmpty.getRoot().setVisibility(View.GONE);
                }
            }
        });
    }
}
