/*
 * Post-decrement node: stores one less under the variable's name and returns the old value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class PostDecrement extends Expression {
    private Variable variable;

    public PostDecrement(Variable variable, Metadata metadata) {
        super(metadata);
        this.variable = variable;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Expression
    public final Result doEvaluate(Context2 context2, Scope scope) {
        Result evaluate = this.variable.evaluate(context2, scope);
        // The new value is always an Integer from intValue, so 2.7 is stored as 1.
        context2.set(this.variable.getName(), Integer.valueOf(evaluate.getNumber().intValue() - 1));
        return evaluate;
    }
}
