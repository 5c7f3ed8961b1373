// Stand-in for com.king.zxing's CaptureHelper (the ZXingLite library, not served). No camera can be had here: a
// plain stand-in camera is given, through see(String), the text of the code in front of it, and the helper whose
// preview runs hands that text on as the library does after decoding.
package com.king.zxing;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.king.zxing.camera.FrontLightMode;

import java.lang.ref.WeakReference;
import java.util.Collection;

public class CaptureHelper {

    /** The key of the decoded text in the result intent, as the library's Intents.Scan.RESULT. */
    public static final String SCAN_RESULT = "SCAN_RESULT";

    /** The helper whose preview runs now (between onResume and onPause), if any. */
    private static WeakReference<CaptureHelper> previewing = new WeakReference<>(null);

    private final Activity activity;
    private OnCaptureCallback onCaptureCallback;
    private boolean continuousScan;

    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView, View ivTorch) {
        this.activity = activity;
    }

    /**
     * The stand-in camera sees a code whose text is this: the helper whose preview runs decodes it.
     * Returns false when no preview runs.
     */
    public static boolean see(String text) {
        CaptureHelper helper = previewing.get();
        if (helper == null) {
            return false;
        }
        helper.onResult(text);
        return true;
    }

    /**
     * As the library: in continuous scanning the callback gets every result; otherwise a callback
     * that returns true keeps the result, else the activity finishes with it as its result.
     */
    public void onResult(String text) {
        if (continuousScan) {
            if (onCaptureCallback != null) {
                onCaptureCallback.onResultCallback(text);
            }
            return;
        }
        if (onCaptureCallback != null && onCaptureCallback.onResultCallback(text)) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(SCAN_RESULT, text);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    public void setOnCaptureCallback(OnCaptureCallback onCaptureCallback) {
        this.onCaptureCallback = onCaptureCallback;
    }

    public void onCreate() {
    }

    public void onResume() {
        previewing = new WeakReference<>(this);
    }

    public void onPause() {
        if (previewing.get() == this) {
            previewing = new WeakReference<>(null);
        }
    }

    public void onDestroy() {
        onPause();
    }

    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    public CaptureHelper playBeep(boolean playBeep) {
        return this;
    }

    public CaptureHelper vibrate(boolean vibrate) {
        return this;
    }

    public CaptureHelper fullScreenScan(boolean fullScreenScan) {
        return this;
    }

    public CaptureHelper supportVerticalCode(boolean supportVerticalCode) {
        return this;
    }

    public CaptureHelper decodeFormats(Collection<BarcodeFormat> decodeFormats) {
        return this;
    }

    public CaptureHelper frontLightMode(FrontLightMode mode) {
        return this;
    }

    public CaptureHelper tooDarkLux(float tooDarkLux) {
        return this;
    }

    public CaptureHelper brightEnoughLux(float brightEnoughLux) {
        return this;
    }

    public CaptureHelper continuousScan(boolean continuousScan) {
        this.continuousScan = continuousScan;
        return this;
    }

    public CaptureHelper supportLuminanceInvert(boolean supportLuminanceInvert) {
        return this;
    }
}
