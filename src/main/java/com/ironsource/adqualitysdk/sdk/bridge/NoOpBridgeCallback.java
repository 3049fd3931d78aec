/*
 * Implements every BridgeCallback method with an empty body, so every event it receives is
 * discarded. BaseTracker returns it from getDelegate while no delegate is set, so the tracking
 * methods can always forward to a delegate without a null check; passing null to setDelegate
 * brings this fallback back.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class NoOpBridgeCallback implements BridgeCallback {

    @Override
    public final void trackLoad(JSONObject payload, Object webView, Object target) {
        // No op!
    }

    @Override
    public final void trackClick(JSONObject payload, Object webView, Object target) {
        // No op!
    }

    @Override
    public final void trackView(JSONObject payload, Object webView, Object view, Object target) {
        // No op!
    }

    @Override
    public final void trackView(JSONObject payload, Object webView, Object target) {
        // No op!
    }

    @Override
    public final void trackError(JSONObject payload, Object webView, Object payload2, Object target) {
        // No op!
    }

    @Override
    public final void trackError(JSONObject payload, Object webView, Object target) {
        // No op!
    }

    @Override
    public final void trackClose(JSONObject payload, Object webView, Object payload2, Object target) {
        // No op!
    }

    @Override
    public final void trackClose(JSONObject payload, Object webView, Object target) {
        // No op!
    }
}
