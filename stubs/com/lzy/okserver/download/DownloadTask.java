// Stand-in for OkServer's DownloadTask (library not served): downloads on OkHttp into the
// phone's download folder and reports to its listeners on the main thread.
package com.lzy.okserver.download;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadTask {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    // at most one progress report in this time
    private static final long REFRESH_MS = 300;

    private final Request request;
    private final Progress progress = new Progress();
    private final List<DownloadListener> listeners = new CopyOnWriteArrayList<>();

    public DownloadTask(Request request) {
        this.request = request;
    }

    // the library keeps the task in its database; this stand-in keeps nothing
    public DownloadTask save() {
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        listeners.add(listener);
        return this;
    }

    public void start() {
        post(Progress.NONE, l -> l.onStart(progress));
        OkGo.client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail();
            }

            @Override
            public void onResponse(Call call, Response response) {
                List<String> segments = request.url().pathSegments();
                File folder = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);
                // The name comes only from the last path segment; OkServer first looks for one in
                // the reply's Content-Disposition header.
                File file = new File(folder, segments.get(segments.size() - 1));
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code() + " " + request.url());
                    }
                    folder.mkdirs();
                    progress.totalSize = r.body().contentLength();
                    long last = 0;
                    // The file is always written from its first byte, as no Range header is sent;
                    // OkServer resumes a partly downloaded file from where it stopped.
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            progress.currentSize += n;
                            progress.fraction = progress.totalSize > 0 ? (float) progress.currentSize / progress.totalSize : 0;
                            if (System.currentTimeMillis() - last >= REFRESH_MS) {
                                last = System.currentTimeMillis();
                                post(Progress.LOADING, l -> l.onProgress(progress));
                            }
                        }
                    }
                    progress.fraction = 1;
                    post(Progress.LOADING, l -> l.onProgress(progress));
                    post(Progress.FINISH, l -> l.onFinish(file, progress));
                } catch (IOException e) {
                    fail();
                }
            }
        });
    }

    private void fail() {
        post(Progress.ERROR, l -> l.onError(progress));
    }

    // the status changes on the main thread, where the listeners read it
    private void post(int status, Consumer<DownloadListener> call) {
        MAIN.post(() -> {
            progress.status = status;
            for (DownloadListener l : listeners) {
                call.accept(l);
            }
        });
    }
}
