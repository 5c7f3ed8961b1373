// Stand-in for OkGo's StringCallback (library not served): the reply body as text.
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Response;

public abstract class StringCallback implements Callback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        return response.body() == null ? null : response.body().string();
    }

    @Override
    public void onError(Response<String> response) {
        Log.w("OkGo", "request failed", response.getException());
    }
}
