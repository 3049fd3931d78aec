/*
 * Fetches a URL for the connection manager and hands the result to a callback on the main thread.
 * If the shared receiver reports no connection, or the fetch fails while offline, the request is
 * parked as a one-shot connection listener that resends it through the manager once onConnected
 * fires. A successful response body is parsed as JSON. A redirect field in it is replaced by a
 * signed URL; otherwise the raw text is kept. A non-empty result is cached under the key and then
 * delivered through ResultCallbackTask. Failures while connected go to ErrorReporter and are not
 * retried.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

final class FetchAndSendTask extends BaseTask {
    private static int stateSeed = 1;
    private static long decodeKey = -807611277183463849L;
    private static int stateCounter;
    private String url;
    private RequestData request;
    /**
     * Cache key under which a successful result is stored in the manager's requestsCache.
     */
    private String key;
    private ResponseCallback callback;
    /**
     * Package-visible so the anonymous listener created in addListener can resend through the same
     * manager.
     */
    final ConnectionManager manager;

    FetchAndSendTask(ConnectionManager manager, String url, RequestData request, String key, ResponseCallback callback) {
        this.manager = manager;
        this.url = url;
        this.request = request;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int stateDelta = stateSeed + 103;
        stateCounter = stateDelta % 128;
        if (stateDelta % 2 != 0) {
            processResponse(url, request, key, callback);
            throw null;
        }
        processResponse(url, request, key, callback);
    }

    /**
     * The parameters mirror the fields. They are final because the listener built in addListener
     * captures them.
     */
    private void processResponse(final String url, final RequestData request, final String key, final ResponseCallback callback) {

        // Checks before any network call. When offline, the request is deferred until the receiver
        // reports a connection, and the callback is not invoked now.
        if (!this.manager.connectivity.getReceiver().isConnected()) {
            int stateDelta = stateCounter + 35;
            stateSeed = stateDelta % 128;
            if (stateDelta % 2 == 0) {
                addListener(request, callback);
                int unused = 88 / 0;
                return;
            }
            addListener(request, callback);
            return;
        }
        try {
            // The fetch may return null. A null response leaves succeeded false.
            ServerResponse response = HttpUtils.fetch(url);

            boolean succeeded = false;
            if (response != null) {
                int stateDelta = stateCounter + 37;
                stateSeed = stateDelta % 128;
                succeeded = stateDelta % 2 == 0
                        ? response.getStatus().getCode() == 19526
                        : response.getStatus().getCode() == 200;
            }

            // An unsuccessful response while still connected is treated as a server answer and
            // ends here without a callback. Only a 403 or 404 whose URL contains one decoded
            // marker string is marked invalid and handed back to the manager's retry. If the
            // connection dropped during the call, the request is deferred instead.
            if (!succeeded) {

                if (this.manager.connectivity.getReceiver().isConnected()) {
                    if (response.getStatus().getCode() == 403 ||
                            response.getStatus().getCode() == 404) {
                        if (url.contains(decodeString("", 1109 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                            request.markInvalid();
                            this.manager.retry(request, callback);
                        }
                    }
                    return;
                }

                int stateDelta = stateCounter + 45;
                stateSeed = stateDelta % 128;
                addListener(request, callback);
                return;
            }

            // Parsing can throw JSONException for a non-JSON body. That lands in the catch below,
            // which either defers or reports depending on connectivity at that moment.
            String text = HttpUtils.readBody(response);
            String parsedJson = parseResponse(text);

            // A result the named charset cannot encode is reported with the URL and dropped.
            // Nothing is cached and the callback is never called.
            if (!Charset.forName(decodeString("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 19139).intern()).newEncoder()
                    .canEncode(parsedJson)) {

                ErrorReporter.report(decodeString("", 49168 - TextUtils.lastIndexOf("", '0')).intern(), new StringBuilder()
                        .append(decodeString("", 23173 - Color.blue(0)).intern())
                        .append(url)
                        .append(decodeString("", View.MeasureSpec.makeMeasureSpec(0, 0) + 50111)
                        .intern()).toString(), null, false);
                return;
            }
            // An empty result is neither cached nor delivered, so the callback gets no call in
            // that case.
            if (!TextUtils.isEmpty(parsedJson)) {

                // The cache is filled before the main-thread post, so a lookup by the same key
                // made from inside the callback already finds the value.
                this.manager.requestsCache.put(key, parsedJson);
                MainThread.runOnMainThread(new ResultCallbackTask(callback, key, parsedJson));
            }
        } catch (Exception err) {
            // An exception while offline is blamed on lost connectivity and the request is
            // re-queued. When still connected, the exception is reported together with the URL and
            // the request is abandoned.
            if (!this.manager.connectivity.getReceiver().isConnected()) {
                addListener(request, callback);
                int stateDelta = stateSeed + 27;
                stateCounter = stateDelta % 128;
                if (stateDelta % 2 != 0) {
                    ((FetchAndSendTask) null).hashCode();
                    throw null;
                }
                return;
            }
            ErrorReporter.report(
                    decodeString("", 49169 - View.MeasureSpec.getMode(0)).intern(),
                    new StringBuilder()
                            .append(decodeString("", 63727 - TextUtils.getOffsetBefore("", 0)).intern())
                            .append(url).toString(),
                            err, false);
            return;
        }
        int stateDelta = stateSeed + 101;
        stateCounter = stateDelta % 128;
        if (stateDelta % 2 != 0) {
            int unused = 10 / 0;
        }
    }

    /**
     * Returns the body unchanged unless it has a non-empty value under the decoded redirect field.
     * In that case it returns UrlSigner's signature of that value, made with
     * ConnectionManager.signingKey and two further string fields. Missing fields read as empty
     * strings through optString.
     */
    private static String parseResponse(String raw) throws JSONException {
        JSONObject json = new JSONObject(raw);
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        String redirectUrl = json.optString(decodeString("",
                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 29270).intern());

        if (!TextUtils.isEmpty(redirectUrl)) {
            String base = json.optString(decodeString("", 42508 - TextUtils.indexOf("", '0', 0)).intern());
            String path = json.optString(decodeString("", TextUtils.getOffsetAfter("", 0) + 26821).intern());
            String signed = UrlSigner.sign(redirectUrl, ConnectionManager.signingKey, base, path);
            int stateDelta = stateCounter + 97;
            stateSeed = stateDelta % 128;
            if (stateDelta % 2 == 0) {
                int unused = 0 / 0;
            }
            return signed;
        }
        int stateDelta = stateCounter + 3;
        stateSeed = stateDelta % 128;
        return raw;
    }

    /**
     * The listener removes itself before resending, so each deferral fires at most once. Removing
     * during the callback is fine because notifyConnected iterates a copy of the listener set.
     */
    private void addListener(final RequestData request, final ResponseCallback callback) {
        this.manager.connectivity.getReceiver().addListener(new ConnectionListener() {

            @Override
            public final void onConnected() {
                manager.connectivity.getReceiver().removeListener(this);
                manager.sendRequest(request, callback);
            }
        });
        int stateDelta = stateCounter + 45;
        stateSeed = stateDelta % 128;
    }

    /**
     * XORs each character with its index times the given position and with the low 16 bits of
     * decodeKey. For example, at index 2 with position 5, the character is XORed with 10 and with
     * the key bits. The shared StringDecoder index and position are statics, so the whole loop
     * runs under StringDecoder.lock. A null value throws when its length is read.
     */
    private static String decodeString(String value, int i) {
        char[] encoded = value != null ? value.toCharArray() : null;
        String result;
        synchronized (StringDecoder.lock) {
            StringDecoder.position = i;
            char[] decoded = new char[encoded.length];
            StringDecoder.index = 0;
            while (StringDecoder.index < encoded.length) {
                decoded[StringDecoder.index] = (char) (int) (encoded[StringDecoder.index]
                        ^ StringDecoder.index * StringDecoder.position ^ decodeKey);
                StringDecoder.index++;
            }
            result = new String(decoded);
        }
        return result;
    }
}
