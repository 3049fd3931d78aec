/*
 * Holds a static lock object and a mutable static counter, both shared package-wide.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class SharedState {

    public final static Object lock = new Object();
    @SuppressWarnings("CanBeFinal")
    public static int count = 0;
}
