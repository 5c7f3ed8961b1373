// Stand-in for OkGo's Response (library not served): the converted body, the HTTP code and the
// failure, if any.
package com.lzy.okgo.model;

public class Response<T> {

    private T body;
    private int code;
    private Throwable exception;

    public static <T> Response<T> success(T body, int code) {
        Response<T> r = new Response<>();
        r.body = body;
        r.code = code;
        return r;
    }

    public static <T> Response<T> error(Integer code, Throwable exception) {
        Response<T> r = new Response<>();
        r.code = code == null ? -1 : code;
        r.exception = exception;
        return r;
    }

    public T body() {
        return body;
    }

    public int code() {
        return code;
    }

    public Throwable getException() {
        return exception;
    }
}
