// Stand-in for the app's backend server: the course catalogue and course detail endpoints.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static stubserver.StubServer.find;
import static stubserver.StubServer.objects;
import static stubserver.StubServer.page;
import static stubserver.StubServer.pick;
import static stubserver.StubServer.str;

/**
 * Course categories, the filtered course lists, article and video details with their chapters,
 * comments, likes, favours (the "me" tab's collections) and study records (per user and chapter:
 * the second reached and whether the chapter was watched to its end). A record also updates the
 * user's course progress and that day's study log, and a course finished gains its credit.
 */
public class CourseApi {

    private final StubServer server;
    private final JSONArray categories;
    private final JSONArray subCategories;
    private final JSONArray comments;
    private final JSONArray likes;
    private final JSONArray collections;
    private final JSONArray records;
    private final JSONArray studyLogs;
    private final JSONArray credits;

    CourseApi(StubServer server) {
        this.server = server;
        categories = server.seed.getJSONArray("courseCategories");
        subCategories = server.seed.getJSONArray("courseSubCategories");
        comments = server.seed.getJSONArray("courseComments");
        likes = server.seed.getJSONArray("courseLikes");
        collections = server.seed.getJSONArray("collections");
        records = server.seed.getJSONArray("studyRecords");
        studyLogs = server.seed.getJSONArray("studyLogs");
        credits = server.seed.getJSONArray("credits");
        server.routes.put("/app/course/category", b -> categories.clone());        // UrlConf.COURSE_CATEGORY
        server.routes.put("/app/course/subCategory", this::subCategory);           // UrlConf.COURSE_SUB_CATEGORY
        server.routes.put("/app/course/list", this::courseList);                   // UrlConf.COURSE_LIST
        server.routes.put("/app/course/homePageCourse", this::courseList);         // UrlConf.HOME_PAGE_COURSE
        server.routes.put("/app/course/articleDetail", this::articleDetail);       // UrlConf.COURSE_ARTICLE_DETAIL
        server.routes.put("/app/course/videoDetail", this::videoDetail);           // UrlConf.COURSE_VIDEO_DETAIL
        server.routes.put("/app/course/brief", this::brief);                       // UrlConf.COURSE_BRIEF
        server.routes.put("/app/course/commentList", this::commentList);           // UrlConf.COURSE_COMMENT_LIST
        server.routes.put("/app/course/comment", this::comment);                   // UrlConf.COURSE_COMMENT
        server.routes.put("/app/course/like", b -> toggle(likes, b));              // UrlConf.COURSE_LIKE
        server.routes.put("/app/course/favor", b -> toggle(collections, b));       // UrlConf.COURSE_FAVOR
        server.routes.put("/app/course/record", this::record);                     // UrlConf.COURSE_RECORD
    }

    private Object subCategory(JSONObject b) {
        String categoryId = str(b, "categoryId");
        return objects(subCategories).stream()
                .filter(s -> categoryId.equals(s.getString("parentId")))
                .collect(Collectors.toCollection(JSONArray::new));
    }

    /**
     * One page of the courses that match the category (a sub-category or a parent one), the
     * creator (companyStatus 1 university, 2 company), the type (1 article, 2 video) and isMust
     * (1 yes, 2 no), "0" or "" meaning all; hot (most learners) first, or latest with courseOrder "1".
     */
    private Object courseList(JSONObject b) {
        String userId = str(b, "userId");
        String categoryId = str(b, "categoryId");
        String companyStatus = str(b, "companyStatus");
        String courseType = str(b, "courseType");
        String isMust = str(b, "isMust");
        List<JSONObject> list = objects(server.courses).stream()
                .filter(c -> categoryId.isEmpty() || categoryId.equals(c.getString("categoryId"))
                        || categoryId.equals(parentOf(c.getString("categoryId"))))
                .filter(c -> all(companyStatus) || companyStatus.equals(c.getString("companyStatus")))
                .filter(c -> all(courseType) || (courseType.equals("1") ? "1" : "0").equals(c.getString("courseType")))
                .filter(c -> all(isMust) || (isMust.equals("1") ? "1" : "0").equals(c.getString("isMust")))
                .sorted("1".equals(str(b, "courseOrder"))
                        ? Comparator.comparing((JSONObject c) -> c.getString("publishTime")).reversed()
                        : Comparator.comparing((JSONObject c) -> c.getIntValue("userCount")).reversed())
                .map(c -> server.homeCourse(c, userId))
                .collect(Collectors.toList());
        return page(list, b);
    }

