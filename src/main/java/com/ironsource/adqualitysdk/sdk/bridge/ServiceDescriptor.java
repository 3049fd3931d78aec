/*
 * Describes a service by two names, a target class, a name pair and a bridge.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface ServiceDescriptor {
    String getPrimaryName();

    Class getTargetClass();

    Registry.Pair2 getSourcePair();

    AbstractBridge getDescriptor();

    String getSecondaryName();
}
