/*
 * Tests the favourites screen opened from zhangsan's "me" tab against the stub server. The first
 * test adds ten older favourites so the list needs two pages. It checks the row texts and the
 * compulsory badge, taps rows into the article and video detail screens, then deletes a favourite
 * from its swipe menu and confirms that both the server and a reopened list agree. The second test
 * favours course 104 on its detail screen, finds it at the top of the list, removes it there, and
 * checks that the detail screen then shows it as not favoured. Rows are read through the base
 * class's rows(), which lays the list out first.
 */
package com.alteto.mobile.edu.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.Rows;
import com.alteto.mobile.edu.ui.course.ArticleCourseDetailActivity;
import com.alteto.mobile.edu.ui.course.VideoCourseDetailActivity;
import com.alteto.mobile.edu.util.RouteHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Test;

import stubserver.Held;

public class FavorListActivityTest extends MeTabTest {

    @Test
    public void listsPagesOpensACourseAndASwipedOneIsRemovedForGood() throws Exception {
        // ten older favourites of zhangsan beside the seed's three: two pages
        for (int i = 0; i < 10; i++) {
            // Ids 310 to 319 and times 2024-01-10 to 2024-01-19 keep each added record distinct;
            // with the seed's three favourites that makes thirteen for userId 1.
            Held.list(server, "collections").add(JSONObject.parseObject("{\"id\":\"" + (310 + i)
                    + "\",\"userId\":\"1\",\"courseId\":\"103\",\"createdTime\":\"2024-01-1" + i + " 08:00:00\"}"));
        }
        UserFragment me = openMeTab("1", "张三", "zhangsan");
        FavorListActivity favor = open(me);
        SwipeRecyclerView list = favor.findViewById(R.id.favor_list);
        String[] rows = rows(list).split("\n");
        // A first page holds ten rows, so three of the thirteen favourites wait for the load-more
        // below.
        assertEquals(10, rows.length);
        assertTrue(rows[0], rows[0].startsWith("项目管理入门|视频|学分3|97人已学|未学习|"));
        // This row is favourite 302 and course 102, the one that is opened and then deleted
        // further down.
        assertTrue(rows[1], rows[1].startsWith("企业文化读本|文章|256人已学|共1章节|删除"));
        assertTrue(rows[2], rows[2].startsWith("安全生产基础|视频|学分2|128人已学|共3章节|已学习50%|"));
        assertTrue(rows[3], rows[3].startsWith("高效沟通技巧|视频|学分1.5|64人已学|共2章节|已学完|"));
        // a compulsory course shows the badge art
        ImageView badge = list.getChildAt(2).findViewById(R.id.item_favor_compulsory_badge);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // getCreatedFromResId shows which resource the drawable was inflated from, so the check
        // proves the badge art itself and not just a visible view.
        assertEquals(R.mipmap.icon_compulsory_badge, shadowOf(badge.getDrawable()).getCreatedFromResId());

        ((SmartRefreshLayout) favor.findViewById(R.id.swp_refresh)).autoLoadMore();
        // The second page must append exactly the remaining three rows: 10 + 3 = 13.
        idleUntil(() -> rows(list).split("\n").length == 13);

        // a tap opens the course: the article, the video
        list.getChildAt(1).performClick();
        // assertOpened checks the started intent's target, and the extra proves the tapped row
        // passed its own course id.
        assertEquals("102", assertOpened(ArticleCourseDetailActivity.class).getStringExtra("courseId"));
        list.getChildAt(0).performClick();
        assertEquals("105", assertOpened(VideoCourseDetailActivity.class).getStringExtra("courseId"));

        // swiped open, its delete removes it here and on the server, and it stays removed
        list.smoothOpenRightMenu(1);
        // The menu opens with an animation, so the clock is advanced before the swipe_right
        // container's first child, the delete button, is tapped.
        idle(500);
        ((ViewGroup) list.getChildAt(1).findViewById(R.id.swipe_right)).getChildAt(0).performClick();
        // The removal is confirmed on the server's collections list by favourite id, not only by
        // the row leaving the screen.
        idleUntil(() -> Held.list(server, "collections").stream().noneMatch(c -> "302".equals(((JSONObject) c).getString("id"))));
        assertFalse(rows(list).contains("企业文化读本"));
        // Reopening from the "me" tab loads the list from the server again, so a removal kept only
        // in the adapter would reappear here.
        String again = rows(open(me).<SwipeRecyclerView>findViewById(R.id.favor_list));
        assertTrue(again.startsWith("项目管理入门"));
        assertFalse(again.contains("企业文化读本"));
        assertNull(Held.list(server, "collections").stream().filter(c -> "302".equals(((JSONObject) c).getString("id"))).findAny().orElse(null));
    }

