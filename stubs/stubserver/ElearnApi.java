// Stand-in for the app's backend server, e-learning area: trainings, exams and the study tasks.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static stubserver.StubServer.find;
import static stubserver.StubServer.objects;
import static stubserver.StubServer.page;
import static stubserver.StubServer.pick;
import static stubserver.StubServer.str;

/**
 * Trainings (this and next week's, enrolment, sign-in, the detail with its progress), exams, and
 * each user's study statistics and tasks. Seed keys: "trainings" (each with the user ids in
 * "enrolled", "signedIn", "signedOut"; "weekOffset" 0 this week, 1 next, and "week" the weekday:
 * courseDay is worked out from them), "exams" (user ids in "attended"), "studyLogs" (a user's
 * minutes on a course on a date; CourseApi adds the study records to them). A user's tasks: the
 * compulsory courses and those begun, the trainings enrolled in, all exams; done when the course
 * is learnt, the training signed out of, the exam taken.
 */
final class ElearnApi {

    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private static final long SIGN_CODE_LIFETIME_MS = 10 * 60_000L;

    private final StubServer server;
    private final JSONArray trainings;
    private final JSONArray exams;
    private final JSONArray studyLogs;

    ElearnApi(StubServer server) {
        this.server = server;
        trainings = server.seed.getJSONArray("trainings");
        exams = server.seed.getJSONArray("exams");
        studyLogs = server.seed.getJSONArray("studyLogs");
        for (JSONObject t : objects(trainings)) {
            int day = List.of(WEEK).indexOf(t.getString("week"));
            t.put("courseDay", server.monday.plusDays(7L * t.getIntValue("weekOffset") + Math.max(day, 0)).toString());
        }
        server.routes.put("/app/train/list", this::trainList);                // UrlConf.TRAIN_LIST
        server.routes.put("/app/train/enroll", this::enroll);                 // UrlConf.TRAIN_ENROLL
        server.routes.put("/app/train/cancelEnroll", this::cancelEnroll);     // UrlConf.TRAIN_CANCEL_ENROLL
        server.routes.put("/app/train/detail", this::trainDetail);            // UrlConf.TRAIN_DETAIL
        server.routes.put("/app/train/signIn", this::signIn);                 // UrlConf.TRAIN_SIGN_IN
        server.routes.put("/app/exam/list", this::examList);                  // UrlConf.EXAM_LIST
        server.routes.put("/app/elearn/taskDetail", this::taskDetail);        // UrlConf.ELEARN_TASK_DETAIL
        server.routes.put("/app/elearn/taskList", this::taskList);            // UrlConf.ELEARN_TASK_LIST
    }

    // ---------------------------------------------------------------- 培训

    /** This week's and next week's trainings, a page of each, with the user's status. */
    private Object trainList(JSONObject b) {
        String userId = str(b, "userId");
        JSONObject wrap = new JSONObject(true);
        for (int week = 0; week < 2; week++) {
            int w = week;
            List<JSONObject> list = objects(trainings).stream()
                    .filter(t -> t.getIntValue("weekOffset") == w)
                    .sorted(Comparator.comparing((JSONObject t) -> t.getString("courseDay")))
                    .map(t -> {
                        JSONObject item = pick(t, "id", "courseTitlePath", "courseName", "courseDay", "week", "courseTime",
                                "courseStatus", "courseCredit");
                        item.put("userStatus", userStatus(t, userId));
                        return item;
                    })
                    .collect(Collectors.toList());
            wrap.put(week == 0 ? "thisWeek" : "nextWeek", page(list, b).get("records"));
        }
        return wrap;
    }

    /**
     * 0 enrolled, 1 signed in, 2 signed out, 3 can sign in, 4 can sign out, 5 sign-in missed,
     * 6 sign-out missed, 7 not enrolled.
     */
    static String userStatus(JSONObject t, String userId) {
        if (!has(t, "enrolled", userId)) {
            return "7";
        }
        boolean in = has(t, "signedIn", userId);
        if (has(t, "signedOut", userId)) {
            return "2";
        }
        switch (t.getString("courseStatus")) {
            case "1":
                return in ? "4" : "3";
            case "2":
                return in ? "6" : "5";
            default:
                return in ? "1" : "0";
        }
    }

