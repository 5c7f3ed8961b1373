/*
 * Lets the user write feedback, attach a picture and submit both. Tapping the add cell asks for
 * storage and camera permissions, then opens a single-image picker; the picked image is shown in
 * the grid, compressed into a temporary file and uploaded. Each upload that returns a server path
 * appends it to titleImagePath, a comma-separated list that photo deletions prune. submit requires
 * non-empty text and at least one uploaded path before posting the content, user id and paths.
 */
package com.alteto.mobile.edu.ui.user;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.FeedbackAdapter;
import com.alteto.mobile.edu.base.GlideLoadEngine;
import com.alteto.mobile.edu.bean.DataResult;
import com.alteto.mobile.edu.bean.Photo;
import com.alteto.mobile.edu.conf.UrlConf;
import com.alteto.mobile.edu.databinding.HodoActivityFeedbackBinding;
import com.alteto.mobile.edu.itf.OnItemActionListener;
import com.alteto.mobile.edu.itf.OnTaskResultListener;
import com.alteto.mobile.edu.util.AppUtil;
import com.alteto.mobile.edu.util.JsonResolver;
import com.alteto.mobile.edu.util.MMKVHelper;
import com.alteto.mobile.edu.util.TaskHelper;
import com.alteto.mobile.kit.base.BaseHodoActivity;
import com.alteto.mobile.kit.util.StatusBarHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import qiu.niorgai.StatusBarCompat;

/**
 * Acts as the grid's item-action listener and as the permission callback target.
 */
@Route(path = "/hodo/feedback")
public class FeedBackActivity extends BaseHodoActivity implements OnItemActionListener<Photo>, EasyPermissions.PermissionCallbacks {
    private HodoActivityFeedbackBinding binding;

    private FeedbackAdapter feedbackAdapter;
    /**
     * Comma-separated server paths of uploaded pictures, e.g. "p1,p2"; starts null, grows in the
     * upload callback and shrinks when a photo is removed.
     */
    private String titleImagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = HodoActivityFeedbackBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        ARouter.getInstance().inject(this);

        StatusBarCompat.translucentStatusBar(this);
        StatusBarCompat.changeToLightStatusBar(this);

        listener();

