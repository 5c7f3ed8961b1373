// Stand-in for the app's backend server, the "me" tab's part: profile, uploads, feedback, favourites, study history,
// certificates, offline trainings with their sign-in codes, credits and the credit ranking.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static stubserver.StubServer.find;
import static stubserver.StubServer.objects;
import static stubserver.StubServer.page;
import static stubserver.StubServer.pick;
import static stubserver.StubServer.str;

/**
 * The "me" tab's endpoints, on the seed's users, courses, progress and trainings (ElearnApi's: a department's own
 * trainings carry its deptId) and on its own keys: deptHeads (ids of the department heads), collections,
 * certificates, credits, praises, and the uploads and feedbacks received.
 */
final class UserApi {

    private final StubServer server;
    private final JSONArray deptHeads;
    private final JSONArray collections;
    private final JSONArray trainings;
    private final JSONArray certificates;
    private final JSONArray credits;
    private final JSONArray praises;
    private final JSONArray uploads;
    private final JSONArray feedbacks;

    UserApi(StubServer server) {
        this.server = server;
        JSONObject seed = server.seed;
        deptHeads = seed.getJSONArray("deptHeads");
        collections = seed.getJSONArray("collections");
        trainings = seed.getJSONArray("trainings");
        certificates = seed.getJSONArray("certificates");
        credits = seed.getJSONArray("credits");
        praises = seed.getJSONArray("praises");
        uploads = seed.getJSONArray("uploads");
        feedbacks = seed.getJSONArray("feedbacks");

        // 我的
        server.routes.put("/app/user/myself", this::myself);                   // UrlConf.MYSELF
        server.routes.put("/app/user/profile", this::profile);                 // UrlConf.MYPROFILE
        server.routes.put("/app/user/updateProfile", this::updateProfile);     // UrlConf.UPDATE_MYPROFILE
        server.routes.put("/app/file/upload", this::upload);                   // UrlConf.UPDATA_FILE
        server.routes.put("/app/user/feedback", this::feedback);               // UrlConf.SAVE_FEEDBACK
        server.routes.put("/app/user/collectList", this::collectList);         // UrlConf.GET_COLLECT_LIST
        server.routes.put("/app/user/cancelCollect", this::cancelCollect);     // UrlConf.CANCEL_COLLECT
        server.routes.put("/app/user/studyCourseList", this::studyCourseList); // UrlConf.STUDY_COURSE_LIST
        server.routes.put("/app/user/certificateList", this::certificateList); // UrlConf.MYCERTIFICATE_LIST
        server.routes.put("/app/user/certificateDetail", this::certificateDetail); // UrlConf.MYCERTIFICATE_DETAIL
        server.routes.put("/app/user/offlineCourseList", this::offlineCourseList); // UrlConf.OFFLINE_COURSE_LIST
        server.routes.put("/app/user/signInCode", b -> System.currentTimeMillis()); // UrlConf.SIGNIN_CODE
        server.routes.put("/app/user/creditList", this::creditList);           // UrlConf.GET_CREDIT_LIST
        server.routes.put("/app/user/creditRankList", this::creditRankList);   // UrlConf.GET_CREDITRANK_LIST
        server.routes.put("/app/user/praiseCreditRank", this::praise);         // UrlConf.PRAISE_CREDITRANK
    }

    // ---------------------------------------------------------------- 个人信息

    /** The "me" tab's summary: credits gained, courses studied, and whether the user heads a department. */
    private Object myself(JSONObject b) {
        JSONObject u = user(str(b, "userId"));
        JSONObject info = pick(u, "id", "realName", "headImagePath", "deptName", "userName");
        info.put("achieveCredit", creditOf(u.getString("id")));
        info.put("studyCourse", String.valueOf(progressOf(u.getString("id")).size()));
        info.put("isHead", deptHeads.contains(u.getString("id")) ? "1" : "0");
        return info;
    }

