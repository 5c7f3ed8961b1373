/*
 * Tests the news detail screen against the test server, reached the way a user reaches it: log in
 * as user 1, open the portal, tap the first news item on the home tab and start the intent that
 * tap produced. Most tests call openNews, which waits until the title shows and the chapter tab's
 * list holds rows. The tests then check the counters, the like toggle, the comment dialog, chapter
 * taps (also after the activity is recreated), the watch time saved when the screen is left, and
 * paging after the first loads have failed. Views are read through the small helpers at the end,
 * which all go through the screen field.
 */
package com.alteto.mobile.edu.ui.portal;

import static com.alteto.mobile.edu.ui.portal.PortalActivityTest.openPortalAs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.Rows;
import com.alteto.mobile.edu.ServerTest;
import com.alteto.mobile.edu.widget.HodoVideoPlayerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import stubserver.Held;
import stubserver.StubServer;

// a screen tall enough to show the tabs' lists under the player
@Config(qualifiers = "w360dp-h1000dp")
public class NewsDetailActivityTest extends ServerTest {

    /**
     * The screen under test, set by each test before the helpers below are used; the helpers read
     * their views from it.
     */
    private NewsDetailActivity screen;

    // the intent the home tab's news item builds for zhangsan
    private Intent newsItem() throws Exception {
        // Logs in as user 1 so that every request and watch record in these tests belongs to that
        // user id.
        PortalActivity portal = openPortalAs("1", "张三", "zhangsan");
        RecyclerView home = portal.findViewById(R.id.home_list);
        // Home rows arrive asynchronously from the server, so wait for the row before tapping it.
        idleUntil(() -> Rows.text(home, "新员工入职培训圆满结束") != null);
        Rows.row(home, "新员工入职培训圆满结束").performClick();
        // The tap starts an activity; the test takes its intent rather than letting the news
        // screen launch on its own.
        return nextStarted();
    }

    private void openNews() throws Exception {
        screen = start(newsItem());
        // Both parts are needed: the title proves the detail has been answered, and a row in
        // list(0) proves the chapter tab has been made and filled.
        idleUntil(() -> "新员工入职培训圆满结束".contentEquals(text(R.id.news_detail_title)) && list(0).getChildCount() > 0);
    }

    @Test
    public void showsTheNewsFromItsWatchTimeAndLikesAndUnlikesIt() throws Exception {
        openNews();
        assertEquals("42次浏览", text(R.id.news_detail_page_view).toString());
        assertEquals("1", text(R.id.detail_comment_num).toString());
        assertEquals("1", text(R.id.detail_like_num).toString());
        // with no favour icon, the like count is the last one: drawn beside its icon, not in the bar's clipped padding
        View bar = screen.findViewById(R.id.detail_action);
        View likeNum = screen.findViewById(R.id.detail_like_num);
        assertTrue(likeNum.getWidth() > 0 && likeNum.getLeft() >= screen.findViewById(R.id.detail_like).getRight()
                && likeNum.getRight() <= bar.getWidth() - bar.getPaddingEnd());
        assertLiked(false);
        // The player resumes at 75,000 ms, the watch time the server holds for this news, rather
        // than at zero.
        assertEquals(75_000, player().getCurrentPositionWhenPlaying());

        screen.findViewById(R.id.detail_like).performClick();
        // Each tap sends a request, so the count changes only once the reply has arrived; 1
        // becomes 2, and the second tap brings it back to 1.
        idleUntil(() -> "2".contentEquals(text(R.id.detail_like_num)));
        assertLiked(true);
        screen.findViewById(R.id.detail_like).performClick();
        idleUntil(() -> "1".contentEquals(text(R.id.detail_like_num)));
        assertLiked(false);
    }

    @Test
    public void aWrittenCommentIsPostedAndShownInTheCommentTab() throws Exception {
        openNews();
        screen.findViewById(R.id.action_comment_box).performClick();
        // Lets the dialog fragment commit so that findFragmentByTag can find it.
        idle(0);
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("DetailCommentDialog");
        ((EditText) dialog.getDialog().findViewById(R.id.action_comment_box_pop)).setText(" 内容很实用 ");
        dialog.getDialog().findViewById(R.id.detail_comment_pop_submit).performClick();

        // list(1) is null until the comment tab exists, so it is checked before it is searched.
        idleUntil(() -> "2".contentEquals(text(R.id.detail_comment_num)) && list(1) != null && Rows.text(list(1), "内容很实用") != null);
        // After posting, the pager has moved to the comment tab, at index 1.
        assertEquals(1, ((ViewPager2) screen.findViewById(R.id.news_detail_pager)).getCurrentItem());
        View comment = Rows.row(list(1), "内容很实用");
        assertNotNull(Rows.text(comment, "张三"));
        assertNotNull(Rows.text(Rows.row(list(1), "培训很有收获"), "李四"));
    }

