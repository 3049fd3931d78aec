/*
 * Finds the WebViewClient and WebChromeClient currently attached to a WebView, and injects script
 * into a WebView through loadUrl. On API 26 and later, when remote config enables it and a
 * one-time probe shows the public getter returns the client that was set, the public getter is
 * used. Otherwise a throwaway WebView gets wrapper clients once, and ClientFlags records whether
 * each wrapper sat directly in a WebView field or one level deeper inside the object stored there.
 * That recorded lookup is then repeated by reflection on real WebViews. The one-shot guards and
 * flags are static, shared by every call, and not synchronized.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.util.List;

public final class WebViewHooks {

    /**
     * Decoder mode flags, lookup table and offset read by decodeString; initDecoder sets them from
     * the static initializer.
     */
    private static boolean useByteDecoding;
    private static boolean useCharDecoding;
    private static char[] decodeTable;
    private static int decodeOffset;

    /**
     * Cleared on first use so installWrappers probes at most once per process, even when the probe
     * throws.
     */
    private static boolean canInstallClient = true;
    /**
     * The settable flags cache the probe results and stay false until a probe succeeds.
     */
    private static boolean canProbeClient = true;
    private static boolean canProbeChrome = true;
    private static boolean clientSettable = false;
    private static boolean chromeSettable = false;

    /**
     * Start with no level marked, so findClientHolder returns null until installWrappers has
     * resolved them.
     */
    private static ClientFlags webClientFlags = new ClientFlags();
    private static ClientFlags chromeClientFlags = new ClientFlags();

    /**
     * Synchronized on the class monitor; it only forwards to the remote config held by AdManager.
     */
    private static synchronized RemoteConfig getSettings() {
        return AdManager.getInstance().getRemoteConfig();
    }

    /**
     * Loads nothing unless the view is non-null and has a handler or root view; the URL is a
     * decoded prefix, the encoded bytes of the script in the default charset, and a decoded
     * suffix, and a null script throws.
     */
    public static void loadScript(WebView webView, String script) {
        if (webView != null && (webView.getHandler() != null || webView.getRootView() != null)) {
            // Each shift argument is an Android call on constant input plus an offset, so it is
            // the same on every call; for example 127 - Color.blue(0) is 127.
            webView.loadUrl(decodeString(null, null, MotionEvent.axisFromString("") + 128, "").intern()
                    + ByteDecoder.encode(script.getBytes())
                    + decodeString(null, null, 127 - Color.blue(0), "").intern());
        }
    }

    /**
     * WebView#getWebViewClient exists only from API 26, so older devices always take the
     * reflective path.
     */
    public static WebViewClient getWebViewClient(WebView webView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // isEnabled is checked first, so the probe WebView is not built when remote config
            // disables this path.
            if (getSettings().isEnabled() && probeClientSetter(webView.getContext())) {
                return webView.getWebViewClient();
            }
        }

        // A holder whose field holds null yields null; the exception below means no field location
        // was resolved at all.
        ValueAccessor<WebViewClient> holder = getClientHolder(webView);
        if (holder != null) {
            return holder.getValue();
        }
        throw new RuntimeException(decodeString(null, null,
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127, "").intern());
    }

    /**
     * Same two-path lookup as getWebViewClient, gated by the chrome setting and the chrome probe.
     */
    public static WebChromeClient getWebChromeClient(WebView webView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (getSettings().isChromeEnabled() && probeChromeSetter(webView.getContext())) {
                return webView.getWebChromeClient();
            }
        }

        ValueAccessor<WebChromeClient> holder = getChromeClientHolder(webView);
        if (holder != null) {
            return holder.getValue();
        }
        throw new RuntimeException(decodeString(null, null,
                View.combineMeasuredStates(0, 0) + 127, "").intern());
    }

    /**
     * Any exception from the lookup reaches the caller instead of being read as false.
     */
    public static boolean isClientWrapped(WebView webView) {
        return getWebViewClient(webView) instanceof ChainedWebViewClient;
    }

    private static ValueAccessor<WebViewClient> getClientHolder(WebView webView) {
        // Called on every lookup but only does work the first time, because installWrappers clears
        // its guard.
        installWrappers(webView.getContext());

        return findClientHolder(webView, clientFilter(), webClientFlags);
    }

    private static ValueAccessor<WebChromeClient> getChromeClientHolder(WebView webView) {
        installWrappers(webView.getContext());

        return findClientHolder(webView, chromeFilter(), chromeClientFlags);
    }

    // Sets known wrappers on a probe WebView once to learn where the clients are stored.
    private static void installWrappers(Context context) {
        if (canInstallClient) {
            // The guard is cleared before the try so a failing probe is not retried on later
            // lookups.
            canInstallClient = false;
            try {
                WebView webView = new WebView(context);
                // The inner delegate is an anonymous subclass, so the probe can be matched by
                // reference identity.
                ChainedWebViewClient chainWebViewClient = new ChainedWebViewClient(null, new WebViewClient() {});
                webView.setWebViewClient(chainWebViewClient);
                WebChromeClientWrapper chainWebChromeClient =
                        new WebChromeClientWrapper(null, new WebChromeClient() {});
                webView.setWebChromeClient(chainWebChromeClient);
                // Both flag sets are replaced only if construction and both setters succeed; a
                // throw leaves the empty defaults.
                webClientFlags = resolveFlags(webView, chainWebViewClient, clientFilter());
                chromeClientFlags = resolveFlags(webView, chainWebChromeClient, chromeFilter());
            } catch (Throwable throwable) {
                // The error is reported, not rethrown; with empty flags later lookups get null and
                // getWebViewClient throws.
                ErrorReporter.report(decodeString(null, null, TextUtils.getTrimmedLength("") + 127, "").intern(),
                        decodeString(null, null, View.MeasureSpec.getSize(0) + 127, "").intern(),
                        throwable, false);
            }
        }
    }

    // Checks once whether WebView#getWebViewClient returns the client that was set.
    private static boolean probeClientSetter(Context context) {
        if (canProbeClient) {
            try {
                canProbeClient = false;

                WebView webView = new WebView(context);
                ChainedWebViewClient wrapWebViewClient = new ChainedWebViewClient(null, new WebViewClient() {});
                webView.setWebViewClient(wrapWebViewClient);
                // Reference comparison: true only when the getter returns the exact instance that
                // was set, not a wrapper around it.
                clientSettable = wrapWebViewClient == webView.getWebViewClient();
            } catch (Throwable throwable) {
                // complexToFloat(0) is 0, so the sign expression is 0 and the shift is 127.
                float complexToFloat = TypedValue.complexToFloat(0);
                ErrorReporter.report(decodeString(null, null,
                                127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), "").intern(),
                        decodeString(null, null, ExpandableListView.getPackedPositionType(0L) + 127, "").intern(),
                        throwable, false);
            }
        }

        return clientSettable;
    }

    // Checks once whether WebView#getWebChromeClient returns the client that was set.
    private static boolean probeChromeSetter(Context context) {
        // There is no catch here, so a throw from building the probe reaches the caller, and later
        // calls return false because the guard is already cleared.
        if (canProbeChrome) {
            canProbeChrome = false;

            WebView webView = new WebView(context);
            WebChromeClientWrapper wrapChromeClient =
                    new WebChromeClientWrapper(null, new WebChromeClient() {});
            webView.setWebChromeClient(wrapChromeClient);
            chromeSettable = wrapChromeClient == webView.getWebChromeClient();
        }

        return chromeSettable;
    }

    /**
     * First searches the WebView for a field accepted by the predicate, using the client names and
     * index from config. If that field's value is the probe client itself, level one is marked.
     * Otherwise the value's own fields are searched with the chrome names and index, and level two
     * is marked if the probe client is found there. When neither matches, the returned flags stay
     * empty.
     */
    private static <T> ClientFlags resolveFlags(WebView webView,
                                                T client,
                                                ValuePredicate valuePredicate) {
        ClientFlags clientFlags = new ClientFlags();

        ValueAccessor<Object> webViewValueAccessor =
                findHolder(webView,
                        valuePredicate,
                        getSettings().getClientNames(),
                        getSettings().getClientIndex()
                );
        if (webViewValueAccessor != null) {
            Object webViewObject = webViewValueAccessor.getValue();
            if (webViewObject == client) {
                clientFlags.markFirst();
            } else {
                ValueAccessor<Object> clientHolder = findHolderForValue(webViewObject,
                        valuePredicate,
                        getSettings().getChromeNames(),
                        getSettings().getChromeIndex());
                if (clientHolder != null && clientHolder.getValue() == client) {
                    clientFlags.markSecond();
                }
            }
        }

        return clientFlags;
    }

    /**
     * Repeats the lookup that resolveFlags recorded on the probe, now on a real WebView, and
     * returns null until a level is known. For level two it descends only when the value's runtime
     * class differs from the field's declared type. For example, a plain new WebViewClient() has a
     * class equal to the declared WebViewClient type, so the first-level accessor is returned as
     * is.
     */
    private static <T> ValueAccessor<T> findClientHolder(WebView webView,
                                                         ValuePredicate valuePredicate,
                                                         ClientFlags clientFlags) {
        try {
            if (clientFlags.isComplete()) {
                ValueAccessor<T> clientValueAccessor =
                        findHolder(webView,
                                valuePredicate,
                                getSettings().getClientNames(),
                                getSettings().getClientIndex());
                if (clientFlags.isSecondSet() && clientValueAccessor != null) {
                    T clientValue = clientValueAccessor.getValue();
                    if (clientValue != null && !clientValue.getClass().equals(clientValueAccessor.getField().getType())) {
                        clientValueAccessor =
                                findHolderForValue(clientValue,
                                        valuePredicate,
                                        getSettings().getChromeNames(),
                                        getSettings().getChromeIndex());
                    }
                }
                return clientValueAccessor;
            }

            return null;
        } catch (Throwable throwable) {
            // Failures are reported and mapped to null, which getWebViewClient and
            // getWebChromeClient turn into a RuntimeException.
            String tag = decodeString(null, null, 126 - TextUtils.indexOf("", '0', 0, 0), "").intern();
            float length = PointF.length(0.0F, 0.0F);
            ErrorReporter.report(tag,
                    decodeString(null, null, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 127, "").intern(),
                    throwable, false);
            return null;
        }
    }

    /**
     * findHolder and findHolderForValue differ only in the declared type of the search root; both
     * delegate to searchHolder.
     */
    @SuppressWarnings("unchecked")
    private static <T> ValueAccessor<T> findHolder(WebView webView,
                                                   ValuePredicate valuePredicate,
                                                   List<String> names,
                                                   int filter) {
        return searchHolder(webView,
                valuePredicate,
                names,
                filter);
    }



    @SuppressWarnings("unchecked")
    private static <T> ValueAccessor<T> findHolderForValue(T clientValue,
                                                           ValuePredicate valuePredicate,
                                                           List<String> names,
                                                           int filter) {
        return searchHolder(clientValue,
                valuePredicate,
                names,
                filter);
    }

    /**
     * Runs the secondary search from ReflectionHub over the target. The fields of each visited
     * object come from the primary getAllFields on its class, with the same names list passed to
     * both. The result is cast unchecked to the caller's type. names is captured by the anonymous
     * FieldsProvider.
     */
    @SuppressWarnings("unchecked")
    private static <T> ValueAccessor<T> searchHolder(Object target,
                                                     ValuePredicate valuePredicate,
                                                     final List<String> names,
                                                     int filter) {
        return (ValueAccessor<T>) ReflectionHub
                .getInstance()
                .getSecondary()
                .search(target, valuePredicate, new FieldsProvider() {

                    @Override
                    public Field[] getFields(Object object) {
                        return ReflectionHub
                                .getInstance()
                                .getPrimary()
                                .getAllFields(object.getClass(), true, -1, names);
                    }
                }, names, filter);
    }

    /**
     * Matches only fields whose declared type is exactly WebViewClient, so fields declared as a
     * subclass do not match; each call returns a new instance.
     */
    private static ValuePredicate clientFilter() {
        return new ValuePredicate() {
            @Override
            public final boolean matches(ValueAccessor accessor) {
                return WebViewClient.class.equals(accessor.getField().getType());
            }
        };
    }

    /**
     * Same exact-type test for WebChromeClient fields.
     */
    private static ValuePredicate chromeFilter() {
        return new ValuePredicate() {
            @Override
            public final boolean matches(ValueAccessor accessor) {
                return WebChromeClient.class.equals(accessor.getField().getType());
            }
        };
    }

    // Records which lookup level held the probe client.
    static final class ClientFlags {

        /**
         * Set when the probe client was stored directly in a WebView field; resolveFlags marks at
         * most one of the two levels.
         */
        private boolean firstFlag = false;

        /**
         * Set when the probe client was found one object below the WebView field.
         */
        private boolean secondFlag = false;

        private ClientFlags() {
        }

        /**
         * True once either level is known; findClientHolder treats anything else as unresolved.
         */
        final boolean isComplete() {
            return isFirstSet() || isSecondSet();
        }

        private boolean isFirstSet() {
            return firstFlag;
        }

        final void markSecond() {
            secondFlag = true;
        }

        final void markFirst() {
            firstFlag = true;
        }

        final boolean isSecondSet() {
            return secondFlag;
        }
    }


    // Walks the encoded input backwards and maps each entry through the lookup table.
    private static String decodeString(int[] idx, String rot, int shift, String plain) {
        try {
            byte[] plainBytes = plain != null ? plain.getBytes("") : null;
            char[] rotChars = rot != null ? rot.toCharArray() : null;
            String result;
            // The loop length and index are static fields of SyncCounters, so concurrent calls
            // must hold its lock or they would overwrite each other's position.
            synchronized (SyncCounters.LOCK) {
                char[] table = decodeTable;
                int offset = decodeOffset;
                // Byte input takes precedence over char input, and the int array is used only when
                // neither mode is on; initDecoder turns both modes on, so the byte path runs.
                if (useByteDecoding) {
                    char[] chars = new char[SyncCounters.count = plainBytes.length];
                    SyncCounters.index = 0;
                    while (SyncCounters.index < SyncCounters.count) {
                        // Input is read from the end: with three entries, output position 0 takes
                        // entry 2. Each entry plus shift indexes the table, and the offset is
                        // subtracted from the table value.
                        chars[SyncCounters.index] =
                                (char) (table[plainBytes[SyncCounters.count - 1 - SyncCounters.index] + shift] - offset);
                        SyncCounters.index++;
                    }
                    return new String(chars);
                }
                if (useCharDecoding) {
                    char[] chars = new char[SyncCounters.count = rotChars.length];
                    SyncCounters.index = 0;
                    while (SyncCounters.index < SyncCounters.count) {
                        chars[SyncCounters.index] =
                                (char) (table[rotChars[SyncCounters.count - 1 - SyncCounters.index] - shift] - offset);
                        SyncCounters.index++;
                    }
                    return new String(chars);
                }
                char[] chars = new char[SyncCounters.count = idx.length];
                SyncCounters.index = 0;
                while (SyncCounters.index < SyncCounters.count) {
                    chars[SyncCounters.index] =
                            (char) (table[idx[SyncCounters.count - 1 - SyncCounters.index] - shift] - offset);
                    SyncCounters.index++;
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable throwable) {
            // Checked exceptions such as an unsupported charset leave this method unwrapped,
            // through rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown unchanged without a
     * throws clause; the RuntimeException return type lets callers write throw rethrow(t) so the
     * compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Sets the mode flags, offset and table; it runs before any decodeString call because the
     * static initializer calls it.
     */
    static void initDecoder() {
        useCharDecoding = true;
        useByteDecoding = true;
        decodeOffset = 264;
        decodeTable = new char[]{};
    }

    static {
        initDecoder();
    }
}
