/*
 * Yes or no test applied to a ValueAccessor during filtering.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface ValuePredicate {
    boolean test(ValueAccessor valueAccessor);
}
