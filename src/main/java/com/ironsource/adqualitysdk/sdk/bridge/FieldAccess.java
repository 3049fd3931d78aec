/*
 * Member access node: it evaluates the target expression and reads fieldName from the result,
 * using the Scope lookup when the target is a Scope and Java reflection otherwise. toString
 * renders target, separator and field name, and equals and hashCode compare the same two parts.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.Gravity;

public final class FieldAccess extends Expression {
    private static int counterA = 1;
    private static int counterB;
    private static long decodeKey = 1282553455005189881L;
    /**
     * Table that decodeString indexes, offset by its third argument.
     */
    private static char[] separatorChars = {'.'};
    private String fieldName;
    /**
     * Expression whose value supplies the member; it is evaluated anew on each doEvaluate.
     */
    private Expression target;

    public FieldAccess(Expression expression, String str, Metadata metadata) {
        super(metadata);
        this.target = expression;
        this.fieldName = str;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Expression
    public final Result doEvaluate(Context2 context, Scope scope) {
        int i = counterB + 11;
        counterA = i % 128;
        if (i % 2 == 0) {
            boolean isScope = this.target.evaluate(context, scope).getValue() instanceof Scope;
            ((FieldAccess) null).superHashCode();
            throw null;
        }
        Object value = this.target.evaluate(context, scope).getValue();
        // Scope values resolve the name through findTarget, whose entry becomes the Result
        // directly.
        if (value instanceof Scope) {
            Result result = new Result(((Scope) value).findTarget(this.fieldName));
            int i1 = counterB + 91;
            counterA = i1 % 128;
            if (i1 % 2 == 0) {
                int i2 = 10 / 0;
            }
            return result;
        }
        // Any other object: read the declared field reflectively
        try {
            // getDeclaredField sees only fields declared on the runtime class itself, not
            // inherited ones, and setAccessible lets private fields be read.
            java.lang.reflect.Field field = value.getClass().getDeclaredField(this.fieldName);
            field.setAccessible(true);
            return new Result(field.get(value));
        } catch (Exception unused) {
            // Any failure, such as a missing field, a denied access or a null target value
            // throwing on getClass, yields a null Result, which callers cannot tell apart from a
            // field that holds null.
            return new Result(null);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.target.toString());
        // The text between target and field name comes from decodeString over separatorChars and
        // is interned.
        sb.append(decodeString((char) (-1 - TextUtils.indexOf("", '0')), 1 - TextUtils.indexOf("", "", 0, 0), Gravity.getAbsoluteGravity(0, 0)).intern());
        sb.append(this.fieldName);
        String obj = sb.toString();
        int i = counterB + 9;
        counterA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return obj;
    }

    /**
     * Equal only for the same exact class, with targets compared null-safely and then field names,
     * where two null names also count as equal.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.Expression
    public final boolean equals(Object obj) {
        int i = counterA + 43;
        int i1 = i % 128;
        counterB = i1;
        if (this == obj) {
            i1 += 11;
            counterA = i1 % 128;
            return true;
        }
        if (obj != null) {
            i1 += 61;
            counterA = i1 % 128;
            if (i1 % 2 == 0) {
                Class<?> thisClass = getClass();
                Class<?> otherClass = obj.getClass();
                int i3 = 74 / 0;
                if (thisClass != otherClass) {
                    return false;
                }
            } else if (getClass() != obj.getClass()) {
                return false;
            }
            FieldAccess fieldAccess = (FieldAccess) obj;
            Expression expression = this.target;
            if (expression != null) {
                int i3 = counterB + 91;
                counterA = i3 % 128;
                if (i3 % 2 == 0) {
                    expression.equals(fieldAccess.target);
                    ((FieldAccess) null).superHashCode();
                    throw null;
                }
                if (!expression.equals(fieldAccess.target)) {
                    return false;
                }
            } else if (fieldAccess.target != null) {
                return false;
            }
            String str = this.fieldName;
            String str2 = fieldAccess.fieldName;
            if (str != null) {
                return str.equals(str2);
            }
            if (str2 == null) {
                counterB = (counterA + 61) % 128;
                return true;
            }
        }
        return false;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Expression
    public final int hashCode() {
        // Combines the parts as 31 * hash(target) + hash(fieldName), with null counting as 0,
        // matching what equals compares; a target hashing to 1 and the name "a" (97) give 128.
        Expression expression = this.target;
        int hashCode;
        if (expression != null) {
            hashCode = expression.hashCode();
        } else {
            counterB = (counterA + 15) % 128;
            hashCode = 0;
        }
        hashCode = hashCode * 31;
        String str = this.fieldName;
        int hashCode2 = hashCode + (str != null ? str.hashCode() : 0);
        int i = counterB + 73;
        counterA = i % 128;
        if (i % 2 != 0) {
            return hashCode2;
        }
        throw null;
    }

    // Decodes an obfuscated string by xor-ing the separator table with a rolling key
    private static String decodeString(char c, int i2, int i3) {
        // Builds i2 chars, each from separatorChars[count + i3] xored with count times decodeKey
        // and with c; the loop index lives in the shared SharedState, which is why the work runs
        // under its lock.
        String str;
        synchronized (SharedState.lock) {
            char[] cArr = new char[i2];
            SharedState.count = 0;
            while (SharedState.count < i2) {
                cArr[SharedState.count] = (char) ((separatorChars[SharedState.count + i3] ^ (SharedState.count * decodeKey)) ^ c);
                SharedState.count++;
            }
            str = new String(cArr);
        }
        return str;
    }

    /**
     * Exposes the superclass hashCode, bypassing this class's override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
