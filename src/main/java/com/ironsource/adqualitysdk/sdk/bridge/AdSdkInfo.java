/*
 * Describes the GDTAdSdk integration to the bridge layer through ServiceDescriptor: it returns
 * that class as the target, two names, a source pair and a GdtClassResolver, decoding each string
 * with decrypt from a numeric key. The static counters bool and img are rewritten by each method
 * and shared between them, so the parity tests in one method depend on which methods ran earlier.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.qq.e.comm.managers.GDTAdSdk;

public final class AdSdkInfo implements ServiceDescriptor {
    private static int bool;
    private static int img = 1;
    private static long mele = 2867673696254164676L;

    @Override
    public final String getPrimaryName() {
        // Each update keeps the counters in 0..127; from the initial img of 1, bool becomes 34 and
        // img becomes (34 + 95) % 128 = 1, which is odd, so the name is returned.
        bool = (img + 33) % 128;
        String arg1 = decrypt("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 30809).intern();
        img = (bool + 95) % 128;
        if (img % 2 == 0) {
            super.hashCode();
            throw null;
        }
        return arg1;
    }

    @Override
    public final Class getTargetClass() {
        img = (bool + 99) % 128;
        Class<?> objects = GDTAdSdk.class;
        img = (bool + 95) % 128;
        return objects;
    }

    @Override
    public final ServiceInfo.Pair getSourcePair() {
        // MeasureSpec.getMode(0) is 0, so the first element is decoded with key 59581.
        ServiceInfo.Pair pair = new ServiceInfo.Pair(decrypt("", 59581 - View.MeasureSpec.getMode(0)).intern(), decrypt("", (ViewConfiguration.getJumpTapTimeout() >> 16) + 64109).intern());
        bool = (img + 25) % 128;
        if (bool % 2 != 0) {
            super.hashCode();
            throw null;
        }
        return pair;
    }

    @Override
    public final AbstractBridge getDescriptor() {
        GdtClassResolver arg1 = new GdtClassResolver(decrypt("", 59497 - View.MeasureSpec.getSize(0)).intern());
        bool = (img + 83) % 128;
        return arg1;
    }

    @Override
    public final String getSecondaryName() {
        img = (bool + 17) % 128;
        String arg2 = decrypt("", 59497 - TextUtils.getOffsetAfter("", 0)).intern();
        bool = (img + 19) % 128;
        if (bool % 2 != 0) {
            super.hashCode();
            throw null;
        }
        return arg2;
    }

    // Decodes an obfuscated string literal with a position-dependent XOR key.
    private static String decrypt(String arg1, int arg2) {
        // Output length equals the input's; character i becomes input[i] XOR (arg2 * i) XOR mele,
        // narrowed to a char, so at i = 0 only the low 16 bits of mele change it.
        char[] arg3 = (char[])(arg1 != null ? arg1.toCharArray() : arg1);
        // position and index are static fields on StringDecoder, so the lock keeps two threads
        // decoding at once from overwriting each other's loop index.
        synchronized(StringDecoder.lock) {
            StringDecoder.position = arg2;
            char[] arg2_1 = new char[arg3.length];
            StringDecoder.index = 0;
            while(StringDecoder.index < arg3.length) {
                arg2_1[StringDecoder.index] = (char)(arg3[StringDecoder.index] ^ StringDecoder.position * StringDecoder.index ^ mele);
                ++StringDecoder.index;
            }

            return new String(arg2_1);
        }
    }
}
