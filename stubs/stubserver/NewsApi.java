// Stand-in for the app's backend server (which can't be had): the search, news and message endpoints, on the server's in-memory state.
package stubserver;

import static stubserver.StubServer.find;
import static stubserver.StubServer.objects;
import static stubserver.StubServer.page;
import static stubserver.StubServer.pick;
import static stubserver.StubServer.str;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Search (courses, trainings and exams matched by name), news detail with likes, comments and
 * watch records, and each user's messages. Seed keys: "trainings", "exams", "newsComments",
 * "newsLikes", "newsRecords", "messages" (plus "courses", "progress" and "news" of the server).
 */
final class NewsApi {


    private final StubServer server;
    private final JSONArray trainings;
    private final JSONArray exams;
    private final JSONArray newsComments;
    private final JSONArray newsLikes;
    private final JSONArray newsRecords;
    private final JSONArray messages;

    NewsApi(StubServer server) {
        this.server = server;
        trainings = server.seed.getJSONArray("trainings");
        exams = server.seed.getJSONArray("exams");
        newsComments = server.seed.getJSONArray("newsComments");
        newsLikes = server.seed.getJSONArray("newsLikes");
        newsRecords = server.seed.getJSONArray("newsRecords");
        messages = server.seed.getJSONArray("messages");

        server.routes.put("/app/search/list", this::search);                        // UrlConf.COURSE_SEARCH_RESULT_LIST
        server.routes.put("/app/news/detail", this::newsDetail);                    // UrlConf.HOME_NEWS_DETAIL
        server.routes.put("/app/news/like", this::newsLike);                        // UrlConf.HOME_NEWS_LIKE
        server.routes.put("/app/news/comment", this::newsComment);                  // UrlConf.HOME_NEWS_COMMENT
        server.routes.put("/app/news/record", this::newsRecord);                    // UrlConf.HOME_NEWS_RECORD
        server.routes.put("/app/news/contentCommentList", this::newsContentComments); // UrlConf.HOME_NEWS_CONTENT_COMMENT_LIST
        server.routes.put("/app/message/list", this::messageList);                  // UrlConf.MESSAGE_LIST
        server.routes.put("/app/message/read", this::readMessage);                  // UrlConf.READ_MESSAGE
        server.routes.put("/app/message/delete", this::deleteMessage);              // UrlConf.DELETE_MESSAGE
    }

    // ---------------------------------------------------------------- 搜索

    /** searchType "1" video courses, "2" article courses, "0" trainings, "3" exams, whose name holds keyWord. */
    private Object search(JSONObject b) {
        String userId = str(b, "userId");
        String word = str(b, "keyWord");
        List<JSONObject> found;
        switch (str(b, "searchType")) {
            case "1":
            case "2": {
                String courseType = "1".equals(str(b, "searchType")) ? "0" : "1";
                found = objects(server.courses).stream()
                        .filter(c -> courseType.equals(c.getString("courseType")) && c.getString("courseName").contains(word))
                        .map(c -> courseRecord(c, userId))
                        .collect(Collectors.toList());
                break;
            }
            case "0":
                found = objects(trainings).stream()
                        .filter(t -> t.getString("courseName").contains(word))
                        .map(t -> {
                            JSONObject r = pick(t, "id", "courseTitlePath", "courseName", "courseDay", "week", "courseTime",
                                    "courseStatus", "courseCredit");
                            r.put("userStatus", ElearnApi.userStatus(t, userId));
                            return r;
                        })
                        .collect(Collectors.toList());
                break;
            case "3":
                found = objects(exams).stream()
                        .filter(e -> e.getString("examName").contains(word))
                        .map(e -> pick(e, "id", "examName", "questionNum", "totalScore"))
                        .collect(Collectors.toList());
                break;
            default:
                throw new StubServer.Fail("1", "搜索类型错误");
        }
        return page(found, b);
    }

    /** A course as a search record, with the user's study status: "未学习", "已学完" or the percent learnt. */
    private JSONObject courseRecord(JSONObject course, String userId) {
        JSONObject r = pick(course, "id", "titleImagePath", "courseName", "courseType");
        r.put("studyNum", course.getString("userCount"));
        r.put("courseCredit", course.getString("credit"));
        r.put("compulsoryStatus", course.getString("isMust"));
        JSONArray chapters = course.getJSONArray("chapters");
        r.put("videoNum", chapters == null ? null : String.valueOf(chapters.size()));
        JSONObject p = server.progressRecord(userId, course.getString("id"));
        String process = p == null ? "0" : p.getString("process");
        boolean article = "1".equals(course.getString("courseType"));
        r.put("studyStatus", "0".equals(process) ? "未学习"
                : (article ? "1" : "100").equals(process) ? "已学完" : process);
        return r;
    }

    // ---------------------------------------------------------------- 资讯

    private Object newsDetail(JSONObject b) {
        String userId = str(b, "userId");
        JSONObject news = requireNews(b);
        String newsId = news.getString("id");
        JSONObject d = pick(news, "id", "newsName", "videoPath", "titleImagePath", "scanTimes");
        d.put("newsCommentTimes", String.valueOf(commentsOf(newsId).size()));
        d.put("newsPraiseTimes", String.valueOf(objects(newsLikes).stream().filter(l -> newsId.equals(l.getString("newsId"))).count()));
        d.put("praiseStatus", like(userId, newsId) == null ? "0" : "1");
        d.put("commentStatus", commentsOf(newsId).stream().anyMatch(c -> userId.equals(c.getString("userId"))) ? "1" : "0");
        JSONObject record = record(userId, newsId);
        d.put("watchTime", record == null ? "0" : record.getString("watchTime"));
        return d;
    }

