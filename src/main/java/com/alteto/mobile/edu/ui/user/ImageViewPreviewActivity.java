/*
 * Shows the current avatar as a full-width square and lets the user replace it. A tap checks
 * storage and camera permissions, then opens a one-item picker. The chosen image is cropped to a
 * square of at most 450 pixels, then uploaded, and the returned URL is saved to the user's
 * profile. Results come back through onActivityResult in two stages: first under the picker's
 * request code, then under UCrop's. The crop path is posted as event 10000 before the upload
 * starts. A permanent denial leads to the app settings dialog. An upload error, or either outcome
 * of the profile update, closes the screen.
 */
package com.alteto.mobile.edu.ui.user;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.base.GlideLoadEngine;
import com.alteto.mobile.edu.bean.AppEvent;
import com.alteto.mobile.edu.conf.UrlConf;
import com.alteto.mobile.edu.databinding.HodoActivityPreviewBinding;
import com.alteto.mobile.edu.itf.OnTaskResultListener;
import com.alteto.mobile.edu.util.AppUtil;
import com.alteto.mobile.edu.util.JsonResolver;
import com.alteto.mobile.edu.util.MMKVHelper;
import com.alteto.mobile.edu.util.TaskHelper;
import com.alteto.mobile.kit.base.BaseHodoActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import qiu.niorgai.StatusBarCompat;

@Route(path = "/hodo/preview")
public class ImageViewPreviewActivity extends BaseHodoActivity implements EasyPermissions.PermissionCallbacks {

    private HodoActivityPreviewBinding binding;
    /**
     * Either an absolute local path, which init loads directly, or a relative path that init
     * appends to the download host.
     */
    private String photoPath;
    private static final int RC_STORAGE_PERM = 1000;
    /**
     * Path of the cropped file; it is empty when UCrop returns no output Uri.
     */
    private String cropPath;

        //请求状态码
        private final int REQUEST_CODE_CHOOSE_PHOTO_ALBUM = 0x01;
        //裁剪标识
        private final int REQUEST_CODE_CROP_PHOTO_ALBUM = 0x02;

        @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HodoActivityPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ARouter.getInstance().inject(this);
        StatusBarCompat.translucentStatusBar(this);
        StatusBarCompat.changeToLightStatusBar(this);
        // Read before init, which loads this path; the intent must carry an extras bundle or this
        // line throws.
        photoPath = getIntent().getExtras().getString("photoPath");

