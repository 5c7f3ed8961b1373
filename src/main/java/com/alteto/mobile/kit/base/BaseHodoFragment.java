package com.alteto.mobile.kit.base;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * 碎片基类. Subclasses register themselves as the click listener of their views and call
 * super.onClick first.
 */
public abstract class BaseHodoFragment extends Fragment implements View.OnClickListener {

    @Override
    public void onClick(View v) {

    }

    // 显示弹窗
    public void showDialog(DialogFragment dialog) {
        dialog.show(getChildFragmentManager(), dialog.getClass().getSimpleName());
    }
}
