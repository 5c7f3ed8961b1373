/*
 * Drives the portal's home tab, the fragment tagged "f0", against the stub server. openHome logs
 * user 1 in and waits until the banner, the latest news and both course floors have bound and OkGo
 * has no running calls. Tests then read the home list through row(), which matches a row by all of
 * its texts, and tap rows, banner pages, feature entries and header buttons. The local
 * assertOpened also requires the opened intent to carry exactly the given extras. Other tests
 * cover pull-to-refresh after a failed first load, the permission gate before scanning, and the
 * logout forced on a disabled account.
 */
package com.alteto.mobile.edu.ui.portal;

import static com.alteto.mobile.edu.ui.portal.PortalActivityTest.openPortalAs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alteto.mobile.edu.AppTest;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.Rows;
import com.alteto.mobile.edu.ServerTest;
import com.alteto.mobile.edu.ui.course.ArticleCourseDetailActivity;
import com.alteto.mobile.edu.ui.course.CourseListActivity;
import com.alteto.mobile.edu.ui.course.VideoCourseDetailActivity;
import com.alteto.mobile.edu.ui.user.LoginActivity;
import com.alteto.mobile.edu.util.MMKVHelper;
import com.igexin.sdk.PushManager;
import com.lzy.okgo.OkGo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import stubserver.StubServer;

// a screen tall enough to lay out every floor of the feed
@Config(qualifiers = "w360dp-h3000dp")
public class HomeFragmentTest extends ServerTest {

    /**
     * Set by openHome or inline by a test; the home field must be set too before row() or page()
     * is used.
     */
    private PortalActivity portal;
    private HomeFragment home;

    // the portal of a logged-in user (zhangsan), on its home tab, once every floor has loaded
    private void openHome() throws Exception {
        portal = openPortalAs("1", "张三", "zhangsan");
        home = (HomeFragment) portal.getSupportFragmentManager().findFragmentByTag("f0");
        // Waiting on one row from each floor and on zero running OkGo calls means no late reply
        // can still change the list while the tests assert.
        idleUntil(() -> home.requireView().findViewById(R.id.item_news_banner) != null
                && row("新员工入职培训圆满结束") != null && row("精选好课") != null && row("项目管理入门", "未开始") != null
                && OkGo.client().dispatcher().runningCallsCount() == 0);
    }

    @Test
    public void loadsBannerNewsChosenAndLatestCoursesAndFeatureEntries() throws Exception {
        openHome();

        // getRealCount counts the banner's data items, not the extra pages a looping banner adds,
        // so 2 means two banners were loaded.
        assertEquals(2, ((Banner) home.requireView().findViewById(R.id.item_news_banner)).getRealCount());
        for (String entry : new String[]{"线下培训", "视频课程", "图文课程", "在线考试"}) {
            assertNotNull(entry, row(entry));
        }
        // the latest news
        assertNotNull(row("新员工入职培训圆满结束", "2024-06-20 10:00:00", "42次浏览"));
        // the chosen courses: a video with its credit, an article without
        assertNotNull(row("精选好课", "更多"));
        assertNotNull(row("安全生产基础", "视频", "2学分", "128人学习"));
        assertNotNull(row("企业文化读本", "图文", "256人学习"));
        // The text lookup runs inside the matched article row, which proves that row shows no
        // credit even though other rows do.
        assertNull(Rows.text(row("企业文化读本", "256人学习"), "1学分"));
        // the latest courses with this user's progress
        assertNotNull(row("安全生产基础", "共3章", "已学50%"));
        assertNotNull(row("高效沟通技巧", "共2章", "已学完"));
        assertNotNull(row("企业文化读本", "已学完"));
        assertNotNull(row("项目管理入门", "共4章", "未开始"));
    }

    @Test
    public void pullingDownLoadsTheFeedAgain() throws Exception {
        // The server is stopped before the portal opens so the first feed load fails; its port is
        // kept so the restarted server answers at the same address the app already uses.
        int port = server.port();
        server.stop();
        portal = openPortalAs("1", "张三", "zhangsan");
        home = (HomeFragment) portal.getSupportFragmentManager().findFragmentByTag("f0");
        idle(500);
        // Waiting for every request to be answered ensures the failed load has finished before its
        // empty result is checked.
        idleUntilAnswered();
        assertNull(row("新员工入职培训圆满结束"));

        server = StubServer.start(port);
        // as SmartRefreshLayout calls its listener on a pull
        SmartRefreshLayout pull = home.requireView().findViewById(R.id.page_pull);
        // Calling the refresh listener directly stands in for the pull gesture, which would call
        // the same method.
        home.onRefresh(pull);
        idleUntil(() -> row("项目管理入门", "未开始") != null && OkGo.client().dispatcher().runningCallsCount() == 0);
        assertNotNull(row("新员工入职培训圆满结束"));
        assertNotNull(row("企业文化读本", "256人学习"));
    }

