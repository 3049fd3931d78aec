/*
 * Returns the second field of the entry from readEntry, split on a separator that decodeChars
 * builds at run time from keyChars and seed. decodeChars uses the shared SharedState.count as its
 * loop index, so it runs under SharedState.lock. BannerAdInfo2 fills keyBuffer from bytes once,
 * when the class loads.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.ViewConfiguration;

import java.nio.ByteBuffer;

public abstract class ClassLookup extends AbstractBridge {
    private static int offset;
    private static int counter = 1;
    private static long seed = 566189186660080297L;
    private static char[] keyChars = {'\ud4c9'};

    ClassLookup(String str) {
        super(str);
    }

    @Override
    public final String getValue() {
        int i = offset + 35;
        counter = i % 128;
        int i1 = i % 2;
        String readEntry = readEntry();
        // A null entry makes getValue return null.
        if (readEntry != null) {
            int i2 = counter + 19;
            offset = i2 % 128;
            int i3 = i2 % 2;
            String[] split = readEntry.split(decodeChars((char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 54422),
                    1 - (ViewConfiguration.getLongPressTimeout() >> 16), Color.alpha(0)).intern());
            // The entry must split into at least two parts, or this index throws
            // ArrayIndexOutOfBoundsException.
            String str2 = split[1];
            int i4 = counter + 9;
            offset = i4 % 128;
            int i5 = i4 % 2;
            return str2;
        }
        return null;
    }

    // XORs each key char with the given char and a position-dependent multiple of the seed
    private static String decodeChars(char c, int i, int i2) {
        char[] cArr;
        synchronized (SharedState.lock) {
            cArr = new char[i];
            SharedState.count = 0;
            while (SharedState.count < i) {
                // Position 0 drops the seed term, so cArr[0] is c ^ keyChars[i2]; i2 + i must not
                // exceed keyChars.length.
                cArr[SharedState.count] = (char) (((long) c) ^ ((((long) SharedState.count) * seed) ^ ((long) keyChars[SharedState.count + i2])));
                SharedState.count++;
            }
        }
        return new String(cArr);
    }

    public static final class BannerAdInfo2 extends ClassLookup {
        private static int counter2 = 1;
        private static int index;
        private static char[] keyBuffer;
        private static long decodeIndex;

        BannerAdInfo2() {
            super("");
        }

        static {
            try {
                char[] cArr = new char[2131];
                // The buffer's default big-endian order packs two bytes per char, so 4262 bytes
                // are needed; fewer throws BufferUnderflowException.
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(cArr, 0, 2131);
                keyBuffer = cArr;
                decodeIndex = -2904742880860301502L;
            } catch (Throwable thrown) {
                // The failure is thrown from the static initializer, so loading the class fails.
                throw sneakyThrow(thrown);
            }
        }
    }

}
