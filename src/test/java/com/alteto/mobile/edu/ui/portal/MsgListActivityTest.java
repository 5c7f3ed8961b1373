/*
 * Tests the message list opened from the home header of user 1 against the stub server.
 * openMessages stores the started screen in the shared field, and list(), name() and assertUnread
 * read its rows. A row is unread when its name view holds a right-hand compound drawable (index
 * 2), so every read check compares that slot with null. The tests cover marking all read, reading
 * and routing single messages, and a swipe deletion that stays after reopening.
 */
package com.alteto.mobile.edu.ui.portal;

import static com.alteto.mobile.edu.ui.portal.PortalActivityTest.openPortalAs;
import static com.alteto.mobile.edu.ui.portal.SearchResultActivityTest.assertRouted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.Rows;
import com.alteto.mobile.edu.ServerTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MsgListActivityTest extends ServerTest {

    private MsgListActivity screen;

    // zhangsan's messages, opened from the home tab's header, once listed
    private void openMessages() throws Exception {
        PortalActivity portal = openPortalAs("1", "张三", "zhangsan");
        portal.findViewById(R.id.header_msg).performClick();
        screen = start(nextStarted());
        // The messages come from the server, so the screen counts as open only once its list has
        // children.
        idleUntil(() -> list().getChildCount() > 0);
    }

    @Test
    public void listsTheMessagesWithAnUnreadMarkAndAllReadMarksThemAll() throws Exception {
        openMessages();
        // Four rows are laid out, one per message the server returns for this user.
        assertEquals(4, list().getChildCount());
        assertUnread(true, "线下培训通知", "您报名的安全生产现场演练将于7月2日开班");
        assertNotNull(Rows.text(Rows.row(list(), "您报名的安全生产现场演练将于7月2日开班"), "2024-06-25 09:00:00"));
        assertUnread(false, "学习课程", "新课程企业文化读本已上线");
        assertUnread(true, "学习课程", "新课程项目管理入门已上线");
        assertUnread(true, "考试通知", "安全生产知识考试已开放");

        // The header's right action marks every message read; the wait is on the last unread row
        // losing its mark.
        screen.findViewById(R.id.header_right_action).performClick();
        idleUntil(() -> name(Rows.row(list(), "安全生产知识考试已开放")).getCompoundDrawables()[2] == null);
        assertEquals("消息已全部已读", ShadowToast.getTextOfLatestToast());
        for (String message : new String[]{"您报名的安全生产现场演练将于7月2日开班", "新课程项目管理入门已上线"}) {
            // A null name skips the name check, as only the read state matters after marking all
            // read.
            assertUnread(false, null, message);
        }
    }

    @Test
    public void aTappedMessageIsReadAndOpensWhatItPointsTo() throws Exception {
        openMessages();
        Rows.row(list(), "新课程项目管理入门已上线").performClick();
        // The route must carry the course id; the tapped row then loses its mark while other
        // messages stay unread.
        assertRouted("/hodo/courseVideoDetail", "courseId", "105");
        idleUntil(() -> name(Rows.row(list(), "新课程项目管理入门已上线")).getCompoundDrawables()[2] == null);
        assertUnread(true, null, "安全生产知识考试已开放");

        Rows.row(list(), "新课程企业文化读本已上线").performClick();
        assertRouted("/hodo/courseArticleDetail", "courseId", "102");
        Rows.row(list(), "您报名的安全生产现场演练将于7月2日开班").performClick();
        assertRouted("/hodo/trainDetail", "trainId", "301");
        Rows.row(list(), "安全生产知识考试已开放").performClick();
        Intent exam = assertRouted("/hodo/html");
        assertEquals("http://exam.example:21542/exam?examId=401&userId=1&userName=%E5%BC%A0%E4%B8%89", exam.getStringExtra("htmlUrl"));
    }

    @Test
    public void aSwipedMessageIsDeletedAndStaysDeleted() throws Exception {
        openMessages();
        // the delete item of the row's swipe menu
        ((View) Rows.text(Rows.row(list(), "新课程企业文化读本已上线"), "删除").getParent()).performClick();
        idleUntilAnswered();
        // The list shrinks from four rows to three once the delete answer has arrived.
        assertEquals(3, list().getChildCount());
        assertNull(Rows.text(list(), "新课程企业文化读本已上线"));

        screen.finish();
        // A freshly opened screen loads the messages again, and still listing three shows the
        // deletion outlives the screen.
        openMessages();
        idle(500);
        assertEquals(3, list().getChildCount());
        assertNull(Rows.text(list(), "新课程企业文化读本已上线"));
    }

    private void assertUnread(boolean unread, String name, String message) {
        View row = Rows.row(list(), message);
        // Passing null skips the name check, so callers can test only the read state.
        if (name != null) {
            assertEquals(name, name(row).getText().toString());
        }
        // getCompoundDrawables returns left, top, right and bottom in that order, so index 2 is
        // the right-hand unread mark; the message text names the failing row.
        assertEquals(message, unread, name(row).getCompoundDrawables()[2] != null);
    }

    private RecyclerView list() {
        return screen.findViewById(R.id.msg_list);
    }

    private static TextView name(View row) {
        return row.findViewById(R.id.item_msg_name);
    }
}
