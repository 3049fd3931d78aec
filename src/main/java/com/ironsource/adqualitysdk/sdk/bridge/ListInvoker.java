package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ListInvoker implements Interpreter.Invoker {
    private Interpreter interpreter;

    ListInvoker(Interpreter interpreter) {
        this.interpreter = interpreter;
    }

    @Override
    public final Object invoke(List list) {
        int i = lastCall + 15;
        callCount = i % 128;
        int i2 = i % 2;
        Expression resolveArgument = resolveArgument(list);
        if (i2 == 0) {
            int i3 = 90 / 0;
        }
        int i4 = callCount + 9;
        lastCall = i4 % 128;
        if (i4 % 2 != 0) {
            ((ListInvoker) null).superHashCode();
            throw null;
        }
        return resolveArgument;
    }

    private Expression resolveArgument(List<Argument> list) {
        Expression dispatch = Interpreter.access$3500(this.interpreter, list);
        if (dispatch instanceof NameExpression) {
            return dispatch;
        }
        int i = lastCall + 73;
        callCount = i % 128;
        if (i % 2 == 0) {
            boolean z = dispatch instanceof Variable;
            throw null;
        } else if (dispatch instanceof Variable) {
            return dispatch;
        } else {
            Interpreter interpreter2 = this.interpreter;
            StringBuilder sb = new StringBuilder();
            sb.append(decodeString("", false, new int[0]).intern());
            sb.append(dispatch);
            Interpreter.access$3400(interpreter2, sb.toString());
            int i2 = callCount + 93;
            lastCall = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return null;
        }
    }

    private static char[] table = {};
    private static int callCount = 1;
    private static int lastCall = 0;

    /**
     * {@code iArr} indices:
     * 0 = offset in table
     * 1 = length of string
     * 2 = subtracted from each char value
     * 3 = rotation amount
     * <p>
     * {@code s} holds one flag per char; {@code odd} reverses the result
     */
    private static String decodeString(String s, boolean odd, int[] iArr) {
        synchronized (BitDecodeState.lock) {
            int offset = iArr[0];
            int count = iArr[1];
            int sub = iArr[2];
            int reverseFrom = iArr[3];

            char[] tableSub = new char[count];
            System.arraycopy(table, offset, tableSub, 0, count);

            if (s != null) {
                StringBuilder sb = new StringBuilder();
                char chr2 = 0;
                char chr;
                for (BitDecodeState.index = 0; BitDecodeState.index < count; BitDecodeState.index++) {
                    chr = tableSub[BitDecodeState.index];
                    tableSub[BitDecodeState.index] = s.charAt(BitDecodeState.index) == '\u0001' ?
                            (char) (((chr << 1) + 1 - chr2)) : (char) ((chr << 1) - chr2);
                    chr2 = tableSub[BitDecodeState.index];
                    sb.append(chr2);
                }
                tableSub = sb.toString().toCharArray();
            }

            if (reverseFrom > 0) {
                char[] chunk1 = new char[count];
                char[] chunk2 = new char[count];
                System.arraycopy(tableSub, 0, chunk1, 0, count);
                System.arraycopy(chunk1, 0, chunk2, count - reverseFrom, reverseFrom);
                System.arraycopy(chunk1, reverseFrom, chunk2, 0, count - reverseFrom);
                tableSub = chunk2;
            }

            if (odd) {
                char[] odds = new char[count];
                for (BitDecodeState.index = 0; BitDecodeState.index < count; ) odds[BitDecodeState.index] = tableSub[count - BitDecodeState.index++ - 1];
                tableSub = odds;
            }

            if (sub > 0) {
                for (BitDecodeState.index = 0; BitDecodeState.index < count; BitDecodeState.index++)
                    tableSub[BitDecodeState.index] = (char) (tableSub[BitDecodeState.index] - iArr[2]);
            }
            return new String(tableSub);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