    private Object articleDetail(JSONObject b) {
        JSONObject course = course(b);
        JSONObject detail = counts(course, str(b, "userId"));
        detail.put("sourse", course.getString("sourse"));
        detail.put("content", course.getJSONArray("content"));
        return detail;
    }

    /** The detail with the chapter the user watched last (or the first chapter) as videoPath. */
    private Object videoDetail(JSONObject b) {
        JSONObject course = course(b);
        String userId = str(b, "userId");
        JSONObject detail = counts(course, userId);
        detail.put("teacherName", course.getString("teacherName"));
        List<JSONObject> chapters = objects(course.getJSONArray("chapters"));
        JSONObject last = null;
        for (JSONObject r : objects(records)) {
            if (userId.equals(r.getString("userId")) && course.getString("id").equals(r.getString("courseId"))) {
                last = r;
            }
        }
        JSONObject chapter = last != null ? find(course.getJSONArray("chapters"), "id", last.getString("videoId"))
                : chapters.isEmpty() ? null : chapters.get(0);
        if (chapter != null) {
            JSONObject videoPath = new JSONObject(true);
            videoPath.put("videoId", chapter.getString("id"));
            videoPath.put("videoPath", chapter.getString("videoPath"));
            videoPath.put("titleImagePath", course.getString("titleImagePath"));
            videoPath.put("watchTime", last == null ? "0" : last.getString("watchTime"));
            videoPath.put("watchFinish", last != null && last.getBooleanValue("finish"));
            detail.put("videoPath", videoPath);
        }
        return detail;
    }

    /** The chapters (paged when current and size are sent) with the user's progress, and the introductions. */
    private Object brief(JSONObject b) {
        JSONObject course = course(b);
        String userId = str(b, "userId");
        JSONArray chapters = new JSONArray();
        long totalSeconds = 0;
        for (JSONObject c : objects(course.getJSONArray("chapters"))) {
            JSONObject r = record(userId, course.getString("id"), c.getString("id"));
            long seconds = c.getLongValue("videoTime");
            totalSeconds += seconds;
            JSONObject chapter = pick(c, "id", "videoName", "videoPath", "videoTime");
            chapter.put("watchTime", r == null ? "0" : r.getString("watchTime"));
            chapter.put("finishStatus", r != null && r.getBooleanValue("finish") ? "1" : "0");
            chapter.put("process", String.valueOf(r == null ? 0 : watched(r, seconds) * 100 / Math.max(seconds, 1)));
            chapter.put("status", r == null ? "0" : "1");
            chapters.add(chapter);
        }
        JSONObject directory = new JSONObject(true);
        directory.put("videoTotalTime", String.valueOf(totalSeconds / 60));
        directory.put("directoryDetialVOList", str(b, "current").isEmpty() ? chapters
                : ((JSONObject) page(objects(chapters), b)).getJSONArray("records"));
        JSONObject introduction = new JSONObject(true);
        introduction.put("courseIntroduction", course.getString("introduction"));
        introduction.put("teachIntroduction", course.getString("teachIntroduction"));
        JSONObject info = new JSONObject(true);
        info.put("directoryVO", directory);
        info.put("introductionVO", introduction);
        return info;
    }

