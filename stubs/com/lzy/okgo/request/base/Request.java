// Stand-in for OkGo's request base (library not served): tag, params, and an asynchronous call
// whose result reaches the callback on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String url;
    protected Object tag;
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R params(Map<String, String> params) {
        if (params != null) {
            this.params.putAll(params);
        }
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value) {
        params.put(key, String.valueOf(value));
        return (R) this;
    }

    protected abstract okhttp3.Request build();

    public void execute(Callback<T> callback) {
        okhttp3.Request request = build();
        OkGo.client().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callback.onError(Response.error(e)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                try (okhttp3.Response r = raw) {
                    // Every status outside 200 to 299 goes to onError here; OkGo treats only 404
                    // and codes of 500 and up as failures and converts the rest.
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code() + " " + url);
                    }
                    T body = callback.convertResponse(r);
                    MAIN.post(() -> callback.onSuccess(Response.success(body)));
                } catch (Throwable e) {
                    MAIN.post(() -> callback.onError(Response.error(e)));
                }
            }
        });
    }
}
