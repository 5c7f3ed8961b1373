/*
 * Declares the setup steps and view helpers a dialog fragment implements.
 * BaseDialogFragment.onCreateView calls init, then setContentView only when getBindResLayout is
 * nonzero, then initView, setListener and initData, in that order.
 */
package com.alteto.mobile.edu.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

public interface BaseDialogAction {

    void init(Bundle savedInstanceState);

    void initView(Bundle savedInstanceState);

    void setListener();

    void initData();

    int getBindResLayout();

    void setContentView(int resId, LayoutInflater inflater, @Nullable ViewGroup container);

    <VT extends View> VT getViewById(@IdRes int resId);

    void showUserToast(String tip);

    void showUserToast(String tip, int duration);

}
