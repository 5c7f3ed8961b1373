/*
 * Robolectric tests of the article course detail screen, run against a StubServer started by
 * ServerTest. Each test first calls openArticle, which logs a user in through MMKVHelper, routes
 * to course 102 the way the course lists do, starts the intent that routing recorded, and waits
 * for the article's existing comment. The helpers read the screen as a user sees it: counts only
 * when shown, icons by the resource id their drawable came from, texts only inside the content
 * list. Where the screen's effect lives on the server, the tests ask StubServer directly through
 * Screens.api.
 */
package com.alteto.mobile.edu.ui.course;

import static com.alteto.mobile.edu.ui.course.Screens.api;
import static com.alteto.mobile.edu.Rows.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.ServerTest;
import com.alteto.mobile.edu.util.MMKVHelper;
import com.alteto.mobile.edu.util.RouteHelper;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

// a screen tall enough to lay out the whole article and its comments
@Config(qualifiers = "w360dp-h3000dp")
public class ArticleCourseDetailActivityTest extends ServerTest {

    /**
     * Set by openArticle, so every test must call it before touching the screen.
     */
    private ArticleCourseDetailActivity screen;

    // the user opens 企业文化读本 (102) as the course lists do
    private void openArticle(String userId, String realName, String userName) throws Exception {
        // Logs in before routing, because the comment author, the counts and the progress asserted
        // below all depend on which user the screen starts with.
        MMKVHelper.login(userId, realName, userName, "10", "阿尔特教育");
        Bundle bundle = new Bundle();
        bundle.putString("courseId", "102");
        RouteHelper.route("/hodo/courseArticleDetail", bundle);
        // Under Robolectric the router's start is only recorded; start takes that intent, with its
        // courseId extra, and builds and resumes the activity it names.
        screen = start(nextStarted());
        // The comment list arrives by its own reply, so this wait makes sure the comments are on
        // screen before any assert runs.
        idleUntil(() -> shown("读完很有收获。"));
    }

    private boolean shown(String text) {
        // Rows.text only matches shown TextViews, so text that is inflated but hidden does not
        // count as shown.
        return text(screen.findViewById(R.id.content_list), text) != null;
    }

    private String count(int id) {
        TextView count = screen.findViewById(id);
        // A hidden count reads as "", so assertEquals("", ...) means the number is not displayed
        // at all, as for the like count with no likes.
        return count.isShown() ? count.getText().toString() : "";
    }

