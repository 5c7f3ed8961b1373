/*
 * Shows an app-update prompt built from an UpdateInfo passed in through the fragment arguments,
 * and hands the download to UpdateProgressDialogFragment. setUpdateVersion stores the info as a
 * bundle, onCreate reads it back into mUpdateVersion, and initData then shows either the cancel/ok
 * row or the single force-update button. The ok and force-update clicks both end in
 * showProgressDialog, which gives the download URL to a cached progress dialog. installApp and
 * hasSameSigner are static helpers that start the system installer only for an APK whose package
 * name and signatures match the running app.
 */
package com.alteto.mobile.edu.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.bean.UpdateInfo;
import com.alteto.mobile.edu.util.AppUtil;

import java.io.File;
import java.util.Arrays;

public class UpdateDialogFragment extends BaseDialogFragment {

    private LinearLayout ll_bottom_layout;
    private TextView tv_update_title, tv_update_versionname;
    private TextView tv_force_update;
    protected TextView tv_cancel, tv_ok, tv_update_content;


    /**
     * Created on first use in showProgressDialog and reused after that, so repeated force-update
     * clicks show the same progress fragment instead of new ones.
     */
    private UpdateProgressDialogFragment progressDialogFragment;

    public static UpdateDialogFragment newInstance() {
        return new UpdateDialogFragment();
    }


    /**
     * Filled only from the "updateVersion" argument in onCreate; it stays null when
     * setUpdateVersion was never called, and then initData leaves the layout as inflated and
     * showProgressDialog does nothing.
     */
    private UpdateInfo mUpdateVersion;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.HodoTranslucentNoTitle);
        if (getArguments() != null) {
            mUpdateVersion = (UpdateInfo) getArguments().getSerializable("updateVersion");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics metrics = new DisplayMetrics();
        // The window takes the full display width and keeps the height from its attributes, e.g.
        // 1080 pixels wide on a 1080-pixel display.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Window window = getDialog().getWindow();
        if (null != window) {
            getDialog().getWindow().setLayout(metrics.widthPixels,
                    getDialog().getWindow().getAttributes().height);
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
    }

    /**
     * The info travels as a fragment argument, so it must be set before the fragment is created,
     * and it is read again when the system re-creates the dialog.
     */
    public void setUpdateVersion(UpdateInfo updateVersion) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("updateVersion", updateVersion);
        setArguments(bundle);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Back presses and outside taps cannot close the dialog; only the cancel button dismisses
        // it, and in forced mode that button's row is hidden.
        setCancelable(false);
        tv_update_title = (TextView) getViewById(R.id.tv_update_title);
        tv_update_versionname = (TextView) getViewById(R.id.tv_update_versionname);
        ll_bottom_layout = (LinearLayout) getViewById(R.id.ll_bottom_layout);
        tv_force_update = (TextView) getViewById(R.id.tv_force_update);
        tv_cancel = (TextView) getViewById(R.id.tv_cancel);
        tv_ok = (TextView) getViewById(R.id.tv_ok);
        tv_update_content = (TextView) getViewById(R.id.tv_update_content);


    }

    @Override
    public void setListener() {
        tv_cancel.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
        tv_force_update.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        if (mUpdateVersion != null) {
            // Forced mode leaves only the force-update button, so the user has no way to close the
            // prompt.
            if (mUpdateVersion.isCoercive()) { // 是否是强制更新
                ll_bottom_layout.setVisibility(View.GONE);
                tv_force_update.setVisibility(View.VISIBLE);
            } else {
                ll_bottom_layout.setVisibility(View.VISIBLE);
                tv_force_update.setVisibility(View.GONE);
            }
            tv_update_content.setText(AppUtil.getUnEmptyText(mUpdateVersion.getVersionInfo()));
            // The version text gets a "V" prefix, e.g. "2.3.1" is shown as "V2.3.1".
            tv_update_versionname.setText("V" + AppUtil.getUnEmptyText(mUpdateVersion.getVersion()));
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            // A forced update opens the progress dialog without dismissing this one, while the
            // optional one below closes the prompt first and shows the progress dialog in its
            // place.
            case R.id.tv_force_update:
                showProgressDialog();
                break;
            case R.id.tv_ok:
                dismiss();
                showProgressDialog();
                break;
            default:
                break;
        }
    }

    public void showProgressDialog() {
        // Nothing happens without update info or when AppUtil.isEmpty reports the download URL as
        // empty.
        if (mUpdateVersion != null && !AppUtil.isEmpty(mUpdateVersion.getUCloudUrl())) {
            if (progressDialogFragment == null) {
                progressDialogFragment = UpdateProgressDialogFragment.newInstance();
            }
            progressDialogFragment.setApkDownloadUrl(mUpdateVersion.getUCloudUrl());
            progressDialogFragment.show(getFragmentManager(), "progress");
        }

    }

    /**
     * Returns silently for a null or missing file or a signer mismatch; any exception, including a
     * failed lookup of the installed package, is caught and only logged, so callers get no failure
     * signal.
     */
    public static void installApp(Context mContext, File file) {
        if (file == null) {
            return;
        }

        try {
            if (!file.exists()) {
                return;
            }
            if (!hasSameSigner(mContext, file)) {
                return;
            }

            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");

            Uri apkfileUri = null;
            // setFlags replaces all flags, so from Android N the intent carries only the read
            // grant for the content URI, and before N only FLAG_ACTIVITY_NEW_TASK with a plain
            // file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 7.0
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // 参数二:fileProvider  清单文件中provider的authorities属性
                apkfileUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".file_provider", file);
            } else {
                apkfileUri = Uri.fromFile(file);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.setDataAndType(apkfileUri, "application/vnd.android.package-archive");
            mContext.startActivity(intent);
        } catch (Exception e) {
            Log.d("zjk", "e=" + e.getMessage());
        }
    }

    /**
     * True only when the archive parses, names this app's package, has at least one signature, and
     * Arrays.equals finds its signatures equal to the installed ones element by element and in the
     * same order.
     */
    private static boolean hasSameSigner(Context context, File file) throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
        return archive.signatures != null && archive.signatures.length > 0
                && installed.signatures != null
                && Arrays.equals(archive.signatures, installed.signatures);
    }


    @Override
    public int getBindResLayout() {
        return R.layout.hodo_dialog_updateapp;
    }
}
