/*
 * Tests the certificate list opened from the "me" tab. Nine older certificates are added so that,
 * with the seed's two, the list needs two pages. The test checks the first page's order and that
 * loading more adds the oldest. Tapping a certificate's "查看证书" shows a dialog fragment tagged
 * "Mycertificate" with the certificate text, number and time, and the list is hidden while the
 * dialog is shown and visible again once it is dismissed.
 */
package com.alteto.mobile.edu.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.alteto.mobile.edu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

import stubserver.Held;

public class MyCertificateActivityTest extends MeTabTest {

    @Test
    public void theListPagesAndATappedCertificateShowsItsDetail() throws Exception {
        // nine older certificates of zhangsan beside the seed's two: two pages
        for (int i = 0; i < 9; i++) {
            // Ids 610 to 618 and times 2023-01-10 to 2023-01-18 keep the added records distinct
            // and older than the seed's.
            Held.list(server, "certificates").add(JSONObject.parseObject("{\"id\":\"" + (610 + i) + "\",\"userId\":\"1\","
                    + "\"cretName\":\"结业证书" + i + "\",\"cretNumber\":\"JY" + i + "\",\"examName\":\"结业考试\","
                    + "\"createdTime\":\"2023-01-1" + i + " 10:00:00\"}"));
        }
        MyCertificateActivity certificates = openFromMeTab(R.id.tv_certificate);
        RecyclerView list = certificates.findViewById(R.id.rv_cert_list);
        // Ten rows is a full first page of the eleven certificates.
        idleUntil(() -> rows(list).split("\n").length == 10);
        // Rows are newest first, so the seed's 2024 certificates lead.
        assertEquals("信息安全合格证|2024-06-15 15:00:00|查看证书", rows(list).split("\n")[0]);
        assertEquals("安全生产合格证|2024-05-10 10:00:00|查看证书", rows(list).split("\n")[1]);
        ((SmartRefreshLayout) certificates.findViewById(R.id.swp_refresh)).autoLoadMore();
        idleUntil(() -> rows(list).split("\n").length == 11);
        // The single row on the second page is the oldest added record, index 0 with the time
        // 2023-01-10.
        assertTrue(rows(list).endsWith("结业证书0|2023-01-10 10:00:00|查看证书"));

        list.getChildAt(0).findViewById(R.id.tv_check_cert).performClick();
        // The dialog is added through the fragment manager, so the test waits until the tag is
        // found.
        idleUntil(() -> certificates.getSupportFragmentManager().findFragmentByTag("Mycertificate") != null);
        assertEquals(View.GONE, list.getVisibility());
        DialogFragment dialog = (DialogFragment) certificates.getSupportFragmentManager().findFragmentByTag("Mycertificate");
        // The dialog's views live in its own window, so texts are read from its decor view and not
        // from the activity.
        View shown = dialog.getDialog().getWindow().getDecorView();
        assertEquals("张三(zhangsan)参加信息安全须知考试，成绩合格，特发此证。", text(shown, R.id.tv_context));
        assertEquals("证书编号:XX2024002", text(shown, R.id.hodo_tv_number));
        assertEquals("2024-06-15 15:00:00", text(shown, R.id.tv_bottom_time));

        dialog.dismiss();
        idle(0);
        // Dismissing the dialog must restore the list that was hidden while it was shown.
        assertEquals(View.VISIBLE, list.getVisibility());
    }
}
