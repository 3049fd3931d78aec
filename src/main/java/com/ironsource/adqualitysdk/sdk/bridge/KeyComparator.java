/*
 * Orders string keys by StringUtils.compare; SdkConfig.findValue uses it to sort keys.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Comparator;

final class KeyComparator implements Comparator<String> {
    @Override
    public int compare(String k1, String k2) {
        return StringUtils.compare(k1, k2);
    }
}
