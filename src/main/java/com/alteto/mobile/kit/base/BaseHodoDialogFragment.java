package com.alteto.mobile.kit.base;

import android.view.View;

import androidx.appcompat.app.AppCompatDialogFragment;

/**
 * 弹窗基类. Subclasses register themselves as the click listener of their views and call
 * super.onClick first.
 */
public abstract class BaseHodoDialogFragment extends AppCompatDialogFragment implements View.OnClickListener {

    @Override
    public void onClick(View v) {

    }
}
