// Stand-in for OkGo's Progress (library not served): the state of a download.
package com.lzy.okgo.model;

public class Progress {

    public static final int NONE = 0;
    public static final int LOADING = 2;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public float fraction;
    public long currentSize;
    public long totalSize;
    public int status = NONE;
}
