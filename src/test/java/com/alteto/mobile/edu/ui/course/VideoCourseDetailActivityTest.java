/*
 * Robolectric tests of the video course detail screen, against the StubServer started by
 * ServerTest. Most tests call openVideo, which logs in user 1, routes to a course, starts the
 * recorded intent, and waits until the chapters are listed and the player has a chapter title. The
 * tests then drive the chapter, brief and comment tabs, the like, favour and comment actions, and
 * leaving the screen. What leaving records is checked on the server through lastWatched, which
 * asks StubServer directly. Player time is Robolectric's clock, so idle calls advance it as well
 * as running queued work.
 */
package com.alteto.mobile.edu.ui.course;

import static com.alteto.mobile.edu.ui.course.Screens.api;
import static com.alteto.mobile.edu.Rows.row;
import static com.alteto.mobile.edu.Rows.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.ServerTest;
import com.alteto.mobile.edu.util.MMKVHelper;
import com.alteto.mobile.edu.util.RouteHelper;
import com.alteto.mobile.edu.widget.HodoVideoPlayerView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

// a screen tall enough to lay out a whole page of comments
@Config(qualifiers = "w360dp-h3000dp")
public class VideoCourseDetailActivityTest extends ServerTest {

    /**
     * Set by openVideo, or by a recreate, before any helper uses it.
     */
    private VideoCourseDetailActivity screen;

    // zhangsan opens a video course as the course lists do, once its chapters have loaded
    private void openVideo(String courseId) throws Exception {
        MMKVHelper.login("1", "张三", "zhangsan", "10", "阿尔特教育");
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        RouteHelper.route("/hodo/courseVideoDetail", bundle);
        screen = start(nextStarted());
        // Chapter titles begin with 第, so a title starting with it means the player has been given
        // a chapter.
        idleUntil(() -> chapters().getChildCount() > 0 && player().getTitleTextView().getText().toString().startsWith("第"));
    }

    private HodoVideoPlayerView player() {
        return screen.findViewById(R.id.video_detail_player);
    }

