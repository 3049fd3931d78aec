/*
 * Adapts the untyped BridgeCallback interface to typed hooks. Each track method casts the web view
 * argument to WebView and the target to View, then calls a matching on method whose default body
 * does nothing, so a subclass overrides only the events it needs. The extra argument of the
 * four-argument view, error and close calls is passed through uncast. A web view or target of
 * another type makes the cast throw ClassCastException, while null passes through unchanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

@SuppressWarnings("WeakerAccess")
public class WebViewAdapter implements BridgeCallback {

    public WebViewAdapter() {
        super();
    }

    @Override
    public void trackLoad(JSONObject payload, Object webView, Object target) {

        onLoad(payload, (WebView) webView, (View) target);
    }

    @Override
    public void trackClick(JSONObject payload, Object webView, Object target) {

        onClick(payload, (WebView) webView, (View) target);
    }

    /**
     * The extra object keeps its Object type and reaches onViewWithExtra after the cast WebView.
     */
    @Override
    public void trackView(JSONObject payload, Object webView, Object view,
                          Object target) {

        onViewWithExtra(payload, (WebView) webView, view, (View) target);
    }

    @Override
    public void trackView(JSONObject payload, Object webView, Object target) {

        onView(payload, (WebView) webView, (View) target);
    }

    @Override
    public void trackError(JSONObject payload, Object webView, Object payload2,
                           Object target) {

        onErrorWithExtra(payload, (WebView) webView, payload2, (View) target);
    }

    @Override
    public void trackError(JSONObject payload, Object webView, Object target) {

        onError(payload, (WebView) webView, (View) target);
    }

    @Override
    public void trackClose(JSONObject payload, Object webView, Object payload2,
                           Object target) {

        onCloseWithExtra(payload, (WebView) webView, payload2, (View) target);
    }

    @Override
    public void trackClose(JSONObject payload, Object webView, Object target) {

        onClose(payload, (WebView) webView, (View) target);
    }

    /**
     * These empty defaults mean that overriding one hook leaves every other event ignored.
     */
    public void onClose(JSONObject payload, WebView webView, View target) {}

    public void onCloseWithExtra(JSONObject payload, WebView webView, Object payload2,
                                 View target) {}

    public void onView(JSONObject payload, WebView webView, View target) {}

    public void onViewWithExtra(JSONObject payload, WebView webView, Object payload2,
                                View target) {}

    public void onLoad(JSONObject payload, WebView webView, View target) {}

    public void onErrorWithExtra(JSONObject payload, WebView webView, Object payload2,
                                 View target) {}

    public void onError(JSONObject payload, WebView webView, View target) {}

    public void onClick(JSONObject payload, WebView webView, View target) {}
}
