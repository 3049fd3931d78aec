/*
 * Builds strings by joining a stored prefix or suffix, a decoded middle piece and a caller's
 * message, with every fixed piece produced by decrypt from slices of the static keyChars table.
 * The static initializer fills keyChars through initKeys before its own decrypt call, and each
 * constructor then decodes prefix, suffix and separator once. decodeWithPrefix and
 * decodeWithSuffix both go through concat, which replaces null parts with empty strings. The
 * static counters cipherIndex and keyCounter advance modulo 128 and are shared by every instance,
 * while decrypt serializes on DecodeState2.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.UnsupportedEncodingException;

public final class StringDecoder {

    /**
     * Decoded with reverse off, unlike suffix and separator; no setter exists, so it is fixed
     * after construction.
     */
    private String prefix;

    private String suffix;

    private String separator;

    public StringDecoder() {
        this.prefix = decrypt("", false, new int[]{}).intern();
        this.suffix = decrypt("", true, new int[]{}).intern();
        this.separator = decrypt("", true, new int[]{}).intern();
        decrypt("", true, new int[]{}).intern();
    }

    // The counter bookkeeping in the methods only keeps the parity-guarded branches unreachable.
    public final String decodeWithPrefix(String message) {
        // On the first call after class setup with no other counter updates, cipherIndex is 1, so
        // next is 34; 34 is even, and the prefix path returns normally.
        int next = cipherIndex + 33;
        keyCounter = next % 128;
        if (next % 2 != 0) {
            concat(prefix, message);
            throw null;
        }
        String concatenated = concat(prefix, message);
        int after = cipherIndex + 27;
        keyCounter = after % 128;
        return concatenated;
    }

    public final String decodeWithSuffix(String message) {
        int next = keyCounter + 95;
        cipherIndex = next % 128;
        if (next % 2 == 0) {
            concat(suffix, message);
            throw null;
        }
        String concatenated = concat(suffix, message);
        int after = keyCounter + 95;
        cipherIndex = after % 128;
        if (after % 2 == 0) {
            int trap = 10 / 0;
        }
        return concatenated;
    }

    /**
     * The second parameter receives the caller's message, not the suffix field; null parts become
     * empty strings, so the result is never null and the decoded middle piece always sits between
     * the two parts.
     */
    private static String concat(String prefix, String suffix) {
        StringBuilder result = new StringBuilder();
        if (prefix != null) {
            int next = keyCounter + 107;
            cipherIndex = next % 128;
        } else {
            prefix = "";
        }
        result.append(prefix).append(decrypt("", false, new int[]{}).intern());
        if (suffix != null) {
            int next = cipherIndex + 125;
            keyCounter = next % 128;
        } else {
            suffix = "";
        }
        return result.append(suffix).toString();
    }

    /**
     * Returns the separator decoded in the constructor; it is not used anywhere else in this
     * class.
     */
    public final String getSeparator() {
        int base = keyCounter;
        cipherIndex = (base + 47) % 128;
        String cleared = separator;
        int after = base + 99;
        cipherIndex = after % 128;
        if (after % 2 == 0) {
            int trap = 9 / 0;
        }
        return cleared;
    }

    public final String getPrefix() {
        int base = keyCounter;
        cipherIndex = (base + 1) % 128;
        String cleared = prefix;
        int after = base + 15;
        cipherIndex = after % 128;
        if (after % 2 == 0) {
            int trap = 69 / 0;
        }
        return cleared;
    }

    public static String getDefaultTag() {
        int next = cipherIndex + 5;
        keyCounter = next % 128;
        String resolved;
        // Which branch runs depends on the parity of cipherIndex + 5; both branches decode with
        // reverse set.
        if (next % 2 != 0) {
            resolved = decrypt("", true, new int[]{}).intern();
        } else {
            resolved = decrypt("", true, new int[]{}).intern();
        }
        int after = keyCounter + 31;
        cipherIndex = after % 128;
        return resolved;
    }

    private static int cipherIndex = 1;
    private static int keyCounter = 0;
    /**
     * Filled by initKeys; decrypt copies slices out of it and never writes to it.
     */
    private static char[] keyChars;

    static {
        // This must run before the decrypt call that follows, because decrypt reads keyChars.
        initKeys();
        decrypt("", false, new int[]{}).intern();
        int next = cipherIndex + 9;
        keyCounter = next % 128;
    }

    // Decodes an obfuscated string from a slice of the key table: optional bit unpacking,
    // rotation, reversal and a constant character shift.
    private static String decrypt(String encoded, boolean reverse, int[] params) {
        // params holds four ints in order: start offset into keyChars, slice length, character
        // shift and rotation amount; the slice length bounds every later step.
        try {
            // The encoded text serves only as per-position flag bytes in the unpacking step and
            // must have at least segmentLength entries.
            byte[] inputBytes = encoded != null ? encoded.getBytes("") : null;
            synchronized (DecodeState2.lock) {
                int indexOffset = params[0];
                int segmentLength = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] segment = new char[segmentLength];
                char[] tempChars;
                System.arraycopy(keyChars, indexOffset, segment, 0, segmentLength);
                // Unpacking: each output char is twice the key char, plus one when its flag byte
                // is 1, minus the previous output char; for example, key chars 5 and 7 with flags
                // 1 and 0 give 11, then 14 - 11 = 3.
                if (inputBytes != null) {
                    tempChars = new char[segmentLength];
                    char prevChar = 0;
                    DecodeState2.index = 0;
                    while (DecodeState2.index < segmentLength) {
                        if (inputBytes[DecodeState2.index] == 1) {
                            tempChars[DecodeState2.index] = (char) ((segment[DecodeState2.index] << 1) + 1 - prevChar);
                        } else {
                            tempChars[DecodeState2.index] = (char) ((segment[DecodeState2.index] << 1) - prevChar);
                        }
                        prevChar = tempChars[DecodeState2.index];
                        DecodeState2.index++;
                    }
                    segment = tempChars;
                }
                // Left rotation by rotation positions, which must not exceed segmentLength: slice
                // ABCDE with rotation 2 becomes CDEAB.
                if (rotation > 0) {
                    tempChars = new char[segmentLength];
                    System.arraycopy(segment, 0, tempChars, 0, segmentLength);
                    System.arraycopy(tempChars, 0, segment, segmentLength - rotation, rotation);
                    System.arraycopy(tempChars, rotation, segment, 0, segmentLength - rotation);
                }
                // Reversal runs after rotation, so with reverse set, ABCDE and rotation 2 end as
                // BAEDC.
                if (reverse) {
                    tempChars = new char[segmentLength];
                    DecodeState2.index = 0;
                    while (DecodeState2.index < segmentLength) {
                        tempChars[DecodeState2.index] = segment[segmentLength - DecodeState2.index - 1];
                        DecodeState2.index++;
                    }
                    segment = tempChars;
                }
                // Subtracts the shift from every char, wrapping within 16 bits through the char
                // cast; a shift of zero or less skips this step.
                if (shift > 0) {
                    DecodeState2.index = 0;
                    while (DecodeState2.index < segmentLength) {
                        segment[DecodeState2.index] = (char) (segment[DecodeState2.index] - params[2]);
                        DecodeState2.index++;
                    }
                }
                String str = new String(segment);
                return str;
            }
        } catch (UnsupportedEncodingException e) {
            // Rethrows the checked exception unchanged through the generic helper, so decrypt
            // needs no throws clause.
            throw rethrow(e);
        }
    }

    /**
     * Static and package-visible, so a later call replaces the table that subsequent decrypt calls
     * read.
     */
    static void initKeys() {
        keyChars = new char[]{};
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged and
        // the declared RuntimeException is never actually returned.
        throw (T) thrown;
    }
}
