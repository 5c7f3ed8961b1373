package com.alteto.mobile.edu.ui.portal;

import android.app.Activity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Screens the app opens (from the home tab, search results, messages) that later issues bring
 * into the build. RouteProcessor generates no route for them yet, so ARouter would only log
 * "no route". Each path without a route is given,
 * through ARouter's runtime registration (addRouteGroup), a stand-in screen named after it, so a
 * test reads the intent ARouter built from the app's path and extras. A path whose screen is in
 * the build keeps its real route.
 */
public final class StandInScreens {

    public static class CourseArticleDetail extends Activity {}
    public static class CourseVideoDetail extends Activity {}
    public static class CourseList extends Activity {}

    private static final Map<String, Class<? extends Activity>> SCREENS = new LinkedHashMap<>();

    static {
        SCREENS.put("/hodo/courseArticleDetail", CourseArticleDetail.class);
        SCREENS.put("/hodo/courseVideoDetail", CourseVideoDetail.class);
        SCREENS.put("/hodo/courseList", CourseList.class);
    }

    public static void route() {
        Map<String, RouteMeta> missing = new LinkedHashMap<>();
        SCREENS.forEach((path, screen) -> {
            try {
                LogisticsCenter.completion(ARouter.getInstance().build(path));
            } catch (NoRouteFoundException e) {
                missing.put(path, RouteMeta.build(RouteType.ACTIVITY, screen, path, "hodo", null, -1, Integer.MIN_VALUE));
            }
        });
        if (!missing.isEmpty()) {
            ARouter.getInstance().addRouteGroup(atlas -> atlas.putAll(missing));
        }
    }
}
