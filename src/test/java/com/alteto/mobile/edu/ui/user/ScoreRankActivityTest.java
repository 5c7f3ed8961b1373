/*
 * Tests the credit ranking opened from the "me" tab. The three users must be ranked by credit,
 * each row reading name, credit and likes, with gold, silver and bronze marks in that order and
 * the credit's "分" in a smaller size. A like on another user is sent to the server and shown at
 * once, a like on oneself is not sent, and a reopened ranking shows the stored like.
 */
package com.alteto.mobile.edu.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.alteto.mobile.edu.R;

import org.junit.Test;

import stubserver.Held;

public class ScoreRankActivityTest extends MeTabTest {

    @Test
    public void ranksByCreditWithMedalsAndALikeOnAnotherUserIsCounted() throws Exception {
        UserFragment me = openMeTab("1", "张三", "zhangsan");
        RecyclerView list = open(me);
        String[] rows = rows(list).split("\n");
        // Row texts are name, credit and like count, highest credit first.
        assertEquals("张三|5.5分|1", rows[0]);
        assertEquals("王五|2分|0", rows[1]);
        assertEquals("李四|0.5分|0", rows[2]);
        int[] medals = {R.mipmap.ic_gold_medal, R.mipmap.ic_silver_medal, R.mipmap.ic_bronze_medal};
        for (int i = 0; i < 3; i++) {
            View mark = list.getChildAt(i).findViewById(R.id.hode_iv_mark);
            assertEquals(View.VISIBLE, mark.getVisibility());
            // The medals are backgrounds, not image sources, so the background's resource id is
            // checked.
            assertEquals(medals[i], shadowOf(mark.getBackground()).getCreatedFromResId());
        }
        // the credit's "分" is set smaller
        Spanned score = (Spanned) ((TextView) list.getChildAt(0).findViewById(R.id.hodo_tv_score)).getText();
        // Only the final character, 分, must carry exactly one size span.
        assertEquals(1, score.getSpans(score.length() - 1, score.length(), AbsoluteSizeSpan.class).length);

        // a like on 李四 counts on the server; one on oneself is not sent
        list.getChildAt(2).findViewById(R.id.hodo_tv_state).performClick();
        list.getChildAt(0).findViewById(R.id.hodo_tv_state).performClick();
        // The server then holds two praises, the one already counted for 张三 and the new one, so
        // the tap on oneself added none.
        idleUntil(() -> Held.list(server, "praises").size() == 2);
        assertEquals("李四|0.5分|1", rows(list).split("\n")[2]);
        assertEquals(R.mipmap.ic_like_click, shadowOf(list.getChildAt(2).findViewById(R.id.hodo_tv_state).getBackground()).getCreatedFromResId());
        // Index 1 is the like just sent: userId is the liked user, 李四, and praiseUserId is the one
        // who liked, 张三.
        JSONObject like = Held.list(server, "praises").getJSONObject(1);
        assertEquals("2", like.getString("userId"));
        // The liker is the logged-in user, id 1.
        assertEquals("1", like.getString("praiseUserId"));

        // A fresh screen loads its counts from the server, so the like must persist there and not
        // only in the adapter.
        RecyclerView again = open(me);
        assertTrue(rows(again).endsWith("李四|0.5分|1"));
        assertEquals(R.mipmap.ic_like_click, shadowOf(again.getChildAt(2).findViewById(R.id.hodo_tv_state).getBackground()).getCreatedFromResId());
        // Reopening the screen must not send the like again.
        assertEquals(2, Held.list(server, "praises").size());
    }

    private static RecyclerView open(UserFragment me) throws Exception {
        // Each call taps the entry again and gets a new ScoreRankActivity.
        me.requireView().findViewById(R.id.tv_credit).performClick();
        RecyclerView list = start(assertOpened(ScoreRankActivity.class)).findViewById(R.id.rv_score_rank);
        // Waiting for all three rows makes sure the ranking response has been shown before callers
        // read it.
        idleUntil(() -> rows(list).split("\n").length == 3);
        return list;
    }
}
