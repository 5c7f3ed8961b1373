// Stand-in for OkServer's OkDownload (library not served): makes the download task of a request.
package com.lzy.okserver;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;

public class OkDownload {

    public static DownloadTask request(String tag, GetRequest<File> request) {
        return new DownloadTask(request.build());
    }
}
