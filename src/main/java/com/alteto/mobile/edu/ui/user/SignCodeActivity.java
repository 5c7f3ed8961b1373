/*
 * Shows a QR code for signing in when type is 0 and for signing out otherwise, under the title in
 * signTitle, with colours, background image and texts chosen by type. The code text is signFirst,
 * signSecond and signThird joined by commas; for sign-in, signThird is replaced by a value fetched
 * from UrlConf.SIGNIN_CODE before the code is redrawn. A 30-second CountDownTimer restarts itself
 * when it finishes and triggers that refresh, the refresh button does the same at once and
 * restarts the cycle, and onDestroy cancels the timer.
 */
package com.alteto.mobile.edu.ui.user;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.conf.UrlConf;
import com.alteto.mobile.edu.databinding.HodoActivityPersonalSiginBinding;
import com.alteto.mobile.edu.itf.OnTaskResultListener;
import com.alteto.mobile.edu.util.AppUtil;
import com.alteto.mobile.edu.util.JsonResolver;
import com.alteto.mobile.edu.util.TaskHelper;
import com.alteto.mobile.kit.base.BaseHodoActivity;
import com.alteto.mobile.kit.util.StatusBarHelper;
import com.king.zxing.util.CodeUtils;

import qiu.niorgai.StatusBarCompat;

@Route(path = "/hodo/signCode")
public class SignCodeActivity extends BaseHodoActivity {
    private HodoActivityPersonalSiginBinding binding;
    // 每 30 秒刷新一次二维码
    private CountDownTimer countDownTimer = new CountDownTimer(30 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            countDownTimer.cancel();
            countDownTimer.start();
            if (type == 0) {
                getSignCode();
            } else {
                refresh();
            }
        }
    };

    public String signTitle;
    public String signFirst;
    public String signSecond;
    public String signThird;

    public int type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HodoActivityPersonalSiginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 依赖注入
        ARouter.getInstance().inject(this);
        // 透明状态栏，状态栏字体深色
        StatusBarCompat.translucentStatusBar(this);
        StatusBarCompat.changeToLightStatusBar(this);
        // init reads type, signTitle and the sign fields and starts the timer, so it runs after
        // ARouter injection and after the layout is attached.
        init();
        listener();
    }

    private void init() {
        // 状态栏高度
        binding.getRoot().setPadding(binding.getRoot().getPaddingLeft(), binding.getRoot().getPaddingTop() + StatusBarHelper.statusBarHeight(this), binding.getRoot().getPaddingRight(), binding.getRoot().getPaddingBottom());
        binding.hodoPageHeader.headerTitle.setText(type == 0 ? R.string.hodo_siginin : R.string.hodo_siginout);
        binding.tvBottom.setText(type == 0 ? R.string.hodo_scan_sign : R.string.hodo_scan_signout);
        binding.tvTitle.setText("《" + signTitle + "》");
        binding.svBg.setBackground(getDrawable(type == 0 ? R.color.hodo_color_FFF16541 : R.color.hodo_color_FF2D88E7));
        binding.ivBgSign.setBackground(getDrawable(type == 0 ? R.mipmap.ic_bg_signin : R.mipmap.ic_bg_signout));
        // The first code is drawn from the sign fields as they stand, with no server fetch; the
        // first timed refresh follows 30 s later.
        refresh();
        countDownTimer.start();
    }

    private void listener() {
        binding.hodoPageHeader.headerLeft.setOnClickListener(this);
        binding.tvRefresh.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.header_left) {
            finish();
        } else if (id == R.id.tv_refresh) {
            if (type == 0) {
                getSignCode();
            } else {
                refresh();
            }
            // Restarting the timer after a manual refresh moves the next automatic refresh a full
            // 30 s out, so a tap is not followed by an early second refresh.
            countDownTimer.cancel();
            countDownTimer.start();
        }
    }

    private void refresh() {
        int QRCodeSize = getResources().getDimensionPixelSize(R.dimen.hodo_space_size_278dp);
        // If any of the three parts counts as empty for AppUtil.isEmpty, no code is built; the
        // image already shown stays and a toast asks for a refresh.
        if (AppUtil.isEmpty(signFirst) || AppUtil.isEmpty(signSecond) || AppUtil.isEmpty(signThird)) {
            showUserToast("请刷新二维码");
            return;
        }
        // For example the parts "a", "b" and "c" encode as "a,b,c" in a square bitmap whose side
        // is the 278dp dimension converted to pixels.
        Bitmap bitmap_QRimg = CodeUtils.createQRCode(signFirst + "," + signSecond + "," + signThird, QRCodeSize);
        Glide.with(this).load(bitmap_QRimg).into(binding.ivScan);
    }

    public void showUserToast(String showInfo) {
        Toast.makeText(this, showInfo, Toast.LENGTH_SHORT).show();
    }

    private void getSignCode() {
        TaskHelper.post("SignCodeActivity", UrlConf.SIGNIN_CODE, "", new OnTaskResultListener() {
            @Override
            public void onTaskResultSuccess(String taskName, String taskUrl, String jsonData) {
                // The response can arrive after the screen has started finishing, so it is dropped
                // then rather than updating views or showing a toast.
                if (isFinishing()) return;
                String data = JsonResolver.getJsonToBean(jsonData, String.class);
                if (!AppUtil.isEmpty(data)) {
                    signThird = data;
                    refresh();
                } else {
                    showUserToast("未获取到时间戳，请重试");
                }
            }

            @Override
            public void onTaskResultError(String taskName, String taskUrl, String jsonData) {
                if (isFinishing()) return;
                showUserToast("未获取到时间戳，请重试");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
    }
}
