/*
 * Hosts a three-tab pager of e-learning lists inside a pull-to-refresh layout, with three study
 * statistics shown above it. When the view is created, it wires click and refresh listeners,
 * builds the pager and its tab titles, requests the statistics under task id "16" and registers on
 * the default EventBus. The response arrives in onTaskResultSuccess, which parses the JSON and
 * styles the start of each label. A pull refresh reloads the statistics and also refreshes the
 * visible page if that page implements OnMorePageListener. An AppEvent with id 10003 starts the
 * same refresh after a 1.5 second delay.
 */
package com.alteto.mobile.edu.ui.elearn;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.ElearnFragmentPagerAdapter;
import com.alteto.mobile.edu.bean.AppEvent;
import com.alteto.mobile.edu.bean.DataResult;
import com.alteto.mobile.edu.bean.ElearnStatistics;
import com.alteto.mobile.edu.conf.UrlConf;
import com.alteto.mobile.edu.databinding.HodoFragmentElearnBinding;
import com.alteto.mobile.edu.itf.OnMorePageListener;
import com.alteto.mobile.edu.itf.OnTaskResultListener;
import com.alteto.mobile.edu.util.MMKVHelper;
import com.alteto.mobile.edu.util.TaskHelper;
import com.alteto.mobile.kit.base.BaseHodoFragment;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ElearnFragment extends BaseHodoFragment implements TabLayoutMediator.TabConfigurationStrategy,
        OnTaskResultListener, OnRefreshLoadMoreListener {
    private HodoFragmentElearnBinding binding;
    private ElearnFragmentPagerAdapter pagerAdapter;

    public static ElearnFragment newInstance() {
        return new ElearnFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The binding is only valid between this call and onDestroyView, which sets it to null;
        // callbacks that can arrive later check it before touching views.
        binding = HodoFragmentElearnBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are wired before init, so the refresh listener is already in place when init
        // configures the header and footer and starts the first request.
        listener();
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        final int id = v.getId();
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab p1, int position) {
        // TabLayoutMediator calls this once for each pager position; a position above 2 gets no
        // title.
        switch (position) {
            case 0: {
                p1.setText(R.string.hodo_elearn_todo);
            }
            break;
            case 1: {
                p1.setText(R.string.hodo_elearn_done);
            }
            break;
            case 2: {
                p1.setText(R.string.hodo_elearn_latest);
            }
            break;
        }
    }

    @Override
    public void onTaskResultSuccess(String taskId, String tag, String result) {
        // A network result can arrive after the view is destroyed or while the activity is
        // finishing; returning here avoids using a null binding.
        if (getActivity() == null || getActivity().isFinishing() || binding == null) {
            return;
        }
        switch (taskId) {
            // Matches the task id passed by elearnStatistics, so only the statistics response is
            // rendered here.
            case "16":
                notifyStatistics(result);
                break;
        }
    }

    @Override
    public void onTaskResultError(String taskId, String tag, String result) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Forwards the gesture to the page currently shown; a page that does not implement
        // OnMorePageListener is skipped.
        final Fragment fragment = pagerAdapter.getItem(binding.elearnPager.getCurrentItem());
        if (fragment instanceof OnMorePageListener) {
            ((OnMorePageListener) fragment).onMorePage();
        }
        // Ends the load-more animation after 2000 ms, whether or not the page has finished
        // loading.
        refreshLayout.finishLoadMore(2000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Statistics are reloaded on every refresh, and the visible page reloads its own list as
        // well.
        elearnStatistics();
        final Fragment fragment = pagerAdapter.getItem(binding.elearnPager.getCurrentItem());
        if (fragment instanceof OnMorePageListener) {
            ((OnMorePageListener) fragment).onRefreshPage();
        }
        refreshLayout.finishRefresh(2000);
    }

    private void listener() {
        binding.elearnStatisticsDay.setOnClickListener(this);
        binding.elearnStatisticsHour.setOnClickListener(this);
        binding.elearnStatisticsExam.setOnClickListener(this);
        binding.pagePull.setOnRefreshLoadMoreListener(this);
    }

    private void init() {
        binding.pagePull.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.pagePull.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Load-more starts switched off, so the pull gesture normally reaches only onRefresh.
        binding.pagePull.setEnableLoadMore(false);
        pagerAdapter = new ElearnFragmentPagerAdapter(getActivity());
        binding.elearnPager.setAdapter(pagerAdapter);
        // attach() makes the mediator call onConfigureTab for every pager position and keeps the
        // tabs in sync with page swipes.
        new TabLayoutMediator(binding.elearnTabs, binding.elearnPager, this).attach();
        elearnStatistics();
        initNotification();
    }
    
    private void elearnStatistics() {
        final HashMap<String,String> params = new HashMap<>();
        params.put("userId", MMKVHelper.userId());
        // The response comes back through this fragment's OnTaskResultListener methods, tagged
        // with task id "16".
        TaskHelper.post("16", UrlConf.ELEARN_TASK_DETAIL, params, this);
    }

    private void notifyStatistics(String from) {
        // result stays null when the input is empty or parsing throws; the chain below then falls
        // back to empty strings instead of failing.
        DataResult<ElearnStatistics> result = null;
        try {
            if (!TextUtils.isEmpty(from)) {
                result = JSON.parseObject(from, new TypeReference<DataResult<ElearnStatistics>>() {
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        final ElearnStatistics statistics = result == null ? null : result.getData();
        final String day = statistics == null ? "" : String.valueOf(statistics.getStudyTotalDay());
        // A total time of zero or less is shown as "0", so -5 becomes "0" and 3 becomes "3";
        // missing statistics give "" for all three values.
        final String hour = statistics == null ? "" : statistics.getStudyTotalTime() <= 0 ? "0" : String.valueOf(statistics.getStudyTotalTime());
        final String exam = statistics == null ? "" : String.valueOf(statistics.getExamCount());
        // Each value is substituted into its string resource as a format argument.
        final String dayDesc = getString(R.string.hodo_elearn_statistics_day, day);
        final String hourDesc = getString(R.string.hodo_elearn_statistics_hour, hour);
        final String examDesc = getString(R.string.hodo_elearn_statistics_exam, exam);
        final SpannableString dayContent = new SpannableString(dayDesc);
        final SpannableString hourContent = new SpannableString(hourDesc);
        final SpannableString examContent = new SpannableString(examDesc);
        // Each span covers the first value.length() characters of the label, so the styling lines
        // up only if the resource text begins with the value; with a day value of "12" the range
        // is 0 to 2. An empty value produces zero-length spans.
        dayContent.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.hodo_color_FF000000)), 0, day.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        dayContent.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.hodo_text_size_19sp)), 0, day.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        dayContent.setSpan(new StyleSpan(Typeface.BOLD), 0, day.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        hourContent.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.hodo_color_FF000000)), 0, hour.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        hourContent.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.hodo_text_size_19sp)), 0, hour.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        hourContent.setSpan(new StyleSpan(Typeface.BOLD), 0, hour.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        examContent.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.hodo_color_FF000000)), 0, exam.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        examContent.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.hodo_text_size_19sp)), 0, exam.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        examContent.setSpan(new StyleSpan(Typeface.BOLD), 0, exam.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.elearnStatisticsDay.setText(dayContent);
        binding.elearnStatisticsHour.setText(hourContent);
        binding.elearnStatisticsExam.setText(examContent);
    }
    
    private void initNotification() {
        // The check prevents a second registration for the same subscriber, which EventBus rejects
        // with an exception, for example when the view is recreated.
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
    public void onEvent(AppEvent event) {
        // Events are delivered on the main thread. The binding check skips events that arrive
        // after onDestroyView, while the fragment is still registered.
        if (event.getEventId() == 10003 && binding != null) {
            binding.pagePull.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The view can be destroyed during the 1500 ms delay, so the binding is
                    // checked again before refreshing.
                    if (binding == null) {
                        return;
                    }
                    // Calls onRefresh directly, which reloads the data and runs the header's
                    // finish animation without a user pull.
                    onRefresh(binding.pagePull);
                }
            }, 1500);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistration happens in onDestroy rather than onDestroyView, so events can still
        // arrive while no view exists; onEvent's binding checks cover that gap.
        removedNotification();
    }
}
