/*
 * Wraps a MediaPlayer.OnSeekCompleteListener so a SeekHandler sees each completed seek first; a
 * Throwable from the handler is reported through ErrorReporter with two strings from decryptText
 * and does not keep the wrapped listener, if any, from being called. decryptText undoes three
 * steps in order: a per-character shift, a rotation and an optional reversal.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

public final class SeekListenerWrapper extends ListenerWrapper<MediaPlayer.OnSeekCompleteListener> implements MediaPlayer.OnSeekCompleteListener {
    private static int gan = 1;
    private static int certificate = 0;
    private static int shift = 14;
    private SeekHandler handler;

    public interface SeekHandler {
        void handleSeek(SeekListenerWrapper arg1, MediaPlayer arg2);
    }
    @Override
    public final void onSeekComplete(MediaPlayer arg3) {
        gan = (certificate + 53) % 128;
        try {
            if(gan % 2 == 0) {
                this.handler.handleSeek(this, arg3);
                throw null;
            }
            this.handler.handleSeek(this, arg3);
        }
        catch(Throwable e) {
            // Color.green(0), Color.alpha(0) and Gravity.getAbsoluteGravity(0, 0) are 0, so the
            // second string has 35 chars, an added offset of 111 for a scroll bar size under 256,
            // rotation 7 and no reversal.
            ErrorReporter.report(decryptText(31 + TextUtils.getOffsetBefore("", 0), true, 116 + Gravity.getAbsoluteGravity(0, 0), 2 - TextUtils.indexOf("", '0', 0), "").intern(), decryptText(35 + Color.green(0), false, 111 - (ViewConfiguration.getScrollBarSize() >> 8), 7 + Color.alpha(0), "").intern(), e, false);
        }

        if(this.getValue() != null) {
            this.getValue().onSeekComplete(arg3);
        }

        gan = (certificate + 83) % 128;
        if(gan % 2 == 0) {
            int arg0 = 90 / 0;
        }
    }

    public SeekListenerWrapper(MediaPlayer.OnSeekCompleteListener arg1, SeekHandler arg2) {
        super(arg1);
        this.handler = arg2;
    }

    // Decodes an obfuscated string: shifts each character, rotates the result and optionally reverses it.
    private static String decryptText(int arg4, boolean arg5, int arg6, int arg7, String arg8) {
        char[] arg4_1 = (char[])(arg8 == null ? arg8 : arg8.toCharArray());
        synchronized(DecodeState.lock) {
            // arg4 is the output length; the input needs at least arg4 chars and arg7 may not
            // exceed arg4.
            char[] arg6_1 = new char[arg4];
            DecodeState.index = 0;
            while(DecodeState.index < arg4) {
                DecodeState.charValue = arg4_1[DecodeState.index];
                // Each char gains arg6 and loses shift (14), a net change of arg6 - 14 that wraps
                // as a char; for the second report string that is 111 - 14 = 97.
                arg6_1[DecodeState.index] = (char)(DecodeState.charValue + arg6);
                arg6_1[DecodeState.index] = (char)(arg6_1[DecodeState.index] - shift);
                ++DecodeState.index;
            }

            if(arg7 > 0) {
                char[] arg4_2 = new char[arg4];
                DecodeState.offset = arg7;
                System.arraycopy(arg6_1, 0, arg4_2, 0, arg4);
                // These copies rotate left by arg7: "abcde" with arg7 = 2 becomes "cdeab".
                System.arraycopy(arg4_2, 0, arg6_1, arg4 - DecodeState.offset, DecodeState.offset);
                System.arraycopy(arg4_2, DecodeState.offset, arg6_1, 0, arg4 - DecodeState.offset);
            }

            // Reversal runs last, on the shifted and rotated chars.
            if(arg5) {
                char[] arg5_1 = new char[arg4];
                DecodeState.index = 0;
                while(DecodeState.index < arg4) {
                    arg5_1[DecodeState.index] = arg6_1[arg4 - DecodeState.index - 1];
                    ++DecodeState.index;
                }

                return new String(arg5_1);
            }

            return new String(arg6_1);
        }
    }
}
