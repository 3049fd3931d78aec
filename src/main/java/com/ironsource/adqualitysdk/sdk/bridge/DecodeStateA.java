/*
 * Static scratch fields for character decoding, with monitorLock as the shared monitor guarding
 * them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class DecodeStateA {
    public static final Object monitorLock = new Object();
    public static char xorKeyChar;
    public static int tempIndex;
    public static int tempLength;
    public static int tempCount;
    public static char mixChar;
    public static int mixOffset;
    public static int mixInt;
}