    @Test
    public void aChapterTappedAfterTheScreenIsRecreatedPlays() throws Exception {
        // Built through a controller so that the same activity can be recreated below.
        ActivityController<NewsDetailActivity> controller = Robolectric.buildActivity(NewsDetailActivity.class, newsItem()).setup();
        // once it has loaded, turned, as a rotation does
        idleUntilAnswered();
        screen = controller.recreate().get();
        // After recreation the chapter list is rebuilt and must fill again before a row can be
        // tapped.
        idleUntil(() -> list(0) != null && list(0).getChildCount() > 0);
        Rows.row(list(0), "年度培训计划发布").performClick();
        assertEquals("年度培训计划发布", text(R.id.news_detail_title).toString());
    }

    @Test
    public void aTappedChapterPlaysAndLeavingRecordsItsWatchTime() throws Exception {
        openNews();
        assertNotNull(Rows.row(list(0), "新员工入职培训圆满结束"));
        Rows.row(list(0), "年度培训计划发布").performClick();
        assertEquals("年度培训计划发布", text(R.id.news_detail_title).toString());
        // The page-view count shown is the tapped chapter's own, not the first news item's 42.
        assertEquals("86次浏览", text(R.id.news_detail_page_view).toString());
        // One second of the looper clock lets the player start playing the new chapter.
        idle(1000);
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PLAYING, player().getCurrentState());
        // from its beginning, the clock having moved on at most a few frames since
        assertTrue(player().getCurrentPositionWhenPlaying() < 1000);

        // Leaving the screen is what saves the watch time; the record reaches the server
        // asynchronously, so the test waits for it.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        idleUntil(() -> record("201") != null);
        // A position under one second is saved as "0".
        assertEquals("0", record("201").getString("watchTime"));
    }

    @Test
    public void pullingPagesTheCommentsAndRefreshesTheChapters() throws Exception {
        Intent intent = newsItem();
        // The port is kept so that the server can come back where the app already points.
        int port = server.port();
        // With the server down, the screen's first loads of the chapters and the comments fail.
        server.stop();
        screen = start(intent);
        ViewPager2 pager = screen.findViewById(R.id.news_detail_pager);
        pager.setCurrentItem(1, false);
        idle(500);
        // Waits for the refused connections' errors to arrive before the server comes back.
        idleUntilAnswered();
        server = StubServer.start(port);

        // comments: page 2 holds nothing, page 1 comes on a pull down
        SmartRefreshLayout pull = (SmartRefreshLayout) list(1).getParent();
        pull.autoLoadMore();
        // Real time passes here as well as looper time, before the layout's animation is driven.
        Thread.sleep(500);
        animateUntil(() -> pull.getState() == RefreshState.None);
        // Page 2 is empty and the failed first load added nothing, so the adapter still holds no
        // items.
        assertEquals(0, list(1).getAdapter().getItemCount());
        pull.autoRefresh();
        animateUntil(() -> list(1).getChildCount() == 1);
        assertNotNull(Rows.text(list(1), "培训很有收获"));

        // the chapters come on a pull down
        pager.setCurrentItem(0, false);
        idle(500);
        // The chapters' first load failed too, so the list is empty until it is pulled down.
        assertEquals(0, list(0).getChildCount());
        ((SmartRefreshLayout) list(0).getParent()).autoRefresh();
        animateUntil(() -> list(0).getChildCount() == 2);
        assertEquals(2, list(0).getChildCount());
    }

    // lets the pull layout's animations run (100 ms steps) until the condition holds, for at most 5 s
    private static void animateUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 50 rounds of 100 ms of looper time, which gives the 5 s limit; the condition is
        // checked before each round.
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle(100);
        }
    }

    /**
     * Scans the server's held "newsRecords" for the entry of user 1 and this news id; returns null
     * while there is none, so it can be polled.
     */
    private JSONObject record(String newsId) {
        for (Object o : Held.list(server, "newsRecords")) {
            JSONObject r = (JSONObject) o;
            if ("1".equals(r.getString("userId")) && newsId.equals(r.getString("newsId"))) {
                return r;
            }
        }
        return null;
    }

    /**
     * Tells liked from not liked by the resource the icon's drawable was created from.
     */
    private void assertLiked(boolean liked) {
        ImageView like = screen.findViewById(R.id.detail_like);
        assertEquals(liked ? R.mipmap.icon_detail_like_on : R.mipmap.icon_detail_like_off,
                shadowOf(like.getDrawable()).getCreatedFromResId());
    }

    private HodoVideoPlayerView player() {
        return screen.findViewById(R.id.news_detail_player);
    }

    private CharSequence text(int id) {
        return ((TextView) screen.findViewById(id)).getText();
    }

    // the content (0) or comment (1) tab's list, or null before the tab is made
    private RecyclerView list(int tab) {
        // Both tabs' lists live under the pager, so findViewById finds only tabs that have already
        // been made.
        return screen.findViewById(tab == 0 ? R.id.content_list : R.id.comment_list);
    }
}