    @Test
    public void aCourseFavouredOnItsScreenIsListedAndRemovedHereItIsNoLongerFavoured() throws Exception {
        // Opening the tab first sets up the logged-in portal that both the article screen and the
        // favourites entry rely on.
        UserFragment me = openMeTab("1", "张三", "zhangsan");
        ArticleCourseDetailActivity article = openArticle104();
        article.findViewById(R.id.detail_favor).performClick();
        // The icon flips only after the server answers, so the test waits for it before checking
        // the list.
        idleUntil(() -> favourIcon(article) == R.mipmap.icon_detail_favor_on);

        FavorListActivity favor = open(me);
        SwipeRecyclerView list = favor.findViewById(R.id.favor_list);
        // The newly favoured course must come first, ahead of the seed's favourites.
        assertTrue(rows(list), rows(list).startsWith("信息安全须知|"));
        list.smoothOpenRightMenu(0);
        idle(500);
        ((ViewGroup) list.getChildAt(0).findViewById(R.id.swipe_right)).getChildAt(0).performClick();
        // Deleting from this list must also clear the favoured state that the detail screen reads.
        idleUntil(() -> !rows(list).contains("信息安全须知"));

        ArticleCourseDetailActivity again = openArticle104();
        assertEquals(R.mipmap.icon_detail_favor_off, favourIcon(again));
        // With no favourites left, the count view is hidden rather than showing zero.
        assertEquals(View.GONE, again.findViewById(R.id.detail_favor_num).getVisibility());
    }

    // 信息安全须知 (104), opened as the course lists open it, once its detail has arrived
    private static ArticleCourseDetailActivity openArticle104() throws Exception {
        // The bundle carries the same courseId key the course lists pass, so the route resolves
        // the screen as it does in the app.
        Bundle bundle = new Bundle();
        bundle.putString("courseId", "104");
        RouteHelper.route("/hodo/courseArticleDetail", bundle);
        // RouteHelper starts the activity itself; nextStarted picks up that intent so start() can
        // build it.
        ArticleCourseDetailActivity article = start(nextStarted());
        // The title appearing in content_list marks the detail response as arrived; favouring
        // before that could act on an empty screen.
        idleUntil(() -> Rows.text(article.findViewById(R.id.content_list), "信息安全须知") != null);
        return article;
    }

    private static int favourIcon(ArticleCourseDetailActivity article) {
        // Returns the resource id the favour button's drawable was created from, which lets the
        // test compare it with the on and off icons.
        return shadowOf(((ImageView) article.findViewById(R.id.detail_favor)).getDrawable()).getCreatedFromResId();
    }

    private static FavorListActivity open(UserFragment me) throws Exception {
        // Each call taps the entry again, so every call yields a fresh activity that loads from
        // the server.
        me.requireView().findViewById(R.id.tv_collect).performClick();
        FavorListActivity favor = start(assertOpened(FavorListActivity.class));
        // The wait uses the row of course 105, which both tests expect to keep, as the sign that
        // the first page has loaded.
        idleUntil(() -> rows(favor.findViewById(R.id.favor_list)).contains("项目管理入门"));
        return favor;
    }
}