    private int icon(int id) {
        // Compares icons by the mipmap id the drawable was created from, which the Robolectric
        // shadow records.
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheArticleItsPicturesAndComments() throws Exception {
        openArticle("1", "张三", "zhangsan");

        for (String text : new String[]{"企业文化读本", "来源：人力资源部", "256人学习", "公司成立于二〇〇八年，始终坚持客户第一。",
                "诚信、协作、创新是我们的核心价值观。", "评论区", "李四", "读完很有收获。"}) {
            assertTrue(text, shown(text));
        }
        assertNotNull(screen.findViewById(R.id.item_article_img));
        // The expected starting counts are one comment, no likes, and one favour that is already
        // this user's.
        assertEquals("1", count(R.id.detail_comment_num));
        assertEquals("", count(R.id.detail_like_num));
        assertEquals("1", count(R.id.detail_favor_num));
        assertEquals(R.mipmap.icon_detail_favor_on, icon(R.id.detail_favor));
        assertEquals(R.mipmap.icon_detail_comment_off, icon(R.id.detail_comment));
        // the last count is drawn beside its icon, not in the bar's clipped padding
        View bar = screen.findViewById(R.id.detail_action);
        View favorNum = screen.findViewById(R.id.detail_favor_num);
        // The label must have some width, start at or right of the favour icon's right edge, and
        // end inside the bar's end padding.
        assertTrue(favorNum.getWidth() > 0 && favorNum.getLeft() >= screen.findViewById(R.id.detail_favor).getRight()
                && favorNum.getRight() <= bar.getWidth() - bar.getPaddingEnd());
    }

    @Test
    public void likeAndFavourToggleWithTheirCounts() throws Exception {
        openArticle("1", "张三", "zhangsan");

        // A like toggles the count from hidden to 1; a second tap brings it back to hidden and the
        // icon to off.
        screen.findViewById(R.id.detail_like).performClick();
        idleUntil(() -> count(R.id.detail_like_num).equals("1"));
        assertEquals(R.mipmap.icon_detail_like_on, icon(R.id.detail_like));
        screen.findViewById(R.id.detail_like).performClick();
        idleUntil(() -> count(R.id.detail_like_num).isEmpty());
        assertEquals(R.mipmap.icon_detail_like_off, icon(R.id.detail_like));

        // Favour starts on with a count of 1, so a single tap removes it and hides the count.
        screen.findViewById(R.id.detail_favor).performClick();
        idleUntil(() -> count(R.id.detail_favor_num).isEmpty());
        assertEquals(R.mipmap.icon_detail_favor_off, icon(R.id.detail_favor));
    }

    @Test
    public void aWrittenCommentIsPostedAndShownAnEmptyOneIsRefused() throws Exception {
        openArticle("1", "张三", "zhangsan");

        View sheet = openCommentSheet();
        ((EditText) sheet.findViewById(R.id.action_comment_box_pop)).setText("  很受启发  ");
        // The padded input should be posted trimmed: the wait below looks for the bare text, under
        // the name of the user now logged in.
        sheet.findViewById(R.id.detail_comment_pop_submit).performClick();
        idleUntil(() -> shown("很受启发"));
        assertTrue(shown("张三"));
        // The comment count goes from 1 to 2, and the comment icon turns on.
        idleUntil(() -> count(R.id.detail_comment_num).equals("2"));
        assertEquals(R.mipmap.icon_detail_comment_on, icon(R.id.detail_comment));

        // The sheet reopens empty, so submitting it has to be refused with a toast.
        openCommentSheet().findViewById(R.id.detail_comment_pop_submit).performClick();
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        // The server still holds 2 comments, which proves the empty one never reached it.
        JSONObject comments = api("/app/course/commentList", "{\"courseId\":\"102\",\"current\":\"1\",\"size\":\"20\"}");
        assertEquals(2, comments.getIntValue("total"));
    }

    // the comment sheet, its input focused with the keyboard asked for
    private View openCommentSheet() {
        screen.findViewById(R.id.action_comment_box).performClick();
        // idle(0) runs the pending fragment transaction, so that findFragmentByTag can find the
        // sheet.
        idle(0);
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("DetailCommentDialog");
        // Masking with SOFT_INPUT_MASK_STATE keeps only the state bits, so adjust flags set on the
        // same window do not affect the check.
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE,
                dialog.getDialog().getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE);
        return dialog.requireView();
    }

    @Test
    public void leavingRecordsTheReadingTime() throws Exception {
        // User 2 starts with progress "0" on course 102.
        openArticle("2", "李四", "lisi");
        assertEquals("0", progressOf102("2"));

        // Leaving through the header's back button should finish the screen and report the reading
        // to the server.
        screen.findViewById(R.id.header_left).performClick();
        assertTrue(screen.isFinishing());
        // the article now counts as read
        idleUntil(() -> "1".equals(progressOf102("2")));
        assertEquals("1", progressOf102("2"));
    }

    // the user's progress on 102 as the home feed's latest courses give it ("0" before any study)
    private static String progressOf102(String userId) {
        // latestList replies with an array of courses for that user.
        JSONArray latest = api("/app/course/latestList", "{\"userId\":\"" + userId + "\"}");
        for (int i = 0; i < latest.size(); i++) {
            if ("102".equals(latest.getJSONObject(i).getString("id"))) {
                return latest.getJSONObject(i).getString("process");
            }
        }
        // null if 102 is not among the latest courses, which fails any equality check against "0"
        // or "1".
        return null;
    }
}
