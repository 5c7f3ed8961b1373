/*
 * Tests the search results screen, opened for a word through the search screen's helpers. Its four
 * tabs (video courses, article courses, offline trainings and exams) each list matches in their
 * own list inside a pager. A tapped row must route to its detail screen with the right id. The
 * test helper row looks in the shown tab's list for the row that displays every given text.
 * assertRouted resolves a route path through ARouter and compares the destination with the intent
 * the app started; other tests use it as well.
 */
package com.alteto.mobile.edu.ui.portal;

import static com.alteto.mobile.edu.ui.portal.SearchActivityTest.openSearch;
import static com.alteto.mobile.edu.ui.portal.SearchActivityTest.search;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.ServerTest;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

import stubserver.StubServer;

public class SearchResultActivityTest extends ServerTest {

    /**
     * Set by openResults; list() and row() read the shown tab from it.
     */
    private SearchResultActivity screen;

    // the results of a word typed on the search screen
    private void openResults(String word) throws Exception {
        search(openSearch().get(), word);
        screen = start(nextStarted());
    }

    @Test
    public void fourTabsListTheMatchesOfTheirKindAndOpenThem() throws Exception {
        openResults("安全");
        TabLayout tabs = screen.findViewById(R.id.search_result_tabs);
        String[] names = {"视频课程", "图文课程", "线下培训", "在线考试"};
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], tabs.getTabAt(i).getText().toString());
        }

        // Each tab's list is made and filled only once it is shown, so every tap goes after
        // showTab.
        showTab(0);
        row("安全生产基础", "视频", "共3章", "已学50%").performClick();
        // Video course 101 opens the video detail with its id in the "courseId" extra.
        assertRouted("/hodo/courseVideoDetail", "courseId", "101");
        showTab(1);
        row("信息安全须知", "图文", "未开始").performClick();
        assertRouted("/hodo/courseArticleDetail", "courseId", "104");
        showTab(2);
        // A training row carries its state, enrolment and credits; it routes with "trainId", not
        // "courseId".
        row("安全生产现场演练", "未开始", "已报名", "2学分").performClick();
        assertRouted("/hodo/trainDetail", "trainId", "301");
        showTab(3);
        row("安全生产知识考试", "共20次 满分100分").performClick();
        Intent exam = assertRouted("/hodo/html");
        // The exam page's address holds the exam id, the user id and the user's real name
        // URL-encoded as UTF-8.
        assertEquals("http://exam-host.example:21542/exam?examId=401&userId=1&userName=%E5%BC%A0%E4%B8%89", exam.getStringExtra("htmlUrl"));
        // Unlike scanned pages, exams open in the dialog style.
        assertTrue(exam.getBooleanExtra("htmlDialog", false));

    }

    @Test
    public void pullingUpAsksTheShownTabsNextPageAndPullingDownItsFirst() throws Exception {
        int port = server.port();
        // With the server down, the first page of every tab fails to load.
        server.stop();
        openResults("安全");
        showTab(3);
        // Waits for the refused connection's error before the server comes back on the same port.
        idleUntilAnswered();
        server = StubServer.start(port);

        // page 2 holds nothing: both exams are on page 1
        SmartRefreshLayout pull = screen.findViewById(R.id.search_result_pull);
        // Called directly, as a pull up would; it asks for the shown tab's next page.
        screen.onLoadMore(pull);
        idleUntilAnswered();
        // Lets the layout's finishing delay run out before the count is read.
        idle(2500);
        // Page 2 of exams is empty, so no items appear, and none came from the failed first load.
        assertEquals(0, list().getAdapter().getItemCount());
        screen.onRefresh(pull);
        // A pull down asks for page 1, which holds both exams.
        idleUntil(() -> list().getAdapter().getItemCount() == 2);
        assertNotNull(row("信息安全测验", "共10次 满分50分"));
    }

    @Test
    public void noMatchShowsThePlaceholder() throws Exception {
        openResults("没有的课");
        showTab(0);
        // The placeholder sits in the list's parent, beside the list.
        View placeholder = ((View) list().getParent()).findViewById(R.id.hodo_page_default);
        assertEquals(View.VISIBLE, placeholder.getVisibility());
        assertEquals(0, list().getAdapter().getItemCount());
    }

    private void showTab(int position) throws InterruptedException {
        ((ViewPager2) screen.findViewById(R.id.search_result_pager)).setCurrentItem(position, false);
        idleUntil(() -> list() != null && list().getChildCount() > 0);
        // One more pass, so that rows bound after the first child appears are laid out too.
        idle(0);
    }

    // the list of the shown tab
    private RecyclerView list() {
        ViewPager2 pager = screen.findViewById(R.id.search_result_pager);
        int[] ids = {R.id.search_result_video_list, R.id.search_result_article_list, R.id.search_result_train_list, R.id.search_result_exam_list};
        // The list's id is chosen by the pager's current index, 0 to 3, in the tab order.
        return pager.findViewById(ids[pager.getCurrentItem()]);
    }

    // the row of the shown tab with all these texts
    private View row(String... texts) {
        RecyclerView list = list();
        for (int i = 0; i < list.getChildCount(); i++) {
            boolean all = true;
            for (String text : texts) {
                // A row matches only when each text is found somewhere inside it.
                all &= has(list.getChildAt(i), text);
            }
            if (all) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + String.join(", ", texts));
    }

    /**
     * Searches the tree depth first; only a shown TextView with exactly this text counts, so
     * hidden labels do not match.
     */
    private static boolean has(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (has(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    // the app opened the screen routed at this path, with these extras
    static Intent assertRouted(String path, String... extras) {
        Intent next = nextStarted();
        // A missing intent fails with the path as its message.
        assertNotNull(path, next);
        Postcard postcard = ARouter.getInstance().build(path);
        // Fills in the postcard's destination from ARouter's route table, so the expected class
        // comes from the route rather than from the test.
        LogisticsCenter.completion(postcard);
        assertEquals(postcard.getDestination().getName(), next.getComponent().getClassName());
        for (int i = 0; i < extras.length; i += 2) {
            assertEquals(extras[i + 1], next.getStringExtra(extras[i]));
        }
        return next;
    }
}
