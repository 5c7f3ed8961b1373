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
 * Screens the home tab opens that later issues bring into the build. RouteProcessor generates no
 * route for them yet, so ARouter would only log "no route". Each path without a route is given,
 * through ARouter's runtime registration (addRouteGroup), a stand-in screen named after it, so a
 * test reads the intent ARouter built from the app's path and extras. A path whose screen is in
 * the build keeps its real route.
 */
public final class StandInScreens {

    public static class NewsDetail extends Activity {}
    public static class TrainList extends Activity {}
    public static class ExamList extends Activity {}
    public static class MsgList extends Activity {}
    public static class Search extends Activity {}
    public static class Scan extends Activity {}

    private static final Map<String, Class<? extends Activity>> SCREENS = new LinkedHashMap<>();

    static {
        SCREENS.put("/hodo/newsDetail", NewsDetail.class);
        SCREENS.put("/hodo/trainList", TrainList.class);
        SCREENS.put("/hodo/examList", ExamList.class);
        SCREENS.put("/hodo/msgList", MsgList.class);
        SCREENS.put("/hodo/search", Search.class);
        SCREENS.put("/hodo/scan", Scan.class);
    }

    static void route() {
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
