/*
 * Tests the course history screen reached from the me tab. It has an online tab for courses and an
 * offline tab for trainings, and each tab's title carries its count. The test adds older trainings
 * to the server's held data so that the offline list needs two pages. It then checks each row's
 * text and order, the paging, and which detail screen a tapped row opens. The helpers
 * openFromMeTab, rows and assertOpened come from MeTabTest, and rows gives one line per row with
 * the row's texts separated by "|".
 */
package com.alteto.mobile.edu.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.ui.course.ArticleCourseDetailActivity;
import com.alteto.mobile.edu.ui.course.VideoCourseDetailActivity;
import com.alteto.mobile.edu.ui.portal.TrainDetailActivity;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

import stubserver.Held;

public class CourseHistoryActivityTest extends MeTabTest {

    @Test
    public void onlineAndOfflineTabsCountPageAndOpenTheirCourseOrTraining() throws Exception {
        // ten older trainings zhangsan took beside the seed's six: two pages
        for (int i = 0; i < 10; i++) {
            // Ids 410 to 419 dated 2020-01-10 to 2020-01-19, each with the user enrolled and
            // signed in but not signed out.
            Held.list(server, "trainings").add(JSONObject.parseObject("{\"id\":\"" + (410 + i)
                    + "\",\"courseName\":\"往期培训" + i + "\",\"courseDay\":\"2020-01-1" + i + "\",\"week\":\"周一\","
                    + "\"courseTime\":\"09:00-10:00\",\"courseCredit\":\"1\",\"courseStatus\":\"2\",\"enrolled\":[\"1\"],"
                    + "\"signedIn\":[\"1\"],\"signedOut\":[]}"));
        }
        CourseHistoryActivity history = openFromMeTab(R.id.hodo_cl_course);
        TabLayout tabs = history.findViewById(R.id.course_history_tabs);
        RecyclerView online = history.findViewById(R.id.course_online_list);
        RecyclerView offline = history.findViewById(R.id.course_offline_list);
        // Counts come from the server: 3 online courses, and 6 plus 10 trainings.
        idleUntil(() -> tabs.getTabAt(0).getText().toString().equals("线上课程(3)")
                && tabs.getTabAt(1).getText().toString().equals("线下培训(16)"));

        String[] rows = rows(online).split("\n");
        assertEquals(3, rows.length);
        assertTrue(rows[0], rows[0].startsWith("高效沟通技巧|视频|1.5学分|64人学习|共2章节|已学完"));
        assertTrue(rows[1], rows[1].startsWith("企业文化读本|图文|256人学习|已学完"));
        assertTrue(rows[2], rows[2].startsWith("安全生产基础|视频|2学分|128人学习|共3章节|已学习50%"));
        // Rows open by kind: the second row is the article course 102, and the first is the video
        // course 103.
        online.getChildAt(1).performClick();
        assertEquals("102", assertOpened(ArticleCourseDetailActivity.class).getStringExtra("courseId"));
        online.getChildAt(0).performClick();
        assertEquals("103", assertOpened(VideoCourseDetailActivity.class).getStringExtra("courseId"));

        // Selecting the tab must show the offline list before its rows are read.
        tabs.getTabAt(1).select();
        idle(500);
        rows = rows(offline).split("\n");
        // The first page holds 10 of the 16 trainings.
        assertEquals(10, rows.length);
        // the training next week first, with its start and end time
        assertTrue(rows[0], rows[0].matches("代码评审实践\\|\\d{4}-\\d\\d-\\d\\d 周. 09:30-12:00\\|学分1\\|报名成功"));
        assertTrue(rows[1], rows[1].endsWith("14:00-17:00|学分1|待签到"));
        ((SmartRefreshLayout) offline.getParent()).autoLoadMore();
        // Loading more appends the last 6, giving 16.
        idleUntil(() -> rows(offline).split("\n").length == 16);
        // The oldest added training comes last, and its missing sign-out shows as a failed
        // sign-out.
        assertEquals("往期培训0|2020-01-10 周一 09:00-10:00|学分1|签退失败", rows(offline).split("\n")[15]);

        offline.getChildAt(0).performClick();
        // The first offline row is training 308, the one next week.
        assertEquals("308", assertOpened(TrainDetailActivity.class).getStringExtra("trainId"));
    }
}