    private Object profile(JSONObject b) {
        return pick(user(str(b, "userId")), "id", "realName", "headImagePath", "deptName", "userName", "gender",
                "birthday", "phone", "createdTime");
    }

    /** Sets the phone (unused by another user) and/or the head image (a file uploaded here) that the body holds. */
    private Object updateProfile(JSONObject b) {
        JSONObject u = user(str(b, "id"));
        String phone = str(b, "phone");
        String head = str(b, "headImagePath");
        if (b.containsKey("phone")) {
            if (!phone.matches("^1[0-9]{10}$")) {
                throw new StubServer.Fail("1", "请输入正确的手机号码");
            }
            JSONObject other = find(server.users, "phone", phone);
            if (other != null && other != u) {
                throw new StubServer.Fail("1", "该手机号已被使用");
            }
            u.put("phone", phone);
        }
        if (b.containsKey("headImagePath")) {
            if (find(uploads, "path", head) == null) {
                throw new StubServer.Fail("1", "图片不存在");
            }
            u.put("headImagePath", head);
        }
        return null;
    }

    /** Keeps the uploaded file and answers the path it is kept at. */
    private Object upload(JSONObject b) {
        JSONObject file = b.getJSONObject("file");
        if (file == null || file.getBytes("bytes").length == 0) {
            throw new StubServer.Fail("1", "请选择文件");
        }
        String path = "upload/" + ("2".equals(str(b, "type")) ? "image" : "file") + "/" + (uploads.size() + 1) + "_"
                + file.getString("fileName");
        JSONObject stored = new JSONObject(true);
        stored.put("path", path);
        stored.put("type", str(b, "type"));
        stored.put("bytes", file.getBytes("bytes"));
        uploads.add(stored);
        return path;
    }

    /** Keeps a feedback: its text and the paths of its photos, each a file uploaded here. */
    private Object feedback(JSONObject b) {
        user(str(b, "userId"));
        if (str(b, "content").isEmpty()) {
            throw new StubServer.Fail("1", "请输入您的意见");
        }
        for (String path : str(b, "titleImagePath").split(",")) {
            if (!path.isEmpty() && find(uploads, "path", path) == null) {
                throw new StubServer.Fail("1", "图片不存在");
            }
        }
        JSONObject saved = pick(b, "userId", "content", "titleImagePath");
        saved.put("id", String.valueOf(feedbacks.size() + 1));
        saved.put("createdTime", StubServer.now());
        feedbacks.add(saved);
        return null;
    }

    // ---------------------------------------------------------------- 收藏、学习记录

    private Object collectList(JSONObject b) {
        String userId = str(b, "userId");
        List<JSONObject> list = objects(collections).stream()
                .filter(c -> userId.equals(c.getString("userId")))
                .sorted(Comparator.comparing((JSONObject c) -> c.getString("createdTime")).reversed())
                .map(c -> {
                    JSONObject course = find(server.courses, "id", c.getString("courseId"));
                    JSONObject item = courseItem(course, userId);
                    item.put("id", c.getString("id"));
                    item.put("courseId", course.getString("id"));
                    item.put("introduction", course.getString("introduction"));
                    item.put("courseNum", String.valueOf(item.getIntValue("courseNum")));
                    return item;
                })
                .collect(Collectors.toList());
        return page(list, b);
    }

    private Object cancelCollect(JSONObject b) {
        JSONObject c = find(collections, "id", str(b, "collectionId"));
        if (c == null || !str(b, "userId").equals(c.getString("userId"))) {
            throw new StubServer.Fail("1", "收藏不存在");
        }
        collections.remove(c);
        return null;
    }

