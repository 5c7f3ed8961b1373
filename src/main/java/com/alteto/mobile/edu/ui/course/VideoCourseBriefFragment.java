/*
 * Shows a course's text introduction and teacher introduction. init reads the course id from the
 * arguments and posts a request under task id "32". The result comes back through
 * onTaskResultSuccess, which passes the JSON to notifyCourseBrief. That method walks the parsed
 * response down to the introduction object, gives each text a bold, colored heading, and falls
 * back to the shared placeholder when both texts are empty. The binding exists only between
 * onCreateView and onDestroyView, so callbacks check it before touching views.
 */
package com.alteto.mobile.edu.ui.course;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.bean.DataResult;
import com.alteto.mobile.edu.bean.VideoBrief;
import com.alteto.mobile.edu.bean.VideoInfoWrap;
import com.alteto.mobile.edu.conf.UrlConf;
import com.alteto.mobile.edu.databinding.HodoFragmentVideoDetailBriefBinding;
import com.alteto.mobile.edu.itf.OnTaskResultListener;
import com.alteto.mobile.edu.util.MMKVHelper;
import com.alteto.mobile.edu.util.TaskHelper;
import com.alteto.mobile.kit.base.BaseHodoFragment;

import java.util.HashMap;

//视频课程详情 简介
public class VideoCourseBriefFragment extends BaseHodoFragment implements OnTaskResultListener {
    //课程id
    private String courseId;
    //布局
    private HodoFragmentVideoDetailBriefBinding binding;

    /**
     * The caller must put the course id under the "courseId" key in args, because init reads it
     * from there.
     */
    public static VideoCourseBriefFragment newInstance(Bundle args) {
        VideoCourseBriefFragment fragment = new VideoCourseBriefFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HodoFragmentVideoDetailBriefBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs here, after the binding exists, because the request it sends is answered by
        // writing into the binding.
        listener();
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets a late network result find a null binding and be dropped,
        // instead of writing into a view hierarchy that is gone.
        this.binding = null;
    }

    @Override
    public void onTaskResultSuccess(String taskId, String tag, String data) {
        // Results that arrive after the activity is gone or finishing, or after the view is
        // destroyed, are dropped before any resource or view is touched.
        if(getActivity() == null || getActivity().isFinishing() || binding == null){
            return;
        }
        // Results are routed by the task id they were posted with; only "32", the id used by
        // courseBrief, is handled.
        switch (taskId){
            case "32":
                notifyCourseBrief(data);
                break;
        }
    }

    /**
     * A failed request leaves the view unchanged, with no placeholder or retry.
     */
    @Override
    public void onTaskResultError(String taskId, String tag, String reason) {

    }

    private void listener() {

    }

    private void init() {
        // getString returns null when the key is absent; courseBrief turns a null or empty id into
        // an empty string before sending.
        courseId = getArguments() == null ? "" : getArguments().getString("courseId");
        courseBrief();
    }

    private void courseBrief() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", MMKVHelper.userId());
        map.put("courseId", TextUtils.isEmpty(courseId) ? "" : courseId);
        map.put("videoId", "");
        TaskHelper.post("32", UrlConf.COURSE_BRIEF, map, this);
    }

    private void notifyCourseBrief(String json) {
        DataResult<VideoInfoWrap> dataResult = null;
        try {
            // A null or empty body, or JSON that fails to parse, leaves dataResult null, so every
            // later lookup falls through to empty strings.
            dataResult = TextUtils.isEmpty(json) ? null : JSON.parseObject(json, new TypeReference<DataResult<VideoInfoWrap>>() {});
        }catch (Exception e){
            e.printStackTrace();
        }
        VideoInfoWrap videoInfoWrap = dataResult == null ? null : dataResult.getData();
        VideoBrief videoBrief = videoInfoWrap == null ? null : videoInfoWrap.getIntroductionVO();
        String courseBriefStr = videoBrief == null ? "" : videoBrief.getCourseIntroduction();
        String teacherBriefStr = videoBrief == null ? "" : videoBrief.getTeachIntroduction();
        // The spans below cover the first five characters of the formatted text, which the
        // existing comments call the heading; the teacher text uses four. getActivity is non-null
        // here because onTaskResultSuccess checked it.
        SpannableString introSpanString = new SpannableString(getString(R.string.hodo_course_brief, courseBriefStr));
        //设置标题部分的字体颜色
        introSpanString.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.hodo_color_FF333333)),
                0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        //设置标题部分的字体为加粗样式
        introSpanString.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.detailCourseBrief.setText(introSpanString);
        // INVISIBLE rather than GONE keeps the view's space in the layout when its text is empty.
        binding.detailCourseBrief.setVisibility(TextUtils.isEmpty(courseBriefStr) ? View.INVISIBLE : View.VISIBLE);
        SpannableString teacherSpanString = new SpannableString(getString(R.string.hodo_course_teacher, teacherBriefStr));
        //设置标题部分的字体颜色
        teacherSpanString.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.hodo_color_FF333333)),
                0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        //设置标题部分的字体为加粗样式
        teacherSpanString.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.detailCourseTeacher.setText(teacherSpanString);
        binding.detailCourseTeacher.setVisibility(TextUtils.isEmpty(teacherBriefStr) ? View.INVISIBLE : View.VISIBLE);
        //页面缺省处理
        if(TextUtils.isEmpty(courseBriefStr) && TextUtils.isEmpty(teacherBriefStr)){
            // The placeholder appears only when both texts are empty; when just one text is
            // present, the other simply stays invisible.
            binding.hodoPageDefault.getRoot().setVisibility(View.VISIBLE);
            binding.hodoPageDefault.defaultPlaceholderPhoto.setImageResource(R.mipmap.icon_default_no_brief);
            binding.hodoPageDefault.defaultPlaceholderDesc.setText(R.string.hodo_default_no_brief);
        }else{
            binding.hodoPageDefault.getRoot().setVisibility(View.GONE);
        }
    }
}
