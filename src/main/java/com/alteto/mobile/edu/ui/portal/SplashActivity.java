/*
 * Shows a splash image, then after 1500 ms sends the user to the login route or the portal route,
 * depending on MMKVHelper.isLogin, and finishes itself. The delayed step is kept in splashRoute so
 * that onDestroy can cancel it, and no route is opened if the activity is destroyed before the
 * delay ends.
 */
package com.alteto.mobile.edu.ui.portal;

import android.os.Bundle;
import android.os.Handler;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.databinding.HodoActivitySplashBinding;
import com.alteto.mobile.edu.util.MMKVHelper;
import com.alteto.mobile.edu.util.RouteHelper;
import com.alteto.mobile.kit.base.BaseHodoActivity;
import com.tencent.mmkv.MMKV;

import qiu.niorgai.StatusBarCompat;

public class SplashActivity extends BaseHodoActivity {
    private HodoActivitySplashBinding binding;
    private Handler handler;
    /**
     * Holds the exact Runnable passed to postDelayed, because removeCallbacks only cancels that
     * same instance.
     */
    private Runnable splashRoute;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = HodoActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ARouter.getInstance().inject(this);
        StatusBarCompat.translucentStatusBar(this);
        StatusBarCompat.changeToLightStatusBar(this);

        init();
    }

    private void init() {
        Glide.with(this).load(R.mipmap.hodo_icon_splash).into(binding.splashPhoto);

        // A Handler built with no Looper is bound to the calling thread's Looper, which here is
        // the main thread running onCreate, so the route step runs on the UI thread.
        handler = new Handler();
        handler.postDelayed(splashRoute = () -> {
            MMKV.defaultMMKV().encode("", true);
            // The login state is read when the delay ends, not when the splash opens.
            if (!MMKVHelper.isLogin()) {
                RouteHelper.route("/hodo/login");
            } else {
                RouteHelper.route("/hodo/portal");
            }
            // Finishing removes the splash from the back stack, so pressing back on the login or
            // portal screen does not return to it.
            finish();
        }, 1500);
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Cancels the pending route step when the activity is destroyed within the 1500 ms
            // window.
            handler.removeCallbacks(splashRoute);
        }
        super.onDestroy();
    }
}
