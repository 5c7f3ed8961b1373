/*
 * Sends HTTP requests through OkGo in four forms: a JSON string body, a map converted to a JSON
 * body, a form POST, and a GET with query parameters. Every request is tagged with origin, so OkGo
 * can cancel them as a group by that tag. Results are passed to an optional listener along with
 * origin and url, so one listener can tell several requests apart. A null response becomes an
 * empty body string, and calls with a null listener simply drop the result.
 */
package com.alteto.mobile.edu.util;

import com.alteto.mobile.edu.itf.OnTaskResultListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.HashMap;

import org.json.JSONObject;

public class TaskHelper {

// json 字符串提交
    public static void post(String origin, String url, String json, OnTaskResultListener listener) {

        // The json string is sent as the request body without parsing or validation.
        OkGo.<String>post(url)
                .tag(origin)
                .upJson(json)
                .execute(new StringCallback(){

                    @Override
                    public void onSuccess(Response<String> response) {

                        // Without a listener the request still runs, but its result is discarded.
                        if ( listener != null ) {

                            // origin and url are echoed back so the listener can match this result
                            // to the call that made it.
                            listener.onTaskResultSuccess(origin, url, response == null ? "" : response.body());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);

                        if ( listener != null ) {

                            // The error path forwards the body the same way. Only the response
                            // object is null-checked, not what body() returns.
                            listener.onTaskResultError(origin, url, response == null ? "" : response.body());
                        }
                    }
                });
    }

    // json 格式提交
    public static void post(String origin, String url, HashMap<String, String> param, OnTaskResultListener listener) {

        // Each map entry becomes a string property, so {"page" -> "1"} is sent as {"page":"1"},
        // with the number kept as text.
        JSONObject jsonObject = new JSONObject(param);
        OkGo.<String>post(url)
                .tag(origin)
                .upJson(jsonObject)
                .execute(new StringCallback(){

                    @Override
                    public void onSuccess(Response<String> response) {

                        if ( listener != null ) {

                            listener.onTaskResultSuccess(origin, url, response == null ? "" : response.body());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);

                        if ( listener != null ) {

                            listener.onTaskResultError(origin, url, response == null ? "" : response.body());
                        }
                    }
                });
    }

    // 表单格式提交
    public static void formPost(String origin, String url, HashMap<String, String> param, OnTaskResultListener listener) {

        // Unlike the two post methods, the map is sent as form fields rather than as a JSON body.
        OkGo.<String>post(url)
                .tag(origin)
                .params(param)
                .execute(new StringCallback(){

                    @Override
                    public void onSuccess(Response<String> response) {

                        if ( listener != null ) {

                            listener.onTaskResultSuccess(origin, url, response == null ? "" : response.body());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);

                        if ( listener != null ) {

                            listener.onTaskResultError(origin, url, response == null ? "" : response.body());
                        }
                    }
                });
    }

    // 表单格式的 get 请求
    public static void get(String origin, String url, HashMap<String, String> param, OnTaskResultListener listener) {

        // For a GET, OkGo appends the params to the URL as a query string.
        OkGo.<String>get(url)
                .tag(origin)
                .params(param)
                .execute(new StringCallback(){

                    @Override
                    public void onSuccess(Response<String> response) {

                        if ( listener != null ) {

                            listener.onTaskResultSuccess(origin, url, response == null ? "" : response.body());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);

                        if ( listener != null ) {

                            listener.onTaskResultError(origin, url, response == null ? "" : response.body());
                        }
                    }
                });
    }

}
