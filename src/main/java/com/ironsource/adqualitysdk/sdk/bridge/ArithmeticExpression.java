/*
 * Base for binary arithmetic nodes, whose subclasses supply calculate for two already evaluated
 * numeric operands.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class ArithmeticExpression extends BinaryExpression {
    public abstract Number calculate(Number number, Number number2);

    public ArithmeticExpression(Expression expression, Expression expression2, Metadata metadata) {
        super(expression, expression2, metadata);
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Expression
    public final Result doEvaluate(Context2 context2, Scope scope) {
        // Left is evaluated before right, then both results are converted with getNumber.
        return new Result(calculate(getLeft().evaluate(context2, scope).getNumber(), getRight().evaluate(context2, scope).getNumber()));
    }
}
