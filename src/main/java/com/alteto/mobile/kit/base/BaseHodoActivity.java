package com.alteto.mobile.kit.base;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

/**
 * 页面基类. Subclasses register themselves as the click listener of their views and call
 * super.onClick first.
 */
public abstract class BaseHodoActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onClick(View v) {

    }

    // 显示弹窗
    public void showDialog(DialogFragment dialog) {
        dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }
}
