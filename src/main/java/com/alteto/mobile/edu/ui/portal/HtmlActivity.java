/*
 * Shows a web page under a translucent status bar. onCreate reads the address and the exam flag
 * from the intent, wires the header's back button, pads the header below the status bar and loads
 * the page. The back button and the system back key both go through back(), which either finishes
 * at once or opens the dialog first.
 */
package com.alteto.mobile.edu.ui.portal;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.databinding.HodoActivityHtmlBinding;
import com.alteto.mobile.edu.ui.dialog.ExamExitDialog;
import com.alteto.mobile.kit.base.BaseHodoActivity;
import com.alteto.mobile.kit.util.StatusBarHelper;

import qiu.niorgai.StatusBarCompat;

/**
 * 网页: loads the htmlUrl that RouteHelper.loadHtml passes; with htmlDialog (the exam pages),
 * leaving first asks through ExamExitDialog.
 */
@Route(path = "/hodo/html")
public class HtmlActivity extends BaseHodoActivity implements ExamExitDialog.OnDialogClickListener {

    private HodoActivityHtmlBinding binding;

    private String htmlUrl;
    private boolean htmlDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HodoActivityHtmlBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 透明状态栏，深色状态栏文字
        StatusBarCompat.translucentStatusBar(this);
        StatusBarCompat.changeToLightStatusBar(this);

        // Missing extras give null for the address and false for the flag, so pages opened without
        // htmlDialog close directly.
        htmlUrl = getIntent().getStringExtra("htmlUrl");
        htmlDialog = getIntent().getBooleanExtra("htmlDialog", false);

        // Runs after the extras are read, because init loads htmlUrl.
        listener();
        init();
    }

    // 点击事件
    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == R.id.header_left) {
            back();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the system back key closes the page only through back().
        back();
    }

    // 确认退出
    @Override
    public void leftClick() {
        // This is the dialog's left button, which closes the page; rightClick does nothing, so
        // that choice keeps the page open.
        finish();
    }

    @Override
    public void rightClick() {

    }

    // 事件监听
    private void listener() {
        binding.hodoPageHeader.headerLeft.setOnClickListener(this);
    }

    // 界面初始化
    private void init() {
        // The status bar is translucent, so its height is added to the header's top padding; for
        // example, 8 px of padding plus a 72 px bar gives 80 px.
        binding.hodoPageHeader.getRoot().setPadding(
                binding.hodoPageHeader.getRoot().getPaddingLeft(),
                binding.hodoPageHeader.getRoot().getPaddingTop() + StatusBarHelper.statusBarHeight(this),
                binding.hodoPageHeader.getRoot().getPaddingRight(),
                binding.hodoPageHeader.getRoot().getPaddingBottom());

        binding.htmlTbs.loadUrl(htmlUrl);
    }

    // 返回: 考试页面先询问
    private void back() {
        if (htmlDialog) {
            ExamExitDialog dialog = ExamExitDialog.newInstance("0");
            dialog.setOnDialogClickListener(this);
            showDialog(dialog);
        } else {
            finish();
        }
    }
}
