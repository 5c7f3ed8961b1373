package stubserver;

import com.alibaba.fastjson.JSONObject;

/** Grows the stand-in server's course catalogue, as its administrators would. */
public final class Catalogue {

    private Catalogue() {
    }

    // adds n video courses to sub-category 11 (安全生产), named 新课1 .. 新课n, one learner each
    public static void addCourses(StubServer server, int n) {
        synchronized (server) {
            for (int i = 1; i <= n; i++) {
                JSONObject c = new JSONObject(true);
                c.put("id", "9" + i);
                c.put("courseName", "新课" + i);
                c.put("courseType", "0");
                c.put("credit", "1");
                c.put("userCount", "1");
                c.put("isMust", "0");
                c.put("publishTime", "2024-01-01 09:00:00");
                c.put("categoryId", "11");
                c.put("companyStatus", "2");
                server.courses.add(c);
            }
        }
    }
}
