/*
 * Holds the backend endpoint addresses as string constants. Each is formed by appending a fixed
 * path to SERVER when the class first loads. The constants only hold addresses; no request is made
 * here.
 */
package com.alteto.mobile.edu.conf;

/**
 * 接口地址. Every address is built from one setting: the system property "hodo.server"
 * (the backend's base address), which defaults to this machine's loopback.
 */
public class UrlConf {

    /**
     * Read once, when the class is initialized, so setting hodo.server after UrlConf is first used
     * changes nothing. The value should not end with a slash, because every path begins with one,
     * and a trailing slash would put a double slash before app. SERVER comes from a method call,
     * so none of these fields is a compile-time constant. Other classes therefore read them at run
     * time instead of copying the text in.
     */
    public static final String SERVER = System.getProperty("hodo.server", "http://127.0.0.1:18080");

    // 账号
    public static final String PWD_LOGIN = SERVER + "/app/login/pwd";
    public static final String QUICK_LOGIN = SERVER + "/app/login/quick";
    public static final String VERIFY_CODE = SERVER + "/app/login/verifyCode";
    public static final String REST_PWD = SERVER + "/app/login/resetPwd";
    public static final String MYSELF = SERVER + "/app/user/myself";
    public static final String MYPROFILE = SERVER + "/app/user/profile";
    public static final String UPDATE_MYPROFILE = SERVER + "/app/user/updateProfile";
    /**
     * The upload path uses /app/file, not the /app/user prefix of its neighbours.
     */
    public static final String UPDATA_FILE = SERVER + "/app/file/upload";
    public static final String SAVE_FEEDBACK = SERVER + "/app/user/feedback";

    // 我的
    public static final String STUDY_COURSE_LIST = SERVER + "/app/user/studyCourseList";
    public static final String GET_COLLECT_LIST = SERVER + "/app/user/collectList";
    public static final String CANCEL_COLLECT = SERVER + "/app/user/cancelCollect";
    public static final String GET_CREDIT_LIST = SERVER + "/app/user/creditList";
    public static final String GET_CREDITRANK_LIST = SERVER + "/app/user/creditRankList";
    public static final String PRAISE_CREDITRANK = SERVER + "/app/user/praiseCreditRank";
    public static final String MYCERTIFICATE_LIST = SERVER + "/app/user/certificateList";
    public static final String MYCERTIFICATE_DETAIL = SERVER + "/app/user/certificateDetail";
    public static final String OFFLINE_COURSE_LIST = SERVER + "/app/user/offlineCourseList";
    public static final String SIGNIN_CODE = SERVER + "/app/user/signInCode";
    /**
     * Messages use their own /app/message prefix.
     */
    public static final String MESSAGE_LIST = SERVER + "/app/message/list";
    public static final String READ_MESSAGE = SERVER + "/app/message/read";
    public static final String DELETE_MESSAGE = SERVER + "/app/message/delete";

    // 首页
    public static final String HOME_BANNER = SERVER + "/app/home/banner";
    public static final String HOME_NEWS = SERVER + "/app/home/news";
    /**
     * News detail, comment, like, record and comment list live under /app/news; only the banner
     * and news list use /app/home.
     */
    public static final String HOME_NEWS_DETAIL = SERVER + "/app/news/detail";
    public static final String HOME_NEWS_COMMENT = SERVER + "/app/news/comment";
    public static final String HOME_NEWS_LIKE = SERVER + "/app/news/like";
    public static final String HOME_NEWS_RECORD = SERVER + "/app/news/record";
    public static final String HOME_NEWS_CONTENT_COMMENT_LIST = SERVER + "/app/news/contentCommentList";
    /**
     * Search sits under /app/search, apart from the course paths.
     */
    public static final String COURSE_SEARCH_RESULT_LIST = SERVER + "/app/search/list";

    // 培训 考试
    public static final String TRAIN_LIST = SERVER + "/app/train/list";
    public static final String TRAIN_ENROLL = SERVER + "/app/train/enroll";
    public static final String TRAIN_CANCEL_ENROLL = SERVER + "/app/train/cancelEnroll";
    public static final String TRAIN_DETAIL = SERVER + "/app/train/detail";
    public static final String TRAIN_SIGN_IN = SERVER + "/app/train/signIn";
    /**
     * The exam list is in this group but uses the /app/exam prefix.
     */
    public static final String EXAM_LIST = SERVER + "/app/exam/list";

    // 课程
    public static final String COURSE_ELABORATE_LIST = SERVER + "/app/course/elaborateList";
    public static final String COURSE_LATEST_LIST = SERVER + "/app/course/latestList";
    public static final String COURSE_CATEGORY = SERVER + "/app/course/category";
    public static final String COURSE_SUB_CATEGORY = SERVER + "/app/course/subCategory";
    public static final String COURSE_LIST = SERVER + "/app/course/list";
    /**
     * Home page courses are served from /app/course, not /app/home.
     */
    public static final String HOME_PAGE_COURSE = SERVER + "/app/course/homePageCourse";
    public static final String COURSE_ARTICLE_DETAIL = SERVER + "/app/course/articleDetail";
    public static final String COURSE_VIDEO_DETAIL = SERVER + "/app/course/videoDetail";
    public static final String COURSE_BRIEF = SERVER + "/app/course/brief";
    public static final String COURSE_COMMENT = SERVER + "/app/course/comment";
    public static final String COURSE_LIKE = SERVER + "/app/course/like";
    public static final String COURSE_FAVOR = SERVER + "/app/course/favor";
    public static final String COURSE_RECORD = SERVER + "/app/course/record";
    public static final String COURSE_COMMENT_LIST = SERVER + "/app/course/commentList";

    // 学习任务
    public static final String ELEARN_TASK_DETAIL = SERVER + "/app/elearn/taskDetail";
    public static final String ELEARN_TASK_LIST = SERVER + "/app/elearn/taskList";
}
