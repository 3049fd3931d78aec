/*
 * Gives each WebView one command bridge, which installs its own WebViewClient and WebChromeClient
 * through WebViewClientHolder. Those clients turn page loads, progress, JS prompts and URL
 * overrides into WebViewCallback events. Each event is passed to every registered listener. A URL
 * that starts with prefix is taken as a message, with the rest of the URL as payload, and is not
 * loaded. The reinject methods install fresh clients whose navigation and page-ready state starts
 * over.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class WebViewCommands implements WebViewCallback {
    /**
     * Keys are held weakly, so a WebView that is garbage collected drops its bridge from the map.
     */
    private static Map<WebView, WebViewCommands> instances = new WeakHashMap();
    /**
     * Adding the same callback twice has no effect, and a null entry is skipped during dispatch.
     */
    private Set<WebViewCallback> callbacks = new HashSet();
    /**
     * Set once at construction; a later getInstance call with a different prefix does not change
     * it.
     */
    String prefix;
    private WebViewClientHolder clientHolder;

    private WebViewCommands(WebView webView, String str) {
        this.prefix = str;
        this.clientHolder = new WebViewClientHolder(webView);
        this.clientHolder.injectWebViewClient(new WebViewClient() {
            // The first original URL this client sees; a later different original URL counts as a
            // new navigation.
            private String initialUrl = null;
            private boolean loading = false;
            private boolean pageFinished = false;

            @Override
            public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                // Page-ready listeners are notified at page start as well as at finish, so they
                // must tolerate repeated calls.
                WebViewCommands.this.onPageReady(webView);
                this.loading = true;
            }

            @Override
            public final void onPageFinished(WebView webView, String str) {
                WebViewCommands.this.onPageReady(webView);
                this.loading = false;
                this.pageFinished = true;
                if (this.initialUrl == null) {
                    this.initialUrl = webView.getOriginalUrl();
                }
            }

            @Override
            public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                // The request-based overload delegates here, so both WebView API paths share one
                // handling.
                return shouldOverrideUrlLoading(webView, webResourceRequest.getUrl().toString());
            }

            @Override
            public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
                if (handlePrefixUrl(webView, str)) {
                    // Returning true stops the WebView from loading the command URL.
                    return true;
                }
                if (this.initialUrl == null) {
                    this.initialUrl = webView.getOriginalUrl();
                }
                // isNewNavigation reads loading and pageFinished, so it must run before the two
                // lines below reset them.
                WebViewCommands.this.onPageVisited(webView, str, isNewNavigation(webView));
                this.pageFinished = true;
                this.loading = false;
                // Returning false lets the WebView load the URL itself.
                return false;
            }

            private boolean isNewNavigation(WebView webView) {
                // True if an earlier page finished and another load is in progress, or if the
                // original URL now differs from initialUrl; for example, initial "a" and current
                // "b" give true.
                return this.loading && this.pageFinished ? true : webView.getOriginalUrl() != null && this.initialUrl != null && !webView.getOriginalUrl().equals(this.initialUrl);
            }

            // URLs starting with the command prefix carry a message instead of a page load.
            private boolean handlePrefixUrl(WebView webView, String str) {
                if (!str.startsWith(WebViewCommands.this.prefix)) {
                    return false;
                }
                // Resets the baseline to the page that sent the message, so the next comparison
                // starts from it.
                this.initialUrl = webView.getOriginalUrl();
                // For example, prefix "cmd:" and URL "cmd:ping" deliver the payload "ping".
                WebViewCommands.this.onJsMessage(webView, WebViewCommands.this.prefix, str.substring(WebViewCommands.this.prefix.length()));
                return true;
            }
        });
        this.clientHolder.injectChromeClient(new WebChromeClient() {
            private boolean pageReadyNotified = false;

            @Override
            public final boolean onJsPrompt(WebView webView, String str, String str2, String str3, JsPromptResult jsPromptResult) {
                // Reports the prompt's message as a page start, and returns false so the default
                // prompt handling still runs.
                WebViewCommands.this.onPageStarted(webView, str2);
                return false;
            }

            @Override
            public final void onProgressChanged(WebView webView, int i) {
                // Fires onPageReady only the first time this client sees 100% progress; later
                // loads do not fire it again.
                if (i == 100 && !this.pageReadyNotified) {
                    this.pageReadyNotified = true;
                    WebViewCommands.this.onPageReady(webView);
                }
            }
        });
    }

    /**
     * str is used only when no bridge exists yet for this WebView.
     */
    public static WebViewCommands getInstance(WebView webView, String str) {
        WebViewCommands webViewCommands = (WebViewCommands) instances.get(webView);
        if (webViewCommands != null) {
            return webViewCommands;
        }
        webViewCommands = new WebViewCommands(webView, str);
        instances.put(webView, webViewCommands);
        return webViewCommands;
    }

    public final void reinjectWebViewClient() {
        // The new client starts with a null initialUrl and cleared flags, so navigation detection
        // begins again.
        this.clientHolder.injectWebViewClient(new WebViewClient() {
            private String initialUrl = null;
            private boolean loading = false;
            private boolean pageFinished = false;

            @Override
            public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                WebViewCommands.this.onPageReady(webView);
                this.loading = true;
            }

            @Override
            public final void onPageFinished(WebView webView, String str) {
                WebViewCommands.this.onPageReady(webView);
                this.loading = false;
                this.pageFinished = true;
                if (this.initialUrl == null) {
                    this.initialUrl = webView.getOriginalUrl();
                }
            }

            @Override
            public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                return shouldOverrideUrlLoading(webView, webResourceRequest.getUrl().toString());
            }

            @Override
            public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
                if (handlePrefixUrl(webView, str)) {
                    return true;
                }
                if (this.initialUrl == null) {
                    this.initialUrl = webView.getOriginalUrl();
                }
                WebViewCommands.this.onPageVisited(webView, str, isNewNavigation(webView));
                this.pageFinished = true;
                this.loading = false;
                return false;
            }

            private boolean isNewNavigation(WebView webView) {
                return this.loading && this.pageFinished ? true : webView.getOriginalUrl() != null && this.initialUrl != null && !webView.getOriginalUrl().equals(this.initialUrl);
            }

            private boolean handlePrefixUrl(WebView webView, String str) {
                if (!str.startsWith(WebViewCommands.this.prefix)) {
                    return false;
                }
                this.initialUrl = webView.getOriginalUrl();
                WebViewCommands.this.onJsMessage(webView, WebViewCommands.this.prefix, str.substring(WebViewCommands.this.prefix.length()));
                return true;
            }
        });
    }

    public final void reinjectChromeClient() {
        // The new chrome client can again fire its one-time page-ready event.
        this.clientHolder.injectChromeClient(new WebChromeClient() {
            private boolean pageReadyNotified = false;

            @Override
            public final boolean onJsPrompt(WebView webView, String str, String str2, String str3, JsPromptResult jsPromptResult) {
                WebViewCommands.this.onPageStarted(webView, str2);
                return false;
            }

            @Override
            public final void onProgressChanged(WebView webView, int i) {
                if (i == 100 && !this.pageReadyNotified) {
                    this.pageReadyNotified = true;
                    WebViewCommands.this.onPageReady(webView);
                }
            }
        });
    }

    public final void addCallback(WebViewCallback webViewCallback) {
        this.callbacks.add(webViewCallback);
    }

    public final void removeCallback(WebViewCallback webViewCallback) {
        this.callbacks.remove(webViewCallback);
    }

    public final boolean isAttached() {
        return this.clientHolder.isAttached();
    }

    public final WebView getWebView() {
        return this.clientHolder.getWebView();
    }

    public final WebViewEvents.Callback getListener() {
        return this.clientHolder.getListener();
    }

    @Override
    public final void onPageReady(WebView webView) {
        // Dispatch runs over a copy, so a callback can add or remove listeners while it is being
        // called.
        for (WebViewCallback webViewCallback : new HashSet<>(this.callbacks)) {
            if (webViewCallback != null) {
                webViewCallback.onPageReady(webView);
            }
        }
    }

    @Override
    public final void onJsMessage(WebView webView, String str, String str2) {
        for (WebViewCallback webViewCallback : new HashSet<>(this.callbacks)) {
            if (webViewCallback != null) {
                webViewCallback.onJsMessage(webView, str, str2);
            }
        }
    }

    @Override
    public final void onPageVisited(WebView webView, String str, boolean z) {
        for (WebViewCallback webViewCallback : new HashSet<>(this.callbacks)) {
            if (webViewCallback != null) {
                webViewCallback.onPageVisited(webView, str, z);
            }
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String str) {
        for (WebViewCallback webViewCallback : new HashSet<>(this.callbacks)) {
            if (webViewCallback != null) {
                webViewCallback.onPageStarted(webView, str);
            }
        }
    }
}
