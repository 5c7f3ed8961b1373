package com.alteto.mobile.edu;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alteto.mobile.edu.util.MMKVHelper;
import com.alteto.mobile.kit.HodoApplication;
import com.igexin.sdk.PushManager;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;

/**
 * 应用入口. Sets up what the screens use before the first one opens.
 */
public class HodoEduApplication extends HodoApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        // 本地存储
        MMKV.initialize(this);

        // 路由
        if (isDebug()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);

        // 统计: the app key is read from the manifest's UMENG_APPKEY meta-data (none here: the SDK logs it)
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);

        // 推送
        PushManager.getInstance().initialize(this);
    }

    // 解绑推送别名
    public void unBindPushAlias(Activity activity) {
        PushManager.getInstance().unBindAlias(activity, MMKVHelper.aliasName(), true);
    }
}