    private Object enroll(JSONObject b) {
        String userId = str(b, "userId");
        JSONObject t = training(b);
        if (has(t, "enrolled", userId)) {
            throw new StubServer.Fail("1", "您已报名该培训");
        }
        requireNotBegun(t, "报名已截止");
        t.getJSONArray("enrolled").add(userId);
        return null;
    }

    private Object cancelEnroll(JSONObject b) {
        String userId = str(b, "userId");
        JSONObject t = training(b);
        if (!has(t, "enrolled", userId)) {
            throw new StubServer.Fail("1", "您未报名该培训");
        }
        requireNotBegun(t, "报名已截止，不能取消");
        t.getJSONArray("enrolled").remove(userId);
        return null;
    }

    /** Enrolment opens and closes only while the training has not begun (courseStatus "0"). */
    private static void requireNotBegun(JSONObject t, String deadlineMsg) {
        switch (t.getString("courseStatus")) {
            case "0":
                return;
            case "1":
                throw new StubServer.Fail("1", "培训已开始");
            case "2":
                throw new StubServer.Fail("1", "培训已结束");
            case "4":
                throw new StubServer.Fail("1", "培训已取消");
            default:
                throw new StubServer.Fail("1", deadlineMsg);
        }
    }

    /** The training and the user's progress: statusOne enrolled, statusTwo sign-in, statusThree sign-out. */
    private Object trainDetail(JSONObject b) {
        String userId = str(b, "userId");
        JSONObject t = training(b);
        JSONObject d = pick(t, "id", "courseStatus", "courseName", "courseIntroduction", "courseDay", "courseTime",
                "coursePlace", "courseCredit", "teacherIntroduction");
        boolean enrolled = has(t, "enrolled", userId);
        boolean in = has(t, "signedIn", userId);
        boolean ended = "2".equals(t.getString("courseStatus"));
        d.put("statusOne", enrolled ? "1" : "0");
        d.put("statusTwo", "4".equals(t.getString("courseStatus")) ? "3" : in ? "1" : ended && enrolled ? "2" : "0");
        d.put("statusThree", has(t, "signedOut", userId) ? "1" : ended && in ? "2" : "0");
        return d;
    }

    /** A sign-in code "signIn,courseId,timeStamp" scanned while the training runs; the code lasts 10 minutes. */
    private Object signIn(JSONObject b) {
        String userId = str(b, "userId");
        JSONObject t = training(b);
        long stamp;
        try {
            stamp = Long.parseLong(str(b, "timeStamp"));
        } catch (NumberFormatException e) {
            throw new StubServer.Fail("1", "二维码无效");
        }
        if (Math.abs(System.currentTimeMillis() - stamp) > SIGN_CODE_LIFETIME_MS) {
            throw new StubServer.Fail("1", "二维码已过期，请重新扫码");
        }
        if (!has(t, "enrolled", userId)) {
            throw new StubServer.Fail("1", "您未报名该培训");
        }
        if (!"1".equals(t.getString("courseStatus"))) {
            throw new StubServer.Fail("1", "培训不在进行中，不能签到");
        }
        if (has(t, "signedIn", userId)) {
            throw new StubServer.Fail("1", "您已签到");
        }
        t.getJSONArray("signedIn").add(userId);
        return null;
    }

    private JSONObject training(JSONObject b) {
        JSONObject t = find(trainings, "id", str(b, "courseId"));
        if (t == null) {
            throw new StubServer.Fail("1", "培训不存在");
        }
        return t;
    }

    // ---------------------------------------------------------------- 考试

    private Object examList(JSONObject b) {
        String userId = str(b, "userId");
        List<JSONObject> list = objects(exams).stream()
                .map(e -> {
                    JSONObject item = pick(e, "id", "examName", "questionNum", "totalScore");
                    item.put("isExam", has(e, "attended", userId) ? "1" : "0");
                    return item;
                })
                .collect(Collectors.toList());
        return page(list, b);
    }

    // ---------------------------------------------------------------- 学习

    /** Days studied, hours studied (one decimal) and exams taken. */
    private Object taskDetail(JSONObject b) {
        String userId = str(b, "userId");
        List<JSONObject> logs = logs(userId);
        JSONObject s = new JSONObject(true);
        s.put("studyTotalDay", logs.stream().map(l -> l.getString("date")).distinct().count());
        s.put("studyTotalTime", Math.round(logs.stream().mapToDouble(l -> l.getDoubleValue("minutes")).sum() / 6.0) / 10.0);
        s.put("examCount", objects(exams).stream().filter(e -> has(e, "attended", userId)).count());
        return s;
    }

