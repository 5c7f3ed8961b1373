/*
 * Tests the QR scanner screen: a sign-in code signs the user in to a training, while a sign-out
 * code or a web address opens an in-app web page. Scanning is simulated with CaptureHelper.see,
 * which hands the screen a code's text. The sign-in test follows the user's path from the training
 * list's sign-in button to the scanner, then back to the list and on to the training's detail. The
 * helper scanned opens the scanner by route, feeds it one code and returns the address of the page
 * it opened.
 */
package com.alteto.mobile.edu.ui.portal;

import static com.alteto.mobile.edu.Rows.row;
import static com.alteto.mobile.edu.Rows.text;
import static com.alteto.mobile.edu.ui.portal.TrainListActivityTest.progress;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.ServerTest;
import com.alteto.mobile.edu.util.MMKVHelper;
import com.alteto.mobile.edu.util.RouteHelper;
import com.king.zxing.CaptureHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@Config(qualifiers = "w360dp-h2000dp")
public class ScanActivityTest extends ServerTest {

    @Before
    public void login() {
        // Every test here runs as logged-in user 1.
        MMKVHelper.login("1", "张三", "zhangsan", "10", "阿尔特教育");
    }

    @Test
    public void aSignInCodeSignsTheUserInAndTheTrainingShowsIt() throws Exception {
        RouteHelper.route("/hodo/trainList");
        TrainListActivity trains = start(nextStarted());
        RecyclerView list = trains.findViewById(R.id.train_list);
        // The sign-in button shows only once the list has loaded this training.
        idleUntil(() -> row(list, "班组长管理培训", "去签到") != null);
        text(row(list, "班组长管理培训"), "去签到").performClick();
        ScanActivity scan = start(nextStarted());

        // A sign-in code has the form "signIn,<training id>,<time in ms>"; here that is training
        // 305 at the current time.
        CaptureHelper.see("signIn,305," + System.currentTimeMillis());
        // The scanner closes itself once the sign-in reply has arrived.
        idleUntil(scan::isFinishing);
        assertTrue(scan.isFinishing());
        // The list then offers sign-out instead of sign-in for the same training.
        idleUntil(() -> row(list, "班组长管理培训", "去签退") != null);

        row(list, "班组长管理培训").performClick();
        TrainDetailActivity detail = start(nextStarted());
        idleUntil(() -> progress(detail).contains("签到成功"));
        assertEquals("报名成功 签到成功 待签退", progress(detail));
    }

    @Test
    public void aSignOutCodeOrAWebAddressOpensThePageAndAnEmptyResultTellsSo() throws Exception {
        // Worked case: "signOut,305,1" becomes the sign-out page of course 305 with saType=1 and
        // the logged-in user's id, 1.
        assertEquals("http://campus-sign.example:21542/satis?courseId=305&saType=1&userId=1", scanned("signOut,305,1"));
        assertEquals("https://app.example/notice.html", scanned("https://app.example/notice.html"));

        // An empty code opens nothing and shows a toast instead.
        assertNull(scanned(""));
        assertEquals("未识别到二维码", ShadowToast.getTextOfLatestToast());
    }

    // the address of the page opened after the home tab's scan button scanned this code, or null
    private static String scanned(String code) throws Exception {
        RouteHelper.route("/hodo/scan");
        ScanActivity scan = start(nextStarted());
        CaptureHelper.see(code);
        assertTrue(scan.isFinishing());
        Intent next = nextStarted();
        // No started intent means the scan opened no page.
        if (next == null) {
            return null;
        }
        assertEquals(HtmlActivity.class.getName(), next.getComponent().getClassName());
        // Both scanned pages open without the dialog style: the default is true, so reading false
        // proves the extra was set to false.
        assertEquals(false, next.getBooleanExtra("htmlDialog", true));
        return next.getStringExtra("htmlUrl");
    }
}
