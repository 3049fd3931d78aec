/*
 * Accepts an accessor only when its current value is a non-null String.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class StringPredicate implements ValuePredicate {
    @Override
    public final boolean test(final ValueAccessor valueAccessor) {
        return valueAccessor.getValue() instanceof String;
    }
}
