/*
 * Tests the training list and its detail screen against the test server, always as user 1 opening
 * the list by route. The list groups this week's and next week's trainings under headers, and the
 * tests check each row's date, state and enrolment button. Enrolling, cancelling and closed
 * enrolment go through the row's button and are checked through the server's own detail reply,
 * which enrolled reads using post, a direct OkHttp call. The shared helpers shown and progress
 * read the detail screen's texts, and the scanner tests use them as well.
 */
package com.alteto.mobile.edu.ui.portal;

import static com.alteto.mobile.edu.Rows.row;
import static com.alteto.mobile.edu.Rows.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.ServerTest;
import com.alteto.mobile.edu.conf.UrlConf;
import com.alteto.mobile.edu.util.MMKVHelper;
import com.alteto.mobile.edu.util.RouteHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@Config(qualifiers = "w360dp-h2000dp")
public class TrainListActivityTest extends ServerTest {

    private TrainListActivity trains;
    /**
     * The training list inside trains, kept so that every test can find its rows.
     */
    private RecyclerView list;

    // zhangsan opens the training list from the home tab's entry, which routes to /hodo/trainList
    @Before
    public void openTrainList() throws Exception {
        MMKVHelper.login("1", "张三", "zhangsan", "10", "阿尔特教育");
        RouteHelper.route("/hodo/trainList");
        trains = start(nextStarted());
        list = trains.findViewById(R.id.train_list);
        // The next week's training shows last, so once it is there the whole list has loaded.
        idleUntil(() -> row(list, "消防器材使用培训") != null);
    }

    @Test
    public void showsThisAndNextWeeksTrainingsAndPullingDownReloads() throws Exception {
        // Monday of the current week, from which every expected date is counted.
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        assertTrue(list.indexOfChild(row(list, "本周")) < list.indexOfChild(row(list, "班组长管理培训")));
        // The date reads as an ISO date, the weekday and the time span.
        assertNotNull(row(list, "班组长管理培训", monday + " 周一 08:30-17:00", "进行中", "2学分", "去签到"));
        assertNotNull(row(list, "安全生产现场演练", monday.plusDays(1) + " 周二 09:00-11:30", "未开始", "已报名"));
        // ongoing and not enrolled: no action
        assertNull(text(row(list, "项目管理工作坊", "进行中"), "未报名"));
        assertTrue(list.indexOfChild(row(list, "下周")) < list.indexOfChild(row(list, "消防器材使用培训")));
        // Monday plus 10 days is next week's Thursday.
        assertNotNull(row(list, "消防器材使用培训", monday.plusDays(10) + " 周四 09:00-10:30", "未开始", "未报名"));
        assertNotNull(row(list, "急救知识讲座", "报名截止", "未报名"));

        // enrolled meanwhile on another device; a pull shows it
        post("/app/train/enroll", "{\"userId\":\"1\",\"courseId\":\"303\"}");
        trains.onRefresh((SmartRefreshLayout) trains.findViewById(R.id.page_pull));
        idleUntil(() -> row(list, "消防器材使用培训", "已报名") != null);
        assertNotNull(row(list, "消防器材使用培训", "已报名"));
    }

    @Test
    public void enrolsAndCancelsAndIsToldWhenEnrolmentHasClosed() throws Exception {
        // Each tap sends a request, and the label flips only after the reply arrives.
        text(row(list, "消防器材使用培训"), "未报名").performClick();
        idleUntil(() -> row(list, "消防器材使用培训", "已报名") != null);
        assertTrue(enrolled("303"));

        text(row(list, "消防器材使用培训"), "已报名").performClick();
        idleUntil(() -> row(list, "消防器材使用培训", "未报名") != null);
        assertFalse(enrolled("303"));

        // A training whose enrolment has closed is refused with a toast and stays not enrolled.
        text(row(list, "急救知识讲座"), "未报名").performClick();
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("报名已截止", ShadowToast.getTextOfLatestToast());
        assertFalse(enrolled("304"));
    }

    @Test
    public void aFailedEnrolLeavesTheListAsItWas() throws Exception {
        // With the server down, the enrol request fails.
        server.stop();
        text(row(list, "消防器材使用培训"), "未报名").performClick();
        // the refused connection's error arrives
        idleUntilAnswered();
        // A failed action keeps both headers and does not show the empty placeholder.
        assertNotNull(row(list, "本周"));
        assertNotNull(row(list, "下周"));
        assertEquals(View.GONE, trains.findViewById(R.id.hodo_page_default).getVisibility());
    }

    @Test
    public void aRowOpensItsDetailAndSignInOpensTheScanner() throws Exception {
        row(list, "消防器材使用培训").performClick();
        assertEquals(TrainDetailActivity.class.getName(), nextStarted().getComponent().getClassName());
        text(row(list, "班组长管理培训"), "去签到").performClick();
        assertEquals(ScanActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theDetailShowsItsProgressEnrolsAndTheListFollows() throws Exception {
        row(list, "消防器材使用培训").performClick();
        TrainDetailActivity detail = start(nextStarted());
        // The enrol button's label appears once the detail has loaded.
        idleUntil(() -> "报名".contentEquals(shown(detail, R.id.train_enroll)));
        assertEquals("消防器材使用培训", shown(detail, R.id.header_title));
        assertEquals("培训简介：灭火器与消防栓的正确使用。", shown(detail, R.id.train_brief));
        assertEquals("地点：二号会议室", shown(detail, R.id.train_address));
        assertEquals("待报名 待签到 待签退", progress(detail));

        detail.findViewById(R.id.train_enroll).performClick();
        // After enrolling, the same button offers to cancel.
        idleUntil(() -> "取消报名".contentEquals(shown(detail, R.id.train_enroll)));
        assertEquals("报名成功 待签到 待签退", progress(detail));
        // The list, still open behind the detail, follows the change.
        idleUntil(() -> row(list, "消防器材使用培训", "已报名") != null);
        assertNotNull(row(list, "消防器材使用培训", "已报名"));
    }

    static String shown(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Joins the three step labels (enrol, sign in, sign out) with single spaces, for example "待报名
     * 待签到 待签退".
     */
    static String progress(TrainDetailActivity detail) {
        return shown(detail, R.id.train_progress_enroll) + " " + shown(detail, R.id.train_progress_sign_in) + " "
                + shown(detail, R.id.train_progress_sign_out);
    }

    // whether the stand-in server now holds zhangsan as enrolled in the training
    private boolean enrolled(String trainId) throws Exception {
        // The detail endpoint takes the training id as "courseId"; a "statusOne" of "1" means the
        // user is enrolled.
        String reply = post("/app/train/detail", "{\"userId\":\"1\",\"courseId\":\"" + trainId + "\"}");
        return "1".equals(JSON.parseObject(reply).getJSONObject("data").getString("statusOne"));
    }

    private String post(String path, String json) throws Exception {
        // A blocking call made on the test thread; try-with-resources closes the response after
        // its body is read.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(UrlConf.SERVER + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute()) {
            return response.body().string();
        }
    }
}
