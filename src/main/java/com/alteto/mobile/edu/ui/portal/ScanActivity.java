/*
 * QR code scanner screen, reached through the "/hodo/scan" route. CaptureHelper drives the camera
 * and finder view, and every lifecycle and touch event is forwarded to it. Each decoded text goes
 * through result(). Texts starting with "signIn," post a sign-in request tagged "35". Texts
 * starting with "signOut," are turned into a page address and opened. Other web or valid URLs are
 * opened through RouteHelper. Once the sign-in request succeeds or fails, the activity finishes.
 */
package com.alteto.mobile.edu.ui.portal;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.bean.AppEvent;
import com.alteto.mobile.edu.bean.DataResult;
import com.alteto.mobile.edu.conf.UrlConf;
import com.alteto.mobile.edu.databinding.HodoActivityScanBinding;
import com.alteto.mobile.edu.itf.OnTaskResultListener;
import com.alteto.mobile.edu.util.MMKVHelper;
import com.alteto.mobile.edu.util.RouteHelper;
import com.alteto.mobile.edu.util.TaskHelper;
import com.alteto.mobile.kit.base.BaseHodoActivity;
import com.alteto.mobile.kit.util.StatusBarHelper;
import com.king.zxing.CaptureHelper;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.OnCaptureCallback;
import com.king.zxing.camera.FrontLightMode;
import com.zhihu.matisse.Matisse;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import qiu.niorgai.StatusBarCompat;

