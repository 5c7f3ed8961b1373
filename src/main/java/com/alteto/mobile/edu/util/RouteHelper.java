/*
 * Wraps ARouter navigation in static overloads that do nothing when the path is empty. They differ
 * in what they attach: a Bundle, a request code for a result, or intent flags. Two helpers build
 * on them: one opens the in-app HTML page and one hands a URL to another app.
 */
package com.alteto.mobile.edu.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

public class RouteHelper {

    /*
        路由管理
    */
    // 路由跳转需要页面返回结果
    public static void route(Activity activity, String uri, Bundle bundle, int requestCode) {

        if ( TextUtils.isEmpty(uri) ) {

            return;
        }

        // Navigating with the activity and request code lets the result come back to that
        // activity.
        ARouter.getInstance().build(uri).with(bundle).navigation(activity, requestCode);
    }

    // 路由跳转携带参数
    public static void route(String uri, Bundle bundle) {
        if ( TextUtils.isEmpty(uri) ) {

            return;
        }

        ARouter.getInstance().build(uri).with(bundle).navigation();
    }

    // 简单路由跳转
    public static void route(String uri) {
        if ( TextUtils.isEmpty(uri) ) {

            return;
        }

        ARouter.getInstance().build(uri).navigation();
    }

    // 带flag 的路由跳转
    public static void route(Context context, String uri, int flag) {
        if ( TextUtils.isEmpty(uri) ) {

            return;
        }

        // The flags are added to the launch intent, and the given context starts the page.
        ARouter.getInstance().build(uri).withFlags(flag).navigation(context);
    }

    // 加载h5
    public static void loadHtml(String url, boolean isDialog) {

        Bundle bundle = new Bundle();
        // These keys must match what the "/hodo/html" page reads. The url itself is not checked,
        // so the page always opens.
        bundle.putString("htmlUrl", url);
        bundle.putBoolean("htmlDialog", isDialog);

        RouteHelper.route("/hodo/html", bundle);
    }

    // 跳转到第三方app
    public static void load(Activity activity, String url) {

        try {

            // If no installed app can view the URI, or url is null, the exception is caught and
            // only printed, so the caller is not told of the failure.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
        catch (Exception e) {

            e.printStackTrace();
        }
    }

}
