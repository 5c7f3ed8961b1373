package com.alteto.mobile.edu.itf;

/**
 * Asks the host screen to play a chapter from its path.
 */
public interface OnPlayChapterListener<T> {

    void onPlayChapter(String path, T chapter);
}
