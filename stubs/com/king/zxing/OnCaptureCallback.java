// Stand-in for com.king.zxing's OnCaptureCallback (the ZXingLite library, not served).
package com.king.zxing;

public interface OnCaptureCallback {

    /** The text of a decoded code; true when the callback has handled it (the screen stays). */
    boolean onResultCallback(String result);
}
