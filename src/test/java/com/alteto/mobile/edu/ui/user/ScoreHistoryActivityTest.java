/*
 * Tests the credit history screen opened from the "me" tab. Seven older credits are added so that,
 * with the seed's four, the history needs two pages. The test checks the first page's newest-first
 * rows of time, course, source, credit and study state, then loads more and expects the oldest
 * added credit as the final row.
 */
package com.alteto.mobile.edu.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.alteto.mobile.edu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

import stubserver.Held;

public class ScoreHistoryActivityTest extends MeTabTest {

    @Test
    public void theCreditHistoryPagesNewestFirst() throws Exception {
        // seven older credits of zhangsan beside the seed's four: two pages
        for (int i = 0; i < 7; i++) {
            // Ids 710 to 716 and times 2023-01-10 to 2023-01-16 keep the added records distinct
            // and older than the seed's four.
            Held.list(server, "credits").add(JSONObject.parseObject("{\"id\":\"" + (710 + i) + "\",\"userId\":\"1\","
                    + "\"courseName\":\"往期课程" + i + "\",\"achieveCredit\":\"1\",\"studyOver\":\"1\","
                    + "\"courseFromType\":\"线上课程\",\"createdTime\":\"2023-01-1" + i + " 10:00:00\"}"));
        }
        ScoreHistoryActivity history = openFromMeTab(R.id.hodo_cl_score);
        RecyclerView list = history.findViewById(R.id.rv_score_history);
        // Ten rows is a full first page of the eleven credits.
        idleUntil(() -> rows(list).split("\n").length == 10);
        String[] rows = rows(list).split("\n");
        // A credit still in progress shows a percentage, here 50%, where a finished one shows 已学完.
        assertEquals("2024-06-12 09:40:00|安全生产基础|线上课程|+1|50%", rows[0]);
        assertEquals("2024-06-05 16:20:00|高效沟通技巧|线上课程|+1.5|已学完", rows[1]);
        // Offline trainings appear in the same history, with their source shown as 线下培训.
        assertEquals("2024-04-18 17:00:00|新员工入职培训|线下培训|+2|已学完", rows[3]);

        ((SmartRefreshLayout) history.findViewById(R.id.swp_refresh)).autoLoadMore();
        // Load-more adds the single remaining credit, for 11 rows in all.
        idleUntil(() -> rows(list).split("\n").length == 11);
        assertTrue(rows(list).endsWith("2023-01-10 10:00:00|往期课程0|线上课程|+1|已学完"));
    }
}
