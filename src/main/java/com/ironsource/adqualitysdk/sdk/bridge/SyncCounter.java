/*
 * Holds one public static int and a lock object that callers can synchronize on.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class SyncCounter {

    public static int value;

    public static final Object LOCK = new Object();

}
