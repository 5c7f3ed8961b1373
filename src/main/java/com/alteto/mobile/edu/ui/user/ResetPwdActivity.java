/*
 * Sets a new password for the phone number and SMS code handed over by the route. onCreate injects
 * those two extras and watches both password fields to restyle the confirm button. A click on
 * confirm posts the reset with operation code "3". The reply comes back to this activity's own
 * listener methods, which route to login on success or toast the server's message.
 */
package com.alteto.mobile.edu.ui.user;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.bean.DataResult;
import com.alteto.mobile.edu.conf.UrlConf;
import com.alteto.mobile.edu.databinding.HodoActivityResetPwdBinding;
import com.alteto.mobile.edu.itf.OnTaskResultListener;
import com.alteto.mobile.edu.util.RouteHelper;
import com.alteto.mobile.edu.util.TaskHelper;
import com.alteto.mobile.kit.base.BaseHodoActivity;
import com.alteto.mobile.kit.util.StatusBarHelper;

import java.util.HashMap;

import qiu.niorgai.StatusBarCompat;

@Route(path = "/hodo/resetPwd")
public class ResetPwdActivity extends BaseHodoActivity implements OnTaskResultListener, TextWatcher {
    private HodoActivityResetPwdBinding binding;

    /**
     * Filled from the routed intent by ARouter injection in onCreate; if either is empty, resetPwd
     * sends nothing.
     */
    public String phoneNumber;
    public String smsCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HodoActivityResetPwdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ARouter.getInstance().inject(this);
        StatusBarCompat.translucentStatusBar(this);
        StatusBarCompat.changeToLightStatusBar(this);
        listener();
        init();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.reset_pwd_confirm:
                resetPwd();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Each edit in either password field re-runs styleConfirm; the other two watcher callbacks do
     * nothing.
     */
    @Override
    public void afterTextChanged(Editable s) {
        styleConfirm();
    }

    private void listener() {
        binding.hodoPageHeader.headerLeft.setOnClickListener(this);
        binding.resetPwdConfirm.setOnClickListener(this);
        binding.resetInputPwd.addTextChangedListener(this);
        binding.resetInputPwdAgain.addTextChangedListener(this);
    }

    private void init() {
        // Only the header gets the status bar height as extra top padding, so the header sits
        // below the translucent status bar.
        binding.hodoPageHeader.getRoot().setPadding(binding.hodoPageHeader.getRoot().getPaddingLeft(), binding.hodoPageHeader.getRoot().getPaddingTop() + StatusBarHelper.statusBarHeight(this), binding.hodoPageHeader.getRoot().getPaddingRight(), binding.hodoPageHeader.getRoot().getPaddingBottom());
        binding.hodoPageHeader.headerTitle.setText(R.string.hodo_reset_pwd);
    }

    /**
     * Marks the confirm button selected when both fields hold text after trimming, for example
     * "abc" and " x " but not "abc" and "  ". Selection only changes its look: the button is
     * clickable either way, and the two entries are not compared.
     */
    private void styleConfirm() {
        boolean isConfirm;
        String mPassword = binding.resetInputPwd.getText().toString().trim();
        String mAgainPassword = binding.resetInputPwdAgain.getText().toString().trim();

        if (!TextUtils.isEmpty(mPassword) && !TextUtils.isEmpty(mAgainPassword)) {
            isConfirm = true;
        } else {
            isConfirm = false;
        }
        binding.resetPwdConfirm.setSelected(isConfirm);
    }

    /**
     * Only the first field's trimmed text is sent as the new password. With an empty password,
     * phone or code, the click does nothing and shows nothing.
     */
    private void resetPwd() {
        String password = binding.resetInputPwd.getText().toString().trim();
        if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(smsCode)) {
            HashMap<String, String> bodyMap = new HashMap<>();
            bodyMap.put("phone", phoneNumber);
            bodyMap.put("newPassWord", password);
            bodyMap.put("code", smsCode);
            // The tag "3" is echoed back as operateCode, which is how the success and error
            // callbacks match this request.
            TaskHelper.post("3", UrlConf.REST_PWD, bodyMap, this);
        }
    }

    @Override
    public void onTaskResultSuccess(String operateCode, String sucessInfo, String resultJson) {
        switch (operateCode) {
            case "3":
                resetSuccess(resultJson);
                break;
        }
    }

    @Override
    public void onTaskResultError(String operateCode, String errorInfo, String resultJson) {
        switch (operateCode) {
            case "3":
                // A failed reset shows nothing and leaves the user on this screen.
                break;
        }
    }

    private void resetSuccess(String resultJson) {
        DataResult dataResult = null;
        try {
            if (!TextUtils.isEmpty(resultJson)) {
                // A body that fails to parse is logged and leaves dataResult null, so neither
                // branch below runs.
                dataResult = JSON.parseObject(resultJson, new TypeReference<DataResult<Object>>() {
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (dataResult != null && dataResult.isSuccess()) {
            // On success, routes to login in a new, cleared task. A failure with a
            // non-empty message shows it as a toast; otherwise nothing is shown.
            RouteHelper.route(this, "/hodo/login", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else if (dataResult != null && !TextUtils.isEmpty(dataResult.getMsg())) {
            Toast.makeText(this, dataResult.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