    private Fragment tab(int position) {
        ((TabLayout) screen.findViewById(R.id.video_detail_tabs)).getTabAt(position).select();
        // Gives the tab change time to create its page before the page is looked up by tag.
        idle(500);
        // Pages are tagged "f" plus their position.
        return screen.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    private RecyclerView chapters() {
        return screen.findViewById(R.id.content_list);
    }

    private String count(int id) {
        TextView count = screen.findViewById(id);
        // A hidden count reads as "".
        return count.isShown() ? count.getText().toString() : "";
    }

    private int icon(int id) {
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    // the chapter the server now holds as the user's last watched one in that course, and its second reached
    private static String lastWatched(String courseId) {
        // The reply's videoPath holds the chapter id and the watch time in seconds; they are
        // joined as, for example, "1052@60".
        JSONObject detail = api("/app/course/videoDetail", "{\"userId\":\"1\",\"courseId\":\"" + courseId + "\"}");
        return detail.getJSONObject("videoPath").getString("videoId") + "@" + detail.getJSONObject("videoPath").getString("watchTime");
    }

    @Test
    public void showsTheCourseAndSetsItsFirstUnfinishedChapterToPlayFromWhereItStopped() throws Exception {
        openVideo("101");

        // Searches the whole window, because these texts sit outside the chapter list.
        for (String text : new String[]{"安全生产基础", "讲师：王强 学分：2", "128人学习", "总时长31分钟"}) {
            assertNotNull(text, text(screen.getWindow().getDecorView(), text));
        }
        assertEquals("2", count(R.id.detail_comment_num));
        assertEquals("1", count(R.id.detail_like_num));
        assertEquals("2", count(R.id.detail_favor_num));
        // The rows show duration and progress: 100% for the first chapter, 45% for the second,
        // none yet for the third.
        assertNotNull(row(chapters(), "第一讲 安全意识", "时长600秒", "已学100%"));
        assertNotNull(row(chapters(), "第二讲 现场规范", "已学45%"));
        assertNotNull(row(chapters(), "第三讲 应急处置", "未学习"));
        // 第二讲 is set, at 330 s, waiting for the user to start it
        assertEquals("第二讲 现场规范", player().getTitleTextView().getText().toString());
        // The player position is in milliseconds: 330 s is 330_000.
        assertEquals(330_000, player().getCurrentPositionWhenPlaying());
        // CURRENT_STATE_NORMAL means the chapter is loaded but not started.
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_NORMAL, player().getCurrentState());
    }

    @Test
    public void theChapterTabRefreshesAndLoadsMoreAndATappedChapterPlays() throws Exception {
        openVideo("101");

        // watched to its end on another device
        api("/app/course/record", "{\"userId\":\"1\",\"courseId\":\"101\",\"videoId\":\"1013\",\"watchTime\":\"540\",\"courseType\":\"0\"}");
        // The record above, for chapter 1013, was posted behind the screen's back, so it only
        // appears after the chapter list reloads.
        VideoCourseContentFragment content = (VideoCourseContentFragment) tab(0);
        SmartRefreshLayout pull = content.requireView().findViewById(R.id.page_pull);
        // a pull-down on the chapter list
        pull.autoRefresh();
        // After the pull-down, the third chapter shows 100%.
        idleUntil(() -> row(chapters(), "第三讲 应急处置", "已学100%") != null);
        assertNotNull(row(chapters(), "第三讲 应急处置", "已学100%"));
        // then a pull-up: the second page has no chapters, and the first page's stay
        idle(2000);
        pull.autoLoadMore();
        idle(1000);
        // Lets the empty second page arrive before checking that the first page's rows are still
        // there.
        idleUntilAnswered();
        assertNotNull(row(chapters(), "第一讲 安全意识"));

        // Tapping a chapter plays it from the start, not from a saved position.
        row(chapters(), "第一讲 安全意识").performClick();
        idle(1000);
        assertEquals("第一讲 安全意识", player().getTitleTextView().getText().toString());
        // from its beginning, the clock having moved on at most a few frames since
        assertTrue(player().getCurrentPositionWhenPlaying() < 1000);
        // A tapped chapter is playing, not merely set, unlike the chapter chosen on open.
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PLAYING, player().getCurrentState());
    }

    @Test
    public void aChapterTappedAfterTheScreenIsRecreatedPlays() throws Exception {
        MMKVHelper.login("1", "张三", "zhangsan", "10", "阿尔特教育");
        Bundle bundle = new Bundle();
        bundle.putString("courseId", "101");
        // Builds the screen directly from an intent instead of through the router, so that the
        // controller can recreate it.
        ActivityController<VideoCourseDetailActivity> controller = Robolectric.buildActivity(VideoCourseDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoCourseDetailActivity.class).putExtras(bundle)).setup();
        // once it has loaded, turned, as a rotation does
        idleUntilAnswered();
        // recreate destroys the activity and builds a new instance, so screen must be taken from
        // the controller again.
        screen = controller.recreate().get();
        idleUntil(() -> chapters().getChildCount() > 0 && player().getTitleTextView().getText().toString().startsWith("第"));

