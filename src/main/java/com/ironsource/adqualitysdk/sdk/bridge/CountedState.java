/*
 * Abstract bridge base that holds three counters, an index and a ready flag behind final getters.
 * Subclasses set the protected fields directly and call reset to zero them and clear readiness.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class CountedState extends BaseBridge {
    protected int total;
    protected int index;
    protected boolean ready;
    protected int count;

    public final int getTotal() {
        return this.total;
    }

    public final int getIndex() {
        return this.index;
    }

    public final boolean isReady() {
        return this.ready;
    }

    public final int getCount() {
        return this.count;
    }

    protected void reset() {
        this.count = this.index = 0;
        this.ready = false;
        this.total = 0;
    }

    public abstract static class Slot extends BaseBridge {
    }
}
