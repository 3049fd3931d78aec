/*
 * Holds the shared state of one reflective scan: the config that drives it, a field-scope stack, a
 * set of objects to skip, and two sets that gather results and the accessors that reached them.
 * Callers fill the sets through addResult and addAccessor or through the live sets the getters
 * return. lock only raises a flag that isLocked reports.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashSet;
import java.util.Set;

public final class Collector<T> {

    private FieldScopeStack queue;
    private ScanConfig config;
    private Set<Object> excluded;
    private Set<T> results;
    private Set<ValueAccessor> accessors;
    private boolean locked;

    public Collector(ScanConfig config) {
        this.config = config;
        this.queue = new FieldScopeStack();
        // The sets are hash-based, so a repeated result, accessor or excluded object is stored
        // once, as decided by its own equals and hashCode.
        this.excluded = new HashSet();
        this.results = new HashSet();
        this.accessors = new HashSet();
    }


    public final void addResult(T result) {
        results.add(result);
    }


    public final void addAccessor(ValueAccessor asessor) {
        accessors.add(asessor);
    }


    public final Set<T> getResults() {
        return results;
    }


    public final Set<ValueAccessor> getAccessors() {
        return accessors;
    }


    public final FieldScopeStack getQueue() {
        return queue;
    }


    public final ScanConfig getConfig() {
        return config;
    }


    public final Set<Object> getExcluded() {
        return excluded;
    }


    public final boolean isLocked() {
        return locked;
    }


    public final Collector lock() {
        // Nothing in this class checks the flag, so adding still works after lock. Returning this
        // lets the call be chained.
        locked = true;
        return this;
    }
}
