/*
 * Contract for list adapters that combines resource lookups, short user messages and edits of the
 * adapter's own item list: replace, append, insert, read, remove and clear.
 */
package com.alteto.mobile.edu.base;

import android.graphics.drawable.Drawable;

import java.util.List;

public interface BaseAdapterAction<T> {

    String getString(int resId);

    int getColor(int resId);

    Drawable getDrawable(int resId);

    String[] getStringArray(int resId);

    void showUserToast(String msg);

    void showUserToast(String msg, int duration);

    void dismissUserToast();

    void addDatas(List<T> list);

    void addDatasAfterClear(List<T> list);

    void addData(T model);

    void addData(int position, T model);

    List<T> getDatas();

    T getData(int position);

    void removeData(int position);

    void clearAllDatas();
}
