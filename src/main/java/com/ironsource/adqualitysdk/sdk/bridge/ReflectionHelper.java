/*
 * Calls into a class that is resolved by name through reflection. loadTargetClass resolves the
 * class, and createInstance invokes a static method on it with a Context. registerReceiver and
 * unregisterReceiver then invoke methods on the object that createInstance returned, passing a
 * BroadcastReceiver. Every class and method name comes from decode, which reads the shared lookup
 * table under a lock. Each public method first steps the static counters, and the counter's parity
 * selects a branch in unregisterReceiver and loadTargetClass.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class ReflectionHelper {
    /**
     * Stepped at the start of each public method; every update takes % 128, so it stays within 0
     * to 127.
     */
    private static int flowIndex = 1;
    /**
     * Subtracted from every char that decode looks up in the table.
     */
    private static int charOffset = 130;
    /**
     * When true, decode reads its byte source; otherwise useChars chooses between the char source
     * and the int codes.
     */
    private static boolean useBytes = true;
    private static int flowCounter;
    private static boolean useChars = true;
    /**
     * Indexed by each source value, with the shift added for bytes and subtracted for chars and
     * codes.
     */
    private static char[] table = {};

    public static Object createInstance(final Context context) {
        // For example, flowCounter 0 gives i 19, so flowIndex becomes 19.
        int i = flowCounter + 19;
        flowIndex = i % 128;
        int parity = i % 2;
        try {
            Class<?> actualClass = loadTargetClass();
            // Color.alpha(0) is 0, so the shift passed to decode is 127.
            String methodName = decode(null, null, Color.alpha(0) + 127, "").intern();
            List<Object> params = Arrays.asList(new Object[]{context});

            Method initMethod = MethodArrays.findMethod(actualClass, methodName, params);
            // The null receiver means the resolved method is invoked as a static method, taking
            // the Context as its only argument.
            return initMethod.invoke(null, context);
        } catch (IllegalAccessException | InvocationTargetException e) {
            int j = flowIndex + 7;
            flowCounter = j % 128;
            if (j % 2 != 0) {
                throw null;
            }
            // failures are reported as a null result
            return null;
        }
    }

    public static void registerReceiver(final Object bridgeObj, final BroadcastReceiver callbacksReceiver, final IntentFilter filters) {
        int i = flowCounter + 73;
        flowIndex = i % 128;
        int parity = i % 2;
        try {
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            // The sign of the packed position is collapsed to -1, 0 or 1 and added to 128, so the
            // shift is 127, 128 or 129.
            String methodName = decode(null, null, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 128, "").intern();
            List<Object> params = Arrays.asList(new Object[]{callbacksReceiver, filters});

            Method registerMethod = MethodArrays.findMethod(bridgeObj, methodName, params);
            // Invoked on the object from createInstance, with the receiver and its filter in the
            // same order as the params list.
            registerMethod.invoke(bridgeObj, callbacksReceiver, filters);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Returning here skips the counter step below, so only a successful registration
            // advances flowCounter.
            return;
        }
        int j = flowIndex + 31;
        flowCounter = j % 128;
        int parityAfter = j % 2;
    }

    public static void unregisterReceiver(final Object bridgeObj, final BroadcastReceiver callbacksReceiver) {
        int i = flowCounter + 37;
        flowIndex = i % 128;
        int parity = i % 2;
        try {
            // With flowCounter 0, i is 37 and odd, so the else branch runs.
            if (parity == 0) {
                // Java masks an int shift distance to its low five bits, so >> 93 acts as >> 29; a
                // small edge slop gives 0 and a shift of 83.
                String methodName = decode(null, null, (ViewConfiguration.getEdgeSlop() >> 93) + 83, "").intern();
                List<Object> params = Arrays.asList(new Object[]{callbacksReceiver});

                Method unregisterMethod = MethodArrays.findMethod(bridgeObj, methodName, params);
                Object[] args = new Object[0];
                args[0] = callbacksReceiver;
                unregisterMethod.invoke(bridgeObj, args);
            } else {
                // An edge slop below 65536 shifts to 0, which leaves a shift of 127.
                String methodName = decode(null, null, 127 - (ViewConfiguration.getEdgeSlop() >> 16), "").intern();
                List<Object> params = Arrays.asList(new Object[]{callbacksReceiver});

                Method unregisterMethod = MethodArrays.findMethod(bridgeObj, methodName, params);
                unregisterMethod.invoke(bridgeObj, callbacksReceiver);
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
        }
    }

    public static Class<?> loadTargetClass() {
        int i = flowCounter + 11;
        flowIndex = i % 128;
        String className;
        boolean initialize;
        // Parity also decides whether MethodArrays.loadClass is asked to initialize the class.
        if (i % 2 == 0) {
            className = decode(null, null, 74 / (ViewConfiguration.getTapTimeout() % 73), "").intern();
            initialize = true;
        } else {
            // A tap timeout below 65536 shifts to 0, so the shift is 127.
            className = decode(null, null, 127 - (ViewConfiguration.getTapTimeout() >> 16), "").intern();
            initialize = false;
        }
        return MethodArrays.loadClass(className, initialize);
    }

    // Decodes a string by reading the table in reverse order from one of the given sources
    private static String decode(int[] codes, String encoded, int shift, String encodedBytes) {
        try {
            // Every source is converted before the lock is taken; a null source leaves its array
            // null.
            byte[] bytes = encodedBytes != null ? encodedBytes.getBytes("") : null;
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            String result;
            // DecodeState.position and length are static and shared, so the lock keeps concurrent
            // decodes from overwriting each other's progress.
            synchronized (DecodeState.lock) {
                char[] lookup = table;
                int offset = charOffset;
                if (useBytes) {
                    char[] out = new char[DecodeState.length = bytes.length];
                    DecodeState.position = 0;
                    while (DecodeState.position < DecodeState.length) {
                        // The output is reversed: with a length of 3, position 0 reads bytes[2]
                        // and position 2 reads bytes[0].
                        out[DecodeState.position] = (char) (lookup[bytes[DecodeState.length - 1 - DecodeState.position] + shift] - offset);
                        DecodeState.position++;
                    }
                    // Returning inside the synchronized block still releases the lock.
                    return new String(out);
                }
                if (useChars) {
                    char[] out = new char[DecodeState.length = chars.length];
                    DecodeState.position = 0;
                    while (DecodeState.position < DecodeState.length) {
                        out[DecodeState.position] = (char) (lookup[chars[DecodeState.length - 1 - DecodeState.position] - shift] - offset);
                        DecodeState.position++;
                    }
                    return new String(out);
                }
                // The int codes are read only when useBytes and useChars are both false.
                char[] out = new char[DecodeState.length = codes.length];
                DecodeState.position = 0;
                while (DecodeState.position < DecodeState.length) {
                    out[DecodeState.position] = (char) (lookup[codes[DecodeState.length - 1 - DecodeState.position] - shift] - offset);
                    DecodeState.position++;
                }
                result = new String(out);
            }
            return result;
        } catch (Throwable thrown) {
            // rethrowUnchecked lets checked exceptions escape without this method declaring them.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
