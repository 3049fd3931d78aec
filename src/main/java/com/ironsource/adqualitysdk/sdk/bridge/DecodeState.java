/*
 * Shared lock and scratch fields used by decoding loops that serialize on this lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class DecodeState {
    public static int offset = 0;

    public static final Object lock = new Object();

    public static int index;

    public static int charValue;
}
