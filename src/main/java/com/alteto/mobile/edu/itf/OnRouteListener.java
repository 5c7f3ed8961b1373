package com.alteto.mobile.edu.itf;

/**
 * Asks the host screen to open a route path with the given data.
 */
public interface OnRouteListener<T> {

    void onRoute(String origin, String path, T data);
}
