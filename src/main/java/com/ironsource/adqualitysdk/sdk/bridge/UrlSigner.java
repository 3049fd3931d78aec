/*
 * Static helpers that hand tasks to a background thread, read the wall clock or the time since
 * boot, decrypt a Base64 payload with a password-derived key, parse hex strings and take the union
 * of two lists. Every method also updates the shared counters lastIndex and nextIndex. Failures in
 * execute and decrypt are passed to ErrorReporter and are not thrown to the caller. decrypt then
 * returns whatever text it produced before the failure, which may be empty. Constant strings come
 * from decodeString, which reads slices of table.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

public class UrlSigner {
    /**
     * Source characters for decodeString; each call copies the slice that its int array names.
     */
    private static char[] table = {};
    // Kept at opposite parity to each other; the throwing branches below rely on that.
    private static int lastIndex;
    private static int nextIndex = 1;

    /**
     * Each call creates a new single-thread executor just for this task; any Throwable raised
     * while submitting it is reported and swallowed.
     */
    public static void execute(BaseTask baseTask) {
        int i = lastIndex + 125;
        nextIndex = i % 128;
        int i2 = i % 2;
        try {
            if (i2 == 0) {
                Executors.newSingleThreadExecutor().execute(baseTask);
                int i3 = 19 / 0;
            } else {
                Executors.newSingleThreadExecutor().execute(baseTask);
            }
        } catch (Throwable th) {
            ErrorReporter.report( decodeString("", false,  new int[]{}).intern(),  decodeString("", false,  new int[]{}).intern(), th, false);
            return;
        }
        int i3 = lastIndex + 49;
        nextIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Epoch milliseconds from the wall clock, which moves if the device clock is changed.
     */
    public static long getTimeMillis() {
        int i = nextIndex + 107;
        lastIndex = i % 128;
        if (i % 2 != 0) {
            Calendar.getInstance().getTimeInMillis();
            throw null;
        }
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        int i2 = nextIndex + 55;
        lastIndex = i2 % 128;
        int i3 = i2 % 2;
        return timeInMillis;
    }

    /**
     * Monotonic milliseconds since boot, including time spent in deep sleep, so it suits measuring
     * intervals.
     */
    public static long getElapsedRealtime() {
        int i = lastIndex + 101;
        nextIndex = i % 128;
        int i2 = i % 2;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int i3 = lastIndex + 33;
        nextIndex = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return elapsedRealtime;
    }

    /**
     * str is the Base64 payload, str2 the password, str3 the IV in hex and str4 the salt in hex;
     * the decrypted text is built up in stringBuilder so partial output survives a failure.
     */
    public static String decrypt(String str, String str2, String str3, String str4) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            // Flag 0 is Base64.DEFAULT.
            byte[] decode = Base64.decode(str.getBytes(), 0);
            // The first 16 bytes of the payload are not part of the ciphertext.
            byte[] copyOfRange = Arrays.copyOfRange(decode, 16, decode.length);
            InputStream cipherInputStream = null;
            try {
                // The decode array is reused to hold the IV bytes from here on.
                decode = hexToBytes(str3);
                byte[] hexToBytes = hexToBytes(str4);
                Cipher instance = Cipher.getInstance( decodeString("", true,  new int[]{}).intern());
                // The key is derived with a single iteration and a 256-bit length.
                PBEKeySpec pBEKeySpec = new PBEKeySpec(str2.toCharArray(), hexToBytes, 1, 256);
                // Mode 2 is Cipher.DECRYPT_MODE. Only the first getBlockSize() bytes of the IV are
                // used, so str3 must encode at least that many bytes.
                instance.init(2, SecretKeyFactory.getInstance( decodeString("", false,  new int[]{}).intern(),  decodeString("", true,  new int[]{}).intern()).generateSecret(pBEKeySpec), new IvParameterSpec(decode, 0, instance.getBlockSize()));
                cipherInputStream = new CipherInputStream(new ByteArrayInputStream(copyOfRange), instance);
                decodeString("", true,  new int[]{}).intern();
                byte[] bArr = new byte[8192];
                // Reads up to 8 KB at a time until the stream returns -1 at its end.
                int read = cipherInputStream.read(bArr);
                while (read >= 0) {
                    stringBuilder.append(new String(bArr, 0, read,  decodeString("", true,  new int[]{}).intern()));
                    read = cipherInputStream.read(bArr);
                    int i = lastIndex + 59;
                    nextIndex = i % 128;
                    i %= 2;
                }
            } catch (Throwable th) {
                try {
                    ErrorReporter.report( decodeString("", false,  new int[]{}).intern(),  decodeString("", true,  new int[]{}).intern(), th, false);
                } catch (Throwable th3) {
                    if (cipherInputStream != null) {
                        try {
                            cipherInputStream.close();
                            int i = nextIndex + 39;
                            lastIndex = i % 128;
                            i %= 2;
                        } catch (Throwable ignored) {
                        }
                    }
                    throw th3;
                }
                if (cipherInputStream != null) {
                    try {
                        cipherInputStream.close();
                    } catch (Throwable ignored) {
                    }
                }
                return stringBuilder.toString();
            }
            // Normal path: the loop has reached end of stream, so only closing is left.
            try {
                cipherInputStream.close();
            } catch (Throwable ignored) {
            }
        } catch (Throwable th2) {
            ErrorReporter.report( decodeString("", false,  new int[]{}).intern(),  decodeString("", true,  new int[]{}).intern(), th2, false);
        }
        return stringBuilder.toString();
    }

    /**
     * Two hex digits make each byte, high nibble first; for example "a1" gives (10 << 4) + 1 =
     * 161, which is stored as byte -95. An odd length makes the last charAt run past the end.
     */
    private static byte[] hexToBytes(String str) {
        int length = str.length();
        byte[] bArr = new byte[(length / 2)];
        int i = lastIndex + 95;
        nextIndex = i % 128;
        int i2 = i % 2;
        for (int i3 = 0; i3 < length; i3 += 2) {
            int i4 = nextIndex + 13;
            lastIndex = i4 % 128;
            int i5 = i4 % 2;
            // Character.digit returns -1 for a non-hex character, and that value goes into the sum
            // unchecked.
            bArr[i3 / 2] = (byte) ((Character.digit(str.charAt(i3), 16) << 4) + Character.digit(str.charAt(i3 + 1), 16));
        }
        int i6 = nextIndex + 11;
        lastIndex = i6 % 128;
        if (i6 % 2 != 0) {
            throw null;
        }
        return bArr;
    }

    /**
     * Returns the set union of both lists as a new list, so duplicates are dropped and the
     * original order is lost. list2 may be null, but list must not be, because the HashSet
     * constructor needs it.
     */
    public static List mergeLists(List list, List list2) {
        Set hashSet = new HashSet(list);
        if (list2 != null) {
            int i = nextIndex + 91;
            lastIndex = i % 128;
            int i2 = i % 2;
            hashSet.addAll(list2);
        }
        list = new ArrayList(hashSet);
        int i3 = lastIndex + 43;
        nextIndex = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return list;
    }

    // Decodes a slice of the shared table: optional bit-expansion against the given bytes,
    // a rotation, an optional reversal and a constant shift.
    private static String decodeString(String str, boolean z, int[] iArr) {
        try {
            byte[] bytes = str != null ? str.getBytes("") : null;
            String result;
            // BitDecodeState.index is shared static state, so decodes are serialized on its lock.
            synchronized (BitDecodeState.lock) {
                // The array holds the start offset, the length, the shift and the rotation, in
                // that order.
                int start = iArr[0];
                int length = iArr[1];
                int shift = iArr[2];
                int rotation = iArr[3];
                char[] source = table;
                char[] chars = new char[length];
                System.arraycopy(source, start, chars, 0, length);
                if (bytes != null) {
                    char[] expanded = new char[length];
                    BitDecodeState.index = 0;
                    char previous = '\0';
                    while (BitDecodeState.index < length) {
                        if (bytes[BitDecodeState.index] == 1) {
                            // Each output is twice the source char, plus the bit, minus the
                            // previous output; for example source 5, bit 1 and previous 3 give 10
                            // + 1 - 3 = 8.
                            expanded[BitDecodeState.index] = (char) ((chars[BitDecodeState.index] << 1) + 1 - previous);
                        } else {
                            expanded[BitDecodeState.index] = (char) ((chars[BitDecodeState.index] << 1) - previous);
                        }
                        previous = expanded[BitDecodeState.index];
                        BitDecodeState.index++;
                    }
                    chars = expanded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // Moves the first rotation chars to the end; for example "abcde" with rotation
                    // 2 becomes "cdeab".
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (z) {
                    char[] reversed = new char[length];
                    BitDecodeState.index = 0;
                    while (BitDecodeState.index < length) {
                        reversed[BitDecodeState.index] = chars[length - BitDecodeState.index - 1];
                        BitDecodeState.index++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    BitDecodeState.index = 0;
                    while (BitDecodeState.index < length) {
                        // Subtracts the shift from every char; for example a shift of 3 turns 'd'
                        // into 'a'.
                        chars[BitDecodeState.index] = (char) (chars[BitDecodeState.index] - iArr[2]);
                        BitDecodeState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable th) {
            // Checked exceptions such as UnsupportedEncodingException are rethrown unchanged,
            // without being declared.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
