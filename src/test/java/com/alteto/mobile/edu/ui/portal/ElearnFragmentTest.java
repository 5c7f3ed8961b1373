/*
 * Drives the portal's e-learning tab under Robolectric against the stub server. Each test logs a
 * user in through PortalActivityTest.openPortalAs, selects the tab, and reads the statistics text
 * views and the three lists in the tab's ViewPager2. The shared portal field must be set before
 * list() is called, because list() looks every view up through it. list() switches the pager page
 * without animation and then waits until the wanted row has bound, so assertions never run against
 * a half-filled RecyclerView. The tests cover the figures shown, which tasks land in which list,
 * where a tapped task leads, and the reloads after studying or changing an enrolment.
 */
package com.alteto.mobile.edu.ui.portal;

import static com.alteto.mobile.edu.Rows.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.Rows;
import com.alteto.mobile.edu.ui.course.ArticleCourseDetailActivity;
import com.alteto.mobile.edu.ui.course.VideoCourseDetailActivity;
import com.alteto.mobile.edu.ServerTest;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

/**
 * The 2000dp-tall screen lets each RecyclerView lay out many rows at once, since row() can only
 * find rows that currently have views.
 */
@Config(qualifiers = "w360dp-h2000dp")
public class ElearnFragmentTest extends ServerTest {

    /**
     * Set by openElearn, or inline by a test, before any lookup; list() and every assertion read
     * views through it.
     */
    private PortalActivity portal;

    // zhangsan's portal on its e-learning tab
    private void openElearn() throws Exception {
        portal = PortalActivityTest.openPortalAs("1", "张三", "zhangsan");
        ((TabLayout) portal.findViewById(R.id.portal_tabs)).getTabAt(2).view.performClick();
        idle(500);
    }

    // the list on the e-learning tab's page (0 to do, 1 done, 2 recent), once it shows this row
    private RecyclerView list(int page, String... row) throws InterruptedException {
        ((ViewPager2) portal.findViewById(R.id.elearn_pager)).setCurrentItem(page, false);
        idle(500);
        // The page picks the list id: 0 gives the to-do list, 1 the done list, and any other value
        // the recent list, so list(1, ...) waits on elearn_done_task_list.
        int id = page == 0 ? R.id.elearn_todo_task_list : page == 1 ? R.id.elearn_done_task_list : R.id.elearn_task_list;
        // The null check comes first because the page's fragment may not have inflated its view
        // yet; waiting for a row, not only for the list, means the server's data has been bound.
        idleUntil(() -> portal.findViewById(id) != null && row((RecyclerView) portal.findViewById(id), row) != null);
        return portal.findViewById(id);
    }

    @Test
    public void showsTheStatisticsAndTheToDoDoneAndRecentLists() throws Exception {
        openElearn();
        // The statistics arrive from the server after the tab opens, so the day counter is awaited
        // before anything is compared; each counter shows its value, a newline, then its label.
        idleUntil(() -> ((TextView) portal.findViewById(R.id.elearn_statistics_day)).getText().toString().startsWith("3"));
        assertEquals("3\n学习天数", ((TextView) portal.findViewById(R.id.elearn_statistics_day)).getText().toString());
        assertEquals("2.5\n学习时长(小时)", ((TextView) portal.findViewById(R.id.elearn_statistics_hour)).getText().toString());
        assertEquals("1\n考试次数", ((TextView) portal.findViewById(R.id.elearn_statistics_exam)).getText().toString());

        // Waiting on the first to-do course, then checking the other four tasks, covers courses, a
        // training and an exam in one list.
        RecyclerView todo = list(0, "安全生产基础");
        for (String task : new String[]{"信息安全须知", "安全生产现场演练", "班组长管理培训", "安全生产知识考试"}) {
            assertNotNull(task, row(todo, task));
        }
        // A finished course must appear only on the done page, never among the tasks still to do.
        assertNull(row(todo, "企业文化读本"));
        RecyclerView done = list(1, "企业文化读本");
        assertNotNull(row(done, "高效沟通技巧"));
        assertNotNull(row(done, "信息安全测验"));
        assertNull(row(done, "安全生产基础"));
        // The recent list is awaited on a row showing both the title and its study date, so the
        // dated entries have bound before the progress row is checked.
        RecyclerView recent = list(2, "企业文化读本", "2024-06-20");
        assertNotNull(row(recent, "安全生产基础", "已学50%"));
    }

