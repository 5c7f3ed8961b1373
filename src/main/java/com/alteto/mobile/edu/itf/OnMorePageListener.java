package com.alteto.mobile.edu.itf;

/**
 * Paging of a list: reload its first page, or load the next one.
 */
public interface OnMorePageListener {

    void onRefreshPage();

    void onMorePage();
}
