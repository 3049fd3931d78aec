/*
 * Computes a keyed MAC signature of an input string and returns it as text, or null after logging
 * an error if any step throws. computeSignature builds the key, strips two patterns from the input
 * and digests the rest, with every constant string produced by decodeString. decodeString XORs
 * each char with its index times a seed and with decodeKey, using StringDecoder's shared static
 * fields under its lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class SignatureUtils {

    // Control-flow counters.
    private static int counterOut = 1;
    private static int counterIn = 0;
    private static long decodeKey = -6628691422148335087L;

    public static String computeSignature(String input) {
        String signature;
        try {
            Mac mac = Mac.getInstance(new String(new char[]{}));
            // The key is given the Mac's own algorithm name, so key and Mac always agree; its
            // bytes come from one decoded string encoded with a decoded charset name.
            SecretKeySpec secretKey = new SecretKeySpec(
                    decodeString
                            ("",
                                    ExpandableListView.getPackedPositionType(0L) + 34819)
                            .intern().getBytes(decodeString("",
                                    40343 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern()),
                    mac.getAlgorithm());
            mac.init(secretKey);

            // replaceAll treats both decoded strings as regular expressions, so every match is
            // removed before the rest is encoded and digested; inputs that differ only in those
            // matches get the same signature.
            byte[] digest = mac.doFinal(input.replaceAll(
                    decodeString(
                            "", MotionEvent.axisFromString("") + 10080)
                            .intern(), "").
                    replaceAll(
                            decodeString(
                                    "", 6871 - View.MeasureSpec.getMode(0))
                                    .intern(), "")
                    .getBytes(decodeString("", 40343 - TextUtils.getOffsetAfter("", 0)).intern()));

            signature = ByteDecoder.decode(digest);
        } catch (Exception e) {
            // A null input also ends here, since the NullPointerException from replaceAll is
            // caught as an Exception.
            DebugLog.error(
                    decodeString("",
                            48029 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(),
                    decodeString("",
                            51749 - KeyEvent.normalizeMetaState(0)).intern()
                            + e.getLocalizedMessage());
            return null;
        }
        int next = counterIn + 101;
        counterOut = next % 128;
        if (next % 2 == 0) {
            ((SignatureUtils) null).superHashCode();
            throw null;
        }
        return signature;
    }

    // Decodes an obfuscated string with the given seed.
    private static String decodeString(String str, int i) {
        String result;
        // A null str leaves chars null, so chars.length below throws NullPointerException.
        char[] chars = (char[]) (str != null ? str.toCharArray() : str);
        synchronized (StringDecoder.lock)
        {
            StringDecoder.position = i;
            char[] decoded = new char[chars.length];
            StringDecoder.index = 0;
            while (StringDecoder.index < chars.length) {
                // The XOR binds after the multiply: with seed 10, index 2 is XORed with 20 and
                // then with decodeKey, whose cast result keeps only the low 16 bits; index 0 uses
                // decodeKey alone.
                decoded[StringDecoder.index] =
                        (char) (chars[StringDecoder.index] ^
                                StringDecoder.index * StringDecoder.position ^
                                decodeKey);
                StringDecoder.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
