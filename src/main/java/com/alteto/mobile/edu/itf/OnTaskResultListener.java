package com.alteto.mobile.edu.itf;

/**
 * Result of a TaskHelper request: origin is the caller's tag, url the address, and the last
 * argument the response body.
 */
public interface OnTaskResultListener {

    void onTaskResultSuccess(String origin, String url, String json);

    void onTaskResultError(String origin, String url, String json);
}