        init();

    }


    private void init() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // Width and height both take the screen width, so the preview is a square spanning the
        // display.
        int   widthPixels = dm.widthPixels;
        ViewGroup.LayoutParams layoutParams = binding.ivPreview.getLayoutParams();
        layoutParams.width = widthPixels;
        layoutParams.height = widthPixels;
        binding.ivPreview.setLayoutParams(layoutParams);
        // Disk caching is off, so every opening fetches the image again instead of reusing a
        // stored copy. A new avatar's local file (from event 10000) loads as it is.
        Glide.with(this)
                .load(AppUtil.getUnEmptyText(photoPath).startsWith("/") ? photoPath : "http://dl.files.example/" + photoPath)
                .error(R.mipmap.ic_avator)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate()
                .into(binding.ivPreview);
        binding.tvChangeAvator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap goes through the permission check rather than straight to the picker.
                checkPermission();
            }
        });

    }


    private void selectPic() {
        // The picker allows one item and offers camera capture, and returns it under
        // REQUEST_CODE_CHOOSE_PHOTO_ALBUM. The selection and check listeners below only log.
        Matisse.from(this)
                .choose(MimeType.ofAll())//选择视频和图片
                .capture(true)//是否提供拍照功能
                .captureStrategy(new CaptureStrategy(true, "com.studysystem.hd.hdonlinestudysystem.file_provider","Hodo"))//存储到哪里
                .maxSelectable(1)//图片选择的最多数量
                .countable(true)
                .theme(R.style.Matisse_Dracula)//主题  暗色主题 R.style.Matisse_Dracula
                .addFilter(new Filter() {
                    @Override
                    protected Set<MimeType> constraintTypes() {
                        // The filter applies only to items of PNG type.
                        return new HashSet<MimeType>() {{
                            add(MimeType.PNG);
                        }};
                    }

                    @Override
                    public IncapableCause filter(Context context, Item item) {
                        // Decodes only the image bounds, which allocates no pixel memory; a null
                        // IncapableCause lets the item be chosen.
                        try (InputStream inputStream = getContentResolver().openInputStream(item.getContentUri())) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeStream(inputStream, null, options);
                            return null;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                })//增加过滤器，可以定义自己的过滤器，实现或者继承matisse的过滤器
                .setOnSelectedListener(new OnSelectedListener() {
                    @Override
                    public void onSelected(
                            List<Uri> uriList, List<String> pathList) {
                        Log.e("onSelected", "onSelected: pathList=" + pathList);
                    }
                })
                .originalEnable(true)//是否返回原图
                .setOnCheckedListener(new OnCheckedListener() {
                    @Override
                    public void onCheck(boolean isChecked) {
                        Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                    }
                })
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//竖屏显示
                .thumbnailScale(0.87f)//缩略图的比率
                .imageEngine(new GlideLoadEngine())//图片加载引擎
                .forResult(REQUEST_CODE_CHOOSE_PHOTO_ALBUM);
    }

    @AfterPermissionGranted(RC_STORAGE_PERM)
    private void checkPermission() {
        // All three permissions must already be held to open the picker; missing any one triggers
        // a request.
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // 已经同意过
            selectPic();
        } else {
            // 未同意过,或者权限申请不成功
            EasyPermissions.requestPermissions(this, "程序运行需要存储权限和相机权限",
                    RC_STORAGE_PERM, perms);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding lets EasyPermissions call the granted and denied callbacks and rerun the
        // annotated checkPermission.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // checkPermission, run again by EasyPermissions once granted, opens the picker
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // 拒绝了申请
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
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

            if (REQUEST_CODE_CHOOSE_PHOTO_ALBUM == requestCode && resultCode == RESULT_OK) {

                //获取返回的图片信息
                List<Uri> mSelectedUri = Matisse.obtainResult(data);
                // An empty or missing selection ends here without cropping.
                if (mSelectedUri == null || mSelectedUri.isEmpty()) return;
                // The timestamp gives each crop target its own file in the app-specific external
                // folder "hodo_university".
                String outputFilePath = "hodo_avatar_" + System.currentTimeMillis() + ".jpg";
                String docPath = getExternalFilesDir("hodo_university").getAbsolutePath();
                String fileName = TextUtils.isEmpty(outputFilePath) ? "hodoTemp" : outputFilePath;
                File imgFile = new File(docPath + File.separator + fileName);
                //设置裁剪属性并启动
                Uri inputUri = mSelectedUri.get(0); //裁剪前的图片Uri
                Log.d("Hodo", imgFile.getAbsolutePath());
                Uri outputUri = Uri.fromFile(imgFile); //裁剪后的图片Uri
                Log.d("Hodo", outputUri.getPath() + "\n" + outputUri);
                // UCrop reports back to onActivityResult under UCrop.REQUEST_CROP, handled by the
                // next branch.
                UCrop.of(inputUri, outputUri) //传入裁剪前后的Uri地址
                        .withAspectRatio(1, 1)           //设置裁剪框的比例
                        .withMaxResultSize(450, 450) //设置裁剪后图片的最大尺寸
                        .start(this);


            } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {

                // 获取裁剪返回的图片uri
                Uri resultUri = UCrop.getOutput(data);
                cropPath = resultUri == null ? "" : resultUri.getPath();
                Log.d(getClass().getSimpleName(), cropPath);
                // Posted before the upload, so the event carries the local crop path whatever the
                // upload later returns.
                EventBus.getDefault().post(new AppEvent(10000, cropPath));
                Bitmap bitmapFromUri = AppUtil.getBitmapFromUri(this, resultUri);
                // The cropped bitmap is compressed and written to a second timestamped file, and
                // only that file is uploaded; a null file means no upload.
                Bitmap compressImage = AppUtil.compressImage(bitmapFromUri);
                byte[] bytes = AppUtil.convertBitmapToByteArray(compressImage);
                File convertFile = AppUtil.convertFile(this
                        , "hodo_avatar_crop_" + System.currentTimeMillis() + ".jpg"
                        , bytes);
                if(convertFile != null){
                    updateFile(convertFile);
                }

            } else if (resultCode == UCrop.RESULT_ERROR && requestCode == UCrop.REQUEST_CROP) {
                        /*裁剪发生错误*/
                // 获取裁剪出错的原因
                Throwable cropError = UCrop.getError(data);
                // The screen stays open after a crop error, so the user can choose another image.
                showUserToast("裁剪失败，请重新选择图片");
            }
    }



    private void updateFile(File file) {
        // A multipart POST with type 2 and the file, tagged "ImageUpdateFile".
        PostRequest<String> stringPostRequest = OkGo.<String>post(UrlConf.UPDATA_FILE).tag("ImageUpdateFile")
                .params("type", 2)
                .params("file", file);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                // These callbacks can arrive after the screen is closing, so they do no UI work
                // then.
                if (isFinishing()) return;
                // The data field of the JSON response is taken as the uploaded image URL; if it is
                // empty, a toast shows and the screen stays open.
                String imgUrl = JsonResolver.getJsonToDataResult(response != null ? response.body() : "").getData().toString();
                if (!AppUtil.isEmpty(imgUrl)) {
                    updateAvator(imgUrl);
                } else {
                    showUserToast("未获取到图片信息请重试");
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                if (isFinishing()) return;
                // A failed upload closes the screen without a message.
                finish();
            }
        });
    }

    private void updateAvator(String imgUrl) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("headImagePath", imgUrl);
        // Sends the new headImagePath with the current user id as a JSON body, under the callback
        // flag "UserProfileActivity".
        map.put("id", MMKVHelper.userId());
        TaskHelper.post( "UserProfileActivity"
                , UrlConf.UPDATE_MYPROFILE
                , JsonResolver.getBeanToJson(map)
                , new OnTaskResultListener() {
                    @Override
                    public void onTaskResultSuccess(String callBackFlag, String code, String msg) {
                        if (isFinishing()) return;
                        showUserToast("更新成功");
                        finish();
                    }

                    @Override
                    public void onTaskResultError(String callBackFlag, String code, String msg) {
                        if (isFinishing()) return;
                        showUserToast("更新失败");
                        finish();
                    }
                });

    }


    private void showUserToast(String msg) {
        // A short toast on this activity's context, used for every user-facing outcome above.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }



}
