// Stand-in for com.king.zxing's ViewfinderView (the ZXingLite library, not served): the scan frame over the preview, a plain view.
package com.king.zxing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {

    public ViewfinderView(Context context) {
        super(context);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewfinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
