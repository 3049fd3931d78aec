/*
 * Exposes one scanned value along with its reflective field, which may be null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;

public interface ValueAccessor<T> {

    T getValue();

    Field getField();
}
