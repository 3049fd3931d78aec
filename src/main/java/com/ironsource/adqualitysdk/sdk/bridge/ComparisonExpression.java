/*
 * Base for binary comparisons: both operands are evaluated, compared numerically when possible,
 * and otherwise handed to the subclass's string or object comparison.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.math.BigDecimal;

public abstract class ComparisonExpression extends BinaryExpression {
    abstract boolean compareObjects(Object obj, Object obj2);

    abstract boolean compareStrings(String str, String str2);

    abstract boolean interpretResult(int i);

    public ComparisonExpression(Expression expression, Expression expression2, Metadata metadata) {
        super(expression, expression2, metadata);
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Expression
    public final Result doEvaluate(Context2 context, Scope scope) {
        Object value = getLeft().evaluate(context, scope).getValue();
        Object value2 = getRight().evaluate(context, scope).getValue();
        try {
            // Each value is parsed from its toString as a BigDecimal, so 2 and "2.0" compare as
            // equal, and the sign from compareTo goes to interpretResult.
            return new Result(interpretResult(new BigDecimal(value.toString()).compareTo(new BigDecimal(value2.toString()))));
        } catch (Exception unused) {
            // A non-numeric text or a null operand throws while parsing and lands here; only two
            // Strings take the string path, everything else the object path.
            if ((value instanceof String) && (value2 instanceof String)) {
                return new Result(compareStrings((String) value, (String) value2));
            }
            return new Result(compareObjects(value, value2));
        }
    }
}