@Route(path = "/hodo/scan")
public class ScanActivity extends BaseHodoActivity implements OnCaptureCallback,
  OnTaskResultListener {

  private CaptureHelper captureHelper;
  private HodoActivityScanBinding binding;

  /**
   * Counts sign-in codes seen by result(); it is never reset while the activity lives.
   */
  private int signCount = 0;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = HodoActivityScanBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    ARouter.getInstance().inject(this);
    StatusBarCompat.translucentStatusBar(this);
    StatusBarCompat.changeToLightStatusBar(this);
    listener();
    init();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 1002 with RESULT_OK is handled; the obtained paths and URIs are not kept.
    if (1002 == requestCode && Activity.RESULT_OK == resultCode) {
      Matisse.obtainPathResult(data);
      Matisse.obtainResult(data);
    }
  }

  @Override
  public void onClick(View v) {
    super.onClick(v);
    if (v.getId() == R.id.header_left) {
      finish();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Each lifecycle forward is guarded because captureHelper exists only after settingScan() runs
    // in onCreate.
    if (null != captureHelper) {
      captureHelper.onResume();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (null != captureHelper) {
      captureHelper.onPause();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (null != captureHelper) {
      captureHelper.onDestroy();
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (null != captureHelper) {
      // Passed to the helper first, then to the default handling, whose return value is the one
      // used.
      captureHelper.onTouchEvent(event);
    }
    return super.onTouchEvent(event);
  }

  @Override
  public boolean onResultCallback(String result) {
    result(result);
    if (result.startsWith("signIn,")) {
      return true;
    }
    return false;
  }

  @Override
  public void onTaskResultSuccess(String tag, String actionType, String payload) {
    if (isFinishing()) {
      return;
    }
    // Any successful reply closes the screen; only tag "35" is parsed first.
    switch (tag) {
      case "35": {
        notifySignIn(payload);
      }
      break;
      default:
        break;
    }
    finish();
  }

  @Override
  public void onTaskResultError(String tag, String actionType, String errorPayload) {
    if (isFinishing()) {
      return;
    }
    // A failed request also closes the screen, with no message shown.
    finish();
  }

  private void listener() {
    binding.hodoPageHeader.headerLeft.setOnClickListener(this);
  }

  private void init() {
    // Adds the status bar height to the top padding, because the translucent status bar lets
    // content draw beneath it.
    binding.getRoot().setPadding(binding.getRoot().getPaddingLeft(),
      binding.getRoot().getPaddingTop() + StatusBarHelper.statusBarHeight(this),
      binding.getRoot().getPaddingRight(), binding.getRoot().getPaddingBottom());
    binding.hodoPageHeader.headerTitle.setText(R.string.hodo_scan);
    settingScan();
  }

  private void settingScan() {
    captureHelper = new CaptureHelper(this, binding.scanSurface, binding.scanFinder, binding.scanFlashLight);
    captureHelper.setOnCaptureCallback(this);
    captureHelper.onCreate();
    // Plays no beep but vibrates on a hit. The scan area is the whole screen, limited to QR
    // formats, and inverted-luminance codes are also read. With continuousScan off, the helper
    // stops after one result. The 45 and 100 lux values are the dark and bright thresholds used by
    // the automatic front-light mode.
    captureHelper.playBeep(false)
      .fullScreenScan(true)
      .vibrate(true)
      .supportVerticalCode(true)
      .decodeFormats(DecodeFormatManager.QR_CODE_FORMATS)
      .frontLightMode(FrontLightMode.AUTO)
      .tooDarkLux(45f)
      .brightEnoughLux(100f)
      .continuousScan(false)
      .supportLuminanceInvert(true);
  }

  private void result(String text) {
    if (TextUtils.isEmpty(text)) {
      Toast.makeText(this, getString(R.string.hodo_tip_invalidate_code), Toast.LENGTH_SHORT).show();
    } else if (text.startsWith("hodo://")) {

    } else if (text.startsWith("signIn,")) {
      // only the first sign-in code per screen is submitted
      if (++signCount > 1) {
        return;
      }
      // Splits on commas; missing fields become "". For example, "signIn,12,1700" gives courseId
      // "12" and timeStamp "1700", while "signIn,12" gives timeStamp "".
      String[] attr = text.split(",");
      String courseId = attr.length >= 2 ? attr[1] : "";
      String timeStamp = attr.length >= 3 ? attr[2] : "";
      signIn(courseId, timeStamp);
    }

    // A separate chain from the one above, checked for every text. A sign-out code is tested
    // before the generic URL checks, and network URLs are preferred over other valid URLs.
    if (text.startsWith("signOut,")) {
      String[] attr = text.split(",");
      String courseId = attr.length >= 2 ? attr[1] : "";
      String saType = attr.length >= 3 ? attr[2] : "";
      // Fields are concatenated into the query without encoding, together with the stored user id.
      String signOutUrl = "http://campus-sign.example:21542/satis?courseId=" + courseId + "&saType=" +
        saType + "&userId=" + MMKVHelper.userId();
      Log.d("scan", "signOutUrl=" + signOutUrl);
      RouteHelper.loadHtml(signOutUrl, false);
    } else if (URLUtil.isNetworkUrl(text)) {
      RouteHelper.loadHtml(text, false);
    } else if (URLUtil.isValidUrl(text)) {
      RouteHelper.load(this, text);
    }
  }

  private void signIn(String courseId, String timeStamp) {
    HashMap<String, String> params = new HashMap<>();
    params.put("userId", MMKVHelper.userId());
    params.put("courseId", courseId);
    params.put("timeStamp", timeStamp);
    TaskHelper.post("35", UrlConf.TRAIN_SIGN_IN, params, this);
  }

  private void notifySignIn(String payload) {
    DataResult<Object> dataResult = null;
    try {
      if (!TextUtils.isEmpty(payload)) {
        dataResult = JSON.parseObject(payload, new TypeReference<DataResult<Object>>() {
        });
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Shows the server message only when one was parsed.
    if (null != dataResult && !TextUtils.isEmpty(dataResult.getMsg())) {
      Toast.makeText(this, dataResult.getMsg(), Toast.LENGTH_SHORT).show();
    }
    // Posted even if parsing failed, so listeners are told that a sign-in reply came back.
    EventBus.getDefault().post(new AppEvent(10002, ""));
  }

}