        // The tap has to work on the new instance, not only on the first one.
        row(chapters(), "第一讲 安全意识").performClick();
        idle(1000);
        assertEquals("第一讲 安全意识", player().getTitleTextView().getText().toString());
    }

    @Test
    public void theBriefTabShowsTheCourseAndTeacherIntroductions() throws Exception {
        openVideo("101");

        Fragment brief = tab(1);
        // The label and its text sit in one TextView, separated by a newline.
        idleUntil(() -> text(brief.requireView(), "课程简介：\n掌握安全生产的基本知识与操作规范。") != null);
        assertNotNull(text(brief.requireView(), "课程简介：\n掌握安全生产的基本知识与操作规范。"));
        assertNotNull(text(brief.requireView(), "讲师介绍\n安全工程师，从事安全培训十年。"));
    }

    @Test
    public void theCommentTabPagesAndTakesANewComment() throws Exception {
        // 21 comments from user 2, plus the course's 2, make 23: a page of 20, then 3 more.
        for (int i = 1; i <= 21; i++) {
            api("/app/course/comment", "{\"userId\":\"2\",\"courseId\":\"101\",\"content\":\"第" + i + "条\"}");
        }
        openVideo("101");
        VideoCourseCommentFragment comments = (VideoCourseCommentFragment) tab(2);
        RecyclerView list = comments.requireView().findViewById(R.id.comment_list);
        idleUntil(() -> list.getAdapter().getItemCount() == 20);

        // as SmartRefreshLayout calls its listener on a pull-up
        comments.onLoadMore((SmartRefreshLayout) comments.requireView().findViewById(R.id.page_pull));
        // After the load-more, all 23 comments are listed.
        idleUntil(() -> list.getAdapter().getItemCount() == 23);
        assertEquals(23, list.getAdapter().getItemCount());

        screen.findViewById(R.id.action_comment_box).performClick();
        idle(0);
        // The comment sheet is found by its tag in the activity's manager.
        DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("DetailCommentDialog");
        ((EditText) sheet.requireView().findViewById(R.id.action_comment_box_pop)).setText("学到了");
        sheet.requireView().findViewById(R.id.detail_comment_pop_submit).performClick();
        // The new comment takes the total to 24, and it shows under 张三.
        idleUntil(() -> row(list, "张三", "学到了") != null && count(R.id.detail_comment_num).equals("24"));
        // After posting, the list holds 20 again: it reloads from the first page instead of
        // appending.
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals(R.mipmap.icon_detail_comment_on, icon(R.id.detail_comment));
    }

    @Test
    public void likeAndFavourToggleWithTheirCounts() throws Exception {
        openVideo("101");

        // The like count goes from 1 to 2.
        screen.findViewById(R.id.detail_like).performClick();
        idleUntil(() -> count(R.id.detail_like_num).equals("2"));
        assertEquals(R.mipmap.icon_detail_like_on, icon(R.id.detail_like));

        // favoured in the "me" tab's list: once taken away, then again
        screen.findViewById(R.id.detail_favor).performClick();
        // Favour starts on with 2; a tap lowers it to 1, and a second tap raises it back to 2.
        idleUntil(() -> count(R.id.detail_favor_num).equals("1"));
        assertEquals(R.mipmap.icon_detail_favor_off, icon(R.id.detail_favor));
        screen.findViewById(R.id.detail_favor).performClick();
        idleUntil(() -> count(R.id.detail_favor_num).equals("2"));
        assertEquals(R.mipmap.icon_detail_favor_on, icon(R.id.detail_favor));
    }

    @Test
    public void backRecordsTheChapterPlayedAndTheTimeWatchedAndLeaves() throws Exception {
        // Course 105 starts with its first chapter, 1051, at 0 s.
        openVideo("105");
        assertEquals("1051@0", lastWatched("105"));

        row(chapters(), "第二讲 计划制定").performClick();
        // idle(1000) lets playback start; idle(60_000) then advances the clock 60 s, the time that
        // should be recorded.
        idle(1000);
        idle(60_000);
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        // The record is sent after the screen finishes, so the test waits for the server to hold
        // chapter 1052.
        idleUntil(() -> lastWatched("105").startsWith("1052"));
        assertEquals("1052@60", lastWatched("105"));
    }

    @Test
    public void whenEveryChapterIsFinishedTheFirstPlaysAndIsTheOneRecorded() throws Exception {
        // Course 103 is fully watched, its last record on 1032, yet the player opens on the first
        // chapter.
        openVideo("103");
        assertTrue(lastWatched("103").startsWith("1032@"));
        assertEquals("第一讲 倾听", player().getTitleTextView().getText().toString());

        screen.findViewById(R.id.header_left).performClick();
        assertTrue(screen.isFinishing());
        // Leaving records that first chapter, 1031, instead of the one stored before.
        idleUntil(() -> lastWatched("103").startsWith("1031@"));
        assertTrue(lastWatched("103").startsWith("1031@"));
    }
}
