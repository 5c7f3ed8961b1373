/*
 * Lists the course records for the user id from MMKVHelper and opens a detail page on item click.
 * After the view is created, init sets up the RecyclerView and calls elearnTask, which posts the
 * user id and status "0" as task "17"; TaskHelper reports back through onTaskResultSuccess or
 * onTaskResultError. notifyTaskList parses the JSON reply, takes the records under
 * recentStudyVOList and shows a placeholder when there are none. The binding lives from
 * onCreateView to onDestroyView, and both result callbacks check it before touching views.
 */
package com.alteto.mobile.edu.ui.elearn;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.ElearnTaskListAdapter;
import com.alteto.mobile.edu.bean.DataResult;
import com.alteto.mobile.edu.bean.ElearnRecord;
import com.alteto.mobile.edu.bean.ElearnResult;
import com.alteto.mobile.edu.bean.ElearnWrap;
import com.alteto.mobile.edu.conf.UrlConf;
import com.alteto.mobile.edu.databinding.HodoFragmentElearnTaskListBinding;
import com.alteto.mobile.edu.itf.OnItemActionListener;
import com.alteto.mobile.edu.itf.OnMorePageListener;
import com.alteto.mobile.edu.itf.OnTaskResultListener;
import com.alteto.mobile.edu.util.MMKVHelper;
import com.alteto.mobile.edu.util.RouteHelper;
import com.alteto.mobile.edu.util.TaskHelper;
import com.alteto.mobile.kit.base.BaseHodoFragment;

import java.util.HashMap;
import java.util.List;

public class CourseTaskFragment extends BaseHodoFragment implements OnItemActionListener<ElearnRecord>,
        OnTaskResultListener, OnMorePageListener {

    private HodoFragmentElearnTaskListBinding binding;

    public static CourseTaskFragment newInstance() {
        return new CourseTaskFragment();
    }

    private ElearnTaskListAdapter elearnTaskListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HodoFragmentElearnTaskListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so a reply that arrives after the view is gone is caught by the binding checks
        // instead of touching a destroyed view hierarchy.
        binding = null;
    }

    @Override
    public void onItemAction(String itemId, String actionId, int position, ElearnRecord elearnRecord) {
        // Records without an id are ignored. Article is checked before video, so a record
        // reporting both opens the article page; any other type passes an empty path.
        if (elearnRecord == null || TextUtils.isEmpty(elearnRecord.getId())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("courseId", elearnRecord.getId());
        RouteHelper.route(elearnRecord.isArticle() ? "/hodo/courseArticleDetail" :
                elearnRecord.isVideo() ? "/hodo/courseVideoDetail" : "", bundle);
    }

    @Override
    public void onTaskResultSuccess(String taskType, String taskId, String data) {
        // Results that arrive after the activity is gone or finishing, or after the view is destroyed, are dropped.
        if (getActivity() == null || getActivity().isFinishing() || binding == null) {
            return;
        }
        // Only task type "17", the request made by elearnTask, is handled; other types are
        // ignored.
        switch (taskType) {
            case "17":
                notifyTaskList(data);
                break;
        }
    }

    @Override
    public void onTaskResultError(String taskType, String taskId, String error) {
        if (binding == null) {
            return;
        }
        // A failed request shows the empty-list placeholder but leaves whatever rows the adapter
        // already holds.
        binding.hodoPageDefault.getRoot().setVisibility(View.VISIBLE);
        binding.hodoPageDefault.defaultPlaceholderPhoto.setImageResource(R.mipmap.icon_default_no_elearn);
        binding.hodoPageDefault.defaultPlaceholderDesc.setText(R.string.hodo_default_no_elearn);
    }

    @Override
    public void onRefreshPage() {
        elearnTask();
    }

    /**
     * Does nothing, so the list is one page and never loads more.
     */
    @Override
    public void onMorePage() {

    }

    private void init() {
        // With no item animator, adapter updates appear without change animations.
        binding.elearnTaskList.setItemAnimator(null);
        binding.elearnTaskList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        elearnTaskListAdapter = new ElearnTaskListAdapter(getActivity(), this);
        binding.elearnTaskList.setAdapter(elearnTaskListAdapter);
        elearnTask();
    }

    private void elearnTask() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", MMKVHelper.userId());
        params.put("status", "0");
        // Each call sends a new request; onRefreshPage uses the same path as the first load.
        TaskHelper.post("17", UrlConf.ELEARN_TASK_LIST, params, this);
    }

    /**
     * A null or empty reply, a parse exception, or any missing level along data, recentStudyVOList
     * and records all give a null list; the adapter still receives it and the placeholder is
     * shown. For example, {"data":{}} yields a null wrap and the "no elearn" placeholder.
     */
    private void notifyTaskList(final String res) {
        DataResult<ElearnResult> result = null;
        try {
            if (!TextUtils.isEmpty(res)) {
                result = JSON.parseObject(res, new TypeReference<DataResult<ElearnResult>>() {
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ElearnResult datum = result == null ? null : result.getData();
        ElearnWrap wrap = datum == null ? null : datum.getRecentStudyVOList();
        List<ElearnRecord> elearnRecords = wrap == null ? null : wrap.getRecords();
        elearnTaskListAdapter.notifyDataSet(elearnRecords);
        if (elearnRecords == null || elearnRecords.isEmpty()) {
            binding.hodoPageDefault.getRoot().setVisibility(View.VISIBLE);
            binding.hodoPageDefault.defaultPlaceholderPhoto.setImageResource(R.mipmap.icon_default_no_elearn);
            binding.hodoPageDefault.defaultPlaceholderDesc.setText(R.string.hodo_default_no_elearn);
        } else {
            binding.hodoPageDefault.getRoot().setVisibility(View.GONE);
        }
    }
}
