/*
 * Runs a for-style loop. An optional init Expression is evaluated first; then, while the condition
 * Expression evaluates true, the body handler runs, followed by the optional increment. A body
 * Result that reports break ends the loop, and one that reports success is returned immediately.
 * Otherwise the loop finishes with a Result built from null. Every step shares the caller's
 * context and scope, so values written by init or the body are visible to the condition. toString
 * renders the four parts between decoded fragments, and equals and hashCode combine all four
 * fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class WhileLoop extends BaseHandler {
    private static int sequenceIndex = 1;
    private static int sequenceCounter = 0;
    /**
     * decodeString reads this table at count + offset, so each fragment's offset plus length must
     * fit within it.
     */
    private static char[] keyTable = {};
    private static long decodeKey = -1376712488378509901L;
    /**
     * The body is dereferenced on every iteration without a null check.
     */
    private BaseHandler body;
    /**
     * The condition is evaluated before every iteration, including the first, so a false initial
     * condition skips the body entirely.
     */
    private Expression condition;
    /**
     * The increment is optional; evaluateOptional absorbs a null value.
     */
    private Expression increment;
    /**
     * The init expression is optional and handled through evaluateOptional, like the increment.
     */
    private Expression init;

    public WhileLoop(Expression init, Expression condition, Expression increment, BaseHandler body) {
        this.init = init;
        this.condition = condition;
        this.increment = increment;
        this.body = body;
    }

    @Override
    public final Result handle(Context context, Scope scope) {
        int i = sequenceCounter + 17;
        sequenceIndex = i % 128;
        if (i % 2 == 0) {
            evaluateOptional(this.init, context, scope);
            ((WhileLoop) null).superHashCode();
            throw null;
        }
        // init runs before the first condition check, and its Result is discarded.
        evaluateOptional(this.init, context, scope);
        while (this.condition.evaluate(context, scope).isTrue()) {
            int loopStep = sequenceIndex + 45;
            sequenceCounter = loopStep % 128;
            if (loopStep % 2 != 0) {
                this.body.handle(context, scope).isBreak();
                ((WhileLoop) null).superHashCode();
                throw null;
            }
            Result result = this.body.handle(context, scope);
            // Break is checked before success, so a Result that reports both stops the loop
            // without becoming its return value. isEnd is not checked here, unlike in FirstMatch.
            if (result.isBreak()) {
                break;
            }
            // A successful body Result leaves the loop immediately and skips the increment.
            if (result.isSuccess()) {
                int returnStep = sequenceIndex + 35;
                sequenceCounter = returnStep % 128;
                int parity = returnStep % 2;
                return result;
            }
            // The increment runs only after a body that neither broke nor succeeded, and its
            // Result is discarded. For example, with init i=0, condition i<2 and increment i++,
            // the body runs twice and then the condition fails.
            evaluateOptional(this.increment, context, scope);
        }
        // Reached after a break or when the condition turns false; the body's last Result is not
        // passed on.
        return new Result(null);
    }

    // Evaluates the expression, or yields an empty result when there is none.
    private static Result evaluateOptional(Expression expression, Context context, Scope scope) {
        int i = sequenceCounter + 111;
        sequenceIndex = i % 128;
        if (i % 2 == 0) {
            int fault = 55 / 0;
            if (expression != null) {
                int step = sequenceIndex + 55;
                sequenceCounter = step % 128;
                int parity = step % 2;
                return expression.evaluate(context, scope);
            }
        } else if (expression != null) {
            int step = sequenceIndex + 55;
            sequenceCounter = step % 128;
            int parity = step % 2;
            return expression.evaluate(context, scope);
        }
        // A null expression yields a fresh Result built from null, so callers never need their own
        // null check.
        Result result = new Result(null);
        int endStep = sequenceIndex + 31;
        sequenceCounter = endStep % 128;
        int endParity = endStep % 2;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(decodeString((char) ExpandableListView.getPackedPositionGroup(0L), 4 - TextUtils.indexOf("", '0', 0, 0), KeyEvent.normalizeMetaState(0)).intern());
        Expression expression = this.init;
        // A null init adds nothing to the text, unlike the condition, which is appended even when
        // null and then prints as "null".
        if (expression != null) {
            int i = sequenceCounter + 115;
            sequenceIndex = i % 128;
            if (i % 2 == 0) {
                builder.append(expression);
                throw null;
            }
            builder.append(expression);
        }
        builder.append(decodeString((char) (45953 - TextUtils.indexOf("", '0')), 2 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 4 - TextUtils.indexOf("", '0', 0, 0)).intern());
        builder.append(this.condition);
        char absoluteGravity = (char) (Gravity.getAbsoluteGravity(0, 0) + 45954);
        int alpha = 2 - Color.alpha(0);
        int indexOf = TextUtils.indexOf("", "", 0, 0);
        builder.append(decodeString(absoluteGravity, alpha, indexOf + 5).intern());
        Expression incrementExpression = this.increment;
        // The increment is optional in the text just as init is, and is placed after the third
        // fragment.
        if (incrementExpression != null) {
            int step = sequenceIndex + 73;
            sequenceCounter = step % 128;
            if (step % 2 != 0) {
                builder.append(incrementExpression);
                ((WhileLoop) null).superHashCode();
                throw null;
            }
            builder.append(incrementExpression);
        }
        char key = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 8683);
        float complexToFloat = TypedValue.complexToFloat(0);
        // The body's own toString is appended last, after the closing fragment.
        return builder.append(decodeString(key, (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1) + 2, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 7).intern()).append(this.body).toString();
    }

    @Override
    public final boolean equals(Object o) {
        boolean same = false;
        if (this == o) {
            int i = sequenceCounter + 63;
            sequenceIndex = i % 128;
            if (i % 2 == 0) {
                return false;
            }
            return true;
        } else if (o != null) {
            int step = sequenceIndex + 87;
            sequenceCounter = step % 128;
            if (step % 2 != 0) {
                o.getClass();
                throw null;
            } else if (getClass() != o.getClass()) {
                return false;
            } else {
                WhileLoop whileLoop = (WhileLoop) o;
                Expression expression = this.init;
                // The fields init, condition, increment and body are compared in that order, each
                // null matching only null. The first mismatch returns false.
                if (expression != null) {
                    if (!expression.equals(whileLoop.init)) {
                        int mismatchStep = sequenceCounter + 117;
                        sequenceIndex = mismatchStep % 128;
                        int parity = mismatchStep % 2;
                        return false;
                    }
                } else if (whileLoop.init != null) {
                    return false;
                }
                Expression conditionExpression = this.condition;
                if (conditionExpression != null ? conditionExpression.equals(whileLoop.condition) : whileLoop.condition == null) {
                    Expression incrementExpression = this.increment;
                    if (incrementExpression != null ? incrementExpression.equals(whileLoop.increment) : whileLoop.increment == null) {
                        BaseHandler baseHandler = this.body;
                        if (baseHandler != null) {
                            int bodyStep = sequenceIndex + 57;
                            sequenceCounter = bodyStep % 128;
                            int parity = bodyStep % 2;
                            return baseHandler.equals(whileLoop.body);
                        }
                        // A null body equals only a null body; in that case the result stays false
                        // unless the other body is also null.
                        if (whileLoop.body == null) {
                            same = true;
                        }
                        return same;
                    }
                    return false;
                }
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int i = sequenceCounter + 11;
        sequenceIndex = i % 128;
        boolean hasInit;
        if (i % 2 == 0) {
            Expression expression = this.init;
            int fault = 61 / 0;
            hasInit = expression != null;
        } else {
            hasInit = this.init != null;
        }
        int initHash = 0;
        if (hasInit) {
            initHash = this.init.hashCode();
            int step = sequenceCounter + 51;
            sequenceIndex = step % 128;
            int parity = step % 2;
        }
        // The hash is ((h(init) * 31 + h(condition)) * 31 + h(increment)) * 31 + h(body), with 0
        // for null fields. For hashes 1, 0, 0 and 2 the result is 31³ + 2 = 29793.
        int result = initHash * 31;
        Expression conditionExpression = this.condition;
        int conditionResult = (result + (conditionExpression != null ? conditionExpression.hashCode() : 0)) * 31;
        Expression incrementExpression = this.increment;
        int incrementHash;
        if (incrementExpression != null) {
            int step = sequenceIndex + 99;
            sequenceCounter = step % 128;
            int parity = step % 2;
            incrementHash = incrementExpression.hashCode();
        } else {
            incrementHash = 0;
        }
        int incrementResult = (conditionResult + incrementHash) * 31;
        BaseHandler baseHandler = this.body;
        return incrementResult + (baseHandler != null ? baseHandler.hashCode() : 0);
    }

    // Decodes an obfuscated string literal from the key table.
    private static String decodeString(char key, int length, int offset) {
        String result;
        // The same SharedState.lock is taken by IfElse's decoder, because both loop on the static
        // SharedState.count.
        synchronized (SharedState.lock) {
            char[] chars = new char[length];
            SharedState.count = 0;
            while (SharedState.count < length) {
                // With offset 5 and length 2, this reads keyTable[5] and keyTable[6]. The second
                // char also XORs in the low 16 bits of decodeKey itself, because count is 1 at
                // that point.
                chars[SharedState.count] = (char) (keyTable[SharedState.count + offset] ^ (SharedState.count * decodeKey) ^ key);
                SharedState.count++;
            }
            result = new String(chars);
        }
        return result;
    }

    /**
     * Delegates to the superclass hashCode, bypassing the field-based override above.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
