package stubserver;

import com.alibaba.fastjson.JSONArray;

/** Lets a test read what the stand-in server now holds: its live records under a seed key. */
public final class ServerState {

    private ServerState() {
    }

    public static JSONArray records(StubServer server, String key) {
        return server.seed.getJSONArray(key);
    }
}
