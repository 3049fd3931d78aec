/*
 * Base for nodes built from two subexpressions, held in left and right and exposed to subclasses
 * through getLeft and getRight. toString prints left, a decoded piece, right and another decoded
 * piece, and equals and hashCode work over both parts. decodeString turns character tables into
 * the pieces that toString prints.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;

public abstract class PairExpression extends Expression {
    private static int counterA = 1;
    /**
     * decodePath and decodePath2 choose which input decodeString reads: the bytes of its last
     * argument, the chars of its second, or else the int array.
     */
    private static boolean decodePath = true;
    private static int counterB;
    /**
     * Subtracted from every table entry that decodeString emits.
     */
    private static int decodeOffset = 91;
    private static boolean decodePath2 = true;
    /**
     * Lookup table indexed by each input value shifted by decodeString's third argument.
     */
    private static char[] decodeChars = {'\u00b6', '\u00b8'};
    private Expression left;
    private Expression right;

    /**
     * Package-private, so only subclasses in this package can build pairs; either operand may be
     * null, which equals and hashCode allow for.
     */
    PairExpression(Expression expression, Expression expression2, Metadata metadata) {
        super(metadata);
        this.left = expression;
        this.right = expression2;
    }

    final Expression getLeft() {
        int i = counterA + 91;
        int i2 = i % 128;
        counterB = i2;
        if (i % 2 != 0) {
            ((PairExpression) null).superHashCode();
            throw null;
        }
        Expression expression = this.left;
        counterA = (i2 + 11) % 128;
        return expression;
    }

    final Expression getRight() {
        int i = counterB;
        counterA = (i + 97) % 128;
        Expression expression = this.right;
        counterA = (i + 39) % 128;
        return expression;
    }

    @Override
    public String toString() {
        // Each operand prints through its own toString, so nested pairs render recursively.
        StringBuilder sb = new StringBuilder();
        sb.append(getLeft().toString());
        sb.append(decodeString(null, null, 126 - TextUtils.indexOf("", '0', 0), "").intern());
        sb.append(getRight().toString());
        sb.append(decodeString(null, null, 127 - Color.alpha(0), "").intern());
        String str = sb.toString();
        counterA = (counterB + 21) % 128;
        return str;
    }

    /**
     * Needs the exact same class, then compares left null-safely before right; a non-null right
     * decides the result by its own equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            counterB = (counterA + 67) % 128;
            if (getClass() == obj.getClass()) {
                PairExpression pairExpression = (PairExpression) obj;
                Expression expression = this.left;
                if (expression != null ? !expression.equals(pairExpression.left) : pairExpression.left != null) {
                    return false;
                }
                Expression expression2 = this.right;
                if (expression2 != null) {
                    counterA = (counterB + 87) % 128;
                    return expression2.equals(pairExpression.right);
                }
                if (pairExpression.right == null) {
                    int i2 = counterA + 115;
                    counterB = i2 % 128;
                    return i2 % 2 == 0;
                }
            }
        }
        return false;
    }

    /**
     * Follows the usual 31 * left + right pattern with null parts counting as 0; a left hashing to
     * 2 and a right hashing to 5 give 67.
     */
    @Override
    public int hashCode() {
        int i = counterB;
        int i1 = i + 11;
        int i2 = i1 % 128;
        counterA = i2;
        if (i1 % 2 == 0) {
            int i5 = 98 / 0;
        }
        int hashCode;
        if (this.left != null) {
            i2 += 43;
            counterB = i2 % 128;
            if (i2 % 2 != 0) {
                hashCode = this.left.hashCode();
                int i5 = 87 / 0;
            } else {
                hashCode = this.left.hashCode();
            }
        } else {
            counterA = (i + 67) % 128;
            hashCode = 0;
        }
        int leftPart = hashCode * 31;
        int rightHash = 0;
        Expression expression = this.right;
        if (expression != null) {
            int i6 = counterA + 121;
            counterB = i6 % 128;
            if (i6 % 2 != 0) {
                expression.hashCode();
                throw null;
            }
            rightHash = expression.hashCode();
        }
        return leftPart + rightHash;
    }

    // Decodes an obfuscated string by reverse lookup in the character table
    private static String decodeString(int[] iArr, String str, int i, String str2) {
        // Every path walks its input backwards, so output char k comes from input position count -
        // 1 - k, is looked up in decodeChars after shifting by i, and has decodeOffset subtracted.
        // The byte path adds i and reads str2 as ISO-8859-1, while the char and int paths subtract
        // i. SyncCounters holds the loop state, hence the lock.
        try {
            byte[] bytes = str2 != null ? str2.getBytes("ISO-8859-1") : null;
            char[] charArray = str != null ? str.toCharArray() : null;
            String result;
            synchronized (SyncCounters.LOCK) {
                if (decodePath) {
                    char[] cArr = new char[bytes.length];
                    SyncCounters.count = bytes.length;
                    SyncCounters.index = 0;
                    while (SyncCounters.index < SyncCounters.count) {
                        cArr[SyncCounters.index] = (char) (decodeChars[bytes[(SyncCounters.count - 1) - SyncCounters.index] + i] - decodeOffset);
                        SyncCounters.index++;
                    }
                    return new String(cArr);
                }
                if (decodePath2) {
                    char[] cArr2 = new char[charArray.length];
                    SyncCounters.count = charArray.length;
                    SyncCounters.index = 0;
                    while (SyncCounters.index < SyncCounters.count) {
                        cArr2[SyncCounters.index] = (char) (decodeChars[charArray[(SyncCounters.count - 1) - SyncCounters.index] - i] - decodeOffset);
                        SyncCounters.index++;
                    }
                    return new String(cArr2);
                }
                char[] cArr3 = new char[iArr.length];
                SyncCounters.count = iArr.length;
                SyncCounters.index = 0;
                while (SyncCounters.index < SyncCounters.count) {
                    cArr3[SyncCounters.index] = (char) (decodeChars[iArr[(SyncCounters.count - 1) - SyncCounters.index] - i] - decodeOffset);
                    SyncCounters.index++;
                }
                result = new String(cArr3);
            }
            return result;
        } catch (Throwable throwable) {
            // getBytes declares the checked UnsupportedEncodingException, and sneakyThrow lets
            // that or any other failure leave this method without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the given throwable unchanged, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased at runtime, so the original throwable escapes
        // unwrapped; the RuntimeException return type only lets callers write throw in front of
        // the call.
        throw (T) thrown;
    }

    /**
     * Exposes the superclass hashCode, bypassing this class's override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
