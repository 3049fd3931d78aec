/*
 * Wraps a View.OnClickListener so that a ClickHandler sees each click before the original listener
 * does. onClick hands the view to the handler, reports any Throwable it raises through
 * ErrorReporter with two decoded strings, and then forwards the click to the wrapped listener when
 * one was given. decryptPair produces those report strings by undoing a digraph substitution over
 * table, with keyChar as the grid width.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

public final class ClickListenerWrapper extends ListenerWrapper<View.OnClickListener> implements View.OnClickListener {
    /**
     * Grid width for decryptPair: a table index is row * keyChar + column.
     */
    private static char keyChar = '\005';
    private static int pos = 1;
    private static int key = 0;
    private static char[] table = {};

    public interface ClickHandler {
        void handleClick(ClickListenerWrapper arg1, View arg2);
    }

    private ClickHandler handler;

    /**
     * arg2 may be null, and onClick then only runs the handler.
     */
    public ClickListenerWrapper(View.OnClickListener arg2, ClickHandler arg3) {
        super(arg2);
        this.handler = arg3;
    }

    @Override
    public final void onClick(View arg4) {
        key = (pos + 9) % 128;
        // The catch takes every Throwable, a null handler included, so a failing handler never
        // keeps the wrapped listener below from receiving the click.
        try {
            this.handler.handleClick(this, arg4);
        }
        catch(Throwable arg0) {
            float complexToFraction = TypedValue.complexToFraction(0, 0f, 0f);
            // The arguments reduce to constants: complexToFraction(0, 0f, 0f) is 0, whose sign is
            // 0, giving length 24, while Color.argb, Color.green and getSize on zero all give 0,
            // so the subtracted bytes are 123 and 75 and the second length is 28.
            ErrorReporter.report(decryptPair((complexToFraction > 0f ? 1 : complexToFraction == 0f ? 0 : -1) + 24, (byte)(123 + Color.argb(0, 0, 0, 0)), "").intern(), decryptPair(28 + Color.green(0), (byte)(75 - View.MeasureSpec.getSize(0)), "").intern(), arg0, false);
        }

        if(this.getValue() != null) {
            this.getValue().onClick(arg4);
        }

        pos = (key + 69) % 128;
        if(pos % 2 == 0) {
            super.hashCode();
            throw null;
        }
    }

    // Decodes an obfuscated string literal by character pairs over a lookup table.
    private static String decryptPair(int param0, byte param1, String param2) {
        char[] arg5 = (char[])(param2 == null ? param2 : param2.toCharArray());
        synchronized(DecodeStateA.monitorLock) {
            char[] arg10 = table;
            char arg1 = keyChar;
            char[] arg9 = new char[param0];
            // For an odd length the last char is decoded alone by subtracting param1, and param0
            // drops by one so the pair loop sees an even count.
            if(param0 % 2 != 0) {
                --param0;
                arg9[param0] = (char)(arg5[param0] - param1);
            }

            if(param0 > 1) {
                DecodeStateA.mixOffset = 0;
                while(DecodeStateA.mixOffset < param0) {
                    DecodeStateA.mixChar = arg5[DecodeStateA.mixOffset];
                    DecodeStateA.xorKeyChar = arg5[DecodeStateA.mixOffset + 1];
                    // A pair of equal chars skips the table; each char just has param1 subtracted.
                    if(DecodeStateA.mixChar == DecodeStateA.xorKeyChar) {
                        arg9[DecodeStateA.mixOffset] = (char)(DecodeStateA.mixChar - param1);
                        arg9[DecodeStateA.mixOffset + 1] = (char)(DecodeStateA.xorKeyChar - param1);
                    }
                    else {
                        // Each char splits into row (value / width) and column (value % width);
                        // with width 5, char 7 is row 1 column 2 and char 12 is row 2 column 2.
                        DecodeStateA.mixInt = DecodeStateA.mixChar / arg1;
                        DecodeStateA.tempIndex = DecodeStateA.mixChar % arg1;
                        DecodeStateA.tempCount = DecodeStateA.xorKeyChar / arg1;
                        DecodeStateA.tempLength = DecodeStateA.xorKeyChar % arg1;
                        if(DecodeStateA.tempIndex == DecodeStateA.tempLength) {
                            // Same column: both rows step back one with wraparound, so the example
                            // pair reads table[2] and table[7].
                            DecodeStateA.mixInt = (DecodeStateA.mixInt + arg1 - 1) % arg1;
                            DecodeStateA.tempCount = (DecodeStateA.tempCount + arg1 - 1) % arg1;
                            int first = DecodeStateA.mixInt * arg1 + DecodeStateA.tempIndex;
                            int second = DecodeStateA.tempCount * arg1 + DecodeStateA.tempLength;
                            arg9[DecodeStateA.mixOffset] = arg10[first];
                            arg9[DecodeStateA.mixOffset + 1] = arg10[second];
                        }
                        else if(DecodeStateA.mixInt == DecodeStateA.tempCount) {
                            // Same row: both columns step back one, wrapping from 0 to width - 1.
                            DecodeStateA.tempIndex = (DecodeStateA.tempIndex + arg1 - 1) % arg1;
                            DecodeStateA.tempLength = (DecodeStateA.tempLength + arg1 - 1) % arg1;
                            int first = DecodeStateA.mixInt * arg1 + DecodeStateA.tempIndex;
                            int second = DecodeStateA.tempCount * arg1 + DecodeStateA.tempLength;
                            arg9[DecodeStateA.mixOffset] = arg10[first];
                            arg9[DecodeStateA.mixOffset + 1] = arg10[second];
                        }
                        else {
                            // Different row and column: each char keeps its own row and takes the
                            // other char's column.
                            int first = DecodeStateA.mixInt * arg1 + DecodeStateA.tempLength;
                            int second = DecodeStateA.tempCount * arg1 + DecodeStateA.tempIndex;
                            arg9[DecodeStateA.mixOffset] = arg10[first];
                            arg9[DecodeStateA.mixOffset + 1] = arg10[second];
                        }
                    }

                    DecodeStateA.mixOffset += 2;
                }
            }

            return new String(arg9);
        }
    }
}
