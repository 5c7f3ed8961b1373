/*
 * Lets the signed-in user change their phone number. The header's right action checks the typed
 * number, posts it with the stored user id to the profile-update endpoint, and on success sends an
 * AppEvent with the new number over EventBus and closes the screen. The header's left action
 * closes the screen without saving. onCreate sets up listeners before init, and both network
 * callbacks check isFinishing so nothing runs against a closed screen.
 */
package com.alteto.mobile.edu.ui.user;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.bean.AppEvent;
import com.alteto.mobile.edu.conf.UrlConf;
import com.alteto.mobile.edu.databinding.HodoActivityUsereditBinding;
import com.alteto.mobile.edu.itf.OnTaskResultListener;
import com.alteto.mobile.edu.util.AppUtil;
import com.alteto.mobile.edu.util.JsonResolver;
import com.alteto.mobile.edu.util.MMKVHelper;
import com.alteto.mobile.edu.util.TaskHelper;
import com.alteto.mobile.kit.base.BaseHodoActivity;
import com.alteto.mobile.kit.util.StatusBarHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import qiu.niorgai.StatusBarCompat;

@Route(path = "/hodo/editProfile")
public class UserProfileEditActivity extends BaseHodoActivity {

  private HodoActivityUsereditBinding binding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = HodoActivityUsereditBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // Route injection runs after the binding is set as content and before listener() and init()
    // touch the header views.
    ARouter.getInstance().inject(this);
    StatusBarCompat.translucentStatusBar(this);
    StatusBarCompat.changeToLightStatusBar(this);
    listener();
    init();
  }

  private void listener() {
    binding.hodoPageHeader.headerLeft.setOnClickListener(this);
    binding.hodoPageHeader.headerRightAction.setOnClickListener(this);
  }

  private void init() {
    // The status bar was made translucent just above, so the header would draw under it. Its top
    // padding grows by the status bar height to keep the title below the bar, e.g. 8 px of padding
    // plus a 72 px bar gives 80 px.
    binding.hodoPageHeader.getRoot().setPadding(binding.hodoPageHeader.getRoot().getPaddingLeft(),
        binding.hodoPageHeader.getRoot().getPaddingTop() + StatusBarHelper.statusBarHeight(this),
        binding.hodoPageHeader.getRoot().getPaddingRight(),
        binding.hodoPageHeader.getRoot().getPaddingBottom());
    binding.hodoPageHeader.headerTitle.setText(R.string.hodo_edit_userinfo);
    binding.hodoPageHeader.headerRightAction.setVisibility(View.VISIBLE);
    binding.hodoPageHeader.headerRightAction.setText(R.string.hodo_save);
  }

  @Override
  public void onClick(View view) {
    // BaseHodoActivity handles the click first; this method then dispatches by view id.
    super.onClick(view);
    int id = view.getId();
    if (id == R.id.header_left) {
      finish();
    } else if (id == R.id.header_right_action) {
      updateAvator();
    }
  }

  private void updateAvator() {
    // Null text becomes "", which fails the 11-digit pattern, so an empty field shows the error
    // toast and no request is sent.
    if (!AppUtil.checkPhoneNumber(AppUtil.getUnEmptyText(binding.etInputPhone.getText().toString()))) {
      showUserToast("请输入正确的手机号码");
      return;
    }
    Map<String, Object> params = new HashMap<>();
    // The request body is this map serialized by JsonResolver: the user id read from MMKV storage
    // plus the number exactly as typed.
    params.put("id", MMKVHelper.userId());
    params.put("phone", AppUtil.getUnEmptyText(binding.etInputPhone.getText().toString()));
    TaskHelper.post("UserProfileEditActivity", UrlConf.UPDATE_MYPROFILE, JsonResolver.getBeanToJson(params),
            new OnTaskResultListener() {
              @Override
              public void onTaskResultSuccess(String tag, String url, String result) {
                if (UserProfileEditActivity.this.isFinishing()) {
                  return;
                }
                showUserToast("修改成功~");
                // Event code 10001 carries the field's text as read when the response arrives, so
                // an edit made while the request was in flight is what subscribers receive.
                EventBus.getDefault().post(
                    new AppEvent(10001, AppUtil.getUnEmptyText(binding.etInputPhone.getText().toString())));
                finish();
              }

              @Override
              public void onTaskResultError(String tag, String url, String result) {
                if (UserProfileEditActivity.this.isFinishing()) {
                  return;
                }
                showUserToast("更新失败");
              }
            });
  }

  private void showUserToast(String text) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
  }
}
