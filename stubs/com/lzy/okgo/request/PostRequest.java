// Stand-in for OkGo's POST request (library not served): a JSON body, form fields, or a
// multipart body when a file is among the params.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import org.json.JSONObject;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {

    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");

    private String json;
    private final LinkedHashMap<String, File> files = new LinkedHashMap<>();

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> upJson(String json) {
        this.json = json;
        return this;
    }

    public PostRequest<T> upJson(JSONObject json) {
        this.json = json.toString();
        return this;
    }

    public PostRequest<T> params(String key, File file) {
        files.put(key, file);
        return this;
    }

    @Override
    protected okhttp3.Request build() {
        RequestBody body;
        if (json != null) {
            body = RequestBody.create(JSON, json);
        } else if (!files.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.entrySet()) {
                multipart.addFormDataPart(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, File> e : files.entrySet()) {
                // Each file part is sent as application/octet-stream here, while OkGo guesses the
                // media type from the file name.
                multipart.addFormDataPart(e.getKey(), e.getValue().getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), e.getValue()));
            }
            body = multipart.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            body = form.build();
        }
        return new okhttp3.Request.Builder().url(url).tag(tag).post(body).build();
    }
}
