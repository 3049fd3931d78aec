/*
 * Wraps a MediaPlayer.OnPreparedListener so that each prepare event goes first to a
 * PreparedCallback and then to the wrapped listener, if there is one. A Throwable from the
 * callback is caught and passed to ErrorReporter together with two strings built by decryptString,
 * so the wrapped listener is still reached. decryptString copies a slice of the static table and
 * then applies up to four transforms in a fixed order: a running-difference expansion, a left
 * rotation, a reversal and a per-char subtraction. All of this runs under DecodeState2.lockObj
 * because every helper steps the shared DecodeState2.counter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import java.io.UnsupportedEncodingException;

public final class MediaPreparedListenerWrapper extends ListenerWrapper<MediaPlayer.OnPreparedListener>
        implements MediaPlayer.OnPreparedListener {

    /**
     * Receives every prepare event before the wrapped listener does; it must be non-null, or each
     * event ends up in the error report.
     */
    private PreparedCallback callback;

    public interface PreparedCallback {
        void onPreparedDispatch(MediaPreparedListenerWrapper wrapper, MediaPlayer player);
    }

    private static char[] table;
    /**
     * guardA and guardB are stepped by fixed amounts and reduced modulo 128, so they stay in
     * 0..127; only their parity is ever tested.
     */
    private static int guardB;
    private static int guardA;

    static {
        MediaPreparedListenerWrapper.guardB = 1;
        MediaPreparedListenerWrapper.table = new char[] {};
        MediaPreparedListenerWrapper.guardA = 0;
    }

    public MediaPreparedListenerWrapper(final MediaPlayer.OnPreparedListener listener, final PreparedCallback cb) {
        super(listener);
        this.callback = cb;
    }

    @Override
    public final void onPrepared(final MediaPlayer mediaPlayer) {
        final int step = MediaPreparedListenerWrapper.guardA + 73;
        MediaPreparedListenerWrapper.guardB = step % 128;
        final int parity = step % 2;
        // Catching here keeps a failing callback from stopping the event from reaching the wrapped
        // listener below.
        try {
            this.callback.onPreparedDispatch(this, mediaPlayer);
        }
        catch (Throwable exception) {
            ErrorReporter.report(decryptString("", false, new int[]{}).intern(), decryptString("", true, new int[]{}).intern(), exception, false);
        }
        // Forwarding happens only when a listener was wrapped, so a wrapper built around null just
        // feeds the callback.
        if (this.getValue() != null) {
            final int dispatchStep = MediaPreparedListenerWrapper.guardB + 49;
            MediaPreparedListenerWrapper.guardA = dispatchStep % 128;
            final int dispatchParity = dispatchStep % 2;
            this.getValue().onPrepared(mediaPlayer);
        }
        final int finalStep = MediaPreparedListenerWrapper.guardB + 51;
        MediaPreparedListenerWrapper.guardA = finalStep % 128;
        if (finalStep % 2 != 0) {
            final Object none = null;
            none.hashCode();
        }
    }

    /**
     * fileLength is read as offset, length, adjustment and start, in that order, so it needs at
     * least four entries, and offset plus length must lie within table; key selects the reversal
     * step.
     */
    private static String decryptString(String bitString, boolean key, int[] fileLength) {
        byte[] contentBytes = null;

        try {
            if (bitString != null) {
                contentBytes = bitString.getBytes("");
            }
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }

        // The lock is needed because each helper below uses DecodeState2.counter as its loop
        // index; two unsynchronized calls would corrupt each other's progress.
        synchronized (DecodeState2.lockObj) {
            int offset = fileLength[0];
            int length = fileLength[1];
            int adjustment = fileLength[2];
            int start = fileLength[3];

            char[] tableSection = new char[length];
            System.arraycopy(table, offset, tableSection, 0, length);

            if (contentBytes != null) {
                tableSection = uncompressElements(tableSection, contentBytes);
            }

            // Only a positive start triggers the rotation; zero or a negative value leaves the
            // slice in its original order.
            if (start > 0) {
                tableSection = shiftBytes(tableSection, start);
            }

            if (key) {
                tableSection = syncIndex(tableSection);
            }

            // The subtraction runs last, so it applies to chars that have already been expanded,
            // rotated and reversed.
            if (adjustment > 0) {
                tableSection = accumulateSum(tableSection, adjustment);
            }

            return new String(tableSection);
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping it, by way of an unchecked
     * generic cast; the RuntimeException return type only lets callers write throw in front of the
     * call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Subtracts adjustment from every char in place, with char arithmetic wrapping modulo 65536;
     * for example 'd' (100) with adjustment 3 becomes 'a' (97).
     */
    private static char[] accumulateSum(char[] data, int adjustment) {
        DecodeState2.counter = 0;
        while (DecodeState2.counter < data.length) {
            data[DecodeState2.counter] = (char) (data[DecodeState2.counter] - adjustment);
            DecodeState2.counter++;
        }
        return data;
    }

    /**
     * Returns a new reversed copy and leaves the input untouched, so "abc" gives "cba".
     */
    private static char[] syncIndex(char[] data) {
        char[] reversedData = new char[data.length];
        DecodeState2.counter = 0;
        while (DecodeState2.counter < data.length) {
            reversedData[DecodeState2.counter] = data[data.length - DecodeState2.counter - 1];
            DecodeState2.counter++;
        }
        return reversedData;
    }

    /**
     * Each output char is twice the input char plus the flag bit, minus the previous output char.
     * With data {3,5} and flags {1,0}, the outputs are 2*3+1-0=7 and then 2*5-7=3.
     * compressedElements must be at least as long as data.
     */
    private static char[] uncompressElements(char[] data, byte[] compressedElements) {
        char[] decompressedData = new char[data.length];
        char previousValue = '\0';
        DecodeState2.counter = 0;
        while (DecodeState2.counter < decompressedData.length) {
            if (compressedElements[DecodeState2.counter] == 1) {
                decompressedData[DecodeState2.counter] = (char)((data[DecodeState2.counter] << 1) + 1 - previousValue);
            } else {
                decompressedData[DecodeState2.counter] = (char)((data[DecodeState2.counter] << 1) - previousValue);
            }
            previousValue = decompressedData[DecodeState2.counter];
            DecodeState2.counter++;
        }
        return decompressedData;
    }


    /**
     * Rotates left in place by shiftAmount: the first shiftAmount chars go to the end and the rest
     * move to the front, so "abcde" with 2 becomes "cdeab". shiftAmount must lie between 0 and the
     * array length.
     */
    private static char[] shiftBytes(char[] data, int shiftAmount) {
        char[] copy = new char[data.length];
        System.arraycopy(data, 0, copy, 0, data.length);
        System.arraycopy(copy, 0, data, data.length - shiftAmount, shiftAmount);
        System.arraycopy(copy, shiftAmount, data, 0, data.length - shiftAmount);
        return data;
    }
}
