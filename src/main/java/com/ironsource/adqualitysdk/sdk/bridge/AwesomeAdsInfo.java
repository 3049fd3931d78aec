/*
 * Describes the AwesomeAds integration through ServiceDescriptor, returning that class, two names,
 * a source pair and a LabelTag bridge. Every string comes from decrypt, whose int argument is the
 * number of decoded characters kept, and the static counters img and bool steer which length
 * expression or throw branch each call takes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.ViewConfiguration;

import tv.superawesome.sdk.publisher.AwesomeAds;

public final class AwesomeAdsInfo implements ServiceDescriptor {
    private static int img = 1;
    private static int bool = 0;

    @Override
    public final String getPrimaryName() {
        img = (bool + 75) % 128;
        int arg0 = ViewConfiguration.getScrollDefaultDelay();
        // With the initial bool of 0, img is 75, which is odd, so the length is 40 minus the delay
        // shifted right by 16, which is 40 for any delay below 65536 ms.
        arg0 = img % 2 == 0 ? 80 >> arg0 / 52 : 40 - (arg0 >> 16);
        String arg1 = decrypt("", arg0).intern();
        img = (bool + 91) % 128;
        return arg1;
    }

    @Override
    public final Class getTargetClass() {
        img = (bool + 17) % 128;
        Class<?> objects = AwesomeAds.class;
        bool = (img + 101) % 128;
        if (bool % 2 != 0) {
            throw null;
        }
        return objects;
    }

    @Override
    public final ServiceInfo.Pair getSourcePair() {
        // Color.rgb(0, 0, 0) is 0xFF000000, i.e. -16777216, so the second element keeps -16777213
        // + 16777216 = 3 characters.
        ServiceInfo.Pair pair = new ServiceInfo.Pair(decrypt("", 23 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), decrypt("", -16777213 - Color.rgb(0, 0, 0)).intern());
        bool = (img + 39) % 128;
        return pair;
    }

    @Override
    public final AbstractBridge getDescriptor() {
        LabelTag arg1 = new LabelTag(decrypt("", (ViewConfiguration.getDoubleTapTimeout() >> 16) + 12).intern());
        bool = (img + 43) % 128;
        return arg1;
    }

    @Override
    public final String getSecondaryName() {
        img = (bool + 123) % 128;
        String arg0 = img % 2 == 0 ? decrypt("", 20 / (ViewConfiguration.getEdgeSlop() << 90)) : decrypt("", (ViewConfiguration.getEdgeSlop() >> 16) + 12);
        arg0 = arg0.intern();
        img = (bool + 117) % 128;
        if (img % 2 == 0) {
            throw null;
        }
        return arg0;
    }

    private static char keyA = '\uB333';
    private static char keyB = '\uEC8E';
    private static char keyC = '\u5593';
    private static char keyD = '\u3FB4';

    // Decodes an obfuscated string literal, two characters per block over 16 rounds.
    private static String decrypt(String arg1, int arg2) {
        // Input is read in pairs of chars, so its length must be even; each pair goes through 16
        // rounds that subtract key-mixed values from the second and then the first char, with char
        // arithmetic wrapping modulo 65536.
        char[] arg3 = (char[])(arg1 == null ? arg1 : arg1.toCharArray());
        synchronized(SyncCounter.LOCK) {
            char[] arg2_1 = new char[arg3.length];
            SyncCounter.value = 0;
            char[] arg6 = new char[2];
            while(SyncCounter.value < arg3.length) {
                arg6[0] = arg3[SyncCounter.value];
                arg6[1] = arg3[SyncCounter.value + 1];
                int arg4 = 0xE330;
                int arg0 = 16;
                int arg1_1 = 0;
                while(arg1_1 < arg0) {
                    arg6[1] -= (arg6[0] << 4) + keyA ^ arg6[0] + arg4 ^ (arg6[0] >>> 5) + keyD;
                    arg6[0] -= (arg6[1] << 4) + keyC ^ arg6[1] + arg4 ^ (arg6[1] >>> 5) + keyB;
                    // The round value is an int that starts at 0xE330 and drops by 0x9E37 each
                    // round: 58160 in round one, 17657 in round two, then -22846 in round three.
                    arg4 -= 0x9E37;
                    ++arg1_1;
                }

                arg2_1[SyncCounter.value] = arg6[0];
                arg2_1[1 + SyncCounter.value] = arg6[1];
                SyncCounter.value += 2;
            }

            // Only the first arg2 decoded characters are kept; an arg2 larger than the input
            // length throws.
            return new String(arg2_1, 0, arg2);
        }
    }
}
