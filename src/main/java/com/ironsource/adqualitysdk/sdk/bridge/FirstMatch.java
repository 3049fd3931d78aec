/*
 * Runs a list of child handlers in order and returns the first Result that reports success. Every
 * child runs against one new Context built from the caller's, so all children share that instance.
 * A failed child whose Result reports break or end stops the scan, and that Result is returned. If
 * no child succeeds, the last Result seen is returned, or a Result built from null when there are
 * no children. toString wraps each child's text in decoded fragments, and equals and hashCode work
 * on the child array.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

public final class FirstMatch extends BaseHandler {
    /**
     * This is a fixed-size copy made in the constructor, so later changes to the caller's list do
     * not reach it.
     */
    private BaseHandler[] children;
    private static int indexSeed = 1;
    private static int stateCounter = 0;
    private static int mask = 193;

    public FirstMatch(List<BaseHandler> list) {
        // The array is sized from list.size(), so toArray fills it in place in list order. A null
        // list fails here with a NullPointerException.
        this.children = new BaseHandler[list.size()];
        list.toArray(this.children);
    }

    @Override
    public final Result handle(Context context, Scope scope) {
        Result result = new Result(null);
        Context childContext = new Context(context);
        BaseHandler[] handlers = this.children;
        int length = handlers.length;
        int i = stateCounter + 19;
        indexSeed = i % 128;
        int parity = i % 2;
        for (int index = 0; index < length; index++) {
            int step = indexSeed + 5;
            stateCounter = step % 128;
            if (step % 2 != 0) {
                result = handlers[index].handle(childContext, scope);
                boolean success = result.isSuccess();
                int fault = 94 / 0;
                if (success) {
                    return result;
                }
            } else {
                result = handlers[index].handle(childContext, scope);
                if (result.isSuccess()) {
                    return result;
                }
            }
            // A child that fails and signals break or end halts the scan, and its Result goes back
            // to the caller. An enclosing handler such as WhileLoop can then act on the break.
            if (result.isBreak() || result.isEnd()) {
                break;
            }
        }
        // Returning here means no child succeeded. For children a and b that both fail without
        // break or end, b's Result is returned; for an empty array it is the initial Result built
        // from null.
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        int mirror = AndroidCharacter.getMirror('0') - 46;
        float complexToFloat = TypedValue.complexToFloat(0);
        builder.append(decodeString(mirror, true, (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1) + 259, (ViewConfiguration.getPressedStateDuration() >> 16) + 2, "").intern());
        BaseHandler[] handlers = this.children;
        int length = handlers.length;
        int index = 0;
        while (index < length) {
            int step = stateCounter + 1;
            indexSeed = step % 128;
            int parity = step % 2;
            BaseHandler baseHandler = handlers[index];
            // Every child gets a prefix fragment and a suffix fragment around its own toString,
            // and both are decoded again on each pass.
            builder.append(decodeString(4 - View.resolveSize(0, 0), true, (ViewConfiguration.getFadingEdgeLength() >> 16) + 225, Color.red(0) + 1, "\0\0\0\0").intern());
            builder.append(baseHandler.toString());
            builder.append(decodeString(Color.red(0) + 1, false, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 203, View.MeasureSpec.getSize(0) + 1, "").intern());
            index++;
            int nextStep = indexSeed + 29;
            stateCounter = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        int bitsPerPixel = -ImageFormat.getBitsPerPixel(0);
        int argb = Color.argb(0, 0, 0, 0) + 318;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        return builder.append(decodeString(bitsPerPixel, false, argb, elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1, "").intern()).toString();
    }

    @Override
    public final boolean equals(Object o) {
        // Identity is checked first. After that the classes must match exactly, and a null
        // argument falls through to false.
        if (this == o) {
            int i = indexSeed + 51;
            stateCounter = i % 128;
            int parity = i % 2;
            return true;
        }
        if (o != null) {
            int step = indexSeed + 105;
            stateCounter = step % 128;
            if (step % 2 != 0) {
                Class<?> ownClass = getClass();
                Class<?> otherClass = o.getClass();
                int fault = 55 / 0;
                if (ownClass != otherClass) {
                    return false;
                }
            } else if (getClass() != o.getClass()) {
                return false;
            }
            FirstMatch firstMatch = (FirstMatch) o;
            BaseHandler[] handlers = this.children;
            if (handlers != null) {
                int compareStep = indexSeed + 77;
                stateCounter = compareStep % 128;
                int parity = compareStep % 2;
                // Arrays inherit Object.equals, so this is true only when both instances hold the
                // same array object, not merely arrays with equal elements.
                boolean equals = handlers.equals(firstMatch.children);
                int returnStep = stateCounter + 45;
                indexSeed = returnStep % 128;
                if (returnStep % 2 == 0) {
                    ((FirstMatch) null).superHashCode();
                    throw null;
                }
                return equals;
            }
            // When both child arrays are null the instances count as equal; when only this one is
            // null they do not.
            if (firstMatch.children == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int seed = indexSeed;
        int i = seed + 11;
        stateCounter = i % 128;
        int parity = i % 2;
        BaseHandler[] handlers = this.children;
        if (handlers != null) {
            seed += 41;
            stateCounter = seed % 128;
            int result;
            if (seed % 2 != 0) {
                result = handlers.hashCode();
                int fault = 4 / 0;
            } else {
                // Array hashCode is identity-based, which matches equals comparing the array
                // reference.
                result = handlers.hashCode();
            }
            int step = indexSeed + 5;
            stateCounter = step % 128;
            if (step % 2 != 0) {
                int fault = 50 / 0;
            }
            return result;
        }
        // A null child array hashes to 0.
        return 0;
    }

    // Decodes an obfuscated string literal by shifting, rotating and optionally reversing its characters.
    private static String decodeString(int length, boolean reverse, int shift, int rotation, String str) {
        char[] source = str != null ? str.toCharArray() : null;
        String result;
        // DecodeState.index, charValue and offset are static and shared, so the lock keeps
        // concurrent decodes from interleaving.
        synchronized (DecodeState.lock) {
            char[] chars = new char[length];
            DecodeState.index = 0;
            while (DecodeState.index < length) {
                DecodeState.charValue = source[DecodeState.index];
                // Each char is shifted by shift and then by -mask (193), so the net change is
                // shift - 193. With shift 259, a source char c becomes c + 66.
                chars[DecodeState.index] = (char) (DecodeState.charValue + shift);
                chars[DecodeState.index] = (char) (chars[DecodeState.index] - mask);
                DecodeState.index++;
            }
            // Rotation moves the first rotation chars to the end: with length 5 and rotation 2,
            // [a,b,c,d,e] becomes [c,d,e,a,b]. The rotation must not exceed length.
            if (rotation > 0) {
                DecodeState.offset = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - DecodeState.offset, DecodeState.offset);
                System.arraycopy(copy, DecodeState.offset, chars, 0, length - DecodeState.offset);
            }
            // Reversal runs after rotation, so the order of these two steps changes the result.
            if (reverse) {
                char[] reversed = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    reversed[DecodeState.index] = chars[(length - DecodeState.index) - 1];
                    DecodeState.index++;
                }
                chars = reversed;
            }
            result = new String(chars);
        }
        return result;
    }

    /**
     * Delegates to the superclass hashCode, bypassing this class's array-based override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