    /** The course's comments, newest first (the later written first within a second), with the commenter's name and photo. */
    private Object commentList(JSONObject b) {
        String courseId = str(b, "courseId");
        List<JSONObject> written = objects(comments);
        Collections.reverse(written);
        List<JSONObject> list = written.stream()
                .filter(c -> courseId.equals(c.getString("courseId")))
                .sorted(Comparator.comparing((JSONObject c) -> c.getString("createdTime")).reversed())
                .map(c -> {
                    JSONObject user = find(server.users, "id", c.getString("userId"));
                    JSONObject item = pick(c, "content", "createdTime");
                    item.put("realName", user == null ? "" : user.getString("realName"));
                    item.put("headImagePath", user == null ? "" : user.getString("headImagePath"));
                    return item;
                })
                .collect(Collectors.toList());
        return page(list, b);
    }

    private Object comment(JSONObject b) {
        JSONObject course = course(b);
        String content = str(b, "content");
        if (content.isEmpty()) {
            throw new StubServer.Fail("1", "评论内容不能为空");
        }
        JSONObject c = new JSONObject(true);
        c.put("courseId", course.getString("id"));
        c.put("userId", str(b, "userId"));
        c.put("content", content);
        c.put("createdTime", StubServer.now());
        comments.add(c);
        return null;
    }

    /** status "1" adds the user's like (or favour) of the course, "0" takes it away. */
    private Object toggle(JSONArray marks, JSONObject b) {
        String userId = str(b, "userId");
        String courseId = course(b).getString("id");
        marks.removeIf(m -> userId.equals(((JSONObject) m).getString("userId"))
                && courseId.equals(((JSONObject) m).getString("courseId")));
        if ("1".equals(str(b, "status"))) {
            JSONObject m = new JSONObject(true);
            m.put("id", StubServer.nextId(marks));
            m.put("userId", userId);
            m.put("courseId", courseId);
            m.put("createdTime", StubServer.now());
            marks.add(m);
        }
        return null;
    }

    /**
     * Keeps the second the user reached in a chapter (an article: the reading time adds up); a
     * chapter watched to its end stays finished. The record becomes the user's last one, and the
     * course progress is worked out again: an article read is "1", a video the watched share in %.
     */
    private Object record(JSONObject b) {
        JSONObject course = course(b);
        String userId = str(b, "userId");
        String courseId = course.getString("id");
        String videoId = str(b, "videoId");
        long seconds = b.getLongValue("watchTime");
        boolean article = "1".equals(course.getString("courseType"));
        JSONObject chapter = article ? null : find(course.getJSONArray("chapters"), "id", videoId);
        if (!article && chapter == null) {
            throw new StubServer.Fail("1", "视频不存在");
        }
        JSONObject r = record(userId, courseId, videoId);
        if (r == null) {
            r = new JSONObject(true);
            r.put("userId", userId);
            r.put("courseId", courseId);
            r.put("videoId", videoId);
            r.put("watchTime", 0L);
            r.put("finish", false);
        }
        records.remove(r);
        records.add(r);
        study(userId, courseId, article ? seconds : Math.max(0, seconds - r.getLongValue("watchTime")));
        if (article) {
            r.put("watchTime", r.getLongValue("watchTime") + seconds);
            r.put("finish", true);
        } else {
            r.put("watchTime", seconds);
            r.put("finish", r.getBooleanValue("finish") || seconds >= chapter.getLongValue("videoTime"));
        }
        String process = "1";
        if (!article) {
            long watched = 0;
            long total = 0;
            for (JSONObject c : objects(course.getJSONArray("chapters"))) {
                JSONObject cr = record(userId, courseId, c.getString("id"));
                total += c.getLongValue("videoTime");
                watched += cr == null ? 0 : watched(cr, c.getLongValue("videoTime"));
            }
            process = String.valueOf(watched * 100 / Math.max(total, 1));
        }
        JSONObject p = server.progressRecord(userId, courseId);
        if (p == null) {
            p = new JSONObject(true);
            p.put("userId", userId);
            p.put("courseId", courseId);
            server.progress.add(p);
        }
        p.put("process", process);
        if (process.equals(article ? "1" : "100")) {
            gainCredit(userId, course);
        }
        return null;
    }

