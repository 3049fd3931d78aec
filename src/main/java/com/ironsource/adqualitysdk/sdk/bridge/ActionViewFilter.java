/*
 * Adapts an action target into a view filter: each view is accepted or rejected by building an
 * action for that one view in the stored scope and running it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.Collections;

final class ActionViewFilter implements ViewFilter {
    private Scope scope;
    private ActionTarget target;

    ActionViewFilter(Scope scope1, ActionTarget target1) {
        scope = scope1;
        target = target1;
    }

    @Override
    public final boolean accept(View view) {
        return target.createAction(Scope.access$3600(scope),
                                   scope, Collections.singletonList(view)).execute();
    }
}
