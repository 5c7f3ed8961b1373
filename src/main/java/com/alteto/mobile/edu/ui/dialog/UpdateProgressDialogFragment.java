/*
 * Downloads an APK with OkDownload, shows its progress and then hands the file to the system
 * installer. setApkDownloadUrl stores the URL as a fragment argument, onCreate reads it, and
 * initData calls checkPermission, which downloads at once or asks for WRITE_EXTERNAL_STORAGE
 * through EasyPermissions and is run again by the library after a grant. The download callbacks
 * update the bar and size text, and on finish call installApp, which checks the APK's package name
 * and signatures against the running app. A denial or a download error closes the dialog so the
 * update can be started again.
 */
package com.alteto.mobile.edu.ui.dialog;

import android.Manifest;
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.util.AppUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class UpdateProgressDialogFragment extends BaseDialogFragment implements EasyPermissions.PermissionCallbacks {

    /**
     * Read from the arguments in onCreate, so setApkDownloadUrl must run before the fragment is
     * created.
     */
    private String downloadUrl;

    private TextView tv_progress;
    private ProgressBar pb_download_progress;

    public static UpdateProgressDialogFragment newInstance() {
        return new UpdateProgressDialogFragment();
    }


    public void setApkDownloadUrl(String downloadUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("downloadUrl", downloadUrl);
        setArguments(bundle);
    }

    private DownloadTask task;
    private static final int RC_STORAGE_PERM = 1000;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.HodoTranslucentNoTitle);
        downloadUrl = getArguments().getString("downloadUrl");
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (null != window) {
                getDialog().getWindow().setLayout(metrics.widthPixels,
                        getDialog().getWindow().getAttributes().height);
            }
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Not cancelable. It is dismissed only when the download completes or fails.
        setCancelable(false);
        tv_progress = (TextView) getViewById(R.id.tv_progress);
        pb_download_progress = (ProgressBar) getViewById(R.id.pb_download_progress);
    }

    @Override
    public void setListener() {
    }

    @AfterPermissionGranted(RC_STORAGE_PERM)
    private void checkPermission() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // With the permission held the download starts at once; after a later grant the annotation
        // makes EasyPermissions call this method again, and it then takes this branch.
        if (EasyPermissions.hasPermissions(getContext(), perms)) {
            getDownLoadApk(downloadUrl);
        } else {
            EasyPermissions.requestPermissions(this,
                    "程序运行需要读写权限",
                    RC_STORAGE_PERM, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding EasyPermissions never sees the result, so neither the granted
        // and denied callbacks nor the annotated rerun of checkPermission would happen.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // checkPermission, run again by EasyPermissions once granted, downloads
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial leads to the settings dialog. Either way nothing is downloaded,
        // so this dialog closes, and the update can be tried again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setRationale("应用程序运行缺少必要的权限，请前往设置页面打开")
                    .setPositiveButton("去设置")
                    .setNegativeButton("取消")
                    .setRequestCode(RC_STORAGE_PERM)
                    .build()
                    .show();
        }
        dismiss();
    }

    @Override
    public void initData() {
        super.initData();
        // 做权限申请，再去下载
        checkPermission();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            default:
                break;
        }
    }


    public void getDownLoadApk(String downloadUrl) {
        // The URL serves both as the OkDownload task tag and as the GET target; save() records the
        // task, the listener is registered, and start() begins the transfer.
        task = OkDownload.request(downloadUrl, OkGo.<File>get(downloadUrl))
                .save()
                .register(new DownloadListener("UpdateProgress") {
                    @Override
                    public void onStart(Progress progress) {
                    }

                    @Override
                    public void onProgress(Progress progress) {
                        // Only a progress with status 2 moves the bar, which takes fraction as a
                        // percentage truncated by the int cast, e.g. 0.275 becomes 27.
                        if (progress.status == 2) {
                            if (pb_download_progress != null) {
                                pb_download_progress.setProgress((int) (progress.fraction * 100));
                            }
                        }
                        if (tv_progress != null) {
                            // Sizes are shown in whole megabytes by integer division, so 5,767,168
                            // of 20,971,520 bytes reads "5MB/20MB", and anything under 1,048,576
                            // bytes reads "0MB".
                            tv_progress.setText(AppUtil.getUnEmptyText(String.valueOf(progress.currentSize / 1024 / 1024) + "MB") + "/" + AppUtil.getUnEmptyText(String.valueOf(progress.totalSize / 1024 / 1024) + "MB"));
                        }
                    }

                    @Override
                    public void onError(Progress progress) {
                        // The dialog closes, so that the update can be tried again.
                        if (isAdded()) {
                            showUserToast("下载失败");
                            // dismissAllowingStateLoss still closes the dialog when the callback
                            // arrives after the state was saved, where a plain dismiss would
                            // throw.
                            dismissAllowingStateLoss();
                        }
                    }

                    @Override
                    public void onFinish(File file, Progress progress) {
                        // 安装
                        installApp(getContext(), file);  //调用系统安装方法
                        // The install intent is started before this dialog is dismissed, also when
                        // the screen has gone to the background meanwhile.
                        if (isAdded()) {
                            // Uses dismissAllowingStateLoss for the same reason as onError, since
                            // the download can end while the screen is in the background.
                            dismissAllowingStateLoss();
                        }
                    }

                    @Override
                    public void onRemove(Progress progress) {

                    }
                });
        task.start();

    }

    /**
     * A null or missing file or a signer mismatch ends the call with no effect, and any exception
     * is logged and swallowed, so onFinish still dismisses the dialog. If getContext() returned
     * null, the first call on the context throws and lands in that catch.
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
            // From Android N the APK is passed as a FileProvider content URI with a read grant;
            // since setFlags overwrites, this branch has no FLAG_ACTIVITY_NEW_TASK and the older
            // branch has only that flag.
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
     * False when the archive cannot be parsed, names another package or has no signatures;
     * otherwise every signature must match the installed ones in the same order. A missing
     * installed package throws NameNotFoundException to installApp.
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
        return R.layout.hodo_dialog_updateprogress;
    }
}
