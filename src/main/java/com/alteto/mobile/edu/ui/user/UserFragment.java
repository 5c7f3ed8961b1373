/*
 * Profile tab that shows the signed-in user's avatar, name, department, total credit and course
 * count, and sends each tapped entry to its own route. After the view is created it pads the root
 * for the status bar, sets up pull-to-refresh with load-more turned off, and posts the user id to
 * UrlConf.MYSELF; each pull repeats that request. An EventBus subscription, registered in
 * onActivityCreated and removed in onDestroy, swaps the avatar when an avatar-change event
 * arrives. The binding is cleared in onDestroyView, so the late callbacks check it before touching
 * views.
 */
package com.alteto.mobile.edu.ui.user;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.base.OnMultiClickListener;
import com.alteto.mobile.edu.bean.AppEvent;
import com.alteto.mobile.edu.bean.UserInfo;
import com.alteto.mobile.edu.conf.UrlConf;
import com.alteto.mobile.edu.databinding.HodoFragmentUserBinding;
import com.alteto.mobile.edu.itf.OnTaskResultListener;
import com.alteto.mobile.edu.util.AppUtil;
import com.alteto.mobile.edu.util.JsonResolver;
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
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserFragment extends BaseHodoFragment implements OnRefreshLoadMoreListener {
    private HodoFragmentUserBinding binding;
    /**
     * Avatar path without the host prefix used to load the image: the server's head image path, or
     * the path carried by the latest avatar-change event. The avatar click hands it unchanged to
     * the preview screen as photoPath.
     */
    private String avitor;

    public static UserFragment newInstance() {
        return new UserFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Registration happens here rather than with the view, so it outlives view recreation and
        // lasts until onDestroy; onEvent must therefore cope with a null binding.
        super.onActivityCreated(savedInstanceState);
        initNotification();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = HodoFragmentUserBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listener();
        init();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more is disabled in init; if it fires anyway, the footer is just closed after a
        // 2000 ms delay.
        refreshLayout.finishLoadMore(2000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getUser();
        // The refresh header closes after a fixed 2000 ms delay, whether or not the request has
        // answered by then.
        refreshLayout.finishRefresh(2000);
    }

    private void init() {
        binding.getRoot().setPadding(binding.getRoot().getPaddingLeft(), binding.getRoot().getPaddingTop() + StatusBarHelper.statusBarHeight(getActivity()), binding.getRoot().getPaddingRight(), binding.getRoot().getPaddingBottom());

        binding.pagePull.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.pagePull.setRefreshFooter(new ClassicsFooter(getActivity()));
        binding.pagePull.setEnableLoadMore(false);

        getUser();
    }

    /**
     * Styles the characters from start up to end (exclusive) with the faded white colour and a 15
     * dp size; for "12分", start 2 and end 3 style only the unit character.
     */
    private SpannableString span(String text, int start, int end) {
        SpannableString spanText = new SpannableString(text);
        // 设置字体颜色
        spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.hodo_color_99FFFFFF)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置字体尺寸
        spanText.setSpan(new AbsoluteSizeSpan(15, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanText;
    }

    private void listener() {
        binding.ivSetting.setOnClickListener(this);
        binding.tvDetail.setOnClickListener(this);
        binding.tvCredit.setOnClickListener(this);
        binding.hodoClScore.setOnClickListener(this);
        binding.tvCollect.setOnClickListener(this);
        binding.tvMessage.setOnClickListener(this);
        binding.tvCertificate.setOnClickListener(this);
        binding.tvFeedback.setOnClickListener(this);
        binding.tvOfflineTraining.setOnClickListener(this);
        binding.hodoClCourse.setOnClickListener(this);

        // The preview is opened with whatever avitor holds at tap time, which is null before the
        // first response or event has set it.
        binding.ivAvator.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("photoPath", avitor);
                RouteHelper.route("/hodo/preview", bundle);
            }
        });

        binding.pagePull.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the binding releases the view tree; the event handler and the success callback
        // test for null before using it.
        binding = null;
    }

    @Override
    public void onClick(View v) {
        // Each case opens one route; any other id falls through to default and does nothing.
        switch (v.getId()) {
            case R.id.iv_setting: {
                RouteHelper.route("/hodo/setting");
                break;
            }
            case R.id.tv_detail: {
                RouteHelper.route("/hodo/userProfile");
                break;
            }
            case R.id.tv_credit: {
                RouteHelper.route("/hodo/scoreRank");
                break;
            }
            case R.id.tv_collect: {
                RouteHelper.route("/hodo/favorList");
                break;
            }
            case R.id.hodo_cl_score: {
                RouteHelper.route("/hodo/scoreHistory");
                break;
            }
            case R.id.tv_message: {
                RouteHelper.route("/hodo/msgList");
                break;
            }
            case R.id.tv_certificate: {
                RouteHelper.route("/hodo/certificateList");
                break;
            }
            case R.id.tv_feedback: {
                RouteHelper.route("/hodo/feedback");
                break;
            }
            case R.id.tv_offline_training: {
                RouteHelper.route("/hodo/offlineTraining");
                break;
            }
            case R.id.hodo_cl_course: {
                RouteHelper.route("/hodo/courseHistory");
                break;
            }
            default:
                break;
        }
    }

    //--------------------------------- 消息通知 -------------------------------------
    private void initNotification() {
        // The isRegistered check makes a repeated call harmless, because EventBus throws when the
        // same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void removedNotification() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppEvent appEvent) {
        // The view can be gone while the fragment is still registered, so an absent binding drops
        // the event, and avitor is left unchanged as well.
        if (appEvent.getEventId() == 10000) {// 更换头像
            if (binding == null) {
                return;
            }
            String path = appEvent.getEventObject().toString();
            AppUtil.loadUserAvator(getActivity(), path, binding.ivAvator);
            avitor = path;
        }
    }
    //--------------------------------- 消息通知 -------------------------------------

    @Override
    public void onDestroy() {
        super.onDestroy();
        removedNotification();
    }


    private void getUser() {
        Map<String, String> json = new HashMap<>();
        // The request body is a one-entry JSON object holding the stored user id.
        json.put("userId", MMKVHelper.userId());

        TaskHelper.post("UserFragment", UrlConf.MYSELF, JsonResolver.getBeanToJson(json), new OnTaskResultListener() {
            @Override
            public void onTaskResultSuccess(String taskName, String taskUrl, String jsonData) {
                // The response may arrive after the host activity has closed or the view was
                // destroyed, so the views are not touched then.
                if (getActivity() == null || getActivity().isFinishing() || binding == null) {
                    return;
                }
                UserInfo user = JsonResolver.getJsonToBean(jsonData, UserInfo.class);
                if (user != null) {
                    // getUnEmptyText guards each field before it is shown; the avatar loads from
                    // the server host plus the relative path, while avitor keeps only the path.
                    AppUtil.loadUserAvator(getActivity(), "http://dl.eduplatform.example/" + AppUtil.getUnEmptyText(user.getHeadImagePath()), binding.ivAvator);
                    avitor = AppUtil.getUnEmptyText(user.getHeadImagePath());
                    binding.tvName.setText(AppUtil.getUnEmptyText(user.getRealName()));
                    binding.tvJob.setText(AppUtil.getUnEmptyText(user.getDeptName()));
                    // Only an isHead value of "1" shows the offline-training entry; INVISIBLE
                    // rather than GONE keeps its space in the layout.
                    binding.tvOfflineTraining.setVisibility(AppUtil.getUnEmptyText(user.getIsHead()).equals("1") ? View.VISIBLE : View.INVISIBLE);

                    // Both branches style only the trailing unit: a credit of "35" gives "35分"
                    // with a span from 2 to 3, and an empty credit gives "0分" with a span from 1
                    // to 2.
                    if (!AppUtil.isEmpty(user.getAchieveCredit())) {
                        String score = user.getAchieveCredit() + "分";
                        binding.tvTotalScore.setText(span(score, score.length() - 1, score.length()));
                    } else {
                        String score = "0分";
                        binding.tvTotalScore.setText(span(score, 1, score.length()));
                    }

                    // Course count follows the same pattern with the unit 门: "4" becomes "4门"
                    // styled from 1 to 2, and "12" becomes "12门" styled from 2 to 3.
                    if (!AppUtil.isEmpty(user.getStudyCourse())) {
                        String score = user.getStudyCourse() + "门";
                        binding.tvCurrentScore.setText(span(score, score.length() - 1, score.length()));
                    } else {
                        String score = "0门";
                        binding.tvCurrentScore.setText(span(score, 1, score.length()));
                    }
                }
                onFinish();
            }

            @Override
            public void onTaskResultError(String taskName, String taskUrl, String jsonData) {
                // Unlike the success path, this does not test the binding, because it only shows a
                // toast through the activity.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                Toast.makeText(getActivity(), getString(R.string.hodo_tip_server_error), Toast.LENGTH_SHORT).show();
                onFinish();
            }

            public void onFinish() {

            }
        });
    }
}