    @Test
    public void opensTheDetailOfABannerTheNewsAndACourse() throws Exception {
        openHome();

        // banners: 项目管理入门 (a video), then 企业文化读本 (an article)
        Banner banner = home.requireView().findViewById(R.id.item_news_banner);
        page(banner).performClick();
        assertOpened(VideoCourseDetailActivity.class, "courseId", "105");
        // Moving to the next page without animation and idling lets the banner bind it before
        // page() looks up the current item's view holder.
        banner.setCurrentItem(banner.getCurrentItem() + 1, false);
        idle(0);
        page(banner).performClick();
        assertOpened(ArticleCourseDetailActivity.class, "courseId", "102");

        row("新员工入职培训圆满结束").performClick();
        assertOpened(NewsDetailActivity.class, "newsId", "202");

        // a chosen article, a latest video
        row("企业文化读本", "256人学习").performClick();
        assertOpened(ArticleCourseDetailActivity.class, "courseId", "102");
        row("高效沟通技巧", "已学完").performClick();
        assertOpened(VideoCourseDetailActivity.class, "courseId", "103");
    }

    @Test
    public void featureEntriesAndMoreOpenTheirLists() throws Exception {
        openHome();

        row("线下培训").performClick();
        assertOpened(TrainListActivity.class);
        row("视频课程").performClick();
        assertOpened(CourseListActivity.class, "courseType", "2");
        row("图文课程").performClick();
        assertOpened(CourseListActivity.class, "courseType", "1");
        row("在线考试").performClick();
        assertOpened(ExamListActivity.class);

        // 更多 appears on more than one floor, so it is looked up inside the floor's header row.
        Rows.text(row("精选好课"), "更多").performClick();
        // The chosen floor's list opens with no extras, while the latest floor's passes
        // courseOrder 1.
        assertOpened(CourseListActivity.class);
        Rows.text(row("最新上线"), "更多").performClick();
        assertOpened(CourseListActivity.class, "courseOrder", "1");
    }

    @Test
    public void headerOpensMessagesSearchAndScanOnceCameraAndStorageAreGranted() throws Exception {
        openHome();
        View header = home.requireView();

        header.findViewById(R.id.header_msg).performClick();
        assertOpened(MsgListActivity.class);
        header.findViewById(R.id.header_search).performClick();
        assertOpened(SearchActivity.class);

        // not granted yet: only the system's permission request opens
        header.findViewById(R.id.header_scan).performClick();
        // The click only asks for camera and storage access; the check allows the request to hold
        // more permissions than these three.
        assertTrue(Arrays.asList(shadowOf(portal).getLastRequestedPermission().requestedPermissions).containsAll(Arrays.asList(
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)));
        // The first started intent has no component because it is the permission request rather
        // than a screen; the null after it shows that no scan screen was started.
        assertNull(nextStarted().getComponent());
        assertNull(nextStarted());

        // Once all three permissions are granted, the same click opens the scan screen directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        header.findViewById(R.id.header_scan).performClick();
        assertOpened(ScanActivity.class);
    }

    @Test
    public void aDisabledAccountIsToldAndLoggedOutToTheLoginScreen() throws Exception {
        portal = openPortalAs("3", "王五", "wangwu");
        home = (HomeFragment) portal.getSupportFragmentManager().findFragmentByTag("f0");
        // The dialog appears only after the server's answer for user 3, so the test waits until
        // the fragment's child manager holds it.
        idleUntil(() -> home.getChildFragmentManager().findFragmentByTag("DisabledUserDialog") != null);
        DialogFragment dialog = (DialogFragment) home.getChildFragmentManager().findFragmentByTag("DisabledUserDialog");
        assertTrue(dialog.getDialog().isShowing());

        dialog.getDialog().findViewById(R.id.dialog_dismiss).performClick();
        idle(0);
        // Dismissing clears the push alias and the stored login before moving to the login screen.
        assertNull(PushManager.getInstance().getAlias());
        assertFalse(MMKVHelper.isLogin());
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Masking leaves other flags free but requires both NEW_TASK and CLEAR_TASK, so the login
        // screen starts in a fresh task.
        int newClearedTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(newClearedTask, next.getFlags() & newClearedTask);
        assertTrue(portal.isFinishing());
    }

    // the screen the app opened last is this one, with exactly these extras (key, value, ...)
    protected static Intent assertOpened(Class<?> screen, String... extras) {
        Intent next = AppTest.assertOpened(screen, extras);
        Bundle got = next.getExtras() == null ? new Bundle() : next.getExtras();
        // Extras come as key-value pairs, so ("courseId", "105") means exactly one extra; an
        // intent without extras counts as an empty bundle, and the bundle's text is the failure
        // message.
        assertEquals(got.toString(), extras.length / 2, got.size());
        return next;
    }

    // the banner's page now shown
    private static View page(Banner banner) {
        // ViewPager2's first child is its internal RecyclerView; findViewHolderForAdapterPosition
        // returns null for a page that is not laid out, so the banner must have bound the current
        // page.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        return pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView;
    }

    // the first row of the home list that shows all these texts, or null
    private View row(String... texts) {
        // Rows.row searches only the home list, so header buttons and the banner are never matched
        // here.
        return Rows.row(home.requireView().findViewById(R.id.home_list), texts);
    }
}
