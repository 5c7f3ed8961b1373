/*
 * Lists the to-do e-learning records for the user id stored in MMKVHelper and opens the matching
 * screen when a record is tapped. init builds a vertical list and posts a request tagged "17" with
 * status "1"; onRefreshPage, called by the parent's pull refresh, sends the same request again. A
 * successful response is unwrapped through data, the undo-complete list and its records, then
 * handed to the adapter. An empty or unparseable result, or a request error, shows the placeholder
 * view.
 */
package com.alteto.mobile.edu.ui.elearn;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.TodoTaskListAdapter;
import com.alteto.mobile.edu.bean.DataResult;
import com.alteto.mobile.edu.bean.ElearnRecord;
import com.alteto.mobile.edu.bean.ElearnResult;
import com.alteto.mobile.edu.bean.ElearnWrap;
import com.alteto.mobile.edu.conf.UrlConf;
import com.alteto.mobile.edu.databinding.HodoFragmentTodoTaskListBinding;
import com.alteto.mobile.edu.itf.OnItemActionListener;
import com.alteto.mobile.edu.itf.OnMorePageListener;
import com.alteto.mobile.edu.itf.OnTaskResultListener;
import com.alteto.mobile.edu.util.MMKVHelper;
import com.alteto.mobile.edu.util.RouteHelper;
import com.alteto.mobile.edu.util.TaskHelper;
import com.alteto.mobile.kit.base.BaseHodoFragment;

import java.util.HashMap;
import java.util.List;

public class TodoTaskFragment extends BaseHodoFragment implements OnItemActionListener<ElearnRecord> ,
        OnTaskResultListener, OnMorePageListener {
    private HodoFragmentTodoTaskListBinding binding;
    private TodoTaskListAdapter todoTaskListAdapter;

    public static TodoTaskFragment newInstance() {
        return new TodoTaskFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = HodoFragmentTodoTaskListBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onItemAction(String actionType, String tag, int position, ElearnRecord elearnRecord) {
        // Every route below needs the record id, so taps on records without one are ignored.
        if (elearnRecord == null || TextUtils.isEmpty(elearnRecord.getId())) {
            return;
        }
        final Bundle bundle = new Bundle();
        final String router;
        // Articles and videos share the course detail screens; the article check comes first, so a
        // record flagged as both opens as an article.
        if (elearnRecord.isArticle() || elearnRecord.isVideo()) {
            bundle.putString("courseId", elearnRecord.getId());
            router = elearnRecord.isArticle() ? "/hodo/courseArticleDetail" : (elearnRecord.isVideo() ? "/hodo/courseVideoDetail" : "");
            RouteHelper.route(router, bundle);
        } else if (elearnRecord.isExam()) {
            // The exam id, user id and user name are URI-encoded so that reserved characters
            // cannot break the query string; the page is then opened through RouteHelper.loadHtml.
            router = "http://exam.example:21542/exam?examId=" + Uri.encode(elearnRecord.getId()) + "&userId=" + Uri.encode(MMKVHelper.userId()) + "&userName=" + Uri.encode(MMKVHelper.userName());
            RouteHelper.loadHtml(router, true);
        } else if (elearnRecord.isTrain()) {
            bundle.putString("trainId", elearnRecord.getId());
            RouteHelper.route("/hodo/trainDetail", bundle);
        }
    }

    @Override
    public void onTaskResultSuccess(String taskId, String tag, String result) {
        // Drops results that arrive after the view is gone or while the activity is finishing.
        if (getActivity() == null || getActivity().isFinishing() || binding == null) {
            return;
        }
        switch (taskId) {
            case "17":
                notifyTaskList(result);
                break;
        }
    }

    @Override
    public void onTaskResultError(String taskId, String tag, String result) {
        // An error shows the placeholder but leaves any rows already in the adapter unchanged.
        if (binding == null) {
            return;
        }
        binding.hodoPageDefault.getRoot().setVisibility(View.VISIBLE);
        binding.hodoPageDefault.defaultPlaceholderPhoto.setImageResource(R.mipmap.icon_default_no_elearn);
        binding.hodoPageDefault.defaultPlaceholderDesc.setText(R.string.hodo_default_no_elearn);
    }

    @Override
    public void onMorePage() {

    }

    @Override
    public void onRefreshPage() {
        elearnTask();
    }

    private void init() {
        // With no item animator, a full reload from notifyDataSet redraws rows without change
        // animations.
        binding.elearnTodoTaskList.setItemAnimator(null);
        binding.elearnTodoTaskList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        todoTaskListAdapter = new TodoTaskListAdapter(getActivity(), this);
        binding.elearnTodoTaskList.setAdapter(todoTaskListAdapter);
        elearnTask();
    }

    private void elearnTask() {
        HashMap<String,String> params = new HashMap<>();
        params.put("userId", MMKVHelper.userId());
        params.put("status", "1");
        // The result comes back to this fragment under task id "17" and is rendered by
        // notifyTaskList.
        TaskHelper.post("17", UrlConf.ELEARN_TASK_LIST, params, this);
    }

    private void notifyTaskList(String from) {
        DataResult<ElearnResult> result = null;
        try {
            if (!TextUtils.isEmpty(from)) {
                result = JSON.parseObject(from, new TypeReference<DataResult<ElearnResult>>(){});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each level may be missing, so records ends up null if parsing failed or any wrapper is
        // absent; that null is passed to the adapter as is.
        final ElearnResult elearnResult = result == null ? null : result.getData();
        final ElearnWrap todoTaskWrap = elearnResult == null ? null : elearnResult.getUndoCompleteVOList();
        final List<ElearnRecord> records = todoTaskWrap == null ? null : todoTaskWrap.getRecords();
        todoTaskListAdapter.notifyDataSet(records);
        // The placeholder is shown for both null and empty record lists and hidden only when at
        // least one record exists.
        if (records == null || records.isEmpty()) {
            binding.hodoPageDefault.getRoot().setVisibility(View.VISIBLE);
            binding.hodoPageDefault.defaultPlaceholderPhoto.setImageResource(R.mipmap.icon_default_no_elearn);
            binding.hodoPageDefault.defaultPlaceholderDesc.setText(R.string.hodo_default_no_elearn);
        } else {
            binding.hodoPageDefault.getRoot().setVisibility(View.GONE);
        }
    }
}
