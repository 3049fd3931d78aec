/*
 * Holds two public static ints and a lock object that callers can synchronize on.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class SyncCounters {

    public static int count;
    public static int index;

    public static final Object LOCK = new Object();

}
