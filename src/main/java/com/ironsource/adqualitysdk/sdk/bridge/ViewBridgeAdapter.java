/*
 * Adapts the untyped BridgeCallback events to View-typed hooks that subclasses override. Every
 * overridden callback casts its view argument to View and its activity argument to Activity, then
 * forwards to one of the onView methods. Any View subclass, including a WebView, passes the cast,
 * and so does null. Any other type throws ClassCastException before a hook runs. All hooks are
 * empty here, so a subclass overrides only the events it needs and the rest are silently dropped.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

public class ViewBridgeAdapter implements BridgeCallback {

    /**
     * Empty by default; subclasses override it to react to this event.
     */
    public void onViewShow(JSONObject data, View view, Activity activity) {
    }

    public void onViewClick(JSONObject data, View bridgeView, Activity activity) {
    }

    public void onViewLoad(JSONObject data, View view, Activity activity) {
    }

    public void onViewLoadWithExtra(JSONObject jsonObject, View view, Object extra, Activity activity) {
    }

    public void onViewError(JSONObject data, View view, Activity activity) {
    }

    public void onViewErrorWithExtra(JSONObject jsonObject, View view, Object extra, Activity activity) {
    }

    public void onViewClose(JSONObject data, View view, Activity activity) {
    }

    public void onViewCloseWithExtra(JSONObject data, View view, Object extra, Activity activity) {}

    @Override
    public void onClick(JSONObject data, Object bridgeView, Object activity) {
        // The casts pick the View-typed overload; a non-View argument fails here with
        // ClassCastException instead of reaching the hook.
        onViewClose(data, (View) bridgeView, (Activity) activity);
    }

    @Override
    public void onShow(JSONObject data, Object bridgeView, Object activity) {
        onViewLoad(data, (View) bridgeView, (Activity) activity);
    }

    @Override
    public void onLoad(JSONObject data, Object bridgeView, Object activity) {
        onViewError(data, (View) bridgeView, (Activity) activity);
    }

    @Override
    public void onLoadWithExtra(JSONObject data, Object bridgeView, Object extra, Object activity) {
        onViewErrorWithExtra(data, (View) bridgeView, extra, (Activity) activity);
    }

    @Override
    public void onClose(JSONObject data, Object bridgeView, Object activity) {
        onViewShow(data, (View) bridgeView, (Activity) activity);
    }

    @Override
    public void onShowWithExtra(JSONObject data, Object bridgeView, Object extra, Object activity) {
        onViewLoadWithExtra(data, (View) bridgeView, extra, (Activity) activity);
    }

    @Override
    public void onError(JSONObject data, Object bridgeView, Object activity) {
        onViewClick(data, (View) bridgeView, (Activity) activity);
    }

    @Override
    public void onCloseWithExtra(JSONObject data, Object bridgeView, Object extra, Object activity) {
        onViewCloseWithExtra(data, (View) bridgeView, extra, (Activity) activity);
    }
}
