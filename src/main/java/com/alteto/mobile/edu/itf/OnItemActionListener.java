package com.alteto.mobile.edu.itf;

/**
 * An action on a list row: the caller's tag, the action's code, the row's position and its data.
 */
public interface OnItemActionListener<T> {

    void onItemAction(String origin, String action, int position, T data);
}