    /** flag "0": the courses the user has begun, as "onlineList"; "1": the trainings enrolled in, as "offlineList". */
    private Object studyCourseList(JSONObject b) {
        String userId = str(b, "userId");
        JSONObject data = new JSONObject(true);
        if ("1".equals(str(b, "flag"))) {
            List<JSONObject> list = objects(trainings).stream()
                    .filter(t -> ElearnApi.has(t, "enrolled", userId))
                    .sorted(Comparator.comparing((JSONObject t) -> t.getString("courseDay")).reversed())
                    .map(t -> {
                        JSONObject item = pick(t, "id", "courseName", "courseDay", "week");
                        String[] time = t.getString("courseTime").split("-");
                        item.put("courseStartTime", time[0]);
                        item.put("courseEndTime", time[1]);
                        item.put("credit", t.getString("courseCredit"));
                        item.put("titleImagePath", t.getString("courseTitlePath"));
                        // the training list's status, but a missed sign-out is "8" here
                        String status = ElearnApi.userStatus(t, userId);
                        item.put("signStatus", "6".equals(status) ? "8" : status);
                        return item;
                    })
                    .collect(Collectors.toList());
            data.put("offlineList", page(list, b));
        } else {
            List<JSONObject> list = progressOf(userId).stream()
                    .map(p -> find(server.courses, "id", p.getString("courseId")))
                    .sorted(Comparator.comparing((JSONObject c) -> c.getString("publishTime")).reversed())
                    .map(c -> {
                        JSONObject item = courseItem(c, userId);
                        item.put("id", c.getString("id"));
                        item.put("courseFromType", "0");
                        return item;
                    })
                    .collect(Collectors.toList());
            data.put("onlineList", page(list, b));
        }
        return data;
    }

    /**
     * A course as the lists show it, with the user's study state: studyOver "1" done (a video watched to 100%, an
     * article read), "0" begun, "2" not begun; process the percentage.
     */
    private JSONObject courseItem(JSONObject course, String userId) {
        JSONObject item = pick(course, "courseName", "titleImagePath", "courseType", "credit", "isMust");
        item.put("studiedUser", course.getString("userCount"));
        JSONArray chapters = course.getJSONArray("chapters");
        item.put("courseNum", chapters == null ? 1 : chapters.size()); // an article is one chapter
        JSONObject p = server.progressRecord(userId, course.getString("id"));
        int process = p == null ? 0 : p.getIntValue("process");
        boolean article = "1".equals(course.getString("courseType"));
        boolean over = p != null && process >= (article ? 1 : 100);
        item.put("studyOver", p == null ? "2" : over ? "1" : "0");
        item.put("process", String.valueOf(article ? (over ? 100 : 0) : process));
        return item;
    }

    // ---------------------------------------------------------------- 证书

    private Object certificateList(JSONObject b) {
        String userId = str(b, "userId");
        return page(objects(certificates).stream()
                .filter(c -> userId.equals(c.getString("userId")))
                .sorted(Comparator.comparing((JSONObject c) -> c.getString("createdTime")).reversed())
                .map(c -> pick(c, "id", "cretName", "createdTime", "cretImagePath"))
                .collect(Collectors.toList()), b);
    }

    private Object certificateDetail(JSONObject b) {
        JSONObject c = find(certificates, "id", str(b, "cretId"));
        if (c == null) {
            throw new StubServer.Fail("1", "证书不存在");
        }
        JSONObject detail = pick(c, "id", "cretName", "createdTime", "cretImagePath", "cretNumber", "examName");
        JSONObject u = find(server.users, "id", c.getString("userId"));
        detail.put("realName", u.getString("realName"));
        detail.put("userName", u.getString("userName"));
        return detail;
    }

    // ---------------------------------------------------------------- 线下培训 (部门负责人)

    /** The trainings of the head's department this week ("thisWeek") and next week ("nextWeek"), by day. */
    private Object offlineCourseList(JSONObject b) {
        JSONObject u = user(str(b, "userId"));
        if (!deptHeads.contains(u.getString("id"))) {
            throw new StubServer.Fail("1", "仅部门负责人可查看");
        }
        JSONObject data = new JSONObject(true);
        LocalDate monday = server.monday;
        data.put("thisWeek", trainingsBetween(u.getString("deptId"), monday, monday.plusDays(7)));
        data.put("nextWeek", trainingsBetween(u.getString("deptId"), monday.plusDays(7), monday.plusDays(14)));
        return data;
    }