        init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 is the one the picker is launched with in addPhoto; cancelled or other
        // results are ignored.
        if (1000 == requestCode && resultCode == RESULT_OK) {
            List<String> paths = Matisse.obtainPathResult(data);
            List<Uri> uris = Matisse.obtainResult(data);
            if (uris == null || uris.isEmpty()) {
                return;
            }
            // Each picked URI becomes a photo whose id and path start as the URI text; the path is
            // later replaced by the server path after upload.
            List<Photo> photos = new ArrayList<>();
            for (Uri uri : uris) {
                if (uri == null) {
                    continue;
                }
                photos.add(Photo.builder().id(uri.toString()).path(uri.toString()).uri(uri).build());
                Log.d(this.getClass().getSimpleName(), uri.toString());
            }
            feedbackAdapter.notifyMoreDataSet(photos);
            // Only the first picked image is compressed and uploaded, which matches the picker's
            // limit of one selection.
            Bitmap bmp = AppUtil.getBitmapFromUri(this, uris.get(0));
            /* 将图片压缩 */
            bmp = AppUtil.compressImage(bmp);
            byte[] compress = AppUtil.convertBitmapToByteArray(bmp);
            // The timestamp in the file name keeps each temporary upload file distinct.
            File file = AppUtil.convertFile(this, "hodo_feedback_" + System.currentTimeMillis() + ".jpg", compress);
            if (file != null) {
                updateFile(file, photos.get(0));
            }
        }
    }

    @Override
    public void onItemAction(String type, String typeKey, int index, Photo photo) {
        // Type "1" opens the picker, "2" (a photo deleted) drops its upload; "0" does nothing.
        switch (type) {
            case "0":
                break;
            case "1":
                addPhoto();
                break;
            case "2":
                // 删除的图片不再提交
                List<String> paths = new ArrayList<>(Arrays.asList(AppUtil.getUnEmptyText(titleImagePath).split(",")));
                paths.remove(photo.getPath());
                titleImagePath = TextUtils.join(",", paths);
                break;
        }
    }

    private void listener() {
        binding.hodoPageHeader.headerLeft.setOnClickListener(this);
        binding.feedbackSubmit.setOnClickListener(this);
    }

    private void init() {
        /* 避开沉浸式状态栏 */
        binding.getRoot().setPadding(binding.getRoot().getPaddingLeft(), binding.getRoot().getPaddingTop() + StatusBarHelper.statusBarHeight(this), binding.getRoot().getPaddingRight(), binding.getRoot().getPaddingBottom());

        binding.hodoPageHeader.headerTitle.setText(R.string.hodo_feedback);

        binding.feedbackPhotoList.setItemAnimator(null);
        // Three columns, and the adapter is also built with 3.
        binding.feedbackPhotoList.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        feedbackAdapter = new FeedbackAdapter(this, this, 3);
        binding.feedbackPhotoList.setAdapter(feedbackAdapter);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.header_left) {
            finish();
        } else if (id == R.id.feedback_submit) {
            submit();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //传给 EasyPermissions 处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Retrying addPhoto after a grant finds the permissions held and opens the picker.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        //权限被同意
        addPhoto();
    }

    /**
     * Only permanent denial sends the user to the app's settings page; a plain denial does nothing
     * until the next tap.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        //权限被拒绝
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setRationale("应用程序运行缺少必要的权限，请前往设置页面打开")
                    .setPositiveButton("去设置")
                    .setNegativeButton("取消")
                    .setRequestCode(1001)
                    .build()
                    .show();
        }
    }

    /**
     * Opens the image picker only when all three permissions are already held; otherwise it asks
     * for them and waits for the grant callback.
     */
    private void addPhoto() {
        String[] params = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
        if (EasyPermissions.hasPermissions(this, params)) {
            // Result code 1000 must match the check in onActivityResult; one image, portrait only,
            // camera capture allowed, thumbnails via Glide.
            Matisse.from(this).choose(MimeType.ofImage())
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, "com.studysystem.hd.hdonlinestudysystem.file_provider", "Hodo"))
                    .maxSelectable(1)
                    .countable(true)
                    .theme(R.style.Matisse_Dracula)
                    .originalEnable(true)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideLoadEngine())
                    .showPreview(true)
                    .forResult(1000);
        } else {
            // Uses request code 1001, the same code given to the settings dialog.
            EasyPermissions.requestPermissions(this, getString(R.string.hodo_tip_permission_camera), 1001, params);
        }
    }

    private void submit() {
        if (AppUtil.isEmpty(binding.feedbackBox.getText().toString())) {
            showUserToast("请输入您的意见");
            return;
        }
        // Checks uploaded server paths, not the grid, so a picture whose upload failed does not
        // count.
        if (AppUtil.isEmpty(titleImagePath)) {
            showUserToast("请选择图片");
            return;
        }
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("content", binding.feedbackBox.getText().toString());
        paramsMap.put("userId", MMKVHelper.userId());
        paramsMap.put("titleImagePath", titleImagePath);
        TaskHelper.post("FeedBackActivity", UrlConf.SAVE_FEEDBACK, JsonResolver.getBeanToJson(paramsMap), new OnTaskResultListener() {
            @Override
            public void onTaskResultSuccess(String serviceCode, String message, String result) {
                showUserToast("提交成功");
                finish();
            }

            // On error nothing happens and the screen stays open with its input, so the user can
            // submit again.
            @Override
            public void onTaskResultError(String serviceCode, String message, String result) {
            }
        });
    }

    /**
     * Uploads the file as a multipart post with type 2; a returned path is both stored on the
     * photo and appended to titleImagePath, so later deletion can find it.
     */
    private void updateFile(File file, Photo photo) {
        OkGo.<String>post(UrlConf.UPDATA_FILE)
                .tag("ImageUpdateFile")
                .params("type", 2)
                .params("file", file)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response == null ? "" : response.body();
                        DataResult dataResult = JsonResolver.getJsonToDataResult(body);
                        // A missing body, an unparsable wrapper or a null data field all yield an
                        // empty path and the failure toast.
                        String path = dataResult == null || dataResult.getData() == null ? "" : ((String) dataResult.getData()).toString();
                        if (!AppUtil.isEmpty(path)) {
                            photo.setPath(path);
                            if (AppUtil.isEmpty(titleImagePath)) {
                                // The first path is stored alone; later ones are joined with a
                                // comma, giving "p1,p2".
                                titleImagePath = path;
                            } else {
                                titleImagePath = titleImagePath + "," + path;
                            }
                        } else {
                            showUserToast("获取图片失败");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        showUserToast("获取图片失败");
                    }
                });
    }

    private void showUserToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
