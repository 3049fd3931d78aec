/*
 * Wraps two WebViewClient instances so that one WebView can serve both, and forwards every
 * overridden WebView callback through them in a fixed order. The client held in mPrimaryClient is
 * called first, inside a try block, so any Throwable it throws is passed to ErrorReporter and does
 * not stop delivery. The call then goes to mSecondaryClient, or to the base WebViewClient when
 * that field is null, and that second call decides any return value. The URL-override paths also
 * walk down nested ChainedWebViewClient instances. invoke hands out either wrapped client by
 * selector string, and the tags and messages for error reports come from two private static
 * decoders that use shared lock-guarded counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.http.SslError;
import android.os.Message;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.util.List;

public class ChainedWebViewClient extends WebViewClient implements TaskManager.Callback, Invokable {

    /**
     * Receives the constructor's first argument. In most callbacks it is called second, and its
     * result is the one returned to WebView. It may be null, and most callbacks check for that
     * before using it.
     */
    private WebViewClient mSecondaryClient;
    /**
     * Receives the constructor's second argument and is called first in every callback. It is used
     * without a null check, so a null value causes a NullPointerException inside the try block,
     * and that exception is reported rather than thrown.
     */
    private WebViewClient mPrimaryClient;

    /**
     * The first argument goes into mSecondaryClient and the second into mPrimaryClient. Callers
     * must pass them in that order to get the intended call order.
     */
    public ChainedWebViewClient(WebViewClient primaryClient, WebViewClient secondaryClient) {
        mSecondaryClient = primaryClient;
        mPrimaryClient = secondaryClient;
    }

    private WebViewClient getSecondaryClient() {
        return mSecondaryClient;
    }

    /**
     * Returns mPrimaryClient typed as Object, as invoke needs. Its only caller is invoke.
     */
    private Object getPrimaryClient() {
        return mPrimaryClient;
    }

    /**
     * True only when a secondary client exists and its runtime class is a subclass rather than the
     * plain WebViewClient. A plain instance would only repeat the base behaviour, which the
     * fall-through to super already gives.
     */
    private boolean isSecondaryClientCustom() {
        return mSecondaryClient != null && !mSecondaryClient.getClass().equals(WebViewClient.class);
    }

    /**
     * The public entry point always starts with overrideNested false. Only the recursion inside
     * overrideUrl passes true.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return overrideUrl(view, url, false);
    }

    /**
     * When overrideNested is true, the result is true as long as the primary client does not
     * throw. The primary is still called first, because the left operand of || is evaluated before
     * the flag.
     */
    private boolean overrideUrl(WebView view, String url, boolean overrideNested) {
        try {
            // Example: A wraps primary P1 with secondary B, and B wraps primary P2 with secondary
            // C. If P1 returns true, B.overrideUrl is called with true. That still runs P2 and
            // then recurses into C if C is chained, and A returns true.
            if (mPrimaryClient.shouldOverrideUrlLoading(view, url) || overrideNested) {
                // The nested call's return value is ignored. It runs so that every primary client
                // further down the chain sees the URL, even though this level has already decided
                // to override.
                if (mSecondaryClient instanceof ChainedWebViewClient) {
                    ((ChainedWebViewClient) mSecondaryClient).overrideUrl(view, url, true);
                }
                return true;
            }
        } catch (Throwable e) {
            // Reached when the primary client throws. Control then falls through to the secondary
            // client as if the primary had returned false, even when overrideNested was true.
            ErrorReporter.report(decrypt17(null, null, 127 - (ViewConfiguration.getFadingEdgeLength() >> 16), "").intern(),
                    decrypt17(null, null, 127 - View.resolveSize(0, 0), "").intern(), e, false);
        }
        // Unlike overrideRequest, this path skips a secondary that is exactly WebViewClient.class
        // and goes straight to super.
        if (isSecondaryClientCustom()) {
            try {
                return mSecondaryClient.shouldOverrideUrlLoading(view, url);
            } catch (Throwable e) {
                ErrorReporter.report(decrypt17(null, null, 127 - TextUtils.getOffsetBefore("", 0), "").intern(),
                        decrypt14("", View.resolveSizeAndState(0, 0, 0) + 52).intern(), e, false);
            }
        }
        // Reached when there is no custom secondary client, or when the secondary threw and its
        // error was reported.
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return overrideRequest(view, request, false);
    }

    /**
     * Follows the same chained rules as overrideUrl, with a WebResourceRequest in place of a URL
     * string.
     */
    private boolean overrideRequest(WebView view, WebResourceRequest request, boolean overrideNested) {
        try {
            if (mPrimaryClient.shouldOverrideUrlLoading(view, request) || overrideNested) {
                if (mSecondaryClient instanceof ChainedWebViewClient) {
                    ((ChainedWebViewClient) mSecondaryClient).overrideRequest(view, request, true);
                }
                return true;
            }
        } catch (Throwable e) {
            ErrorReporter.report(decrypt17(null, null, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127, "").intern(),
                    decrypt17(null, null, 127 - (ViewConfiguration.getTapTimeout() >> 16), "").intern(), e, false);
        }
        // Here any non-null secondary client is asked, including a plain WebViewClient instance.
        // The String overload above checks isSecondaryClientCustom instead.
        if (mSecondaryClient != null) {
            try {
                return mSecondaryClient.shouldOverrideUrlLoading(view, request);
            } catch (Throwable e) {
                ErrorReporter.report(decrypt17(null, null, View.MeasureSpec.getSize(0) + 127, "").intern(),
                        decrypt14("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 56).intern(), e, false);
            }
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    /**
     * Callbacks from here to onReceivedHttpError share one pattern. The primary client is called
     * under try/catch, then the secondary client is called without a guard, or super is called
     * when the secondary is null. Exceptions from the secondary therefore reach the WebView.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap f) {
        try {
            mPrimaryClient.onPageStarted(view, url, f);
        } catch (Throwable e) {
            // The volume value only feeds the index expression for the report tag. Primary-client
            // failures in every callback are reported this way.
            float minVolume = AudioTrack.getMinVolume();
            ErrorReporter.report(decrypt17(null, null, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 127, "").intern(),
                    decrypt14("", TextUtils.lastIndexOf("", '0', 0) + 35).intern(), e, false);
        }
        if (mSecondaryClient != null) {
            mSecondaryClient.onPageStarted(view, url, f);
        } else {
            super.onPageStarted(view, url, f);
        }
    }

    @Override
    public void onPageFinished(WebView view, String s) {
        try {
            mPrimaryClient.onPageFinished(view, s);
        } catch (Throwable e) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            ErrorReporter.report(decrypt17(null, null, 128 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), "").intern(),
                    decrypt14("", 35 - View.getDefaultSize(0, 0)).intern(), e, false);
        }
        if (mSecondaryClient != null) {
            mSecondaryClient.onPageFinished(view, s);
        } else {
            super.onPageFinished(view, s);
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        try {
            mPrimaryClient.onLoadResource(view, url);
        } catch (Throwable e) {
            ErrorReporter.report(decrypt17(null, null, 126 - ExpandableListView.getPackedPositionChild(0L), "").intern(),
                    decrypt14("", TextUtils.getOffsetBefore("", 0) + 35).intern(), e, false);
        }
        if (mSecondaryClient != null) {
            mSecondaryClient.onLoadResource(view, url);
        } else {
            super.onLoadResource(view, url);
        }
    }

    /**
     * The primary client's response is discarded. Only the secondary client, or super, can supply
     * the intercepted WebResourceResponse.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        WebResourceResponse response;
        try {
            // Called only for its side effects on the primary client. A non-null response from it
            // would not be served.
            mPrimaryClient.shouldInterceptRequest(view, url);
        } catch (Throwable e) {
            ErrorReporter.report(decrypt17(null, null, KeyEvent.getDeadChar(0, 0) + 127, "").intern(),
                    decrypt14("", -16777173 - Color.rgb(0, 0, 0)).intern(), e, false);
        }
        if (mSecondaryClient != null) {
            response = mSecondaryClient.shouldInterceptRequest(view, url);
        } else {
            response = super.shouldInterceptRequest(view, url);
        }
        return response;
    }

    /**
     * Works like the String overload: the primary is notified and its response dropped, and the
     * secondary or super result is returned.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        WebResourceResponse response;
        try {
            mPrimaryClient.shouldInterceptRequest(view, request);
        } catch (Throwable e) {
            ErrorReporter.report(decrypt17(null, null, KeyEvent.getDeadChar(0, 0) + 127, "").intern(),
                    decrypt14("", 42 - ExpandableListView.getPackedPositionChild(0L)).intern(), e, false);
        }
        if (mSecondaryClient != null) {
            response = mSecondaryClient.shouldInterceptRequest(view, request);
        } else {
            response = super.shouldInterceptRequest(view, request);
        }
        return response;
    }

    @Override
    public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        try {
            mPrimaryClient.onTooManyRedirects(view, cancelMsg, continueMsg);
        } catch (Throwable e) {
            String tag = decrypt17(null, null, 127 - TextUtils.indexOf("", ""), "").intern();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            ErrorReporter.report(tag,
                    decrypt14("", (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 38).intern(), e, false);
        }
        if (mSecondaryClient != null) {
            mSecondaryClient.onTooManyRedirects(view, cancelMsg, continueMsg);
        } else {
            super.onTooManyRedirects(view, cancelMsg, continueMsg);
        }
    }

    /**
     * The deprecated error callback with an integer code. It is forwarded on its own, and the
     * WebResourceRequest variant further down is forwarded separately.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        try {
            mPrimaryClient.onReceivedError(view, errorCode, description, failingUrl);
        } catch (Throwable e) {
            ErrorReporter.report(decrypt17(null, null, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127, "").intern(),
                    decrypt14("", 84 - AndroidCharacter.getMirror('0')).intern(), e, false);
        }
        if (mSecondaryClient != null) {
            mSecondaryClient.onReceivedError(view, errorCode, description, failingUrl);
        } else {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    /**
     * The only callback that also guards the secondary client. It does so with a narrower catch
     * than the primary block uses.
     */
    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        try {
            mPrimaryClient.onFormResubmission(view, dontResend, resend);
        } catch (Throwable e) {
            String tag = decrypt17(null, null, 175 - AndroidCharacter.getMirror('0'), "").intern();
            float maxVolume = AudioTrack.getMaxVolume();
            ErrorReporter.report(tag,
                    decrypt17(null, null, 128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), "").intern(), e, false);
        }
        try {
            if (mSecondaryClient != null) {
                mSecondaryClient.onFormResubmission(view, dontResend, resend);
            } else {
                super.onFormResubmission(view, dontResend, resend);
            }
        } catch (Error e) {
            ErrorReporter.report(decrypt17(null, null, 126 - TextUtils.lastIndexOf("", '0', 0, 0), "").intern(),
                    decrypt14("", (ViewConfiguration.getScrollBarSize() >> 8) + 27).intern(), e, false);
        }
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        try {
            mPrimaryClient.doUpdateVisitedHistory(view, url, isReload);
        } catch (Throwable e) {
            ErrorReporter.report(decrypt17(null, null, 127 - TextUtils.getOffsetBefore("", 0), "").intern(),
                    decrypt14("", 42 - TextUtils.lastIndexOf("", '0')).intern(), e, false);
        }
        if (mSecondaryClient != null) {
            mSecondaryClient.doUpdateVisitedHistory(view, url, isReload);
        } else {
            super.doUpdateVisitedHistory(view, url, isReload);
        }
    }

    /**
     * The same SslErrorHandler goes first to the primary client and then to the secondary or
     * super. Whichever of them acts on the handler decides how the SSL error is resolved.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        try {
            mPrimaryClient.onReceivedSslError(view, handler, error);
        } catch (Throwable e) {
            ErrorReporter.report(decrypt17(null, null, 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16), "").intern(),
                    decrypt17(null, null, android.os.Process.getGidForName("") + 128, "").intern(), e, false);
        }
        if (mSecondaryClient != null) {
            mSecondaryClient.onReceivedSslError(view, handler, error);
        } else {
            super.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        try {
            mPrimaryClient.onReceivedClientCertRequest(view, request);
        } catch (Throwable e) {
            ErrorReporter.report(decrypt17(null, null, 127 - Color.alpha(0), "").intern(),
                    decrypt14("", (ViewConfiguration.getTapTimeout() >> 16) + 48).intern(), e, false);
        }
        if (mSecondaryClient != null) {
            mSecondaryClient.onReceivedClientCertRequest(view, request);
        } else {
            super.onReceivedClientCertRequest(view, request);
        }
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        try {
            mPrimaryClient.onReceivedHttpAuthRequest(view, handler, host, realm);
        } catch (Throwable e) {
            float minVolume = AudioTrack.getMinVolume();
            ErrorReporter.report(decrypt17(null, null, 127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), "").intern(),
                    decrypt17(null, null, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127, "").intern(), e, false);
        }
        if (mSecondaryClient != null) {
            mSecondaryClient.onReceivedHttpAuthRequest(view, handler, host, realm);
        } else {
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
        }
    }

    /**
     * The primary client's boolean is discarded. Only the secondary client, or super, decides
     * whether WebView skips the key event.
     */
    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        try {
            mPrimaryClient.shouldOverrideKeyEvent(view, event);
        } catch (Throwable e) {
            ErrorReporter.report(decrypt17(null, null, 126 - TextUtils.indexOf("", '0', 0, 0), "").intern(),
                    decrypt14("", TextUtils.indexOf("", '0') + 44).intern(), e, false);
        }
        if (mSecondaryClient != null) {
            return mSecondaryClient.shouldOverrideKeyEvent(view, event);
        } else {
            return super.shouldOverrideKeyEvent(view, event);
        }
    }

    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        try {
            mPrimaryClient.onUnhandledKeyEvent(view, event);
        } catch (Throwable e) {
            ErrorReporter.report(decrypt17(null, null, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127, "").intern(),
                    decrypt14("", 39 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), e, false);
        }
        if (mSecondaryClient != null) {
            mSecondaryClient.onUnhandledKeyEvent(view, event);
        } else {
            super.onUnhandledKeyEvent(view, event);
        }
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        try {
            mPrimaryClient.onScaleChanged(view, oldScale, newScale);
        } catch (Throwable e) {
            ErrorReporter.report(decrypt17(null, null, 126 - TextUtils.indexOf("", '0'), "").intern(),
                    decrypt17(null, null, ExpandableListView.getPackedPositionGroup(0L) + 127, "").intern(), e, false);
        }
        if (mSecondaryClient != null) {
            mSecondaryClient.onScaleChanged(view, oldScale, newScale);
        } else {
            super.onScaleChanged(view, oldScale, newScale);
        }
    }

    @Override
    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        try {
            mPrimaryClient.onReceivedLoginRequest(view, realm, account, args);
        } catch (Throwable e) {
            ErrorReporter.report(decrypt17(null, null, 127 - TextUtils.getTrimmedLength(""), "").intern(),
                    decrypt17(null, null, View.combineMeasuredStates(0, 0) + 127, "").intern(), e, false);
        }
        if (mSecondaryClient != null) {
            mSecondaryClient.onReceivedLoginRequest(view, realm, account, args);
        } else {
            super.onReceivedLoginRequest(view, realm, account, args);
        }
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        try {
            mPrimaryClient.onPageCommitVisible(view, url);
        } catch (Throwable e) {
            ErrorReporter.report(decrypt17(null, null, (ViewConfiguration.getScrollBarSize() >> 8) + 127, "").intern(),
                    decrypt14("", Color.green(0) + 34).intern(), e, false);
        }
        if (mSecondaryClient != null) {
            mSecondaryClient.onPageCommitVisible(view, url);
        } else {
            super.onPageCommitVisible(view, url);
        }
    }

    /**
     * The WebResourceRequest-based error callback. WebView may deliver it alongside or instead of
     * the integer-code variant, and each is forwarded separately.
     */
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        try {
            mPrimaryClient.onReceivedError(view, request, error);
        } catch (Throwable e) {
            ErrorReporter.report(decrypt17(null, null, View.resolveSize(0, 0) + 127, "").intern(),
                    decrypt14("", View.MeasureSpec.makeMeasureSpec(0, 0) + 36).intern(), e, false);
        }
        if (mSecondaryClient != null) {
            mSecondaryClient.onReceivedError(view, request, error);
        } else {
            super.onReceivedError(view, request, error);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        try {
            mPrimaryClient.onReceivedHttpError(view, request, errorResponse);
        } catch (Throwable e) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            ErrorReporter.report(decrypt17(null, null, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 126, "").intern(),
                    decrypt17(null, null, 127 - View.getDefaultSize(0, 0), "").intern(), e, false);
        }
        if (mSecondaryClient != null) {
            mSecondaryClient.onReceivedHttpError(view, request, errorResponse);
        } else {
            super.onReceivedHttpError(view, request, errorResponse);
        }
    }

    /**
     * Unlike the other callbacks, this one never calls super. When there is no secondary client it
     * simply returns true.
     */
    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // Starts as true so that a missing secondary client still tells WebView the render-process
        // loss was handled.
        boolean rendered = true;
        try {
            // The primary client's answer is ignored. Only the secondary client can change the
            // returned value.
            mPrimaryClient.onRenderProcessGone(view, detail);
        } catch (Throwable e) {
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            ErrorReporter.report(decrypt17(null, null, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 127, "").intern(),
                    decrypt14("", Color.blue(0) + 40).intern(), e, false);
        }
        if (mSecondaryClient != null) {
            rendered = mSecondaryClient.onRenderProcessGone(view, detail);
        }
        return rendered;
    }

    /**
     * Answers reflective-style lookups by selector string. The list and repository arguments are
     * not read.
     */
    @Override
    public final Object invoke(String selector, List<Object> list, AdCallback repository) {
        // The hashCode comparison is a quick filter, and the equals call that follows confirms the
        // match, so a selector whose hash collides with one of these values but differs in content
        // falls through.
        int hashCode = selector.hashCode();
        if (hashCode == 381550901
                && selector.equals(decrypt17(null, null, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 127, "").intern())) {
            return getSecondaryClient();
        }
        if (hashCode == 368095040
                && selector.equals(decrypt14("", Drawable.resolveOpacity(0, 0) + 18).intern())) {
            return getPrimaryClient();
        }
        // Any selector other than the two accepted ones yields null rather than an exception.
        return null;
    }

    /**
     * Together with sUseSecondKey, this picks which input decrypt17 reads. With both set to true,
     * the first branch, which reads bytes, is always taken.
     */
    private static boolean sUseFirstKey = true;
    private static boolean sUseSecondKey = true;
    /**
     * Subtracted from every char looked up in sKeyTable before it is placed in decrypt17's result.
     */
    private static int sKeyOffset = 156;
    private static char[] sKeyTable = {
    };

    /**
     * sKeyA to sKeyD are the four key chars mixed into each round of decrypt14.
     */
    private static char sKeyA = 5291;
    private static char sKeyB = 26640;
    private static char sKeyC = 33714;
    private static char sKeyD = 5361;

    // Decodes a string by looking up its reversed codes in the key table.
    private static String decrypt17(int[] codes, String chars, int offset, String bytes) {
        // Any Throwable from the decoding is passed to rethrow, which throws it unchanged even
        // when it is a checked exception.
        try {
            // Only the input that the selected branch uses needs to be non-null. The other arrays
            // may stay null.
            byte[] byteCodes = bytes != null ? bytes.getBytes("") : null;
            char[] charCodes = chars != null ? chars.toCharArray() : null;
            // The loop counters live in static fields of SyncCounters, so the lock stops two
            // threads from overwriting each other's count and index partway through a decode.
            synchronized (SyncCounters.LOCK) {
                char[] table = sKeyTable;
                int shift = sKeyOffset;
                if (sUseFirstKey) {
                    // The result length is set from the input length, so an empty input gives an
                    // empty string without reading the table.
                    char[] result = new char[SyncCounters.count = byteCodes.length];
                    SyncCounters.index = 0;
                    while (SyncCounters.index < SyncCounters.count) {
                        // The input is walked from its last element to its first, so output
                        // position i uses input element count-1-i. Each element, shifted by
                        // offset, selects a table entry, and shift is subtracted from that entry.
                        result[SyncCounters.index] =
                                (char) (table[byteCodes[SyncCounters.count - 1 - SyncCounters.index] + offset] - shift);
                        SyncCounters.index++;
                    }
                    return new String(result);
                } else if (sUseSecondKey) {
                    char[] result = new char[SyncCounters.count = charCodes.length];
                    SyncCounters.index = 0;
                    while (SyncCounters.index < SyncCounters.count) {
                        result[SyncCounters.index] =
                                (char) (table[charCodes[SyncCounters.count - 1 - SyncCounters.index] - offset] - shift);
                        SyncCounters.index++;
                    }
                    return new String(result);
                } else {
                    char[] result = new char[SyncCounters.count = codes.length];
                    SyncCounters.index = 0;
                    while (SyncCounters.index < SyncCounters.count) {
                        result[SyncCounters.index] =
                                (char) (table[codes[SyncCounters.count - 1 - SyncCounters.index] - offset] - shift);
                        SyncCounters.index++;
                    }
                    return new String(result);
                }
            }
        } catch (Throwable e) {
            // Written as throw so the compiler sees the method end here. rethrow never returns
            // normally.
            throw rethrow(e);
        }
    }

    // Decodes a string encrypted in two-character blocks and keeps its first length characters.
    private static String decrypt14(String encoded, int length) {
        // A null input makes input.length throw a NullPointerException inside the lock. decrypt14
        // has no catch of its own.
        char[] input = encoded != null ? encoded.toCharArray() : null;
        String decoded;
        // Uses a lock of its own, separate from decrypt17's, because its loop position is the
        // shared static SyncCounter.value.
        synchronized (SyncCounter.LOCK) {
            // The input must have an even length, because every step reads two chars. An odd
            // length makes input[value+1] go past the end.
            char[] output = new char[input.length];
            SyncCounter.value = 0;
            char[] block = new char[2];
            while (SyncCounter.value < input.length) {
                block[0] = input[SyncCounter.value];
                block[1] = input[SyncCounter.value + 1];
                // Each two-char block is run from the same starting sum, so blocks are decoded
                // independently of one another.
                int sum = 58224;
                int round = 0;
                // Each of the 16 rounds first updates block[1] from block[0], then updates
                // block[0] from the new block[1]. The order matters, because each half depends on
                // the value the other half has just taken.
                while (round < 16) {
                    block[1] = (char) (block[1]
                            - ((block[0] + sum ^ (block[0] << 4) + sKeyA ^ (block[0] >>> 5) + sKeyC)));
                    block[0] = (char) (block[0] - ((((block[1] + sum)
                            ^ ((block[1] << 4) + sKeyD) ^ ((block[1] >>> 5) + sKeyB)))));
                    // The sum drops by the same amount each round, giving every round a different
                    // value to mix in.
                    sum -= 40503;
                    round++;
                }
                output[SyncCounter.value] = block[0];
                output[SyncCounter.value + 1] = block[1];
                SyncCounter.value += 2;
            }
            // Keeps only the first length chars, dropping any padding left from the last block.
            // The length must lie between zero and the input length, or the String constructor
            // throws.
            decoded = new String(output, 0, length);
        }
        return decoded;
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, is thrown as it is. The
     * RuntimeException return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
