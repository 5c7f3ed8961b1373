/*
 * Read-only personal information screen that loads the signed-in user's profile from
 * UrlConf.MYPROFILE and shows avatar, department, name, gender, phone, user name and created time,
 * with a header edit action that opens the edit-profile route. onCreate registers with EventBus
 * first, then wires the clicks, then pads the header and sends the request. Avatar-change and
 * phone-change events update the shown avatar and phone in place, so edits made on another screen
 * appear without a reload; the subscription ends in onDestroy.
 */
package com.alteto.mobile.edu.ui.user;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.base.OnMultiClickListener;
import com.alteto.mobile.edu.bean.AppEvent;
import com.alteto.mobile.edu.bean.UserInfo;
import com.alteto.mobile.edu.conf.UrlConf;
import com.alteto.mobile.edu.databinding.HodoActivityUserProfileBinding;
import com.alteto.mobile.edu.itf.OnTaskResultListener;
import com.alteto.mobile.edu.util.AppUtil;
import com.alteto.mobile.edu.util.JsonResolver;
import com.alteto.mobile.edu.util.MMKVHelper;
import com.alteto.mobile.edu.util.RouteHelper;
import com.alteto.mobile.edu.util.TaskHelper;
import com.alteto.mobile.kit.base.BaseHodoActivity;
import com.alteto.mobile.kit.util.StatusBarHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qiu.niorgai.StatusBarCompat;

@Route(path = "/hodo/userProfile")
public class UserProfileActivity extends BaseHodoActivity {
    private HodoActivityUserProfileBinding binding;
    /**
     * Avatar path as returned by the server or as carried by an avatar-change event, handed to the
     * preview screen as photoPath; it is null until one of these arrives.
     */
    private String avator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HodoActivityUserProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 依赖注入
        ARouter.getInstance().inject(this);
        // 透明状态栏，状态栏字体深色
        StatusBarCompat.translucentStatusBar(this);
        StatusBarCompat.changeToLightStatusBar(this);
        // Registering before the request goes out lets events posted from this point on update the
        // screen; a profile response that arrives later overwrites the same fields.
        initNotification();
        listener();
        init();
    }

    private void listener() {
        binding.hodoPageHeader.headerLeft.setOnClickListener(this);
        binding.hodoPageHeader.headerRightAction.setOnClickListener(this);

        binding.clAvator.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("photoPath", avator);
                RouteHelper.route("/hodo/preview", bundle);
            }
        });
    }

    private void init() {
        // 状态栏高度
        binding.hodoPageHeader.getRoot().setPadding(binding.hodoPageHeader.getRoot().getPaddingLeft(), binding.hodoPageHeader.getRoot().getPaddingTop() + StatusBarHelper.statusBarHeight(this), binding.hodoPageHeader.getRoot().getPaddingRight(), binding.hodoPageHeader.getRoot().getPaddingBottom());
        binding.hodoPageHeader.headerTitle.setText(R.string.hodo_personal_info);
        // The right-hand header action is made visible and labelled here, and its click opens the
        // edit-profile route.
        binding.hodoPageHeader.headerRightAction.setVisibility(View.VISIBLE);
        binding.hodoPageHeader.headerRightAction.setText(R.string.hodo_edit);

        getUser_2();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.header_left) {
            finish();
        } else if (id == R.id.header_right_action) {
            RouteHelper.route("/hodo/editProfile");
        }
    }

    //--------------------------------- 消息通知 -------------------------------------
    private void initNotification() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void removedNotification() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppEvent appEvent) {
        // Events are delivered on the main thread, so the views are set directly; the phone text
        // goes through getUnEmptyText just as the loaded value does.
        if (appEvent.getEventId() == 10000) {// 更换头像
            String path = appEvent.getEventObject().toString();
            AppUtil.loadUserAvator(this, path, binding.ivAvator);
            avator = path;
        } else if (appEvent.getEventId() == 10001) {// 更新手机
            String phone = appEvent.getEventObject().toString();
            binding.tvPhone.setText(AppUtil.getUnEmptyText(phone));
        }
    }
    //--------------------------------- 消息通知 -------------------------------------

    @Override
    public void onDestroy() {
        super.onDestroy();
        removedNotification();
    }

    private void getUser_2() {
        final Map<String, String> json = new HashMap<>();
        json.put("userId", MMKVHelper.userId());

        // The body is a single userId entry read from MMKVHelper, built the same way as the
        // profile tab's request.
        TaskHelper.post("UserProfileActivity", UrlConf.MYPROFILE, JsonResolver.getBeanToJson(json), new OnTaskResultListener() {
            @Override
            public void onTaskResultSuccess(String taskName, String taskUrl, String jsonData) {
                // A response that arrives while the activity is finishing is ignored, so the views
                // of a closing screen are not updated.
                if (isFinishing()) return;
                UserInfo user = JsonResolver.getJsonToBean(jsonData, UserInfo.class);
                if (user != null) {
                    // The head image path is used as returned, without getUnEmptyText, both in the
                    // load address and in avator.
                    AppUtil.loadUserAvator(UserProfileActivity.this, "http://dl.eduplatform.example/" + user.getHeadImagePath(), binding.ivAvator);
                    avator = user.getHeadImagePath();
                    binding.tvOrganization.setText(AppUtil.getUnEmptyText(user.getDeptName()));
                    binding.tvName.setText(AppUtil.getUnEmptyText(user.getRealName()));
                    // Only a gender of "1" shows the male label; any other value, null included,
                    // shows the female label, and the constant-first equals cannot throw on null.
                    if ("1".equals(user.getGender())) {
                        binding.tvGender.setText("男");
                    } else {
                        binding.tvGender.setText("女");
                    }
                    binding.tvPhone.setText(AppUtil.getUnEmptyText(user.getPhone()));
                    binding.tvWorknum.setText(AppUtil.getUnEmptyText(user.getUserName()));
                    binding.tvEntry.setText(AppUtil.getUnEmptyText(user.getCreatedTime()));
                }
            }

            @Override
            public void onTaskResultError(String taskName, String taskUrl, String jsonData) {
            }
        });
    }
}
