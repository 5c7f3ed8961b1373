/*
 * Drives the sign-in screen, which has two modes chosen by a radio group: phone plus SMS code, and
 * user id plus password. Every text field and the mode switch feed styleLogin, which marks the
 * confirm button as ready once both fields of the current mode are filled. Requests go through
 * TaskHelper with a string tag, and the shared result callbacks switch on that tag to handle login
 * replies or to start the SMS countdown. The countdown is a self-rescheduling Handler message that
 * holds the seconds left, and it is cancelled on pause, on leaving SMS mode and on destroy. A
 * login counts as done only when MMKVHelper reports a login after storing the returned user
 * fields; the app then goes to the portal.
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
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.core.os.HandlerCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.bean.DataResult;
import com.alteto.mobile.edu.bean.User;
import com.alteto.mobile.edu.conf.UrlConf;
import com.alteto.mobile.edu.databinding.HodoActivityLoginBinding;
import com.alteto.mobile.edu.itf.OnTaskResultListener;
import com.alteto.mobile.edu.util.MMKVHelper;
import com.alteto.mobile.edu.util.RouteHelper;
import com.alteto.mobile.edu.util.TaskHelper;
import com.alteto.mobile.kit.base.BaseHodoActivity;
import com.igexin.sdk.PushManager;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import qiu.niorgai.StatusBarCompat;

/**
 * 登录
 */
