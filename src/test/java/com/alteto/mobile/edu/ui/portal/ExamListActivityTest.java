/*
 * Checks the exam list screen reached by routing: a user is stored as logged in, the exam list
 * path is routed, and each row's attempts, full score and taken state are asserted. A tap on an
 * exam not yet taken must open HtmlActivity with the exam address for that user and the htmlDialog
 * flag set.
 */
package com.alteto.mobile.edu.ui.portal;

import static com.alteto.mobile.edu.Rows.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.ServerTest;
import com.alteto.mobile.edu.util.MMKVHelper;
import com.alteto.mobile.edu.util.RouteHelper;

import org.junit.Test;

public class ExamListActivityTest extends ServerTest {

    @Test
    public void listsTheExamsWhetherTakenAndATappedExamOpensItsPage() throws Exception {
        // The login comes before routing because the exam address built later carries this user's
        // id 1 and name.
        MMKVHelper.login("1", "张三", "zhangsan", "10", "阿尔特教育");
        RouteHelper.route("/hodo/examList");
        ExamListActivity exams = start(nextStarted());
        RecyclerView list = exams.findViewById(R.id.exam_list);
        idleUntil(() -> row(list, "信息安全测验") != null);
        // An untaken exam offers 去答题 while a taken one shows 已参加, next to its attempt count and
        // full score.
        assertNotNull(row(list, "安全生产知识考试", "共20次 满分100分", "去答题"));
        assertNotNull(row(list, "信息安全测验", "共10次 满分50分", "已参加"));

        row(list, "安全生产知识考试").performClick();
        Intent next = nextStarted();
        assertEquals(HtmlActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://exam-host.example:21542/exam?examId=401&userId=1&userName=%E5%BC%A0%E4%B8%89", next.getStringExtra("htmlUrl"));
        // The flag defaults to false when missing, so only an explicit true passes.
        assertTrue(next.getBooleanExtra("htmlDialog", false));
    }
}
