/*
 * Tests the portal's bottom tabs and its back handling. The shared helper openPortalAs logs a user
 * in, binds the push alias and routes to the portal, the same steps as after login. Other tests
 * use it to reach the portal. The test checks the tab names and icons, that tabs and pager stay in
 * step both ways, and that back moves one tab left until the first tab, where it finishes.
 */
package com.alteto.mobile.edu.ui.portal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.viewpager2.widget.ViewPager2;

import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.ServerTest;
import com.alteto.mobile.edu.util.MMKVHelper;
import com.alteto.mobile.edu.util.RouteHelper;
import com.google.android.material.tabs.TabLayout;
import com.igexin.sdk.PushManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PortalActivityTest extends ServerTest {

    // logs a user in as LoginActivity does (id, real name, user name as push alias, company), then
    // opens the portal it routes to
    public static PortalActivity openPortalAs(String userId, String realName, String userName) throws ClassNotFoundException {
        // Arguments: user id, real name, user name (later used as the push alias), company id and
        // company name.
        MMKVHelper.login(userId, realName, userName, "10", "阿尔特教育");
        PushManager.getInstance().bindAlias(RuntimeEnvironment.getApplication(), MMKVHelper.aliasName());
        // Routing starts the portal's intent; start(nextStarted()) takes that intent and launches
        // it.
        RouteHelper.route("/hodo/portal");
        return start(nextStarted());
    }

    @Test
    public void showsFourTabsPagesBetweenThemAndBackGoesOneTabLeft() throws Exception {
        PortalActivity portal = openPortalAs("1", "张三", "zhangsan");
        TabLayout tabs = portal.findViewById(R.id.portal_tabs);
        ViewPager2 pager = portal.findViewById(R.id.portal_pager);

        String[] names = {"首页", "课程", "学习", "我的"};
        int[] icons = {R.drawable.hodo_icon_home, R.drawable.hodo_icon_course, R.drawable.hodo_icon_elearn, R.drawable.hodo_icon_user};
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], tabs.getTabAt(i).getText().toString());
            assertEquals(icons[i], shadowOf(tabs.getTabAt(i).getIcon()).getCreatedFromResId());
        }
        assertEquals(0, pager.getCurrentItem());

        // a tap on a tab pages to it, paging selects its tab
        tabs.getTabAt(2).view.performClick();
        idle(500);
        assertEquals(2, pager.getCurrentItem());
        // The other direction: paging must select the matching tab.
        pager.setCurrentItem(3);
        idle(500);
        assertEquals(3, tabs.getSelectedTabPosition());

        // Back from tab 3 goes to tab 2 and keeps the portal open.
        portal.onBackPressed();
        idle(500);
        assertEquals(2, pager.getCurrentItem());
        assertFalse(portal.isFinishing());

        pager.setCurrentItem(0);
        idle(500);
        // Only on the first tab does back finish the portal.
        portal.onBackPressed();
        assertTrue(portal.isFinishing());
    }
}
