package com.alteto.mobile.edu.ui.course;

import com.alibaba.fastjson.JSON;
import com.alteto.mobile.edu.conf.UrlConf;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** A request to the stand-in server as another client would send it. */
final class Screens {

    private Screens() {
    }

    // the data of the server's reply to a JSON body posted to one of its paths
    @SuppressWarnings("unchecked")
    static <T> T api(String path, String json) {
        Request request = new Request.Builder().url(UrlConf.SERVER + path)
                .post(RequestBody.create(MediaType.get("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return (T) JSON.parseObject(response.body().string()).get("data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
