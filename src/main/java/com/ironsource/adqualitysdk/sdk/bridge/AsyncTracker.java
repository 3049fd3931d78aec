package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AsyncTracker extends AdTracker {
    private Handler handler;
    int counter;
    int index;
    private String sessionId;
    private int eventType;
    // Control-flow counters; flowState stays odd and flowBranch even across all updates
    private static int flowState = 1;
    private static int flowBranch = 0;
    private static char[] cipherTable = new char[0];
    private static long cipherKey = 0;
    private static int cipherSalt = 0;
    private static char cipherMask = '\u9982';

    public interface EventCallback {
        void onEventGenerated(JSONObject event);
    }

    AsyncTracker(Context context, DeviceState deviceState, int eventType, String sessionId, long timeMillis) {
        super(context, deviceState, timeMillis);
        this.eventType = eventType;
        this.counter = 0;
        this.index = 1;
        this.sessionId = sessionId;
        HandlerThread thread = new HandlerThread(decodeBits("", false, new int[0]).intern());
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    private int getCounter() {
        int state = flowState;
        int next = state + 51;
        flowBranch = next % 128;
        if (next % 2 != 0) {
            int current = this.counter;
            // Division by zero throws here
            int trap = 58 / 0;
            if (current != 0) {
                return this.counter;
            }
        } else if (this.counter != 0) {
            return this.counter;
        }

        state += 103;
        flowBranch = state % 128;
        if (state % 2 != 0) {
            // Division by zero throws here
            int trap = 10 / 0;
        }
        return 1;
    }

    public final synchronized void trackEvent(String eventName, JSONObject params, JSONObject extraParams, boolean flag, AsyncTracker.EventCallback callback) {
        this.handler.post(new ObjectEventTask(this, eventName, params, extraParams, flag, callback));
        int next = flowState + 113;
        flowBranch = next % 128;
        if (next % 2 == 0) {
            return;
        }
        throw null;
    }

    public final void trackEvents(final JSONArray events, final boolean flag, final AsyncTracker.EventCallback callback) {
        this.handler.post(new BaseTask() {
            private static final long XOR_KEY = -7184304827443860958L;
            private int taskState = 1;
            private int taskBranch = 0;

            @Override
            public final void execute() throws Exception {
                int next = taskState + 121;
                taskBranch = next % 128;
                final JSONObject event;
                String key;
                if (next % 2 != 0) {
                    event = AsyncTracker.this.buildEvent(null, flag, false, false);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    key = decode("", 3927 / (packedPosition < 1L ? -1 : packedPosition == 1L ? 0 : 1)).intern();
                } else {
                    event = AsyncTracker.this.buildEvent(null, flag, false, false);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    key = decode("", 20176 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)).intern();
                }

                try {
                    event.put(key, events);
                } catch (JSONException e) {
                    Logger.error(decode("", 4138 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(),
                            decode("", 58309 - View.MeasureSpec.getMode(0)).intern(), e);
                }

                MainThreadPoster.post(new BaseTask() {
                    @Override
                    public final void execute() {
                        callback.onEventGenerated(event);
                    }
                });
            }

            // Decodes a string by XOR with its position and a fixed key
            private String decode(String source, int key) {
                char[] chars = source != null ? source.toCharArray() : null;
                String result;
                synchronized (DecodeState3.lock) {
                    DecodeState3.key = key;
                    char[] decoded = new char[chars.length];
                    DecodeState3.index = 0;
                    while (DecodeState3.index < chars.length) {
                        decoded[DecodeState3.index] = (char) (chars[DecodeState3.index] ^ DecodeState3.index * DecodeState3.key ^ XOR_KEY);
                        DecodeState3.index++;
                    }
                    result = new String(decoded);
                }
                return result;
            }
        });
        int next = flowState + 107;
        flowBranch = next % 128;
        int parity = next % 2;
    }

    @Override
    public final JSONObject buildEvent(JSONObject base, boolean primaryFlag, boolean includeDeviceData, boolean secondaryFlag) throws JSONException {
        long monotonicTime;
        long wallTime;
        synchronized (this) {
            monotonicTime = FieldCacheLock.getMonotonicTime();
            wallTime = FieldCacheLock.getWallTime();
        }

        JSONObject event = super.buildEvent(base, primaryFlag, includeDeviceData, secondaryFlag);

        try {
            long eventTime = event.optLong(EventKeys.EVENT_TIME);
            event.remove(EventKeys.EVENT_TIME);
            if (eventTime != 0L) {
                long adjustedTime = wallTime - (monotonicTime - eventTime);
                event.put(decodeCipher((char) (41412 - (android.os.Process.myTid() >> 22)), "\0\0\0\0", "", TextUtils.getTrimmedLength("") - 1107382469, "").intern(), monotonicTime);
                char seed = (char) ((android.os.Process.myTid() >> 22) + 37011);
                float length = PointF.length(0.0F, 0.0F);
                event.put(decodeCipher(seed, "\0\0\0\0", "", -1812441453 - (length > 0.0F ? 1 : (length == 0.0F ? 0 : -1)), "").intern(), wallTime);
                monotonicTime = eventTime;
                wallTime = adjustedTime;
            }

            event.put(decodeBits("", true, new int[0]).intern(), monotonicTime);
            event.put(decodeCipher((char) (Drawable.resolveOpacity(0, 0) + 62995), "\0\0\0\0", "", Gravity.getAbsoluteGravity(0, 0), "").intern(), wallTime);
            event.put(decodeBits("", false, new int[0]).intern(), this.sessionId);
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            float length = PointF.length(0.0F, 0.0F);
            event.put(decodeCipher((char) (33919 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1))), "\0\0\0\0", "", 492524245 - (length > 0.0F ? 1 : (length == 0.0F ? 0 : -1)), "").intern(), this.eventType);
            event.put(decodeCipher((char) (KeyEvent.getDeadChar(0, 0) + 42811), "\0\0\0\0", "", TextUtils.indexOf("", "") + 1309141313, "").intern(), this.getCounter());
            if (AdManager.getInstance().isEnabled()) {
                event.put(decodeBits(null, true, new int[0]).intern(), true);
            }

            if (includeDeviceData) {
                this.addDeviceData(event);
            }
        } catch (JSONException e) {
            String tag = decodeBits("", false, new int[0]).intern();
            char seed = (char) TextUtils.getOffsetBefore("", 0);
            float length = PointF.length(0.0F, 0.0F);
            Logger.error(tag, decodeCipher(seed, "\0\0\0\0", "", length > 0.0F ? 1 : (length == 0.0F ? 0 : -1), "").intern(), e);
        }

        return event;
    }

    private synchronized void addDeviceData(JSONObject event) {
        int next = flowBranch + 15;
        flowState = next % 128;
        int parity = next % 2;
        DeviceData touch = TouchOverlayManager.getInstance().getLastTouch();
        JSONObject record = JsonUtils.createRecord(touch.getType(), touch.getSubtype(), touch.getStartTime(), touch.getEndTime());

        try {
            event.put(decodeBits("", true, new int[0]).intern(), record);
        } catch (JSONException e) {
            String tag = decodeBits("", false, new int[0]).intern();
            String message = decodeBits("", false, new int[0]).intern();
            Logger.error(tag, message, e);
            return;
        }

        next = flowBranch + 87;
        flowState = next % 128;
        if (next % 2 != 0) {
            return;
        }
        throw null;
    }

    // Decodes a slice of the character table using bit flags, rotation, reversal and a shift
    private static String decodeBits(String source, boolean reverse, int[] params) {
        try {
            byte[] bits = source != null ? source.getBytes("") : null;
            String result;
            synchronized (DecodeState5.lock) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = cipherTable;
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                if (bits != null) {
                    char[] decoded = new char[length];
                    DecodeState5.index = 0;
                    char previous = '\u0000';
                    while (DecodeState5.index < length) {
                        if (bits[DecodeState5.index] == 1) {
                            decoded[DecodeState5.index] = (char) ((chars[DecodeState5.index] << 1) + 1 - previous);
                        } else {
                            decoded[DecodeState5.index] = (char) ((chars[DecodeState5.index] << 1) - previous);
                        }

                        previous = decoded[DecodeState5.index];
                        DecodeState5.index++;
                    }

                    chars = decoded;
                }

                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                }

                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeState5.index = 0;
                    while (DecodeState5.index < length) {
                        reversed[DecodeState5.index] = chars[length - DecodeState5.index - 1];
                        DecodeState5.index++;
                    }

                    chars = reversed;
                }

                if (shift > 0) {
                    DecodeState5.index = 0;
                    while (DecodeState5.index < length) {
                        chars[DecodeState5.index] = (char) (chars[DecodeState5.index] - params[2]);
                        DecodeState5.index++;
                    }
                }

                result = new String(chars);
            }
            return result;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Decodes a string with a rolling key stream
    private static String decodeCipher(char seed, String state, String key, int offset, String data) {
        char[] input = data != null ? data.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] stateChars = state != null ? state.toCharArray() : null;
        String result;
        synchronized (CipherState.lock) {
            char[] keyCopy = keyChars.clone();
            char[] stateCopy = stateChars.clone();
            keyCopy[0] = (char) (seed ^ keyCopy[0]);
            stateCopy[2] += (char) offset;
            int length = input.length;
            char[] output = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                int left = (CipherState.index + 2) % 4;
                int right = (CipherState.index + 3) % 4;
                CipherState.value = (char) ((keyCopy[CipherState.index % 4] * 32718 + stateCopy[left]) % 65535);
                stateCopy[right] = (char) ((keyCopy[right] * 32718 + stateCopy[left]) / 65535);
                keyCopy[right] = CipherState.value;
                output[CipherState.index] = (char) (keyCopy[right] ^ input[CipherState.index] ^ cipherKey ^ cipherSalt ^ cipherMask);
                CipherState.index++;
            }
            result = new String(output);
        }
        return result;
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
