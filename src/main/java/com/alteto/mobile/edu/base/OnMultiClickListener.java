package com.alteto.mobile.edu.base;

import android.view.View;

/**
 * Click listener that ignores clicks arriving within {@link #MIN_CLICK_DELAY_TIME} ms of the last accepted one.
 */
public abstract class OnMultiClickListener  implements View.OnClickListener{

    private static final int MIN_CLICK_DELAY_TIME = 600;
    private long lastClickTime;

    public abstract void onMultiClick(View view);

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first click always passes; rejected clicks never move
        // the window.
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onMultiClick(v);
        }
    }
}
