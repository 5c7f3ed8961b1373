package com.alteto.mobile.edu.ui.user;


import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.ServerTest;
import com.alteto.mobile.edu.ui.portal.PortalActivity;
import com.alteto.mobile.edu.ui.portal.PortalActivityTest;


/**
 * Base of the "me" tab's tests: the portal of a logged-in user on its "me" tab, from which each
 * test opens its screen as the user would.
 */
public abstract class MeTabTest extends ServerTest {

    // the "me" tab of the portal, as the user who logged in sees it once it has loaded
    protected static UserFragment openMeTab(String userId, String realName, String userName) throws Exception {
        PortalActivity portal = PortalActivityTest.openPortalAs(userId, realName, userName);
        ((ViewPager2) portal.findViewById(R.id.portal_pager)).setCurrentItem(3, false);
        idle(0);
        UserFragment me = (UserFragment) portal.getSupportFragmentManager().findFragmentByTag("f3");
        idleUntil(() -> realName.equals(text(me.requireView(), R.id.tv_name)));
        return me;
    }

    // taps the entry with that id on zhangsan's "me" tab and starts the screen it opens
    protected static <T extends Activity> T openFromMeTab(int entry) throws Exception {
        UserFragment me = openMeTab("1", "张三", "zhangsan");
        me.requireView().findViewById(entry).performClick();
        return start(nextStarted());
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    // the texts of the list's rows, each row's texts joined by "|", rows by "\n" (hidden views left out)
    protected static String rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            texts(list.getChildAt(i), row);
            out.append(out.length() == 0 ? "" : "\n").append(row);
        }
        return out.toString();
    }

    private static void texts(View view, StringBuilder row) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            row.append(row.length() == 0 ? "" : "|").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), row);
            }
        }
    }
}
