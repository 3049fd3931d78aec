/*
 * Wraps a View.OnTouchListener so that each touch goes first to a TouchCallback and then to the
 * wrapped listener. The wrapped listener's return value becomes the result, and the result is
 * false when nothing is wrapped. The callback's own return value is ignored, and any Throwable it
 * raises is reported through ErrorReporter with two strings built by decryptString. decryptString
 * decodes chars in pairs against the static table, read as a grid keyChar columns wide, and holds
 * SharedState2.monitorLock because its working values live in shared static fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;

public final class TouchListenerWrapper extends ListenerWrapper<View.OnTouchListener>
        implements View.OnTouchListener {

    /**
     * Must be non-null; otherwise every touch goes to the error report before being forwarded.
     */
    private TouchCallback callback;

    /**
     * guardC and guardD are stepped by fixed amounts and kept in 0..127 by the modulo; their
     * parity is computed but not used for branching.
     */
    private static int guardC = 1;
    private static int guardD = 0;
    private static char[] table = new char[] {};
    /**
     * Sets the grid width for decryptString: a char c sits at row c / keyChar and column c %
     * keyChar, so with 5, char 12 is at row 2, column 2.
     */
    private static char keyChar = 5;

    public TouchListenerWrapper(final View.OnTouchListener listener, final TouchCallback cb) {
        super(listener);
        this.callback = cb;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int step = guardC + 69;
        guardD = step % 128;
        int parity = step % 2;

        dispatch: {
            // A Throwable from the callback is reported and then breaks out of the block, skipping
            // the counter update, but the touch still reaches the wrapped listener.
            try {
                this.callback.onTouchDispatch(this, v, event);
            } catch (Throwable error) {
                int length = 24 - KeyEvent.keyCodeFromString("");
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ErrorReporter.report(decryptString(length, (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 84), "").intern(), decryptString(27 - TextUtils.indexOf("", '0', 0, 0), (byte) (86 - MotionEvent.axisFromString("")), "").intern(), error, false);
                break dispatch;
            }
            step = guardD + 83;
            guardC = step % 128;
            parity = step % 2;
        }

        // Returning the wrapped listener's answer keeps its consume-or-pass decision intact.
        if (this.getValue() != null) {
            step = guardC + 109;
            guardD = step % 128;
            parity = step % 2;
            return this.getValue().onTouch(v, event);
        }
        return false;
    }

    /**
     * ssl is the output length and sslEngine must hold at least ssl chars; subDocPrivkey is the
     * shift applied to chars that are decoded one at a time.
     */
    private static String decryptString(int ssl, byte subDocPrivkey, String sslEngine) {
        char[] sslChain = null;
        if (sslEngine != null) {
            sslChain = sslEngine.toCharArray();
        }

        synchronized (SharedState2.monitorLock) {
            char[] grid = table;
            char keyStart = keyChar;
            char[] result = new char[ssl]; // result array
            // For an odd length, the last char is decoded alone by subtracting the shift, and the
            // pair loop then covers the even prefix; with ssl 5, index 4 is handled here and the
            // pairs are (0,1) and (2,3).
            if (ssl % 2 != 0) {
                --ssl;
                result[ssl] = (char) (sslChain[ssl] - subDocPrivkey);
            }

            if (ssl > 1) {
                SharedState2.mixOffset = 0;
                while (SharedState2.mixOffset < ssl) {
                    SharedState2.mixChar = sslChain[SharedState2.mixOffset];
                    SharedState2.xorKeyChar = sslChain[SharedState2.mixOffset + 1];
                    // Two identical chars are not looked up in the grid; each is simply shifted
                    // down.
                    if (SharedState2.mixChar == SharedState2.xorKeyChar) {
                        result[SharedState2.mixOffset] = (char) (SharedState2.mixChar - subDocPrivkey);
                        result[SharedState2.mixOffset + 1] = (char) (SharedState2.xorKeyChar - subDocPrivkey);
                    } else {
                        SharedState2.mixInt = SharedState2.mixChar / keyStart;
                        SharedState2.tempIndex = SharedState2.mixChar % keyStart;
                        SharedState2.tempCount = SharedState2.xorKeyChar / keyStart;
                        SharedState2.tempLength = SharedState2.xorKeyChar % keyStart;
                        // Same column: each row moves up by one, with wrapping. With width 5,
                        // chars 7 and 12 (rows 1 and 2, column 2) become grid[2] and grid[7].
                        if (SharedState2.tempIndex == SharedState2.tempLength) {
                            SharedState2.mixInt = (SharedState2.mixInt + keyStart - 1) % keyStart;
                            SharedState2.tempCount = (SharedState2.tempCount + keyStart - 1) % keyStart;
                            int first = SharedState2.mixInt * keyStart + SharedState2.tempIndex;
                            int second = SharedState2.tempCount * keyStart + SharedState2.tempLength;
                            result[SharedState2.mixOffset] = grid[first];
                            result[SharedState2.mixOffset + 1] = grid[second];
                        } else if (SharedState2.mixInt == SharedState2.tempCount) {
                            SharedState2.tempIndex = (SharedState2.tempIndex + keyStart - 1) % keyStart;
                            SharedState2.tempLength = (SharedState2.tempLength + keyStart - 1) % keyStart;
                            int first = SharedState2.mixInt * keyStart + SharedState2.tempIndex;
                            int second = SharedState2.tempCount * keyStart + SharedState2.tempLength;
                            result[SharedState2.mixOffset] = grid[first];
                            result[SharedState2.mixOffset + 1] = grid[second];
                        } else {
                            int first = SharedState2.mixInt * keyStart + SharedState2.tempLength;
                            int second = SharedState2.tempCount * keyStart + SharedState2.tempIndex;
                            result[SharedState2.mixOffset] = grid[first];
                            result[SharedState2.mixOffset + 1] = grid[second];
                        }
                    }

                    SharedState2.mixOffset += 2;
                }
            }

            return new String(result);
        }
    }

    /**
     * The boolean returned by onTouchDispatch is discarded; only the wrapped listener decides what
     * onTouch returns.
     */
    public interface TouchCallback {
      boolean onTouchDispatch(TouchListenerWrapper wrapper, View v, MotionEvent event);
    }

}
