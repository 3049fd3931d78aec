/*
 * Named reference node: evaluation reads the name from the context and, if that throws, falls back
 * to a matching scope entry; failing both, it logs the miss with the scope's log tag and its
 * location and evaluates to null. equals and hashCode depend only on the name, and toString prints
 * it. decodeString produces the text for that log message.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

public final class Variable extends Expression {
    private static int counterA = 1;
    /**
     * decodeString reads encodedBytes when it is non-null and encodedShorts otherwise.
     */
    private static short[] encodedShorts;
    private static int counterB = 0;
    /**
     * Added to decodeString's length argument and to every length read from the tables.
     */
    private static int decodeShift = 14;
    /**
     * decodeMaskA offsets the first output char; decodeMaskB offsets every table index.
     */
    private static int decodeMaskA = 1611600863;
    private static int decodeMaskB = 1293628127;
    private static byte[] encodedBytes = {};
    private String name;

    public Variable(String str, Metadata metadata) {
        super(metadata);
        // Names go through StringPool.intern, yet equals still compares them with String.equals.
        this.name = StringPool.intern(str);
    }

    public final String getName() {
        int i = counterB + 113;
        int i1 = i % 128;
        counterA = i1;
        if (i % 2 == 0) {
            throw null;
        }
        String str = this.name;
        i1 += 43;
        counterB = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 87 / 0;
        }
        return str;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Expression
    public final Result doEvaluate(Context2 context, Scope scope) {
        Result result;
        try {
            // Any exception thrown by context.get sends control to the fallback below, which also
            // keeps that exception for the log.
            result = new Result(context.get(getName()));
        } catch (Exception e) {
            // Not a variable in the context: fall back to a member of the scope
            ScopeEntry entry = scope.findTarget(getName());
            // A scope entry found under the name becomes the Result itself.
            if (entry != null) {
                return new Result(entry);
            }
            // The log line joins decoded text, this variable's name via toString and getLocation,
            // with the caught exception attached.
            SdkLogger.log(scope.getLogTag(),
                    new StringBuilder()
                    .append(decodeString((short) (TextUtils.indexOf("", "", 0) - 50),
                    -1611600794 - (ViewConfiguration.getFadingEdgeLength() >> 16), 14 - TextUtils.getTrimmedLength(""),
                    (byte) (-7 - TextUtils.indexOf("", '0', 0)), KeyEvent.keyCodeFromString("") - 1293628127).intern())
                    .append(this).append(getLocation()).toString(), e);
            // A missing name evaluates to a null Result instead of propagating the exception.
            Result missing = new Result(null);
            int i = counterB + 65;
            counterA = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return missing;
        }
        counterA = (counterB + 21) % 128;
        return result;
    }

    /**
     * Prints only the name, which also makes it the middle part of the log message.
     */
    @Override
    public final String toString() {
        counterA = (counterB + 85) % 128;
        String name = getName();
        counterB = (counterA + 43) % 128;
        return name;
    }

    /**
     * Needs the same class and equal names.
     */
    @Override
    public final boolean equals(Object obj) {
        int i = counterA + 71;
        int i1 = i % 128;
        counterB = i1;
        if (this == obj) {
            i1 += 75;
            counterA = i1 % 128;
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            return this.name.equals(((Variable) obj).name);
        }
        int i3 = counterB + 87;
        counterA = i3 % 128;
        if (i3 % 2 == 0) {
            ((Variable) null).superHashCode();
            throw null;
        }
        return false;
    }

    /**
     * Uses the name's hash, or 0 when the name is null, matching equals.
     */
    @Override
    public final int hashCode() {
        counterB = (counterA + 5) % 128;
        String str = this.name;
        if (str != null) {
            int hashCode = str.hashCode();
            int i = counterA + 37;
            counterB = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return hashCode;
        }
        return 0;
    }

    // Decodes an obfuscated string, each char derived from the previous one
    private static String decodeString(short s, int i, int i2, byte b, int i3) {
        // The length is i2 plus decodeShift, and a sum of -1 means the length is read from the
        // table at decodeMaskB + i3 instead. The first char is i + decodeMaskA, and each later
        // char is the previous one plus ((table entry + s) xor b), with entries read backwards
        // from SharedState4.limitValue. A length of 0 or less gives an empty string; the
        // SharedState4 fields are why the lock is held.
        String sb;
        synchronized (SharedState4.lock) {
            StringBuilder sb2 = new StringBuilder();
            int shift = decodeShift;
            int length = i2 + shift;
            int lengthFromTable = 0;
            if (length == -1) {
                lengthFromTable = 1;
            }
            if (lengthFromTable != 0) {
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    length = (byte) (bytes[decodeMaskB + i3] + shift);
                } else {
                    length = (short) (encodedShorts[decodeMaskB + i3] + shift);
                }
            }
            if (length > 0) {
                SharedState4.limitValue = i3 + length - 2 + decodeMaskB + lengthFromTable;
                SharedState4.flagByte = b;
                SharedState4.separatorChar = (char) (i + decodeMaskA);
                sb2.append(SharedState4.separatorChar);
                SharedState4.delimiterChar = SharedState4.separatorChar;
                SharedState4.offsetValue = 1;
                while (SharedState4.offsetValue < length) {
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        byte b3 = bytes[SharedState4.limitValue--];
                        SharedState4.separatorChar = (char) (SharedState4.delimiterChar + ((byte) (b3 + s) ^ SharedState4.flagByte));
                    } else {
                        short s2 = encodedShorts[SharedState4.limitValue--];
                        SharedState4.separatorChar = (char) (SharedState4.delimiterChar + ((short) (s2 + s) ^ SharedState4.flagByte));
                    }
                    sb2.append(SharedState4.separatorChar);
                    SharedState4.delimiterChar = SharedState4.separatorChar;
                    SharedState4.offsetValue++;
                }
            }
            sb = sb2.toString();
        }
        return sb;
    }

    /**
     * Exposes the superclass hashCode, bypassing this class's override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
