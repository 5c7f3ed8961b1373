package stubserver;

import com.alibaba.fastjson.JSONArray;

/** What the stand-in server holds under a seed key (the tests read and add records there). */
public final class Held {

    private Held() {
    }

    public static JSONArray list(StubServer server, String key) {
        return server.seed.getJSONArray(key);
    }
}
