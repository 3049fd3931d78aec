/*
 * Adapts the untyped BridgeCallback events to WebView-typed overloads with the same names. Each
 * overridden callback casts its view argument to WebView and its activity argument to Activity,
 * then calls the matching overload. Because the cast arguments are more specific, Java picks the
 * WebView overload rather than the method itself, so the call does not recurse. A view that is not
 * a WebView throws ClassCastException, while null passes the cast. All overloads are empty, so
 * subclasses override only the events they handle, and the rest are dropped.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewBridgeAdapter implements BridgeCallback {

    public void onShow(JSONObject data, WebView view, Activity activity) {
    }

    public void onShowWithExtra(JSONObject jsonObject, WebView view, Object extra, Activity activity) {

    }

    public void onClick(JSONObject data, WebView bridgeView, Activity activity) {
    }

    public void onLoad(JSONObject data, WebView view, Activity activity) {
    }

    public void onLoadWithExtra(JSONObject jsonObject, WebView view, Object extra, Activity activity) {
    }

    public void onError(JSONObject data, WebView view, Activity activity) {
    }

    public void onClose(JSONObject data, WebView view, Activity activity) {
    }

    public void onCloseWithExtra(JSONObject data, WebView view, Object extra, Activity activity) {

    }

    @Override
    public void onClick(JSONObject data, Object bridgeView, Object activity) {
        // Without the casts, this call would resolve to this same method and recurse until the
        // stack overflows.
        onClick(data, (WebView) bridgeView, (Activity) activity);
    }

    @Override
    public void onShow(JSONObject data, Object bridgeView, Object activity) {
        onShow(data, (WebView) bridgeView, (Activity) activity);
    }

    @Override
    public void onLoad(JSONObject data, Object bridgeView, Object activity) {
        onLoad(data, (WebView) bridgeView, (Activity) activity);
    }

    @Override
    public void onLoadWithExtra(JSONObject data, Object bridgeView, Object extra, Object activity) {
        onLoadWithExtra(data, (WebView) bridgeView, extra, (Activity) activity);
    }

    @Override
    public void onClose(JSONObject data, Object bridgeView, Object activity) {
        onClose(data, (WebView) bridgeView, (Activity) activity);
    }

    @Override
    public void onShowWithExtra(JSONObject data, Object bridgeView, Object extra, Object activity) {
        onShowWithExtra(data, (WebView) bridgeView, extra, (Activity) activity);
    }

    @Override
    public void onError(JSONObject data, Object bridgeView, Object activity) {
        onError(data, (WebView) bridgeView, (Activity) activity);
    }

    @Override
    public void onCloseWithExtra(JSONObject data, Object bridgeView, Object extra, Object activity) {
        onCloseWithExtra(data, (WebView) bridgeView, extra, (Activity) activity);
    }
}
