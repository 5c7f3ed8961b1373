/*
 * Robolectric tests of the course tab inside the portal, against the StubServer started by
 * ServerTest. Every test calls openCourseTab first: it opens the portal as user 1, switches to the
 * second tab, takes the fragment tagged "f1", and waits for the first category's first course. The
 * tests then act on the category, industry and result lists through Rows, which only sees laid-out
 * rows, and on the filter sheet in the fragment's child manager. Started detail screens are
 * checked through assertOpened.
 */
package com.alteto.mobile.edu.ui.course;

import static com.alteto.mobile.edu.Rows.row;
import static com.alteto.mobile.edu.Rows.text;
import static com.alteto.mobile.edu.ui.portal.PortalActivityTest.openPortalAs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.ServerTest;
import com.alteto.mobile.edu.ui.portal.PortalActivity;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;

import stubserver.Catalogue;

// a screen tall enough to lay out a whole page of courses
@Config(qualifiers = "w360dp-h3000dp")
public class CourseFragmentTest extends ServerTest {

    /**
     * Set by openCourseTab; every helper below reads its view.
     */
    private CourseFragment course;

    // the portal of zhangsan on its course tab, once the first category's courses have loaded
    private void openCourseTab() throws Exception {
        PortalActivity portal = openPortalAs("1", "张三", "zhangsan");
        ((TabLayout) portal.findViewById(R.id.portal_tabs)).getTabAt(1).view.performClick();
        // Gives the tab switch time to create the course fragment before it is looked up.
        idle(500);
        // The portal's pages carry tags of the form "f" plus the position, so tab 1 is "f1".
        course = (CourseFragment) portal.getSupportFragmentManager().findFragmentByTag("f1");
        // 安全生产基础 is the first course of the first category, so seeing it means the initial list
        // has loaded.
        idleUntil(() -> row(list(R.id.course_result_list), "安全生产基础") != null);
    }

    private RecyclerView list(int id) {
        // requireView throws if the fragment has no view yet.
        return course.requireView().findViewById(id);
    }

    @Test
    public void showsCategoriesAndTheChosenCategorysCourses() throws Exception {
        openCourseTab();

        for (String category : new String[]{"通用能力", "专业技能", "企业文化"}) {
            assertNotNull(category, row(list(R.id.course_category_list), category));
        }
        assertNotNull(row(list(R.id.course_industry_list), "安全生产"));
        assertNotNull(row(list(R.id.course_industry_list), "职场沟通"));
        // the first category's courses, the most learned first
        assertEquals(2, list(R.id.course_result_list).getAdapter().getItemCount());
        // The row has to show all four texts together: type, chapter count and progress.
        assertNotNull(row(list(R.id.course_result_list), "安全生产基础", "视频", "共3章", "已学50%"));
        assertNotNull(text(course.requireView(), "共2门课程"));

        // Choosing another category reloads the sub-category list and the results.
        row(list(R.id.course_category_list), "专业技能").performClick();
        // the list comes twice: on the tap and on the sub-categories' reply
        idleUntil(() -> row(list(R.id.course_result_list), "信息安全须知") != null
                && row(list(R.id.course_industry_list), "项目管理") != null);
        // Lets both replies land, so the asserts below see the final list and not the one from the
        // tap.
        idleUntilAnswered();
        assertNotNull(row(list(R.id.course_industry_list), "项目管理"));
        assertNotNull(row(list(R.id.course_result_list), "项目管理入门", "未开始"));

        // An industry narrows 专业技能 down to its single course.
        row(list(R.id.course_industry_list), "信息技术").performClick();
        idleUntil(() -> list(R.id.course_result_list).getAdapter().getItemCount() == 1);
        assertNotNull(row(list(R.id.course_result_list), "信息安全须知"));
        assertNotNull(text(course.requireView(), "共1门课程"));
    }

    @Test
    public void pullingUpLoadsTheNextPage() throws Exception {
        // Adds 25 courses to the 2 already there, for 27: a first page of 20, then 7 more on the
        // second.
        Catalogue.addCourses(server, 25);
        openCourseTab();
        assertEquals(20, list(R.id.course_result_list).getAdapter().getItemCount());
        assertNotNull(text(course.requireView(), "共27门课程"));

        // as SmartRefreshLayout calls its listener on a pull-up
        course.onLoadMore((SmartRefreshLayout) course.requireView().findViewById(R.id.page_pull));
        idleUntil(() -> list(R.id.course_result_list).getAdapter().getItemCount() == 27);
        assertEquals(27, list(R.id.course_result_list).getAdapter().getItemCount());
    }

    @Test
    public void theFilterSheetFiltersAndItsResetRestoresTheChoices() throws Exception {
        openCourseTab();

        Dialog sheet = openFilter();
        // Choosing the university creator leaves a single course, 高效沟通技巧.
        sheet.findViewById(R.id.course_filter_creator_university).performClick();
        sheet.findViewById(R.id.course_filter_search).performClick();
        idleUntil(() -> list(R.id.course_result_list).getAdapter().getItemCount() == 1);
        assertNotNull(row(list(R.id.course_result_list), "高效沟通技巧"));

        // the sheet opens with the choices in force; reset goes back to them
        sheet = openFilter();
        assertTrue(((RadioButton) sheet.findViewById(R.id.course_filter_creator_university)).isChecked());
        // Changing two choices and then pressing reset should bring back the choices in force
        // (university, all types), not blank defaults.
        sheet.findViewById(R.id.course_filter_creator_company).performClick();
        sheet.findViewById(R.id.course_filter_type_article).performClick();
        sheet.findViewById(R.id.course_filter_reset).performClick();
        assertTrue(((RadioButton) sheet.findViewById(R.id.course_filter_creator_university)).isChecked());
        assertTrue(((RadioButton) sheet.findViewById(R.id.course_filter_type_all)).isChecked());
        sheet.findViewById(R.id.course_filter_search).performClick();
        // The list stays the same after this search, so there is no change to wait for and a fixed
        // idle is used instead.
        idle(500);
        assertNotNull(row(list(R.id.course_result_list), "高效沟通技巧"));
        assertEquals(1, list(R.id.course_result_list).getAdapter().getItemCount());
    }

    private Dialog openFilter() {
        course.requireView().findViewById(R.id.course_filter).performClick();
        idle(0);
        // The sheet is found in the fragment's child manager, because that is where it is shown.
        return ((DialogFragment) course.getChildFragmentManager().findFragmentByTag("CourseFilterDialog")).getDialog();
    }

    @Test
    public void aCourseOpensItsVideoOrArticleDetail() throws Exception {
        openCourseTab();

        // A video course opens the video detail screen with its id, 101.
        row(list(R.id.course_result_list), "安全生产基础").performClick();
        assertOpened(VideoCourseDetailActivity.class, "courseId", "101");

        row(list(R.id.course_category_list), "企业文化").performClick();
        idleUntil(() -> row(list(R.id.course_result_list), "企业文化读本") != null);
        row(list(R.id.course_result_list), "企业文化读本").performClick();
        // An article course opens the article detail screen with id 102.
        assertOpened(ArticleCourseDetailActivity.class, "courseId", "102");
        // assertOpened took each intent in turn, so a null here means no other screen was started.
        assertNull(nextStarted());
    }
}
