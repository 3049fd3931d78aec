package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListExpression extends Expression {
    private Expression[] items;

    public ListExpression(List<Expression> list, Metadata metadata) {
        super(metadata);
        this.items = new Expression[list.size()];
        list.toArray(this.items);
    }

    @Override
    public final Result evaluate(Context2 context2, Scope scope) {
        ArrayList arrayList = new ArrayList();
        int i = nextStep + 71;
        lastStep = i % 128;
        int i2 = i % 2;
        for (Expression item : this.items) {
            int i3 = nextStep + 33;
            lastStep = i3 % 128;
            int i4 = i3 % 2;
            arrayList.add(item.resolve(context2, scope).getValue());
        }
        return new Result(arrayList);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(decodeString("", true, new int[0]).intern());
        sb.append(joinItems(this.items));
        sb.append(decodeString("", false, new int[0]).intern());
        String sb2 = sb.toString();
        int i = lastStep + 15;
        nextStep = i % 128;
        int i2 = i % 2;
        return sb2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            int i = lastStep + 1;
            nextStep = i % 128;
            int i3 = i % 2;
            if (getClass() == obj.getClass()) {
                boolean equals = Arrays.equals(this.items, ((ListExpression) obj).items);
                int i2 = nextStep + 13;
                lastStep = i2 % 128;
                if (i2 % 2 == 0) {
                    throw null;
                }
                return equals;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = lastStep + 85;
        nextStep = i % 128;
        int i3 = i % 2;
        int hashCode = Arrays.hashCode(this.items);
        int i2 = nextStep + 121;
        lastStep = i2 % 128;
        int i4 = i2 % 2;
        return hashCode;
    }

    /**
     * {@code iArr} indices:
     * 0 = offset in separators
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

            final char[] table = separators;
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

    private static int lastStep = 1;
    private static int nextStep = 0;

    private static char[] separators = {'-', '.'};
}