    /** status "1" the tasks to do, "2" those done, "0" the courses studied lately, newest first. */
    private Object taskList(JSONObject b) {
        String userId = str(b, "userId");
        String status = str(b, "status");
        List<JSONObject> records = new ArrayList<>();
        String key;
        if ("0".equals(status)) {
            key = "recentStudyVOList";
            Map<String, String> lastStudied = new LinkedHashMap<>();
            logs(userId).stream()
                    .sorted(Comparator.comparing((JSONObject l) -> l.getString("date")).reversed())
                    .forEach(l -> lastStudied.putIfAbsent(l.getString("courseId"), l.getString("date")));
            lastStudied.forEach((courseId, date) -> {
                JSONObject c = find(server.courses, "id", courseId);
                if (c != null) {
                    JSONObject r = courseRecord(c, userId);
                    r.put("studyTime", date);
                    r.put("studyCount", c.getString("userCount")); // shown as "N人学习"
                    records.add(r);
                }
            });
        } else {
            boolean done = "2".equals(status);
            key = done ? "completeVOList" : "undoCompleteVOList";
            for (JSONObject c : objects(server.courses)) {
                JSONObject r = courseRecord(c, userId);
                boolean begun = !"0".equals(r.getString("process"));
                if ((begun || "1".equals(c.getString("isMust"))) && done == courseDone(r)) {
                    records.add(r);
                }
            }
            for (JSONObject t : objects(trainings)) {
                if (has(t, "enrolled", userId) && done == has(t, "signedOut", userId)) {
                    JSONObject r = new JSONObject(true);
                    r.put("id", t.getString("id"));
                    r.put("courseName", t.getString("courseName"));
                    r.put("courseType", "2");
                    r.put("credit", t.getString("courseCredit"));
                    r.put("startTime", t.getString("courseDay") + " " + t.getString("courseTime"));
                    r.put("location", t.getString("coursePlace"));
                    r.put("titleImagePath", t.getString("courseTitlePath"));
                    records.add(r);
                }
            }
            for (JSONObject e : objects(exams)) {
                boolean taken = has(e, "attended", userId);
                if (done == taken) {
                    JSONObject r = new JSONObject(true);
                    r.put("id", e.getString("id"));
                    r.put("courseName", e.getString("examName"));
                    r.put("courseType", "3");
                    r.put("examCount", taken ? "1" : "0");
                    r.put("point", e.getString("totalScore"));
                    records.add(r);
                }
            }
        }
        JSONObject wrap = new JSONObject(true);
        JSONObject list = new JSONObject(true);
        list.put("records", records);
        wrap.put(key, list);
        return wrap;
    }

    /** A course as a task: its progress ("0" not begun; a video's percent, an article's "1" once read). */
    private JSONObject courseRecord(JSONObject c, String userId) {
        JSONObject r = new JSONObject(true);
        r.put("id", c.getString("id"));
        r.put("courseName", c.getString("courseName"));
        r.put("courseType", c.getString("courseType"));
        r.put("credit", c.getString("credit"));
        r.put("isMust", c.getString("isMust"));
        r.put("titleImagePath", c.getString("titleImagePath"));
        JSONObject p = server.progressRecord(userId, c.getString("id"));
        String process = p == null ? "0" : p.getString("process");
        r.put("process", process);
        JSONArray chapters = c.getJSONArray("chapters");
        int total = chapters == null ? 0 : chapters.size();
        r.put("total", String.valueOf(total));
        r.put("studyCount", String.valueOf("0".equals(c.getString("courseType")) ? total * parse(process, 0) / 100 : 0));
        return r;
    }

    private static boolean courseDone(JSONObject r) {
        return "0".equals(r.getString("courseType")) ? "100".equals(r.getString("process")) : "1".equals(r.getString("process"));
    }

    private List<JSONObject> logs(String userId) {
        return objects(studyLogs).stream().filter(l -> userId.equals(l.getString("userId"))).collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- plumbing

    static boolean has(JSONObject o, String key, String userId) {
        JSONArray ids = o.getJSONArray(key);
        return ids != null && ids.contains(userId);
    }

    private static int parse(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
