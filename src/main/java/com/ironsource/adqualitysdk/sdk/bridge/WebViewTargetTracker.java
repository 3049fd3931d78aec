/*
 * Tracker whose session for a WebView is its root view from ViewUtils.getRootView.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

final class WebViewTargetTracker extends WebViewTracker {

    @Override
    final Object createSession(WebView webView) {

        return ViewUtils.getRootView(webView);
    }
}
