package com.alteto.mobile.edu.itf;

/**
 * A comment the user entered, to be sent by the host screen.
 */
public interface OnCommentListener {

    void onComment(String content);
}
