/*
 * Lazily creates one process-wide instance that holds a ReflectionFieldFinder and an
 * MBridgeConfig, both built together in the private constructor. getInstance and resetInstance
 * synchronize on the class. After a reset, the next getInstance builds fresh helpers, while
 * callers that kept the old instance go on using the old helpers.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ReflectionHub {

    private final MBridgeConfig secondary;
    private final ReflectionFieldFinder primary;
    private static ReflectionHub instance;

    private ReflectionHub() {
        this.primary = new ReflectionFieldFinder();
        this.secondary = new MBridgeConfig();
    }

    public synchronized static ReflectionHub getInstance() {
        if (instance == null) {
            instance = new ReflectionHub();
        }
        return instance;
    }

    public synchronized static void resetInstance() {
        instance = null;
    }

    public final MBridgeConfig getSecondary() {
        return secondary;
    }

    public final ReflectionFieldFinder getPrimary() {
        return primary;
    }
}
