/*
 * Lists the records under completeVOList for the user id from MMKVHelper and opens the page that
 * fits each record's kind. init sets up the RecyclerView and elearnTask posts the user id with
 * status "2" as task "17"; TaskHelper answers through onTaskResultSuccess or onTaskResultError.
 * notifyTaskList parses the reply, fills the adapter and shows a placeholder for an empty result.
 * Unlike CourseTaskFragment, item clicks here also route exam and train records.
 */
package com.alteto.mobile.edu.ui.elearn;

import android.net.Uri;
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
import com.alteto.mobile.edu.adapter.DoneTaskListAdapter;
import com.alteto.mobile.edu.bean.DataResult;
import com.alteto.mobile.edu.bean.ElearnRecord;
import com.alteto.mobile.edu.bean.ElearnResult;
import com.alteto.mobile.edu.bean.ElearnWrap;
import com.alteto.mobile.edu.conf.UrlConf;
import com.alteto.mobile.edu.databinding.HodoFragmentDoneTaskListBinding;
import com.alteto.mobile.edu.itf.OnItemActionListener;
import com.alteto.mobile.edu.itf.OnMorePageListener;
import com.alteto.mobile.edu.itf.OnTaskResultListener;
import com.alteto.mobile.edu.util.MMKVHelper;
import com.alteto.mobile.edu.util.RouteHelper;
import com.alteto.mobile.edu.util.TaskHelper;
import com.alteto.mobile.kit.base.BaseHodoFragment;

import java.util.HashMap;
import java.util.List;

public class DoneTaskFragment extends BaseHodoFragment implements OnItemActionListener<ElearnRecord>,
        OnTaskResultListener, OnMorePageListener {

    private HodoFragmentDoneTaskListBinding binding;

    public static DoneTaskFragment newInstance() {
        return new DoneTaskFragment();
    }

    private DoneTaskListAdapter doneTaskListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HodoFragmentDoneTaskListBinding.inflate(inflater, container, false);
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
        // Nulled so notifyTaskList and onTaskResultError can tell the view is gone and skip the
        // placeholder update.
        binding = null;
    }

    @Override
    public void onItemAction(String itemId, String actionId, int position, ElearnRecord elearnRecord) {
        if (elearnRecord == null || TextUtils.isEmpty(elearnRecord.getId())) {
            return;
        }
        Bundle bundle = new Bundle();
        // The checks run in the order article, video, exam, train, so a record matching several
        // takes the first branch, and one matching none does nothing.
        if (elearnRecord.isArticle() || elearnRecord.isVideo()) {
            bundle.putString("courseId", elearnRecord.getId());
            RouteHelper.route(elearnRecord.isArticle() ? "/hodo/courseArticleDetail" :
                    elearnRecord.isVideo() ? "/hodo/courseVideoDetail" : "", bundle);
        } else if (elearnRecord.isExam()) {
            // The exam page URL carries the record id, user id and the URL-encoded user name.
            String examH5 = "http://exam.example:21542/exam?examId=" + elearnRecord.getId()
                    + "&userId=" + MMKVHelper.userId() + "&userName=" + Uri.encode(MMKVHelper.userName());
            // The user name is percent-encoded, e.g. "a b&c" becomes "a%20b%26c", so it cannot
            // split the query; the record id and user id are appended as they are.
            RouteHelper.loadHtml(examH5, true);
        } else if (elearnRecord.isTrain()) {
            // Train records pass their id as "trainId" instead of "courseId".
            bundle.putString("trainId", elearnRecord.getId());
            RouteHelper.route("/hodo/trainDetail", bundle);
        }
    }

    @Override
    public void onTaskResultSuccess(String taskType, String taskId, String data) {
        // This checks only the activity, so a reply after the view is destroyed still reaches
        // notifyTaskList, which fills the adapter and then stops at its binding check.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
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
        binding.elearnDoneTaskList.setItemAnimator(null);
        binding.elearnDoneTaskList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        doneTaskListAdapter = new DoneTaskListAdapter(getActivity(), this);
        binding.elearnDoneTaskList.setAdapter(doneTaskListAdapter);
        elearnTask();
    }

    private void elearnTask() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", MMKVHelper.userId());
        // Same task type "17" and URL as the course list; only the status "2" and the wrap that
        // notifyTaskList reads differ.
        params.put("status", "2");
        TaskHelper.post("17", UrlConf.ELEARN_TASK_LIST, params, this);
    }

    /**
     * Any missing level along data, completeVOList and records, an empty reply or a parse
     * exception gives a null list.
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
        ElearnWrap wrap = datum == null ? null : datum.getCompleteVOList();
        List<ElearnRecord> elearnRecords = wrap == null ? null : wrap.getRecords();
        // The adapter is updated before the binding check, so it always receives the result, while
        // the placeholder changes only while the view exists; an empty records array, for example,
        // shows the placeholder.
        doneTaskListAdapter.notifyDataSet(elearnRecords);
        if (binding == null) {
            return;
        }
        // Both null and empty lists show the same "no elearn" placeholder used on request errors.
        if (elearnRecords == null || elearnRecords.isEmpty()) {
            binding.hodoPageDefault.getRoot().setVisibility(View.VISIBLE);
            binding.hodoPageDefault.defaultPlaceholderPhoto.setImageResource(R.mipmap.icon_default_no_elearn);
            binding.hodoPageDefault.defaultPlaceholderDesc.setText(R.string.hodo_default_no_elearn);
        } else {
            binding.hodoPageDefault.getRoot().setVisibility(View.GONE);
        }
    }
}
