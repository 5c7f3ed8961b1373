/*
 * Stores the signed-in user's profile and a search-word history in MMKV's default store, which is
 * held in one static field shared by every method. login writes five string keys. isLogin checks
 * only that the user id is non-empty. Each getter turns a missing or empty value into "". logout
 * wipes the whole store, so the search history goes with it.
 */
package com.alteto.mobile.edu.util;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.HashSet;
import java.util.Set;

public class MMKVHelper {

    private final static String kUserId = "hodoLoginUserId";
    private final static String kUserName = "hodoLoginUserName";
    private final static String kAliasName = "hodoLoginAliasName";
    private final static String kUserCompanyId = "hodoLoginUserCompanyId";
    private final static String kUserCompanyName = "hodoLoginUserCompanyName";

    /**
     * The default instance is fetched when the class loads, so MMKV must already be initialized,
     * as the library requires, before any method here is first called.
     */
    private static MMKV kv = MMKV.defaultMMKV();

    // 是否标记为登录状态
    public static boolean isLogin() {
        return !TextUtils.isEmpty(kv.decodeString(kUserId));
    }

    // 退出登录清除逻辑
    public static void logout() {

        // clearAll removes every key in the default store, not just the five login keys, so the
        // search history is cleared too.
        kv.clearAll();
    }

    // 获取当前用户 id
    public static String userId() {

        // A missing key decodes to null and becomes "", so callers never get null; for example,
        // before any login this returns "".
        return TextUtils.isEmpty(kv.decodeString(kUserId)) ? "" : kv.decodeString(kUserId);
    }

    // 获取当前用户姓名
    public static String userName() {

        return TextUtils.isEmpty(kv.decodeString(kUserName)) ? "" : kv.decodeString(kUserName);
    }

    // 获取当前用户昵称
    public static String aliasName() {

        return TextUtils.isEmpty(kv.decodeString(kAliasName)) ? "" : kv.decodeString(kAliasName);
    }

    // 获取当前用户单位 id
    public static String userCompanyId() {

        return TextUtils.isEmpty(kv.decodeString(kUserCompanyId)) ? "" : kv.decodeString(kUserCompanyId);
    }

    // 获取当前用户单位名字
    public static String userCompanyName() {

        return TextUtils.isEmpty(kv.decodeString(kUserCompanyName)) ? "" : kv.decodeString(kUserCompanyName);
    }

    // 记录登录用户信息
    public static void login(String userId, String userName, String aliasName, String userCompanyId, String userCompanyName) {
        // isLogin looks only at kUserId, so a login with an empty user id still reads as logged
        // out even though the other four fields are written.
        kv.encode(kUserId, userId);
        kv.encode(kUserName, userName);
        kv.encode(kAliasName, aliasName);
        kv.encode(kUserCompanyId, userCompanyId);
        kv.encode(kUserCompanyName, userCompanyName);
    }

    // 保存搜索词
    private static final String kSearchWordHistory = "searchWordHistory";

    public static void keepSearchWord(String word) {

        // The full history set is read, extended and written back whole; on the first call there
        // is nothing stored, so a new set is created.
        Set<String> words = kv.decodeStringSet(kSearchWordHistory);
        if ( words == null ) {

            words = new HashSet<>();
        }

        if ( !TextUtils.isEmpty(word) ) {

            // A set keeps one copy of each word, so saving "math" twice leaves a single entry;
            // there is no order and no size limit.
            words.add(word);
        }

        kv.encode(kSearchWordHistory, words);
    }

    // 获取搜索词历史记录
    public static Set<String> searchWordHistory() {

        // Returns null until keepSearchWord has stored a set.
        return kv.decodeStringSet(kSearchWordHistory);
    }

}
