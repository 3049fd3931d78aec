/*
 * Loads an ad result from a key and JSON and hands it to a callback, but only once the network
 * receiver reports a connection. load wraps parsing in a lazy supplier and passes it to dispatch,
 * which runs it on a background task. When offline, the task registers a one-shot listener that
 * re-enters dispatch when the listener completes. Results reach the callback through the main
 * thread, and destroy unregisters the receiver and makes later dispatches return early.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public final class AdLoader {
    /**
     * Shared with the task and listeners below, and built on the application context so it does
     * not keep the caller's context.
     */
    final NetworkStateReceiver loader;
    /**
     * Set only by destroy; once true, dispatch logs a warning and drops the request, so that
     * callback is never called.
     */
    private boolean loaded = false;

    public AdLoader(Context context) {
        this.loader = new NetworkStateReceiver(context.getApplicationContext());
    }

    public final NetworkStateReceiver getLoader() {
        return this.loader;
    }

    public final void destroy() {
        this.loader.unregister();
        this.loaded = true;
    }

    public final void load(final String key, final JSONObject json, final AdCallback2 callback) {
        // A null or empty key is rejected with a logged error and the callback is never invoked.
        if (TextUtils.isEmpty(key)) {
            float minVolume = AudioTrack.getMinVolume();
            Logger.error(decode("", (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 14).intern(),
                    decode("", Color.rgb(0, 0, 0) + 16777293).intern());
            return;
        }
        // Parsing is deferred into a supplier so that it runs on the worker task, and only after a
        // connection is seen.
        dispatch(callback, new Supplier() {
            @Override
            public AdResult get() {
                return AdResultParser.parse(json, key);
            }
        });
    }

    final void dispatch(final AdCallback2 callback, final Supplier supplier) {
        // Checked on every entry, including re-entry from the offline listener, so a destroy while
        // waiting cancels the pending request.
        if (loaded) {
            Logger.warning(decode("", 14 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(),
                    decode("", 63 - TextUtils.indexOf("", "", 0, 0)).intern());
            return;
        }

        // Only the callback and supplier are captured here; nothing is evaluated until the task
        // runs.
        FieldCacheLock.execute(new BaseTask() {
            @Override
            public final void run() {
                trySend(callback, supplier);
            }

            private void trySend(final AdCallback2 callback, Supplier supplier) {
                // Offline requests do not fail; they wait for the receiver's next completion
                // event.
                if (!loader.isConnected()) {
                    fallback(callback, supplier);
                    return;
                }

                // An exception from parsing or serializing is caught below and reported through
                // onError.
                try {
                    final AdResult result = supplier.get();
                    if (result != null) {
                        String jsonRes = AdResultParser.serialize(result);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Logger.info(decode("", 14 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)).intern(),
                                decode("", TextUtils.getCapsMode("", 0, 0) + 46).intern() + jsonRes);
                        // Success is delivered by posting a task to the main thread; result is
                        // final so the anonymous task can capture it.
                        MainThread.post(new BaseTask() {
                            @Override
                            public void run() throws Exception {
                                callback.onResult(result);
                            }
                        });
                    } else {
                        // A null result goes to NullResultSender on the main thread instead of
                        // onResult.
                        MainThread.post(new NullResultSender(result, callback));
                    }
                } catch (Exception e) {
                    // Unlike the success path, onError runs directly on the worker thread, with
                    // null as its first argument.
                    callback.onError(null,
                            decode("", 30 - Color.red(0)).intern() + e.getLocalizedMessage());
                }
            }

            // Waits for the connection to come back, then dispatches again.
            private void fallback(final AdCallback2 callback, final Supplier supplier) {
                loader.addListener(new LoadListener() {
                    @Override
                    public final void onComplete() {
                        // Removing itself first means this listener fires at most once per wait.
                        loader.removeListener(this);
                        // Re-entering dispatch re-checks the destroyed flag and connectivity, so
                        // if the connection is still down, a fresh listener is registered.
                        dispatch(callback, supplier);
                    }
                });
            }

            // Decodes an obfuscated string in 16-round pairs, guarded by a shared lock.
            private static String decode(String data, int length) {
                char[] input = data != null ? data.toCharArray() : null;
                String value;
                // The loop cursor is the shared BlockCipherState.index, so this lock keeps
                // concurrent decodes from moving each other's position.
                synchronized (BlockCipherState.lock) {
                    char[] output = new char[input.length];
                    BlockCipherState.index = 0;
                    char[] pair = new char[2];
                    // Two chars are read per step, so the input must have an even length.
                    while (BlockCipherState.index < input.length) {
                        pair[0] = input[BlockCipherState.index];
                        pair[1] = input[BlockCipherState.index + 1];
                        // Each pair gets 16 rounds: sum starts at 58224 and drops by 40503 per
                        // round, pair[1] is updated from pair[0], then pair[0] from the new
                        // pair[1], mixing in the four key chars.
                        int sum = 58224;
                        for (int round = 0; round < 16; round++) {
                            char high = pair[1];
                            char low = pair[0];
                            char newHigh = (char) (high - ((low + sum) ^ ((low << 4) + firstKey) ^ ((low >>> 5) + secondKey)));
                            pair[1] = newHigh;
                            int mixed = (newHigh + sum) ^ ((newHigh << 4) + thirdKey);
                            pair[0] = (char) (low - (((newHigh >>> 5) + fourthKey) ^ mixed));
                            sum -= 40503;
                        }
                        output[BlockCipherState.index] = pair[0];
                        output[BlockCipherState.index + 1] = pair[1];
                        BlockCipherState.index += 2;
                    }
                    // Only the first length chars are kept, so length must not exceed the input
                    // size.
                    value = new String(output, 0, length);
                }
                return value;
            }

            // The task's own keys, separate from the outer class's keys declared after the outer
            // decode.
            private static char firstKey = '\u699c';
            private static char secondKey = '\u60f1';
            private static char thirdKey = '\u1f91';
            private static char fourthKey = '\u0b19';

        });
    }

    // Decodes an obfuscated string in 16-round pairs, guarded by a shared lock.
    private static String decode(String data, int length) {
        char[] input = data != null ? data.toCharArray() : null;
        String value;
        // Same pairwise routine as the task's decode, but it uses the outer class's four key
        // chars.
        synchronized (BlockCipherState.lock) {
            char[] output = new char[input.length];
            BlockCipherState.index = 0;
            char[] pair = new char[2];
            while (BlockCipherState.index < input.length) {
                pair[0] = input[BlockCipherState.index];
                pair[1] = input[BlockCipherState.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char high = pair[1];
                    char low = pair[0];
                    char newHigh = (char) (high - ((low + sum) ^ ((low << 4) + firstKey) ^ ((low >>> 5) + secondKey)));
                    pair[1] = newHigh;
                    int mixed = (newHigh + sum) ^ ((newHigh << 4) + thirdKey);
                    pair[0] = (char) (low - (((newHigh >>> 5) + fourthKey) ^ mixed));
                    sum -= 40503;
                }
                output[BlockCipherState.index] = pair[0];
                output[BlockCipherState.index + 1] = pair[1];
                BlockCipherState.index += 2;
            }
            value = new String(output, 0, length);
        }
        return value;
    }

    private static char secondKey = '\u19d9';
    private static char thirdKey = '\u0b2c';
    private static char fourthKey = '\u6873';
    private static char firstKey = '\u35b3';

    /**
     * Produces the result lazily; it is called once per dispatch attempt that finds a connection.
     */
    interface Supplier {
        AdResult get();
    }
}
