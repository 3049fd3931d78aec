/*
 * Keeps a stack of field lists, where the top list collects added and removed fields. Construction
 * creates the base scope at index 0, and pushScope and popScope move currentIndex with the list
 * size.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class FieldScopeStack {

    private int currentIndex;

    private List<List<Field>> scopes = new ArrayList();

    public FieldScopeStack() {
        this.scopes.add(this.currentIndex = -1 + 1, new ArrayList());
    }

    final void addField(Field field) {
        this.scopes.get(this.currentIndex).add(field);
    }

    final void removeField(Field field) {
        this.scopes.get(this.currentIndex).remove(field);
    }

    final void pushScope() {
        List<List<Field>> list = this.scopes;
        int i = this.currentIndex + 1;
        this.currentIndex = i;
        list.add(i, new ArrayList());
    }

    /**
     * Each call needs an earlier matching pushScope: popping scope 0 leaves currentIndex at -1,
     * where addField and removeField throw.
     */
    final void popScope() {
        this.scopes.remove(this.currentIndex);
        this.currentIndex--;
    }

    final List<List<Field>> getScopes() {
        return this.scopes;
    }
}