    /** Adds the seconds studied to the user's log of the course today (minutes), which makes today a day studied. */
    private void study(String userId, String courseId, long seconds) {
        String today = StubServer.now().substring(0, 10);
        JSONObject log = objects(studyLogs).stream()
                .filter(l -> userId.equals(l.getString("userId")) && courseId.equals(l.getString("courseId"))
                        && today.equals(l.getString("date")))
                .findFirst().orElse(null);
        if (log == null) {
            log = new JSONObject(true);
            log.put("userId", userId);
            log.put("courseId", courseId);
            log.put("date", today);
            studyLogs.add(log);
        }
        log.put("minutes", log.getDoubleValue("minutes") + seconds / 60.0);
    }

    /** The course's credit, once: the user's credit record of it (by name, as the records hold it) becomes the whole credit. */
    private void gainCredit(String userId, JSONObject course) {
        String name = course.getString("courseName");
        JSONObject c = objects(credits).stream()
                .filter(o -> userId.equals(o.getString("userId")) && name.equals(o.getString("courseName")))
                .findFirst().orElse(null);
        if (c != null && "1".equals(c.getString("studyOver"))) {
            return;
        }
        if (c == null) {
            c = new JSONObject(true);
            c.put("id", StubServer.nextId(credits));
            c.put("userId", userId);
            c.put("courseName", name);
            c.put("courseFromType", "线上课程");
            credits.add(c);
        }
        c.put("achieveCredit", course.getString("credit"));
        c.put("process", "100%");
        c.put("studyOver", "1");
        c.put("createdTime", StubServer.now());
    }

    // ---------------------------------------------------------------- helpers

    private JSONObject course(JSONObject b) {
        JSONObject course = find(server.courses, "id", str(b, "courseId"));
        if (course == null) {
            throw new StubServer.Fail("1", "课程不存在");
        }
        return course;
    }

    /** The fields both details share: title, credit, learners, the counts and this user's marks. */
    private JSONObject counts(JSONObject course, String userId) {
        String courseId = course.getString("id");
        JSONObject detail = new JSONObject(true);
        detail.put("id", courseId);
        detail.put("title", course.getString("courseName"));
        detail.put("credit", course.getString("credit"));
        detail.put("userStudyCount", course.getString("userCount"));
        detail.put("commentCount", count(comments, null, courseId));
        detail.put("praiseCount", count(likes, null, courseId));
        detail.put("collectCount", count(collections, null, courseId));
        detail.put("commentStatus", count(comments, userId, courseId) > 0 ? "1" : "0");
        detail.put("praiseStatus", count(likes, userId, courseId) > 0 ? "1" : "0");
        detail.put("collectStatus", count(collections, userId, courseId) > 0 ? "1" : "0");
        return detail;
    }

    private static long count(JSONArray array, String userId, String courseId) {
        return objects(array).stream()
                .filter(o -> courseId.equals(o.getString("courseId")) && (userId == null || userId.equals(o.getString("userId"))))
                .count();
    }

    private JSONObject record(String userId, String courseId, String videoId) {
        for (JSONObject r : objects(records)) {
            if (userId.equals(r.getString("userId")) && courseId.equals(r.getString("courseId"))
                    && videoId.equals(r.getString("videoId"))) {
                return r;
            }
        }
        return null;
    }

    /** Seconds of a chapter watched: all of it once finished, else up to the second reached. */
    private static long watched(JSONObject record, long videoTime) {
        return record.getBooleanValue("finish") ? videoTime : Math.min(record.getLongValue("watchTime"), videoTime);
    }

    private String parentOf(String subCategoryId) {
        JSONObject sub = find(subCategories, "id", subCategoryId);
        return sub == null ? null : sub.getString("parentId");
    }

    private static boolean all(String code) {
        return code.isEmpty() || "0".equals(code);
    }
}
