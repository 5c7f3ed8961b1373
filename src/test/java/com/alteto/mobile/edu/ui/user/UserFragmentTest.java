/*
 * Checks the "me" tab's header and entries for two users under Robolectric. For the first user the
 * job and scores show, the offline training entry is visible, every listed entry opens its screen
 * and the avatar opens its preview. For the second user the offline training entry is hidden.
 */
package com.alteto.mobile.edu.ui.user;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.ui.portal.MsgListActivity;

import org.junit.Test;

public class UserFragmentTest extends MeTabTest {

    @Test
    public void showsTheUserAndEachEntryOpensItsScreen() throws Exception {
        View me = openMeTab("1", "张三", "zhangsan").requireView();
        assertEquals("研发部", text(me, R.id.tv_job));
        assertEquals("5.5分", text(me, R.id.tv_total_score));
        assertEquals("3门", text(me, R.id.tv_current_score));
        assertEquals(View.VISIBLE, me.findViewById(R.id.tv_offline_training).getVisibility());

        // The two arrays are parallel: the id at index i must open the class at index i, so an
        // entry added to one needs its screen at the same index in the other.
        int[] entries = {R.id.iv_setting, R.id.tv_detail, R.id.tv_credit, R.id.tv_collect, R.id.hodo_cl_score,
                R.id.tv_message, R.id.tv_certificate, R.id.tv_feedback, R.id.tv_offline_training, R.id.hodo_cl_course};
        Class<?>[] screens = {SettingActivity.class, UserProfileActivity.class, ScoreRankActivity.class,
                FavorListActivity.class, ScoreHistoryActivity.class, MsgListActivity.class,
                MyCertificateActivity.class, FeedBackActivity.class, OfflineTrainingActivity.class,
                CourseHistoryActivity.class};
        // All clicks go to the same tab view, and each expected screen is checked right after its
        // own click, before the next entry is tapped.
        for (int i = 0; i < entries.length; i++) {
            me.findViewById(entries[i]).performClick();
            assertOpened(screens[i]);
        }
        // the avatar opens its preview, with the user's head image
        me.findViewById(R.id.iv_avator).performClick();
        // The preview receives user 1's relative head image path as the photoPath extra.
        assertEquals("upload/head/1.jpg", assertOpened(ImageViewPreviewActivity.class).getStringExtra("photoPath"));
    }

    @Test
    public void theOfflineTrainingEntryIsOnlyForADepartmentHead() throws Exception {
        View me = openMeTab("2", "李四", "lisi").requireView();
        assertEquals("市场部", text(me, R.id.tv_job));
        // INVISIBLE, not GONE: the entry keeps its place in the layout, and a change to GONE would
        // fail this check.
        assertEquals(View.INVISIBLE, me.findViewById(R.id.tv_offline_training).getVisibility());
    }
}