    @Test
    public void anArticleReadFromTheCourseTabIsStudyOfTodayAndGainsItsCredit() throws Exception {
        // lisi: one day of study and 0.5 credits so far
        portal = PortalActivityTest.openPortalAs("2", "李四", "lisi");
        ((TabLayout) portal.findViewById(R.id.portal_tabs)).getTabAt(1).view.performClick();
        idle(500);
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, so "f1"
        // is the course tab's fragment.
        View courseTab = portal.getSupportFragmentManager().findFragmentByTag("f1").requireView();
        RecyclerView courses = courseTab.findViewById(R.id.course_result_list);
        idleUntil(() -> row(courses, "安全生产基础") != null);
        // Picking a category reloads the result list; waiting for the new title and then for all
        // answers keeps the tap below from landing on a row that is still being replaced.
        row(courseTab.findViewById(R.id.course_category_list), "企业文化").performClick();
        idleUntil(() -> row(courses, "企业文化读本") != null);
        idleUntilAnswered();
        row(courses, "企业文化读本").performClick();
        // start launches the intent that assertOpened returned after checking that it targets the
        // article detail for course 102.
        ArticleCourseDetailActivity article = start(assertOpened(ArticleCourseDetailActivity.class, "courseId", "102"));
        idleUntil(() -> Rows.text(article.findViewById(R.id.content_list), "企业文化读本") != null);
        // Leaving through the header back button and waiting for all answers lets every request
        // made while leaving finish before the tab is reopened.
        article.findViewById(R.id.header_left).performClick();
        idleUntilAnswered();

        // the e-learning tab reloads on the screen's event
        ((TabLayout) portal.findViewById(R.id.portal_tabs)).getTabAt(2).view.performClick();
        idle(1500);
        // The day count only moves from 1 to 2 once the reload has happened, so it is awaited
        // rather than read right away.
        idleUntil(() -> ((TextView) portal.findViewById(R.id.elearn_statistics_day)).getText().toString().startsWith("2"));
        assertEquals("2\n学习天数", ((TextView) portal.findViewById(R.id.elearn_statistics_day)).getText().toString());
        // Today's date from LocalDate.now() must label the recent row, so the row is found only if
        // the reading was recorded as study of today.
        assertNotNull(row(list(2, "企业文化读本", LocalDate.now().toString()), "企业文化读本", "256人学习"));

        ((ViewPager2) portal.findViewById(R.id.portal_pager)).setCurrentItem(3, false);
        idle(0);
        View me = portal.getSupportFragmentManager().findFragmentByTag("f3").requireView();
        // The earlier 0.5 credits plus the article's credit give 1.5; the wait covers the total
        // arriving from the server.
        idleUntil(() -> "1.5分".contentEquals(((TextView) me.findViewById(R.id.tv_total_score)).getText()));
        assertEquals("1.5分", ((TextView) me.findViewById(R.id.tv_total_score)).getText().toString());
    }

    @Test
    public void aTappedTaskOpensItsCourseTrainingOrExam() throws Exception {
        openElearn();
        // Waiting on the exam row, the last kind of task checked, before tapping any row.
        RecyclerView todo = list(0, "安全生产知识考试");

        row(todo, "安全生产基础").performClick();
        // Each tap is checked straight away, and the kind of task decides the screen: a video
        // course, an article course, a training, or an exam page.
        assertOpened(VideoCourseDetailActivity.class, "courseId", "101");
        row(todo, "信息安全须知").performClick();
        assertOpened(ArticleCourseDetailActivity.class, "courseId", "104");
        row(todo, "安全生产现场演练").performClick();
        assertOpened(TrainDetailActivity.class, "trainId", "301");
        row(todo, "安全生产知识考试").performClick();
        // The exam address carries the exam id, the logged-in user's id 1 and the user's name
        // percent-encoded.
        assertOpened(HtmlActivity.class,
                "htmlUrl", "http://exam.example:21542/exam?examId=401&userId=1&userName=%E5%BC%A0%E4%B8%89");

        // A finished exam on the done page still opens its exam page, here exam 402.
        row(list(1, "信息安全测验"), "信息安全测验").performClick();
        assertOpened(HtmlActivity.class,
                "htmlUrl", "http://exam.example:21542/exam?examId=402&userId=1&userName=%E5%BC%A0%E4%B8%89");
        row(list(2, "企业文化读本"), "企业文化读本").performClick();
        assertOpened(ArticleCourseDetailActivity.class, "courseId", "102");
    }

    @Test
    public void comingBackFromATrainingDetailRefreshesTheTab() throws Exception {
        openElearn();
        RecyclerView todo = list(0, "安全生产现场演练");
        row(todo, "安全生产现场演练").performClick();
        // The tap queued the training detail's intent; start launches it so the enrol button can
        // be used.
        TrainDetailActivity detail = start(nextStarted());
        // The user starts out enrolled, so the button offers to cancel; after the tap below it
        // offers enrolment again.
        idleUntil(() -> "取消报名".contentEquals(((TextView) detail.findViewById(R.id.train_enroll)).getText()));

        detail.findViewById(R.id.train_enroll).performClick();
        idleUntil(() -> "报名".contentEquals(((TextView) detail.findViewById(R.id.train_enroll)).getText()));
        detail.findViewById(R.id.header_left).performClick();
        idle(1500);
        idleUntil(() -> row(todo, "安全生产现场演练") == null);
        assertNull(row(todo, "安全生产现场演练"));
        assertNotNull(row(todo, "班组长管理培训"));
    }
}