@Route(path = "/hodo/login")
public class LoginActivity extends BaseHodoActivity implements RadioGroup.OnCheckedChangeListener,
        OnTaskResultListener, TextWatcher, Handler.Callback {
    /**
     * Created only in init when no stored login exists, so every use first checks for null.
     */
    private HodoActivityLoginBinding binding;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HodoActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // listener must run before init, because init's setChecked call only sets the first panel
        // visibility and button style through the already registered onCheckedChanged.
        ARouter.getInstance().inject(this);
        StatusBarCompat.translucentStatusBar(this);
        StatusBarCompat.changeToLightStatusBar(this);

        listener();
        init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops a running countdown so the code button is enabled again with its default text when
        // the screen comes back.
        resetSmsCode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != handler) {
            // Drops the pending countdown tick so handleMessage cannot touch the binding after the
            // activity is gone.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.login_confirm:
                login();
                break;
            case R.id.login_forget_pwd:
                RouteHelper.route("/hodo/forgetPwd");
                break;
            case R.id.login_verify_code:
                verifyCode();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int viewId) {
        if (R.id.login_with_user_id == viewId) {
            // Leaving SMS mode cancels the countdown and restores the fetch-code button.
            resetSmsCode();
        }

        binding.loginOptionQuick.setVisibility(R.id.login_with_user_id != viewId ? View.VISIBLE : View.GONE);
        binding.loginOptionAccount.setVisibility(R.id.login_with_sms_code != viewId ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the forget-password link's space in the layout while in
        // SMS mode.
        binding.loginForgetPwd.setVisibility(R.id.login_with_sms_code != viewId ? View.VISIBLE : View.INVISIBLE);

        styleLogin();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // All four inputs share this watcher, so any edit re-evaluates the button state for the
        // current mode.
        styleLogin();
    }

    @Override
    public void onTaskResultSuccess(String type, String url, String json) {
        // Tags are set by the callers: "0" is the SMS login and "1" the password login, both sent
        // from login(), and "2" is the code request from verifyCode().
        switch (type) {
            case "0":
                loginSuccess(json);
                break;
            case "1":
                loginSuccess(json);
                break;
            case "2":
                timerSmsCode(json);
                break;
        }
    }

    @Override
    public void onTaskResultError(String type, String url, String e) {
        switch (type) {
            case "0":
                Toast.makeText(this, getString(R.string.hodo_tip_server_error), Toast.LENGTH_SHORT).show();
                break;
            case "1":
                Toast.makeText(this, getString(R.string.hodo_tip_server_error), Toast.LENGTH_SHORT).show();
                break;
            case "2":
                // A failed code request shows nothing and starts no countdown, so the button stays
                // enabled for another try.
                break;
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        if (null != handler) {
            // A new message is obtained because the delivered one is recycled once handling
            // returns; arg1 carries the seconds left. From 60, ticks show 59 down to 1, and the
            // 60th tick reaches 0 and re-enables the button.
            Message msg = handler.obtainMessage();
            msg.what = 100;
            msg.arg1 = message.arg1 - 1;
            if (msg.arg1 <= 0) {
                binding.loginVerifyCode.setEnabled(true);
                binding.loginVerifyCode.setText(getString(R.string.hodo_sms_code_retry, 60));
            } else {
                binding.loginVerifyCode.setText(getString(R.string.hodo_sms_code_timer, msg.arg1));
                // The next tick is queued one second later, so the chain goes on until arg1
                // reaches 0 or the queue is cleared.
                handler.sendMessageDelayed(msg, 1000);
            }
        }
        return false;
    }

    /**
     * 事件
     */
    private void listener() {
        binding.loginConfirm.setOnClickListener(this);
        binding.loginForgetPwd.setOnClickListener(this);
        binding.loginVerifyCode.setOnClickListener(this);
        binding.loginOptionGroup.setOnCheckedChangeListener(this);

        binding.loginInputPhone.addTextChangedListener(this);
        binding.loginInputSmsCode.addTextChangedListener(this);
        binding.loginInputUserId.addTextChangedListener(this);
        binding.loginInputPwd.addTextChangedListener(this);
    }

    /**
     * 初始化
     */
    private void init() {
        // 自动登录
        if (MMKVHelper.isLogin()) {
            // A stored login skips the form: it binds the push alias, records the analytics
            // sign-in and opens the portal.
            PushManager.getInstance().bindAlias(this, MMKVHelper.aliasName());
            MobclickAgent.onProfileSignIn(MMKVHelper.userId());
            RouteHelper.route("/hodo/portal");
            finish();
        } else {
            binding.loginWithUserId.setChecked(true);
            // An async Handler on the current looper with this activity as its callback, so
            // countdown ticks arrive in handleMessage.
            handler = HandlerCompat.createAsync(Looper.myLooper(), this);
        }
    }

    /**
     * 样式
     **/
    private void styleLogin() {
        // Selected state only marks the button as ready and does not block clicks; login() checks
        // the same fields again itself.
        if (binding.loginWithSmsCode.isChecked()) {
            binding.loginConfirm.setSelected(
                    !(TextUtils.isEmpty(binding.loginInputPhone.getText().toString().trim())
                            || TextUtils.isEmpty(binding.loginInputSmsCode.getText().toString().trim()))
            );
        } else {
            binding.loginConfirm.setSelected(
                    !(TextUtils.isEmpty(binding.loginInputUserId.getText().toString().trim())
                            || TextUtils.isEmpty(binding.loginInputPwd.getText().toString().trim()))
            );
        }
    }

    /**
     * 登录
     **/
    private void login() {
        if (binding.loginWithSmsCode.isChecked()) {
            String phone = binding.loginInputPhone.getText().toString().trim();
            String code = binding.loginInputSmsCode.getText().toString().trim();
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
                // Missing input returns silently with no request and no message.
                return;
            }

            HashMap<String, String> params = new HashMap<>();
            params.put("phone", phone);
            params.put("code", code);

            TaskHelper.post("0", UrlConf.QUICK_LOGIN, params, this);
        } else {
            String userName = binding.loginInputUserId.getText().toString().trim();
            String password = binding.loginInputPwd.getText().toString().trim();
            if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
                return;
            }

            HashMap<String, String> params = new HashMap<>();
            params.put("userName", userName);
            params.put("password", password);

            TaskHelper.post("1", UrlConf.PWD_LOGIN, params, this);
        }
    }

    /**
     * 停止计时验证码获取
     **/
    private void resetSmsCode() {
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
        binding.loginVerifyCode.setEnabled(true);
        binding.loginVerifyCode.setText(R.string.hodo_fetch_verify_code);
    }

    /**
     * 验证码
     **/
    private void verifyCode() {
        String phone = binding.loginInputPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("type", "0");
        // The code request always sends type "0" and timeout "15" as fixed strings.
        params.put("timeout", "15");

        TaskHelper.post("2", UrlConf.VERIFY_CODE, params, this);
    }

    /**
     * 倒计时验证码获取.
     **/
    private void timerSmsCode(String json) {
        // Parse failures are only logged and leave result null.
        DataResult<User> result = null;
        try {
            if (!TextUtils.isEmpty(json)) {
                result = JSON.parseObject(json, new TypeReference<DataResult<User>>() {
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null != result) {
            if (!result.isSuccess() && !TextUtils.isEmpty(result.getMsg())) {
                Toast.makeText(this, result.getMsg(), Toast.LENGTH_LONG).show();
            }
        }

        // The countdown starts whether or not the reply parsed or reported success.
        binding.loginVerifyCode.setText(getString(R.string.hodo_sms_code_timer, 60));
        binding.loginVerifyCode.setEnabled(false);

        Message msg = handler.obtainMessage();
        msg.what = 100;
        msg.arg1 = 60;
        handler.sendMessageDelayed(msg, 1000);
    }

    /**
     * 登录成功
     **/
    private void loginSuccess(String json) {
        DataResult<User> result = null;
        try {
            if (!TextUtils.isEmpty(json)) {
                result = JSON.parseObject(json, new TypeReference<DataResult<User>>() {
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null != result) {
            if (!result.isSuccess() && !TextUtils.isEmpty(result.getMsg())) {
                // A failed reply with a message is shown here, but storage still runs below with
                // whatever data came back.
                Toast.makeText(this, result.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }

        // Each field falls back to an empty string when the reply or its data is missing, so
        // MMKVHelper.login always gets non-null values.
        MMKVHelper.login(
                null == result ? "" : (null == result.getData() ? "" : result.getData().getId()),
                null == result ? "" : (null == result.getData() ? "" : result.getData().getRealName()),
                null == result ? "" : (null == result.getData() ? "" : result.getData().getUserName()),
                null == result ? "" : (null == result.getData() ? "" : result.getData().getCompanyId()),
                null == result ? "" : (null == result.getData() ? "" : result.getData().getCompanyName())
        );

        // The stored state decides success, not the reply's success flag.
        if (MMKVHelper.isLogin()) {
            PushManager.getInstance().bindAlias(this, MMKVHelper.aliasName());
            MobclickAgent.onProfileSignIn(MMKVHelper.userId());
            RouteHelper.route("/hodo/portal");
            finish();
        } else {
            // Covers a reply marked successful that still left no stored login; its message is
            // shown in place of moving on.
            if (null != result && result.isSuccess() && !TextUtils.isEmpty(result.getMsg())) {
                Toast.makeText(this, result.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

}
