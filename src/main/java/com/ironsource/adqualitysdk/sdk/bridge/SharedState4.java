/*
 * Holds process-wide static character, byte and counter fields, plus a lock object for callers to
 * synchronize on while updating them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class SharedState4 {

    public static final Object LOCK = new Object();

    public static char separatorChar = 0;

    public static char currentChar = 0;

    public static byte flagByte = 0;

    public static int count = 0;

    public static int index = 0;
}
