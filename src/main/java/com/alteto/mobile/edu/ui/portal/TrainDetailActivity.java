/*
 * Shows a training course's details for trainId and lets the user enroll or cancel enrollment.
 * onCreate injects trainId, wires the clicks and requests the detail under action "20". The enroll
 * button sends either "21" (enroll) or "22" (cancel), based on isSub, which each detail response
 * refreshes. A successful enroll or cancel fetches the detail again and posts AppEvent 10002.
 * notifyTrainDetail turns the course's status flags into the button state and into the icon, text,
 * color and connector background of three progress steps (enroll, sign-in, sign-out). The rest of
 * the layout gets styled course information.
 */
package com.alteto.mobile.edu.ui.portal;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.bean.AppEvent;
import com.alteto.mobile.edu.bean.DataResult;
import com.alteto.mobile.edu.bean.TrainDetail;
import com.alteto.mobile.edu.conf.UrlConf;
import com.alteto.mobile.edu.databinding.HodoActivityTrainDetailBinding;
import com.alteto.mobile.edu.itf.OnTaskResultListener;
import com.alteto.mobile.edu.util.AppUtil;
import com.alteto.mobile.edu.util.MMKVHelper;
import com.alteto.mobile.edu.util.TaskHelper;
import com.alteto.mobile.kit.base.BaseHodoActivity;
import com.alteto.mobile.kit.util.StatusBarHelper;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import qiu.niorgai.StatusBarCompat;

@Route(path = "/hodo/trainDetail")
public class TrainDetailActivity extends BaseHodoActivity implements OnTaskResultListener {
    private HodoActivityTrainDetailBinding binding;
    /**
     * Filled by ARouter's inject in onCreate from the "trainId" extra. All three requests send it
     * as "courseId".
     */
    public String trainId;
    /**
     * 是否已报名
     */
    private boolean isSub;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = HodoActivityTrainDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The injection must run before init, because init calls trainDetail, which reads trainId.
        ARouter.getInstance().inject(this);
        StatusBarCompat.translucentStatusBar(this);
        StatusBarCompat.changeToLightStatusBar(this);

        listener();
        init();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.header_left:
                // Posts AppEvent 10003 on the default EventBus before leaving, so subscribers hear
                // about a back press from the header.
                EventBus.getDefault().post(new AppEvent(10003, ""));
                finish();
                break;

            case R.id.train_enroll:
                // isSub decides the action: when not enrolled the tap enrolls, and when enrolled
                // it cancels.
                if (!isSub) {
                    submit();
                } else {
                    trainCancelEnroll();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onTaskResultSuccess(String action, String url, String data) {
        // Responses that arrive while the activity is finishing are dropped before any view is
        // touched.
        if (isFinishing()) {
            return;
        }

        switch (action) {
            // The tags match the ones passed to TaskHelper.post in trainDetail ("20"), submit
            // ("21") and trainCancelEnroll ("22").
            case "20":
                notifyTrainDetail(data);
                break;

            case "21":
                notifyTrainEnroll(data);
                break;

            case "22":
                notifyTrainUnroll(data);
                break;

            default:
                break;
        }
    }

    @Override
    public void onTaskResultError(String action, String url, String data) {
    }

    private void listener() {
        binding.hodoPageHeader.headerLeft.setOnClickListener(this);
        binding.trainEnroll.setOnClickListener(this);
    }

    private void init() {
        // translucentStatusBar lets the content draw under the status bar, so the status bar
        // height is added to the root's existing top padding. This runs once for each onCreate.
        binding.getRoot().setPadding(binding.getRoot().getPaddingLeft(), binding.getRoot().getPaddingTop() + StatusBarHelper.statusBarHeight(this), binding.getRoot().getPaddingRight(), binding.getRoot().getPaddingBottom());
        trainDetail();
    }

    private void submit() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", MMKVHelper.userId());
        params.put("courseId", trainId);
        TaskHelper.post("21", UrlConf.TRAIN_ENROLL, params, this);
    }