    private JSONArray trainingsBetween(String deptId, LocalDate from, LocalDate to) {
        return objects(trainings).stream()
                .filter(t -> deptId.equals(t.getString("deptId")))
                .filter(t -> t.getString("courseDay").compareTo(from.toString()) >= 0
                        && t.getString("courseDay").compareTo(to.toString()) < 0)
                .sorted(Comparator.comparing((JSONObject t) -> t.getString("courseDay")))
                .map(t -> pick(t, "id", "courseName", "coursePlace", "courseDay", "week", "courseTime",
                        "courseTitlePath", "satisfactionId"))
                .collect(Collectors.toCollection(JSONArray::new));
    }

    // ---------------------------------------------------------------- 学分

    private Object creditList(JSONObject b) {
        String userId = str(b, "userId");
        return page(objects(credits).stream()
                .filter(c -> userId.equals(c.getString("userId")))
                .sorted(Comparator.comparing((JSONObject c) -> c.getString("createdTime")).reversed())
                .map(c -> pick(c, "id", "courseName", "achieveCredit", "process", "studyOver", "courseFromType",
                        "createdTime"))
                .collect(Collectors.toList()), b);
    }

    /** Every user by credits gained, most first, with the likes each has and whether the asking user gave one. */
    private Object creditRankList(JSONObject b) {
        String me = str(b, "userId");
        List<JSONObject> ranked = objects(server.users).stream()
                .sorted(Comparator.comparing((JSONObject u) -> new BigDecimal(creditOf(u.getString("id")))).reversed())
                .collect(Collectors.toList());
        JSONArray list = new JSONArray();
        for (JSONObject u : ranked) {
            String id = u.getString("id");
            JSONObject item = pick(u, "id", "headImagePath", "realName");
            item.put("rank", list.size() + 1);
            item.put("credit", creditOf(id));
            item.put("praiseNum", objects(praises).stream().filter(p -> id.equals(p.getString("userId"))).count());
            item.put("praiseStatus", praiseOf(id, me) == null ? "0" : "1");
            list.add(item);
        }
        return list;
    }

    /** Likes the ranked user (userId) for the liker (praiseUserId), or takes the like back; not oneself. */
    private Object praise(JSONObject b) {
        String userId = user(str(b, "userId")).getString("id");
        String praiseUserId = user(str(b, "praiseUserId")).getString("id");
        if (userId.equals(praiseUserId)) {
            throw new StubServer.Fail("1", "不能给自己点赞");
        }
        JSONObject given = praiseOf(userId, praiseUserId);
        if (given != null) {
            praises.remove(given);
        } else {
            JSONObject p = new JSONObject(true);
            p.put("userId", userId);
            p.put("praiseUserId", praiseUserId);
            praises.add(p);
        }
        return null;
    }

    private JSONObject praiseOf(String userId, String praiseUserId) {
        return objects(praises).stream()
                .filter(p -> userId.equals(p.getString("userId")) && praiseUserId.equals(p.getString("praiseUserId")))
                .findFirst().orElse(null);
    }

    /** The credits the user has gained, e.g. "5.5". */
    private String creditOf(String userId) {
        return objects(credits).stream()
                .filter(c -> userId.equals(c.getString("userId")))
                .map(c -> new BigDecimal(c.getString("achieveCredit")))
                .reduce(BigDecimal.ZERO, BigDecimal::add)
                .stripTrailingZeros().toPlainString();
    }

    // ---------------------------------------------------------------- plumbing

    private JSONObject user(String id) {
        JSONObject u = find(server.users, "id", id);
        if (u == null) {
            throw new StubServer.Fail("1", "用户不存在");
        }
        return u;
    }

    private List<JSONObject> progressOf(String userId) {
        return objects(server.progress).stream()
                .filter(p -> userId.equals(p.getString("userId")))
                .collect(Collectors.toList());
    }
}
