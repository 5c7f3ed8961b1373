/*
 * Robolectric tests of the course list screen, against the StubServer started by ServerTest. Every
 * test calls openList first: it logs in user 1, routes to the list with the given extras as the
 * home tab would, starts the recorded intent, and waits until the list holds and lays out the
 * expected number of rows. The tests then work the category, order and filter drop-downs, paging,
 * and the detail screens the rows open, reading rows through Rows.
 */
package com.alteto.mobile.edu.ui.course;

import static com.alteto.mobile.edu.Rows.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.Rows;
import com.alteto.mobile.edu.ServerTest;
import com.alteto.mobile.edu.util.MMKVHelper;
import com.alteto.mobile.edu.util.RouteHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;

import stubserver.Catalogue;

// a screen tall enough to lay out a whole page of courses
@Config(qualifiers = "w360dp-h3000dp")
public class CourseListActivityTest extends ServerTest {

    /**
     * Set by openList before any other helper runs.
     */
    private CourseListActivity screen;

    // zhangsan opens the list as the home tab does: its feature entries send courseType, its
    // "更多" links courseOrder (key, value, ...)
    private void openList(int rows, String... extras) throws Exception {
        MMKVHelper.login("1", "张三", "zhangsan", "10", "阿尔特教育");
        Bundle bundle = new Bundle();
        // Extras come in key/value pairs; an odd count would index past the end of the array.
        for (int i = 0; i < extras.length; i += 2) {
            bundle.putString(extras[i], extras[i + 1]);
        }
        RouteHelper.route("/hodo/courseList", bundle);
        screen = start(nextStarted());
        // Checks both the adapter count and the child count, so the rows exist as views and
        // getChildAt(0) in firstCourse can succeed.
        idleUntil(() -> courses().getAdapter().getItemCount() == rows && courses().getChildCount() == rows);
    }

    private RecyclerView courses() {
        return screen.findViewById(R.id.course_list_recycler);
    }

    private String firstCourse() {
        // Child 0 is the topmost laid-out row, which on this tall screen is the first course in
        // the list.
        return ((TextView) courses().getChildAt(0).findViewById(R.id.item_course_result_name)).getText().toString();
    }

    @Test
    public void theCategoryDropDownFiltersByCategoryAndIndustry() throws Exception {
        // the first category's videos
        openList(2, "courseType", "2");
        assertEquals("安全生产基础", firstCourse());

        // Opening the category drop-down requests the categories and industries; idleUntilAnswered
        // waits for those replies.
        screen.findViewById(R.id.course_list_category).performClick();
        RecyclerView types = screen.findViewById(R.id.course_list_type_recycler);
        RecyclerView industries = screen.findViewById(R.id.course_list_industry_recycler);
        idleUntilAnswered();
        assertNotNull(row(industries, "职场沟通"));
        assertNotNull(row(types, "专业技能"));
        assertNotNull(row(industries, "安全生产"));

        // a category filters the list at once and keeps the drop-down open for an industry
        row(types, "专业技能").performClick();
        // 专业技能 holds one course, and its industries replace the earlier ones.
        idleUntil(() -> courses().getAdapter().getItemCount() == 1 && row(industries, "信息技术") != null);
        assertNotNull(row(courses(), "项目管理入门"));
        assertTrue(types.isShown());

        row(industries, "信息技术").performClick();
        // 信息技术 has no course in this category: the list empties, the drop-down closes and the
        // empty-page view appears.
        idleUntil(() -> courses().getAdapter().getItemCount() == 0);
        assertFalse(types.isShown());
        assertTrue(screen.findViewById(R.id.hodo_page_default).isShown());
    }

    @Test
    public void ordersByLatestOrHot() throws Exception {
        // Ordered with courseOrder 1, the list starts with 高效沟通技巧.
        openList(2, "courseOrder", "1");
        assertEquals("高效沟通技巧", firstCourse());

        screen.findViewById(R.id.course_list_hot_latest).performClick();
        idle(0);
        RadioButton latest = screen.findViewById(R.id.course_list_latest);
        assertTrue(latest.isShown());
        // With courseOrder 1 the drop-down opens with 最新 already checked.
        assertTrue(latest.isChecked());

        screen.findViewById(R.id.course_list_hot).performClick();
        // Hot order puts 安全生产基础 first and closes the drop-down.
        idleUntil(() -> "安全生产基础".equals(firstCourse()));
        assertEquals("安全生产基础", firstCourse());
        assertFalse(latest.isShown());
        // the closed drop-down's arrow points down again
        TextView order = screen.findViewById(R.id.course_list_hot_latest);
        // Index 2 of the compound drawables is the right-hand one.
        assertEquals(R.mipmap.icon_red_triangle_down, shadowOf(order.getCompoundDrawables()[2]).getCreatedFromResId());
    }

    @Test
    public void theFilterDropDownFiltersAndItsResetShowsAllAgain() throws Exception {
        // Without extras the list shows both courses.
        openList(2);

        screen.findViewById(R.id.course_list_filter).performClick();
        // University creator plus non-compulsory leaves one course.
        screen.findViewById(R.id.course_filter_creator_university).performClick();
        screen.findViewById(R.id.course_filter_compulsory_false).performClick();
        screen.findViewById(R.id.course_filter_search).performClick();
        idleUntil(() -> courses().getAdapter().getItemCount() == 1);
        assertNotNull(row(courses(), "高效沟通技巧"));

        screen.findViewById(R.id.course_list_filter).performClick();
        // Reopening the drop-down shows the choice still in force.
        assertTrue(((RadioButton) screen.findViewById(R.id.course_filter_creator_university)).isChecked());
        // Unlike the portal's filter sheet, reset here searches straight away: the list goes back
        // to both courses and the drop-down closes.
        screen.findViewById(R.id.course_filter_reset).performClick();
        idleUntil(() -> courses().getAdapter().getItemCount() == 2);
        assertFalse(screen.findViewById(R.id.course_filter_reset).isShown());
    }

    @Test
    public void pullingUpLoadsTheNextPage() throws Exception {
        // Adds 25 courses to the 2 already there: 27 in all, 20 on the first page.
        Catalogue.addCourses(server, 25);
        openList(20);

        // as SmartRefreshLayout calls its listener on a pull-up
        screen.onLoadMore((SmartRefreshLayout) screen.findViewById(R.id.page_pull));
        idleUntil(() -> courses().getAdapter().getItemCount() == 27);
        assertEquals(27, courses().getAdapter().getItemCount());
    }

    @Test
    public void aCourseOpensItsDetail() throws Exception {
        openList(2);
        // The row must show 已学完 as its status.
        row(courses(), "高效沟通技巧", "已学完").performClick();
        assertOpened(VideoCourseDetailActivity.class, "courseId", "103");

        screen.findViewById(R.id.course_list_category).performClick();
        RecyclerView types = screen.findViewById(R.id.course_list_type_recycler);
        // Waits for the categories to arrive before tapping one.
        idleUntil(() -> row(types, "企业文化") != null);
        row(types, "企业文化").performClick();
        idleUntil(() -> courses().getAdapter().getItemCount() == 1 && row(courses(), "企业文化读本") != null);
        // an article shows its status, read, in dark text
        TextView status = Rows.text(row(courses(), "企业文化读本"), "已学完");
        // The status colour is compared with the resolved colour resource.
        assertEquals(screen.getColor(R.color.hodo_color_FF333333), status.getCurrentTextColor());
        row(courses(), "企业文化读本").performClick();
        assertOpened(ArticleCourseDetailActivity.class, "courseId", "102");
    }
}