    /** flag "1" likes, "0" takes the like back. */
    private Object newsLike(JSONObject b) {
        String userId = requireUser(b);
        String newsId = requireNews(b).getString("id");
        JSONObject like = like(userId, newsId);
        if ("1".equals(str(b, "flag")) && like == null) {
            JSONObject l = new JSONObject(true);
            l.put("userId", userId);
            l.put("newsId", newsId);
            newsLikes.add(l);
        } else if ("0".equals(str(b, "flag")) && like != null) {
            newsLikes.remove(like);
        }
        return null;
    }

    private Object newsComment(JSONObject b) {
        String userId = requireUser(b);
        String newsId = requireNews(b).getString("id");
        String content = str(b, "content");
        if (content.isEmpty()) {
            throw new StubServer.Fail("1", "请输入评论内容");
        }
        JSONObject c = new JSONObject(true);
        c.put("id", StubServer.nextId(newsComments));
        c.put("newsId", newsId);
        c.put("userId", userId);
        c.put("content", content);
        c.put("createdTime", StubServer.now());
        newsComments.add(c);
        return null;
    }

    /** Keeps the user's watch time (seconds) of the news; reaching its duration makes it studied. */
    private Object newsRecord(JSONObject b) {
        String userId = requireUser(b);
        JSONObject news = requireNews(b);
        long watchTime;
        try {
            watchTime = Long.parseLong(str(b, "watchTime"));
        } catch (NumberFormatException e) {
            throw new StubServer.Fail("1", "观看时间错误");
        }
        JSONObject record = record(userId, news.getString("id"));
        if (record == null) {
            record = new JSONObject(true);
            record.put("userId", userId);
            record.put("newsId", news.getString("id"));
            record.put("studyOver", "0");
            newsRecords.add(record);
        }
        record.put("watchTime", String.valueOf(watchTime));
        if (watchTime >= news.getLongValue("duration")) {
            record.put("studyOver", "1");
        }
        return null;
    }

    /** flag "0": the news videos (newest first) with the user's watch records; flag "1": the news' comments, newest first. */
    private Object newsContentComments(JSONObject b) {
        String userId = str(b, "userId");
        if ("1".equals(str(b, "flag"))) {
            String newsId = requireNews(b).getString("id");
            List<JSONObject> list = commentsOf(newsId).stream()
                    .sorted(Comparator.comparing((JSONObject c) -> c.getLongValue("id")).reversed())
                    .map(c -> {
                        JSONObject r = pick(c, "id", "userId", "content", "createdTime");
                        JSONObject u = find(server.users, "id", c.getString("userId"));
                        r.put("realName", u == null ? "" : u.getString("realName"));
                        r.put("headImagePath", u == null ? "" : u.getString("headImagePath"));
                        return r;
                    })
                    .collect(Collectors.toList());
            return page(list, b);
        }
        List<JSONObject> list = objects(server.news).stream()
                .sorted(Comparator.comparing((JSONObject n) -> n.getString("publishTime")).reversed())
                .map(n -> {
                    JSONObject r = pick(n, "id", "newsName", "videoPath", "scanTimes", "duration");
                    JSONObject record = record(userId, n.getString("id"));
                    r.put("watchTime", record == null ? "0" : record.getString("watchTime"));
                    r.put("studyOver", record == null ? "0" : record.getString("studyOver"));
                    return r;
                })
                .collect(Collectors.toList());
        return page(list, b);
    }

    private JSONObject requireNews(JSONObject b) {
        JSONObject news = find(server.news, "id", str(b, "newsId"));
        if (news == null) {
            throw new StubServer.Fail("1", "资讯不存在");
        }
        return news;
    }

    private String requireUser(JSONObject b) {
        if (find(server.users, "id", str(b, "userId")) == null) {
            throw new StubServer.Fail("1", "用户不存在");
        }
        return str(b, "userId");
    }

    private List<JSONObject> commentsOf(String newsId) {
        return objects(newsComments).stream().filter(c -> newsId.equals(c.getString("newsId"))).collect(Collectors.toList());
    }

    private JSONObject like(String userId, String newsId) {
        return objects(newsLikes).stream()
                .filter(l -> userId.equals(l.getString("userId")) && newsId.equals(l.getString("newsId")))
                .findFirst().orElse(null);
    }

    private JSONObject record(String userId, String newsId) {
        return objects(newsRecords).stream()
                .filter(r -> userId.equals(r.getString("userId")) && newsId.equals(r.getString("newsId")))
                .findFirst().orElse(null);
    }

    // ---------------------------------------------------------------- 消息

    /** The user's messages, newest first. */
    private Object messageList(JSONObject b) {
        String userId = str(b, "userId");
        List<JSONObject> list = objects(messages).stream()
                .filter(m -> userId.equals(m.getString("userId")))
                .sorted(Comparator.comparing((JSONObject m) -> m.getString("messageTime")).reversed())
                .map(m -> pick(m, "id", "targetId", "content", "messageTime", "messageType", "isRead", "targetType"))
                .collect(Collectors.toList());
        return page(list, b);
    }

    /** Marks the user's message of that id read, or all of the user's messages when there is no id. */
    private Object readMessage(JSONObject b) {
        String userId = requireUser(b);
        String id = str(b, "id");
        for (JSONObject m : objects(messages)) {
            if (userId.equals(m.getString("userId")) && (id.isEmpty() || id.equals(m.getString("id")))) {
                m.put("isRead", "1");
            }
        }
        return null;
    }

    private Object deleteMessage(JSONObject b) {
        JSONObject m = find(messages, "id", str(b, "id"));
        if (m == null) {
            throw new StubServer.Fail("1", "消息不存在");
        }
        messages.remove(m);
        return null;
    }
}
