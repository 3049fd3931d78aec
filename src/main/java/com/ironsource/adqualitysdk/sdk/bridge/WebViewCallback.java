/*
 * Callbacks that report page start, page readiness, page visits with a start flag, and JavaScript
 * messages with their arguments for a WebView.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

public interface WebViewCallback {
    void onPageStarted(WebView webView, String url);
    void onPageReady(WebView webView);
    void onPageVisited(WebView webView, String page, boolean isStart);
    void onJsMessage(WebView webView, String message, String arguments);
}
