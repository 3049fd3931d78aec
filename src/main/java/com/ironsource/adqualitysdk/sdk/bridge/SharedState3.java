/*
 * Holds two public static ints and a lock for callers to synchronize on.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class SharedState3 {
    public static int value;
    public static int position;
    public static final Object lock = new Object();
}
