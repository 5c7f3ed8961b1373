// Stand-in for the app's backend server (which can't be had): it does the real work on in-memory state, seeded from seed.json.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * A small HTTP server on 127.0.0.1. Every request is a POST with a JSON body, every reply is
 * HTTP 200 with {"code":"0","msg":"","data":<JSON value>}; a failure has another code and a msg.
 * The paths are those of {@code com.alteto.mobile.edu.conf.UrlConf}; each endpoint is one entry
 * in {@link #routes}. State (users, courses, progress, banners, news, SMS codes) lives in this
 * instance and is seeded afresh from "/stubserver/seed.json" on each start. The areas beyond login, home
 * and the update check each have a class of their own in this package that puts its routes here.
 */
public class StubServer {

    private static final String LOG = "[stub-server] ";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int DEFAULT_PORT = 18080;

    /** Fields of bean/User, the reply to a login. */
    private static final String[] USER_FIELDS = {"birthday", "companyId", "companyName", "deptId", "gender",
            "headImagePath", "id", "idCardNumber", "jobStatus", "phone", "positionId", "realName", "userName"};
    /** Fields of bean/HomeCourse that a course record holds; process and total are computed. */
    private static final String[] COURSE_FIELDS = {"id", "courseName", "courseType", "credit", "userCount",
            "isMust", "titleImagePath", "introduction"};
    /** Fields of bean/News. */
    private static final String[] NEWS_FIELDS = {"id", "newsName", "scanTimes", "publishTime", "duration",
            "titleImagePath"};

    /** One endpoint: request body in, {@code data} out; a failure throws {@link Fail}. */
    interface Handler {
        Object handle(JSONObject body);
    }

    /** A failed request: its code (not "0") and the message the app shows. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg, null, false, false);
            this.code = code;
        }
    }

    /** An issued SMS code: its value, its type ("0" login, "2" reset password) and when it runs out. */
    private record Code(String value, String type, long expiresAt) {
    }

    final Map<String, Handler> routes = new LinkedHashMap<>();
    final JSONArray users;
    final JSONArray courses;
    final JSONArray progress;
    final JSONArray banners;
    final JSONArray news;
    private final JSONObject appVersion;
    /** phone → the last code issued to it; a newer code replaces the older one, a used code is gone. */
    private final Map<String, Code> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final ExecutorService executor;
    private final HttpServer http;
    /** This week's Monday, from which the trainings are dated. */
    final LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
    /** The seed data; each area's routes class takes its own part of it. */
    final JSONObject seed;

    private StubServer(int port) throws IOException {
        seed = loadSeed();
        users = seed.getJSONArray("users");
        courses = seed.getJSONArray("courses");
        progress = seed.getJSONArray("progress");
        banners = seed.getJSONArray("banners");
        news = seed.getJSONArray("news");
        appVersion = seed.getJSONObject("appVersion");

        // 账号
        routes.put("/app/login/pwd", this::pwdLogin);                 // UrlConf.PWD_LOGIN
        routes.put("/app/login/verifyCode", this::verifyCode);        // UrlConf.VERIFY_CODE
        routes.put("/app/login/quick", this::quickLogin);             // UrlConf.QUICK_LOGIN
        routes.put("/app/login/resetPwd", this::resetPwd);            // UrlConf.REST_PWD
        // 首页
        routes.put("/app/home/banner", this::homeBanner);             // UrlConf.HOME_BANNER
        routes.put("/app/home/news", this::homeNews);                 // UrlConf.HOME_NEWS
        routes.put("/app/course/elaborateList", this::elaborateList); // UrlConf.COURSE_ELABORATE_LIST
        routes.put("/app/course/latestList", this::latestList);       // UrlConf.COURSE_LATEST_LIST
        // 版本更新 (util/AppUpdateUtil)
        routes.put("/amp/app/android/version/studysystem/studyapp", this::appVersion);
        // the other areas, each in its own class that puts its routes here
        new ElearnApi(this);
        new UserApi(this);
        new NewsApi(this);
        new CourseApi(this);

        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.createContext("/apk/", this::serveApk);
        http.setExecutor(executor);
    }

    // ---------------------------------------------------------------- public API

    /** Binds 127.0.0.1:port (0 picks a free port), starts serving and returns the running server. */
    public static StubServer start(int port) {
        try {
            StubServer server = new StubServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The port the server listens on. */
    public int port() {
        return http.getAddress().getPort();
    }

    /** A copy of the stored user record (password and disabled flag included), or null. */
    public synchronized JSONObject user(String userName) {
        JSONObject u = find(users, "userName", userName);
        return u == null ? null : u.clone();
    }

    /** The code last issued to that phone and not used yet, or null. */
    public synchronized String issuedCode(String phone) {
        Code c = codes.get(phone);
        return c == null ? null : c.value();
    }

    /** Publishes a new release of the app (coercive: a forced update): the update check answers with it from now on. */
    public synchronized void publishAppVersion(int versionCode, String version, String versionInfo, boolean coercive) {
        appVersion.put("versionCode", versionCode);
        appVersion.put("version", version);
        appVersion.put("versionInfo", versionInfo);
        appVersion.put("isCoercive", coercive ? "1" : "0");
    }

    public static void main(String[] a) {
        int port = a.length > 0 ? Integer.parseInt(a[0]) : DEFAULT_PORT;
        StubServer server = start(port);
        System.out.println(LOG + "listening on http://127.0.0.1:" + server.port());
    }

    // ---------------------------------------------------------------- 账号

    private Object pwdLogin(JSONObject b) {
        String userName = str(b, "userName");
        String password = str(b, "password");
        if (userName.isEmpty() || password.isEmpty()) {
            throw new Fail("1", "请输入账号和密码");
        }
        JSONObject u = find(users, "userName", userName);
        if (u == null || !password.equals(u.getString("password"))) {
            throw new Fail("1", "账号或密码错误");
        }
        return pick(u, USER_FIELDS);
    }

    private Object verifyCode(JSONObject b) {
        String phone = requirePhone(b);
        if (find(users, "phone", phone) == null) {
            throw new Fail("1", "该手机号未注册");
        }
        String type = str(b, "type").isEmpty() ? "0" : str(b, "type");
        long minutes;
        try {
            minutes = Long.parseLong(str(b, "timeout"));
        } catch (NumberFormatException e) {
            minutes = 15;
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, new Code(code, type, System.currentTimeMillis() + minutes * 60_000L));
        System.out.println(LOG + "SMS code for " + phone + ": " + code);
        return null;
    }

    private Object quickLogin(JSONObject b) {
        String phone = requirePhone(b);
        useCode(phone, str(b, "code"), "0");
        JSONObject u = find(users, "phone", phone);
        if (u == null) {
            throw new Fail("1", "该手机号未注册");
        }
        return pick(u, USER_FIELDS);
    }

    private Object resetPwd(JSONObject b) {
        String phone = requirePhone(b);
        String newPassWord = str(b, "newPassWord");
        if (newPassWord.isEmpty()) {
            throw new Fail("1", "请输入新密码");
        }
        useCode(phone, str(b, "code"), "2");
        JSONObject u = find(users, "phone", phone);
        if (u == null) {
            throw new Fail("1", "该手机号未注册");
        }
        u.put("password", newPassWord);
        return null;
    }

    private String requirePhone(JSONObject b) {
        String phone = str(b, "phone");
        if (phone.isEmpty()) {
            throw new Fail("1", "请输入手机号");
        }
        return phone;
    }

    /** Accepts the unexpired code last issued to the phone with that type, and uses it up. */
    private void useCode(String phone, String code, String type) {
        if (code.isEmpty()) {
            throw new Fail("1", "请输入验证码");
        }
        Code c = codes.get(phone);
        if (c == null || !c.value().equals(code) || !c.type().equals(type)
                || System.currentTimeMillis() > c.expiresAt()) {
            throw new Fail("1", "验证码错误");
        }
        codes.remove(phone);
    }

    // ---------------------------------------------------------------- 首页

    private Object homeBanner(JSONObject b) {
        JSONArray list = new JSONArray();
        for (JSONObject banner : objects(banners)) {
            JSONObject course = find(courses, "id", banner.getString("sourceId"));
            if (course == null) {
                continue;
            }
            JSONObject item = pick(banner, "id", "sourceId", "titleImagePath");
            item.put("sourceType", course.getString("courseType"));
            list.add(item);
        }
        return list;
    }

    /** The latest news by publishTime, or null when there is none. */
    private Object homeNews(JSONObject b) {
        return objects(news).stream()
                .max(Comparator.comparing((JSONObject n) -> n.getString("publishTime")))
                .map(n -> pick(n, NEWS_FIELDS))
                .orElse(null);
    }

    private Object elaborateList(JSONObject b) {
        String userId = str(b, "userId");
        return objects(courses).stream()
                .filter(c -> c.getBooleanValue("elaborate"))
                .map(c -> homeCourse(c, userId))
                .collect(Collectors.toCollection(JSONArray::new));
    }

    /** All courses, newest first, with the user's progress; a disabled user gets code "7001". */
    private Object latestList(JSONObject b) {
        String userId = str(b, "userId");
        JSONObject u = find(users, "id", userId);
        if (u == null) {
            throw new Fail("1", "用户不存在");
        }
        if (u.getBooleanValue("disabled")) {
            throw new Fail("7001", "账号已被禁用");
        }
        return objects(courses).stream()
                .sorted(Comparator.comparing((JSONObject c) -> c.getString("publishTime")).reversed())
                .map(c -> homeCourse(c, userId))
                .collect(Collectors.toCollection(JSONArray::new));
    }

    /** A HomeCourse: the course's fields, the user's process ("0" if not begun) and total (chapter count). */
    JSONObject homeCourse(JSONObject course, String userId) {
        JSONObject item = pick(course, COURSE_FIELDS);
        JSONObject p = progressRecord(userId, course.getString("id"));
        item.put("process", p == null ? "0" : p.getString("process"));
        JSONArray chapters = course.getJSONArray("chapters");
        item.put("total", chapters == null ? null : String.valueOf(chapters.size()));
        return item;
    }

    // ---------------------------------------------------------------- 版本更新

    /** The release, with the address of its installation package on this server (the address UrlConf is given). */
    private Object appVersion(JSONObject b) {
        JSONObject release = appVersion.clone();
        String server = System.getProperty("hodo.server", "http://127.0.0.1:" + port());
        release.put("uCloudUrl", server + "/apk/hodo-edu-" + release.getString("version") + ".apk");
        return release;
    }

    /** GET /apk/NAME: the installation package stubserver/apk/NAME, or 404. */
    private void serveApk(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] apk = null;
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver" + path)) {
            if (in != null) {
                apk = in.readAllBytes();
            }
        }
        System.out.println(LOG + ex.getRequestMethod() + " " + path + " -> " + (apk == null ? 404 : 200));
        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        ex.sendResponseHeaders(apk == null ? 404 : 200, apk == null ? -1 : apk.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (apk != null) {
                os.write(apk);
            }
        }
    }

    // ---------------------------------------------------------------- plumbing

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] raw = ex.getRequestBody().readAllBytes();
        String text = new String(raw, UTF_8);
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        boolean multipart = contentType != null && contentType.startsWith("multipart/form-data");
        Handler handler = routes.get(path);
        int status = 200;
        JSONObject reply;
        if (handler == null) {
            status = 404;
            reply = envelope("404", "接口不存在", null);
        } else {
            try {
                Object data;
                synchronized (this) {
                    data = handler.handle(multipart ? parseMultipart(contentType, raw) : parseBody(text));
                }
                reply = envelope("0", "", data);
            } catch (Fail f) {
                reply = envelope(f.code, f.getMessage(), null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                reply = envelope("500", "服务器内部错误", null);
            }
        }
        String brief = text.replaceAll("\\s+", " ");
        System.out.println(LOG + ex.getRequestMethod() + " " + path + " " + (brief.length() > 160 ? brief.substring(0, 160) + "…" : brief)
                + " -> " + status + " code=" + reply.getString("code"));
        byte[] out = JSON.toJSONString(reply, SerializerFeature.WriteMapNullValue).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The body as an object; an empty body is an empty object. */
    private static JSONObject parseBody(String text) {
        if (text.isBlank()) {
            return new JSONObject();
        }
        try {
            Object parsed = JSON.parse(text);
            if (parsed instanceof JSONObject) {
                return (JSONObject) parsed;
            }
        } catch (JSONException e) {
            // falls through
        }
        throw new Fail("1", "请求格式错误");
    }

    /** A multipart/form-data body (an upload): text parts as text, a file part as {"fileName", "bytes"}. */
    private static JSONObject parseMultipart(String contentType, byte[] raw) {
        String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        JSONObject body = new JSONObject();
        // ISO-8859-1 keeps one char per byte, so a file's bytes come back unchanged
        for (String part : new String(raw, ISO_8859_1).split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(part);
            if (split < 0 || !name.find() || name.start() > split) {
                continue;
            }
            byte[] content = part.substring(split + 4, part.length() - 2).getBytes(ISO_8859_1);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, split));
            if (file.find()) {
                JSONObject f = new JSONObject();
                f.put("fileName", file.group(1));
                f.put("bytes", content);
                body.put(name.group(1), f);
            } else {
                body.put(name.group(1), new String(content, UTF_8));
            }
        }
        return body;
    }

    private static JSONObject envelope(String code, String msg, Object data) {
        JSONObject reply = new JSONObject(true);
        reply.put("code", code);
        reply.put("msg", msg);
        reply.put("data", data);
        return reply;
    }

    private static JSONObject loadSeed() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in == null) {
                throw new IOException("seed.json not on the class path as /stubserver/seed.json");
            }
            return JSON.parseObject(new String(in.readAllBytes(), UTF_8), Feature.OrderedField);
        }
    }

    /** The user's progress record of a course ({userId, courseId, process}), or null before the user begins it. */
    JSONObject progressRecord(String userId, String courseId) {
        for (JSONObject p : objects(progress)) {
            if (userId.equals(p.getString("userId")) && courseId.equals(p.getString("courseId"))) {
                return p;
            }
        }
        return null;
    }

    /** An id for a new record of the list: one more than the highest there. */
    static String nextId(JSONArray list) {
        return String.valueOf(objects(list).stream().mapToLong(o -> o.getLongValue("id")).max().orElse(0) + 1);
    }

    /** The time now, as the records hold it. */
    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** A request value as trimmed text (numbers accepted), "" when absent. */
    static String str(JSONObject b, String key) {
        String v = b.getString(key);
        return v == null ? "" : v.trim();
    }

    static List<JSONObject> objects(JSONArray array) {
        List<JSONObject> list = new ArrayList<>();
        if (array != null) {
            for (Object o : array) {
                list.add((JSONObject) o);
            }
        }
        return list;
    }

    /** Page "current" (from 1) of "size" rows (10 when not given): {current, size, total, pages, searchCount, records}. */
    static JSONObject page(List<JSONObject> list, JSONObject b) {
        int current = Math.max(1, b.getIntValue("current"));
        int size = b.getIntValue("size") > 0 ? b.getIntValue("size") : 10;
        JSONObject page = new JSONObject(true);
        page.put("current", current);
        page.put("size", size);
        page.put("total", list.size());
        page.put("pages", (list.size() + size - 1) / size);
        page.put("searchCount", true);
        page.put("records", list.stream().skip((long) (current - 1) * size).limit(size)
                .collect(Collectors.toCollection(JSONArray::new)));
        return page;
    }

    static JSONObject find(JSONArray array, String key, String value) {
        for (JSONObject o : objects(array)) {
            if (value != null && value.equals(o.getString(key))) {
                return o;
            }
        }
        return null;
    }

    static JSONObject pick(JSONObject from, String... keys) {
        JSONObject to = new JSONObject(true);
        for (String k : keys) {
            to.put(k, from.get(k));
        }
        return to;
    }
}