    private void trainCancelEnroll() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", MMKVHelper.userId());
        params.put("courseId", trainId);
        TaskHelper.post("22", UrlConf.TRAIN_CANCEL_ENROLL, params, this);
    }

    private void trainDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", MMKVHelper.userId());
        params.put("courseId", trainId);
        TaskHelper.post("20", UrlConf.TRAIN_DETAIL, params, this);
    }

    private void notifyTrainDetail(String data) {
        DataResult<TrainDetail> detailWrap = null;
        try {
            // Empty data or a parse exception leaves detailWrap null. The method then returns with
            // every view left as it was, including the button and isSub.
            if (!TextUtils.isEmpty(data)) {
                detailWrap = JSON.parseObject(data, new TypeReference<DataResult<TrainDetail>>(){});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        TrainDetail detail = detailWrap == null ? null : detailWrap.getData();
        if (detail == null) {
            return;
        }

        // The button is visible only when courseStatus is "0". INVISIBLE keeps its layout space.
        // When already enrolled, its label offers cancellation.
        binding.trainEnroll.setVisibility(detail.getCourseStatus().equals("0") ? View.VISIBLE : View.INVISIBLE);
        binding.trainEnroll.setText(getString(detail.isEnroll() ? R.string.hodo_train_unroll : R.string.hodo_train_enroll));
        // Set from the same flag as the button label, so the next tap performs the action the
        // label shows.
        isSub = detail.isEnroll();

        binding.hodoPageHeader.headerTitle.setText(detail.getCourseName());
        // The enroll step shows the red check when enrolled, the red cross when the course is
        // cancelled, and the yellow cross otherwise.
        int enrollLogo = detail.isEnroll() ? R.mipmap.icon_check_mark_symbol_red : detail.isCancel() ? R.mipmap.icon_cross_symbol_red : R.mipmap.icon_cross_symbol_yellow;
        String enrollDesc = getString(detail.isEnroll() ? R.string.hodo_train_enroll_success : R.string.hodo_train_to_enroll);
        // The checks run in order: sign-in error, then success, then cancelled, then a gray check.
        // For example, a detail that is both cancelled and signed in gets the red check.
        int signInLogo = detail.isSignInError() ? R.mipmap.icon_cross_symbol_yellow : detail.isSignInSuccess() ? R.mipmap.icon_check_mark_symbol_red : detail.isCancel() ? R.mipmap.icon_cross_symbol_red : R.mipmap.icon_check_mark_symbol_gray;
        // The text has its own chain, which checks isToSignIn first and then success and
        // cancelled. When none of these is set it falls to the sign-in error text, so it does not
        // follow the icon's order.
        String signInDesc = getString(detail.isToSignIn() ? R.string.hodo_train_to_sign_in : detail.isSignInSuccess() ? R.string.hodo_train_sign_in_success : detail.isCancel() ? R.string.hodo_train_course_cancel : R.string.hodo_train_sign_in_error);
        // The sign-out step shows the red check on success, the gray check when sign-out is
        // pending, the gray cross while sign-in is still pending, and the yellow cross otherwise.
        int signOutLogo = detail.isSignOutSuccess() ? R.mipmap.icon_check_mark_symbol_red : detail.isToSignOut() ? R.mipmap.icon_check_mark_symbol_gray : detail.isToSignIn() ? R.mipmap.icon_cross_symbol_gray : R.mipmap.icon_cross_symbol_yellow;
        // The text shows success, then pending, and otherwise falls to the sign-out error string.
        String signOutDesc = getString(detail.isSignOutSuccess() ? R.string.hodo_train_sign_out_success : detail.isToSignOut() ? R.string.hodo_train_to_sign_out : R.string.hodo_train_sign_out_error);
        binding.trainProgressEnroll.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, enrollLogo), null, null);
        binding.trainProgressEnroll.setText(enrollDesc);
        binding.trainProgressSignIn.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, signInLogo), null, null);
        binding.trainProgressSignIn.setText(signInDesc);
        binding.trainProgressSignOut.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, signOutLogo), null, null);
        binding.trainProgressSignOut.setText(signOutDesc);

        // The enroll icon can only be the red check, the red cross or the yellow cross, so a
        // two-way split covers every case. The two red icons get hodo_color_FFDB0909, and the
        // yellow cross gets hodo_color_FFF87E1E.
        if (enrollLogo == R.mipmap.icon_check_mark_symbol_red || enrollLogo == R.mipmap.icon_cross_symbol_red) {
            binding.trainProgressEnroll.setTextColor(ContextCompat.getColor(this, R.color.hodo_color_FFDB0909));
        } else {
            binding.trainProgressEnroll.setTextColor(ContextCompat.getColor(this, R.color.hodo_color_FFF87E1E));
        }
        // The sign-in icon sets both its text color and the left connector. Red or yellow icons
        // get the full hodo_icon_train_progress_yellow background, and gray icons get
        // hodo_train_progress_half.
        if (signInLogo == R.mipmap.icon_check_mark_symbol_red || signInLogo == R.mipmap.icon_cross_symbol_red) {
            binding.trainProgressSignIn.setTextColor(ContextCompat.getColor(this, R.color.hodo_color_FFDB0909));
            binding.trainProgressLeft.setBackgroundResource(R.drawable.hodo_icon_train_progress_yellow);
        } else if (signInLogo == R.mipmap.icon_check_mark_symbol_yellow || signInLogo == R.mipmap.icon_cross_symbol_yellow) {
            binding.trainProgressSignIn.setTextColor(ContextCompat.getColor(this, R.color.hodo_color_FFF87E1E));
            binding.trainProgressLeft.setBackgroundResource(R.drawable.hodo_icon_train_progress_yellow);
        } else if (signInLogo == R.mipmap.icon_check_mark_symbol_gray || signInLogo == R.mipmap.icon_cross_symbol_gray) {
            binding.trainProgressSignIn.setTextColor(ContextCompat.getColor(this, R.color.hodo_color_FF666666));
            binding.trainProgressLeft.setBackgroundResource(R.drawable.hodo_train_progress_half);
        }
        // The right connector follows the sign-out icon. Red and yellow icons use the yellow
        // progress drawable. The gray check uses the gray drawable, while the gray cross, shown
        // when sign-in is still pending, keeps the yellow one.
        if (signOutLogo == R.mipmap.icon_check_mark_symbol_red || signOutLogo == R.mipmap.icon_cross_symbol_red) {
            binding.trainProgressSignOut.setTextColor(ContextCompat.getColor(this, R.color.hodo_color_FFDB0909));
            binding.trainProgressRight.setBackgroundResource(R.drawable.hodo_icon_train_progress_yellow);
        } else if (signOutLogo == R.mipmap.icon_check_mark_symbol_yellow || signOutLogo == R.mipmap.icon_cross_symbol_yellow) {
            binding.trainProgressSignOut.setTextColor(ContextCompat.getColor(this, R.color.hodo_color_FFF87E1E));
            binding.trainProgressRight.setBackgroundResource(R.drawable.hodo_icon_train_progress_yellow);
        } else if (signOutLogo == R.mipmap.icon_check_mark_symbol_gray || signOutLogo == R.mipmap.icon_cross_symbol_gray) {
            binding.trainProgressSignOut.setTextColor(ContextCompat.getColor(this, R.color.hodo_color_FF666666));
            binding.trainProgressRight.setBackgroundResource(signOutLogo == R.mipmap.icon_check_mark_symbol_gray ? R.drawable.hodo_icon_train_progress_gray : R.drawable.hodo_icon_train_progress_yellow);
        }

        binding.trainTitle.setText(detail.getCourseName());
        // The color and bold spans cover a fixed count of leading characters of the formatted
        // resource string: 4 here and for the teacher line, 2 for date, time, address and score.
        // If a resource's leading label changes length, these counts must change with it.
        SpannableString briefSpan = new SpannableString(getString(R.string.hodo_train_brief, detail.getCourseIntroduction()));
        briefSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.hodo_color_FF333333)), 0, 4, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        briefSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
        binding.trainBrief.setText(briefSpan);

        // Same styling as the brief line, with the first 2 characters of the formatted date string
        // colored and bold.
        SpannableString dateSpan = new SpannableString(getString(R.string.hodo_train_date, detail.getCourseDay()));
        dateSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.hodo_color_FF333333)), 0, 2, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        dateSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 2, SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
        binding.trainDate.setText(dateSpan);

        SpannableString timeSpan = new SpannableString(getString(R.string.hodo_train_time, detail.getCourseTime()));
        timeSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.hodo_color_FF333333)), 0, 2, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        timeSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 2, SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
        binding.trainTime.setText(timeSpan);

        SpannableString addressSpan = new SpannableString(getString(R.string.hodo_train_address, detail.getCoursePlace()));
        addressSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.hodo_color_FF333333)), 0, 2, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        addressSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 2, SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
        binding.trainAddress.setText(addressSpan);

        SpannableString scoreSpan = new SpannableString(getString(R.string.hodo_train_score, detail.getCourseCredit()));
        scoreSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.hodo_color_FF333333)), 0, 2, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        scoreSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 2, SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
        binding.trainScore.setText(scoreSpan);

        SpannableString teacherSpan = new SpannableString(getString(R.string.hodo_train_teacher, detail.getTeacherIntroduction()));
        teacherSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.hodo_color_FF333333)), 0, 4, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        teacherSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
        binding.trainTeacher.setText(teacherSpan);
        // The teacher row is hidden when AppUtil.isEmpty reports the introduction empty, even
        // though its text was set just above.
        binding.trainTeacher.setVisibility(AppUtil.isEmpty(detail.getTeacherIntroduction()) ? View.GONE : View.VISIBLE);
    }

    /**
     * An unreadable or empty response does nothing. A failure with a message shows that message as
     * a toast. A success fetches the detail again, which updates the button label and isSub, and
     * posts AppEvent 10002.
     */
    private void notifyTrainEnroll(String data) {
        DataResult<Object> submitWrap = null;
        try {
            if (!TextUtils.isEmpty(data)) {
                submitWrap = JSON.parseObject(data, new TypeReference<DataResult<Object>>(){});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (submitWrap != null && !submitWrap.isSuccess() && !TextUtils.isEmpty(submitWrap.getMsg())) {
            Toast.makeText(this, submitWrap.getMsg(), Toast.LENGTH_SHORT).show();
        }
        if (submitWrap != null && submitWrap.isSuccess()) {
            trainDetail();
            EventBus.getDefault().post(new AppEvent(10002, ""));
        }
    }

    /**
     * Runs the same steps as notifyTrainEnroll for a cancellation, including the detail refetch
     * and the AppEvent 10002 post.
     */
    private void notifyTrainUnroll(String data) {
        DataResult<Object> submitWrap = null;
        try {
            if (!TextUtils.isEmpty(data)) {
                submitWrap = JSON.parseObject(data, new TypeReference<DataResult<Object>>(){});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (submitWrap != null && !submitWrap.isSuccess() && !TextUtils.isEmpty(submitWrap.getMsg())) {
            Toast.makeText(this, submitWrap.getMsg(), Toast.LENGTH_SHORT).show();
        }
        if (submitWrap != null && submitWrap.isSuccess()) {
            trainDetail();
            EventBus.getDefault().post(new AppEvent(10002, ""));
        }
    }
}
