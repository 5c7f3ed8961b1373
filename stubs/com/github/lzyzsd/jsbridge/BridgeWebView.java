package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Stand-in for the jsbridge library's BridgeWebView (com.github.lzyzsd:jsbridge): a WebView with
 * JavaScript on that opens the pages it is given, and the links in them, in itself. The
 * JavaScript bridge is left out: the app registers no handler.
 */
public class BridgeWebView extends WebView {

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient());
    }
}
