package com.alteto.mobile.edu.ui.course;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alteto.mobile.edu.conf.UrlConf;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** What the course tests read on a screen, and a request to the stand-in server as another client would send it. */
final class Screens {

    private Screens() {
    }

    // the shown view inside root with this text, or null
    static TextView text(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // the first row of the list that shows all these texts, or null
    static View row(RecyclerView list, String... texts) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            boolean all = true;
            for (String t : texts) {
                all &= text(row, t) != null;
            }
            if (all) {
                return row;
            }
        }
        return null;
    }

    // lets the replies to requests sent together arrive, in whatever order, and runs them
    static void settle() throws InterruptedException {
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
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
