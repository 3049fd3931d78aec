/*
 * Returns one shared instance for each distinct string value. The first string seen is stored, and
 * every later equal string gets that stored instance back.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

public final class StringPool {
    private static Map<String, String> pool = new HashMap();

    public static String intern(String str) {
        String inPool = pool.get(str);
        if (inPool == null) {
            pool.put(str, str);
        } else {
            str = inPool;
        }
        return str;
    }
}
