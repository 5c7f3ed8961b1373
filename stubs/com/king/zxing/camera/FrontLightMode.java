// Stand-in for com.king.zxing's camera.FrontLightMode (the ZXingLite library, not served).
package com.king.zxing.camera;

public enum FrontLightMode {
    /** Always on. */
    ON,
    /** On only when the scene is too dark. */
    AUTO,
    /** Always off. */
    OFF
}
