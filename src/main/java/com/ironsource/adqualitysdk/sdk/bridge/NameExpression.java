/*
 * A variable reference node in the expression tree. evaluate looks up this node's pooled name,
 * joined with a string from decodeChars, in the scope's variable map and wraps the value in a
 * Result. Equality and hashing use only the name, and toString returns it unchanged. decodeChars
 * locks on DecodeState.lock because its loop runs through DecodeState's shared static fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class NameExpression extends Expression {
    private String value;

    public NameExpression(String value, Metadata metadata) {
        super(metadata);
        // Interning through StringPool lets nodes with the same name share one String instance.
        this.value = StringPool.intern(value);
    }

    @Override
    public final Result evaluate(Context2 context2, Scope scope) {
        // The lookup key is the name combined with the decoded string. Whatever the variable map
        // returns, including null for a missing key, is wrapped unchanged.
        Result result = new Result(scope.getVariables().get(StringUtils.combine(this.value, decodeChars(6 - (ViewConfiguration.getDoubleTapTimeout() >> 16), false, 153 - android.os.Process.getGidForName(""), 5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), "").intern())));
        int i = stepA + 87;
        stepB = i % 128;
        if (i % 2 != 0) {
            int i2 = 13 / 0;
        }
        return result;
    }

    @Override
    public final String toString() {
        int i = stepA + 109;
        stepB = i % 128;
        String str;
        if (i % 2 != 0) {
            str = this.value;
            int i2 = 83 / 0;
        } else {
            str = this.value;
        }
        return str;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        int i = stepB + 113;
        stepA = i % 128;
        int i2 = i % 2;
        if (this == obj) {
            int i3 = i + 75;
            stepB = i3 % 128;
            if (i3 % 2 == 0) {
                return true;
            }
            return false;
        } else if (obj == null || getClass() != obj.getClass()) {
            return false;
        } else {
            String str = this.value;
            String str2 = ((NameExpression) obj).value;
            // Two nodes are equal when their names are equal, or when both names are null.
            if (str != null) {
                z = str.equals(str2);
            } else if (str2 == null) {
                int i4 = stepA + 57;
                stepB = i4 % 128;
                int i5 = i4 % 2;
                z = true;
            }
            return z;
        }
    }

    @Override
    public final int hashCode() {
        int i = stepB + 11;
        stepA = i % 128;
        if (i % 2 == 0) {
            ((NameExpression) null).superHashCode();
            throw null;
        }
        String str = this.value;
        // A null name hashes to 0, which fits equals treating two null names as equal.
        if (str != null) {
            int hashCode = str.hashCode();
            int i3 = stepA + 107;
            stepB = i3 % 128;
            if (i3 % 2 != 0) {
                ((NameExpression) null).superHashCode();
                throw null;
            }
            return hashCode;
        }
        return 0;
    }

    /**
     * Builds a string of length i from the first i chars of str. Each char is shifted by keyOne
     * minus offsetKey, then the result is rotated left by keyTwo places when keyTwo is positive,
     * then reversed when z is true. For example, with keyOne 60, 'a' (97) becomes 97 + 60 - 58 =
     * 99, which is 'c'.
     */
    private static String decodeChars(int i, boolean z, int keyOne, int keyTwo, String str) {
        char[] cArr = null;
        char[] charArray = str != null ? str.toCharArray() : null;
        String str2;
        // The loop index and the current char live in DecodeState's static fields, so the lock
        // stops concurrent callers from overwriting each other's progress.
        synchronized (DecodeState.lock) {
            cArr = new char[i];
            for (DecodeState.index = 0; DecodeState.index < i; DecodeState.index++) {
                DecodeState.charValue = charArray[DecodeState.index];
                cArr[DecodeState.index] = (char) (DecodeState.charValue + keyOne);
                cArr[DecodeState.index] = (char) (cArr[DecodeState.index] - offsetKey);
            }
            if (keyTwo > 0) {
                DecodeState.offset = keyTwo;
                char[] cArr2 = new char[i];
                System.arraycopy(cArr, 0, cArr2, 0, i);
                // With i = 5 and keyTwo = 2, "abcde" becomes "cdeab": the first two chars move to
                // the end.
                System.arraycopy(cArr2, 0, cArr, i - DecodeState.offset, DecodeState.offset);
                System.arraycopy(cArr2, DecodeState.offset, cArr, 0, i - DecodeState.offset);
            }
            if (z) {
                char[] cArr3 = new char[i];
                DecodeState.index = 0;
                while (DecodeState.index < i) {
                    cArr3[DecodeState.index] = cArr[(i - DecodeState.index) - 1];
                    DecodeState.index++;
                }
                cArr = cArr3;
            }
            str2 = new String(cArr);
        }
        return str2;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Static counters kept between 0 and 127 by the modulo updates. Their parity chooses branches
     * in the methods above.
     */
    private static int stepA = 1;
    private static int stepB = 0;

    private static int offsetKey = 58;
}
