/*
 * Settings screen that lets the user go back, open password change, view the bundled privacy page
 * or sign out, and that shows the app version. onCreate inflates the layout, makes the status bar
 * translucent with dark icons, wires the four clickable views to the shared onClick, then pads the
 * header and fills its texts. Sign-out unbinds the push alias when one is stored, signs off the
 * analytics profile, calls MMKVHelper.logout, and opens login in a fresh task before closing this
 * screen.
 */
package com.alteto.mobile.edu.ui.user;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alteto.mobile.edu.HodoEduApplication;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.databinding.HodoActivitySettingBinding;
import com.alteto.mobile.edu.util.MMKVHelper;
import com.alteto.mobile.edu.util.RouteHelper;
import com.alteto.mobile.kit.base.BaseHodoActivity;
import com.alteto.mobile.kit.util.ApkHelper;
import com.alteto.mobile.kit.util.StatusBarHelper;
import com.umeng.analytics.MobclickAgent;

import qiu.niorgai.StatusBarCompat;

@Route(path = "/hodo/setting")
public class SettingActivity extends BaseHodoActivity {
    private HodoActivitySettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set and attached before listener and init run, because both reach
        // every view through it.
        binding = HodoActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 依赖注入
        ARouter.getInstance().inject(this);
        // 透明状态栏，状态栏字体深色
        StatusBarCompat.translucentStatusBar(this);
        StatusBarCompat.changeToLightStatusBar(this);
        listener();
        init();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Each view registered in listener lands here and is told apart by its id; an id matching
        // none of the branches does nothing beyond the base handler.
        if (id == R.id.header_left) {
            finish();
        } else if (id == R.id.setting_modify_pwd) {
            RouteHelper.route("/hodo/forgetPwd");
        } else if (id == R.id.setting_login_out) {
            logout();
        } else if (id == R.id.setting_privacy_policy) {
            RouteHelper.loadHtml("file:///android_asset/protocol.html", false);
        }
    }

    private void listener() {
        binding.hodoPageHeader.headerLeft.setOnClickListener(this);
        binding.settingLoginOut.setOnClickListener(this);
        binding.settingPrivacyPolicy.setOnClickListener(this);
        binding.settingModifyPwd.setOnClickListener(this);
    }

    /**
     * With a translucent status bar the content starts underneath it, so the status bar height is
     * added to the header's top padding; for example 16 px of padding plus a 72 px bar gives 88
     * px.
     */
    private void init() {
        // 状态栏高度
        binding.hodoPageHeader.getRoot().setPadding(binding.hodoPageHeader.getRoot().getPaddingLeft(), binding.hodoPageHeader.getRoot().getPaddingTop() + StatusBarHelper.statusBarHeight(this), binding.hodoPageHeader.getRoot().getPaddingRight(), binding.hodoPageHeader.getRoot().getPaddingBottom());
        binding.hodoPageHeader.headerTitle.setText(getResources().getString(R.string.hodo_setting));
        binding.settingVersionNumber.setText("v" + ApkHelper.versionName(this));
    }

    private void logout() {
        // The push alias is unbound only when one is stored and the application object is
        // HodoEduApplication; in any other case sign-out goes on without that step.
        if (MMKVHelper.aliasName() != null) {
            Context applicationContext = getApplicationContext();
            if (applicationContext instanceof HodoEduApplication) {
                ((HodoEduApplication) applicationContext).unBindPushAlias(this);
            }
        }
        MobclickAgent.onProfileSignOff();
        MMKVHelper.logout();
        // A new, cleared task is requested so that Back from the login screen does not return
        // to screens from the signed-out session.
        RouteHelper.route(this, "/hodo/login", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
    }
}
