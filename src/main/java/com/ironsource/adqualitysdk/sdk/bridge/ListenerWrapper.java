package com.ironsource.adqualitysdk.sdk.bridge;

/*
 * Holds a wrapped listener and exposes it through ValueHolder.
 */
public class ListenerWrapper<T> implements ValueHolder<T>  {

    private T value;

    public ListenerWrapper(T param1) {
        super();
        this.value = param1;
    }

    @Override
    public final T getValue() {
        return this.value;
    }
}
