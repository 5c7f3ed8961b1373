/*
 * Lets a user who forgot their password request an SMS code for a phone number and then continue
 * to the reset-password route, carrying the phone and code. Clicks and text edits both come back
 * to this activity. Typing in either field decides whether the confirm button is selected. A
 * successful code request (callback flag "2") starts a 60-second countdown, driven by messages on
 * a handler bound to the looper of the thread that ran onCreate. init creates that handler, so it
 * must run before any code request; pausing or destroying the screen cancels the countdown.
 */
package com.alteto.mobile.edu.ui.user;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.os.HandlerCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.conf.UrlConf;
import com.alteto.mobile.edu.databinding.HodoActivityForgetPwdBinding;
import com.alteto.mobile.edu.itf.OnTaskResultListener;
import com.alteto.mobile.edu.util.RouteHelper;
import com.alteto.mobile.edu.util.TaskHelper;
import com.alteto.mobile.kit.base.BaseHodoActivity;
import com.alteto.mobile.kit.util.StatusBarHelper;

import java.util.HashMap;

import qiu.niorgai.StatusBarCompat;

@Route(path = "/hodo/forgetPwd")
public class ForgetPwdActivity extends BaseHodoActivity
        implements OnTaskResultListener, TextWatcher, Handler.Callback {

    private HodoActivityForgetPwdBinding binding;
    /**
     * Carries only countdown messages (what 100, arg1 = seconds shown before the tick), with this
     * activity as its callback.
     */
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HodoActivityForgetPwdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ARouter.getInstance().inject(this);
        StatusBarCompat.translucentStatusBar(this);
        StatusBarCompat.changeToLightStatusBar(this);
        // init adds the status bar height to the header, which now sits under the translucent bar,
        // and creates the handler that timerSmsCode needs.
        this.listener();
        this.init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing drops pending ticks and restores the fetch label, so returning shows an enabled
        // button rather than a frozen timer.
        this.resetSmsCode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(this.handler != null){
            // Clears pending ticks so handleMessage cannot touch the views after the activity is
            // gone.
            this.handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int viewId = view.getId();
        if(viewId == R.id.header_left){
            finish();
        }else if(viewId == R.id.forget_pwd_verify_code){
            this.verifyCode();
        }else if(viewId == R.id.forget_pwd_confirm){
            this.nextStep();
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each edit in either the phone or the code field recomputes the confirm button state.
        this.styleNext();
    }

    @Override
    public void onTaskResultSuccess(String callBackFlag, String code, String msg) {
        // Flag "2" matches the one verifyCode passes to TaskHelper.post; only a successful send
        // starts the countdown, so a failure leaves the button enabled for another try.
        switch (callBackFlag) {
            case "2": // 获取验证码
                this.timerSmsCode();
                break;
        }
    }

    @Override
    public void onTaskResultError(String callBackFlag, String code, String msg) {
        switch (callBackFlag) {
            case "2": // 获取验证码
                break;
        }
    }

    /**
     * 处理 handler 消息
     */
    @Override
    public boolean handleMessage(Message msg) {
        // Each tick posts a new message carrying one less than it received: the first carries 60,
        // so it shows 59 and schedules the next tick. The tick carrying 1 computes 0 and
        // re-enables the button with the retry text instead of rescheduling.
        if (this.handler != null) {
            Message countdown = handler.obtainMessage();
            countdown.what = 100;
            countdown.arg1 = msg.arg1 - 1;

            if (countdown.arg1 <= 0) {
                this.binding.forgetPwdVerifyCode.setEnabled(true);
                this.binding.forgetPwdVerifyCode.setText(getString(R.string.hodo_sms_code_retry, 60));
            } else {
                this.binding.forgetPwdVerifyCode.setText(
                        getString(R.string.hodo_sms_code_timer, countdown.arg1));
                this.handler.sendMessageDelayed(countdown, 1000L);
            }
        }
        return false;
    }

    private void listener() {
        this.binding.hodoPageHeader.headerLeft.setOnClickListener(this);
        this.binding.forgetPwdVerifyCode.setOnClickListener(this);
        this.binding.forgetPwdConfirm.setOnClickListener(this);

        this.binding.forgetPwdInputPhone.addTextChangedListener(this);
        this.binding.forgetPwdInputSmsCode.addTextChangedListener(this);
    }

    private void init() {
        this.binding.hodoPageHeader.getRoot().setPadding(
                this.binding.hodoPageHeader.getRoot().getPaddingLeft(),
                this.binding.hodoPageHeader.getRoot().getPaddingTop() + StatusBarHelper.statusBarHeight(this),
                this.binding.hodoPageHeader.getRoot().getPaddingRight(),
                this.binding.hodoPageHeader.getRoot().getPaddingBottom()
        );
        this.binding.hodoPageHeader.headerTitle.setText(R.string.hodo_forget_pwd);
        this.handler = HandlerCompat.createAsync(Looper.myLooper(), this);
    }

    /**
     * 下一步的样式
     */
    private void styleNext() {
        // Selected doubles as the enabled flag: nextStep acts only when both trimmed fields are
        // non-empty.
        this.binding.forgetPwdConfirm.setSelected(
                !TextUtils.isEmpty(this.binding.forgetPwdInputPhone.getText().toString().trim())
                        && !TextUtils.isEmpty(this.binding.forgetPwdInputSmsCode.getText().toString().trim())
        );
    }

    /**
     * 验证码
     */
    private void verifyCode() {
        String phone = this.binding.forgetPwdInputPhone.getText().toString().trim();
        // A blank phone sends no request and starts no countdown.
        if(TextUtils.isEmpty(phone)) return;

        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        // The request sends the phone, type "2" for a password reset and a timeout of "15" as
        // plain strings.
        params.put("type", "2"); // 重置密码
        params.put("timeout", "15");

        TaskHelper.post("2", UrlConf.VERIFY_CODE, params, this);
    }

    /**
     * 重置验证码
     */
    private void resetSmsCode(){
        if(this.handler != null){
            this.handler.removeCallbacksAndMessages(null);
        }
        this.binding.forgetPwdVerifyCode.setEnabled(true);
        this.binding.forgetPwdVerifyCode.setText(R.string.hodo_fetch_verify_code);
    }

    /**
     * 验证码倒数
     */
    private void timerSmsCode() {
        int retryTimes = 60;
        this.binding.forgetPwdVerifyCode.setText(getString(R.string.hodo_sms_code_timer, retryTimes));
        // Disabled while counting, so no second code can be requested until handleMessage
        // re-enables the button.
        this.binding.forgetPwdVerifyCode.setEnabled(false);

        Message countdown = this.handler.obtainMessage();
        countdown.what = 100;
        countdown.arg1 = retryTimes;
        // The first tick fires after one second with arg1 60, and handleMessage takes over the
        // countdown from there.
        this.handler.sendMessageDelayed(countdown, 1000L);
    }

    /**
     * 下一步
     */
    private void nextStep() {
        // Unselected means one of the fields is blank, so nothing is routed.
        if(!this.binding.forgetPwdConfirm.isSelected()) return;

        String phone = this.binding.forgetPwdInputPhone.getText().toString().trim();
        String smsCode = this.binding.forgetPwdInputSmsCode.getText().toString().trim();

        Bundle params = new Bundle();
        params.putString("phoneNumber", phone);
        // The phone and code travel to /hodo/resetPwd under exactly these two bundle keys.
        params.putString("smsCOde", smsCode);

        RouteHelper.route("/hodo/resetPwd", params);
    }
}
