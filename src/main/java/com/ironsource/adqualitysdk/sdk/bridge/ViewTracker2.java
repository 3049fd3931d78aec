/*
 * Tracks a target's web views by picking or lazily creating a WebViewTracker, either shared or one
 * per target, and configuring it from the current TrackingOptions. It then gathers WebView
 * instances through the subclass and the optional ViewFinder. If none are found, a view event with
 * a null web view is reported. Otherwise the first view is reported at once or from a task posted
 * to the main thread. Subclasses supply root view lookup, tracker and listener creation, and
 * WebView collection.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class ViewTracker2<T> extends BaseTracker {

    // Keys are held weakly, so a per-target tracker is dropped once its target is no longer
    // strongly reachable; only used when perTarget is set.
    private Map<T, WebViewTracker> trackersByTarget;
    private WebViewTracker tracker;
    private ViewFinder viewFinder;
    TrackingOptions options;

    public class TrackingOptions {

        private String tag;
        private List<String> excludedKeys;

        private boolean sendSignal;
        private boolean perTarget;
        private boolean ignoreErrors;
        private boolean trackOnce;
        private boolean logWebView;
        private boolean searchChildren;
        private boolean postToMain;

        boolean retryLayout;

        protected List<String> keys;

        public TrackingOptions() {

            keys = new ArrayList<>();
        }

        public final TrackingOptions setPostToMain(boolean state) {

            postToMain = state;

            return this;
        }

        public final TrackingOptions setPerTarget(boolean state) {

            perTarget = state;

            return this;
        }

        public final TrackingOptions setIgnoreErrors(boolean state) {

            ignoreErrors = state;

            return this;
        }

        public final TrackingOptions setSearchChildren(boolean state) {

            searchChildren = state;

            return this;
        }

        public final TrackingOptions setRetryLayout(boolean state) {

            retryLayout = state;

            return this;
        }

        public final TrackingOptions setTrackOnce(boolean state) {

            trackOnce = state;

            return this;
        }

        public final TrackingOptions setLogWebView(boolean state) {

            logWebView = state;

            return this;
        }

        public final TrackingOptions setTag(String tag) {

            this.tag = tag;

            return this;
        }

        public final TrackingOptions setSendSignal(boolean sendSignal) {

            this.sendSignal = sendSignal;

            return this;
        }

        /**
         * A null list is ignored, so keys keeps its previous value, which starts as an empty list.
         */
        public final TrackingOptions setKeys(List<String> keys) {

            if (keys != null) {
                this.keys = keys;
            }

            return this;
        }

        public final TrackingOptions setExcludedKeys(List<String> excludedKeys) {

            this.excludedKeys = excludedKeys;

            return this;
        }
    }

    public ViewTracker2(ViewFinder finder) {
        super();

        this.options = new TrackingOptions();
        this.trackersByTarget = new WeakHashMap<>();
        this.viewFinder = finder;
    }

    final void setOptions(TrackingOptions options) {

        this.options = options;
    }

    final void setViewFinder(ViewFinder finder) {

        viewFinder = finder;
    }

    @Override
    public final void trackView(JSONObject payload, Object webView, Object target) {
        super.trackClick(payload, (WebView) webView, (T) target);
    }

    void sendEvent(T target, String name) {

        track(new JSONObject(), target, name);
    }

    final void track(JSONObject payload, T target, String name) {

        boolean enableEvaluate;
        WebViewTracker tracker;

        // Signals are enabled only when sendSignal is set and the tag is non-empty; for example
        // sendSignal true with a null tag gives false.
        enableEvaluate = options.sendSignal && !TextUtils.isEmpty(options.tag);

        // The tracker must exist before any base tracking call, because BaseTracker.addDefaults
        // calls trackerKey, which reads this same tracker.
        tracker = options.perTarget ? trackersByTarget.get(target) : this.tracker;

        if (tracker == null) {

            tracker = createTracker();

            if (options.perTarget) {
                trackersByTarget.put(target, tracker);
            } else {
                this.tracker = tracker;
            }

            tracker.setDelegate(createListener());
        }

        // Each call prepares and initialises the tracker again, so option changes since the last
        // call take effect and the interface name is reset to the given name.
        tracker.prepare();

        tracker.init(options.tag, options.excludedKeys, enableEvaluate, options.trackOnce, options.ignoreErrors);
        tracker.setInterfaceName(name);

        if (!options.searchChildren) {
            super.trackView(payload, null, target);

            return;
        }

        List<WebView> views;
        List<WebView> evaluated;

        views = new ArrayList<>();

        collectWebViews(target, views);

        evaluated = FieldCacheLock.sign(views, viewFinder != null ? viewFinder.find(target) : new ArrayList<View>());

        // Register a layout change listener on the root view of the target.
        if (evaluated.isEmpty() || options.retryLayout) {

            View view;

            view = findRootView(target);

            // A new LayoutChangeListener is added each time this branch runs, including with
            // retryLayout when web views were found.
            if (view != null) {
                view.addOnLayoutChangeListener(new LayoutChangeListener(this, target));
            }

            if (evaluated.isEmpty()) {
                super.trackView(payload, null, target);

                return;
            }
        }

        // Without postToMain the views are attached and the first one is reported on the calling
        // thread; otherwise a PostTrackTask carrying the target, views and payload is posted to
        // the main thread handler.
        if (!options.postToMain) {

            setWebViews(target, evaluated);

            super.trackView(payload, evaluated.get(0), target);
        } else {
            // Post the tracking task to the main thread handler.
            MainThreadPoster.getMainHandler()
                    .post(new PostTrackTask(this, target, evaluated, payload));
        }
    }

    // Reports an error event for the tracker's current web view; the tracker must already exist,
    // as created by track, or the call throws NullPointerException.
    void trackAll(T target) {

        WebViewTracker tracker;

        tracker = options.perTarget ? trackersByTarget.get(target) : this.tracker;

        trackError(new JSONObject(), tracker.getWebView(), target);
    }

    private void setWebViews(T target, List<WebView> views) {

        WebViewTracker tracker;

        tracker = options.perTarget ? trackersByTarget.get(target) : this.tracker;

        tracker.attachWebViews(views);

        // With logWebView, the interface name set in track is replaced by the first view's hash
        // code in hex; a hash code of 255 gives ff.
        if (options.logWebView) {

            tracker = options.perTarget ? trackersByTarget.get(target) : this.tracker;

            tracker.setInterfaceName(Integer.toHexString(
                    views.get(0).hashCode()));
        }
    }

    // Called from BaseTracker.addDefaults only when the payload lacks a target key; it delegates
    // to the tracker chosen by the same perTarget rule.
    @Override
    protected final String trackerKey(Object target) {

        return (options.perTarget ? trackersByTarget.get(target) : tracker).trackerKey(target);
    }

    abstract View findRootView(T target);

    abstract WebViewTracker createTracker();

    abstract void collectWebViews(T target, List<WebView> views);

    abstract BridgeCallback<WebView, T> createListener();
}
