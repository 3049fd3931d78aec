/*
 * Evaluates a condition Expression and runs the then handler when its Result is true. Otherwise it
 * runs the else handler when one is set, or returns a Result wrapping Boolean.FALSE. Both branches
 * receive the caller's context and scope unchanged; unlike FirstMatch, no new Context is created
 * here. toString assembles decoded fragments, the condition and both branches, and picks different
 * fragments depending on whether each branch is a FirstMatch. equals and hashCode combine all
 * three fields with null-aware checks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class IfElse extends BaseHandler {
    private static int sequenceIndex = 1;
    private static int sequenceCounter = 0;
    /**
     * Entries are read by decodeString at count + offset, so every fragment's offset plus length
     * must fit within this table.
     */
    private static char[] keyTable = {};
    private static long decodeKey = -6042884436482010907L;
    /**
     * Optional: when it is null, a false condition produces Boolean.FALSE instead of running
     * anything.
     */
    private BaseHandler elseBranch;
    /**
     * handle dereferences this without a null check when the condition is true.
     */
    private BaseHandler thenBranch;
    /**
     * handle calls evaluate on this without a null check, so it must be set before handle runs.
     */
    private Expression condition;

    /**
     * No argument is checked here. A null condition or thenBranch fails only later in handle,
     * while equals and hashCode tolerate nulls.
     */
    public IfElse(Expression condition, BaseHandler thenBranch, BaseHandler elseBranch) {
        this.condition = condition;
        this.thenBranch = thenBranch;
        this.elseBranch = elseBranch;
    }

    @Override
    public final Result handle(Context context, Scope scope) {
        // Only an isTrue() Result selects thenBranch; every other Result takes the else path.
        if (this.condition.evaluate(context, scope).isTrue()) {
            int i = sequenceIndex + 111;
            sequenceCounter = i % 128;
            int parity = i % 2;
            return this.thenBranch.handle(context, scope);
        }
        BaseHandler baseHandler = this.elseBranch;
        if (baseHandler != null) {
            int step = sequenceCounter + 83;
            sequenceIndex = step % 128;
            int parity = step % 2;
            return baseHandler.handle(context, scope);
        }
        // Without an else branch the false case still returns a value, Boolean.FALSE, rather than
        // a Result built from null.
        return new Result(Boolean.FALSE);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(decodeString((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), TextUtils.indexOf("", "", 0) + 4, android.os.Process.myTid() >> 22).intern());
        // StringBuilder.append(Object) prints "null" for a null condition, so toString itself does
        // not fail on it.
        builder.append(this.condition);
        builder.append(decodeString((char) (((android.os.Process.getThreadPriority(0) + 20) >> 6) + 27809), ((android.os.Process.getThreadPriority(0) + 20) >> 6) + 1, 4 - KeyEvent.keyCodeFromString("")).intern());
        // A FirstMatch then-branch gets a different separator fragment than a single handler does.
        // The same choice is made again for the else branch below.
        if (!(this.thenBranch instanceof FirstMatch)) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char key = (char) (42129 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1));
            int length = 1 - TextUtils.getTrimmedLength("");
            float complexToFloat = TypedValue.complexToFloat(0);
            builder.append(decodeString(key, length, (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1) + 6).intern());
        } else {
            int i = sequenceCounter + 39;
            sequenceIndex = i % 128;
            char key;
            int length;
            int offset;
            if (i % 2 == 0) {
                key = (char) (TextUtils.indexOf("", 'f', 1) * 26726);
                length = -MotionEvent.axisFromString("");
                offset = 3 << View.getDefaultSize(0, 1);
            } else {
                key = (char) (13922 - TextUtils.indexOf("", '0', 0));
                length = -MotionEvent.axisFromString("");
                offset = 5 - View.getDefaultSize(0, 0);
            }
            builder.append(decodeString(key, length, offset).intern());
        }
        builder.append(this.thenBranch);
        BaseHandler baseHandler = this.elseBranch;
        // The else section, including its separator fragments, is emitted only when an else branch
        // exists.
        if (baseHandler != null) {
            int counter = sequenceCounter;
            int step = counter + 63;
            sequenceIndex = step % 128;
            if (step % 2 == 0) {
                boolean isBlock = baseHandler instanceof FirstMatch;
                throw null;
            }
            if (baseHandler instanceof FirstMatch) {
                counter += 73;
                sequenceIndex = counter % 128;
                String text;
                if (counter % 2 == 0) {
                    char key = (char) (16886 >>> ImageFormat.getBitsPerPixel(0));
                    ViewConfiguration.getKeyRepeatDelay();
                    text = decodeString(key, 0, 5 << View.resolveSize(1, 1));
                } else {
                    text = decodeString((char) (13922 - ImageFormat.getBitsPerPixel(0)), 1 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 5 - View.resolveSize(0, 0));
                }
                builder.append(text.intern());
            } else {
                builder.append(decodeString((char) (42128 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), 1 - (ViewConfiguration.getTouchSlop() >> 8), 6 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern());
            }
            // This fragment is appended between the then text and the else text, before the else
            // branch's own separator.
            builder.append(decodeString((char) TextUtils.getTrimmedLength(""), (ViewConfiguration.getTouchSlop() >> 8) + 4, TextUtils.indexOf("", "", 0, 0) + 7).intern());
            if (this.elseBranch instanceof FirstMatch) {
                float length = PointF.length(0.0f, 0.0f);
                builder.append(decodeString((char) ((length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)) + 13923), -TextUtils.lastIndexOf("", '0', 0, 0), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5).intern());
            } else {
                builder.append(decodeString((char) (42128 - Drawable.resolveOpacity(0, 0)), 1 - (ViewConfiguration.getLongPressTimeout() >> 16), (KeyEvent.getMaxKeyCode() >> 16) + 6).intern());
                int elseStep = sequenceCounter + 13;
                sequenceIndex = elseStep % 128;
                int elseParity = elseStep % 2;
            }
            builder.append(this.elseBranch);
            int endStep = sequenceIndex + 77;
            sequenceCounter = endStep % 128;
            int endParity = endStep % 2;
        }
        return builder.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            int i = sequenceIndex + 123;
            sequenceCounter = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return false;
        }
        IfElse ifElse = (IfElse) o;
        Expression expression = this.condition;
        // Fields are compared in the order condition, then-branch, else-branch, and each null
        // field equals only a null field. The first mismatch returns false.
        if (expression != null ? expression.equals(ifElse.condition) : ifElse.condition == null) {
            BaseHandler baseHandler = this.thenBranch;
            if (baseHandler != null ? baseHandler.equals(ifElse.thenBranch) : ifElse.thenBranch == null) {
                BaseHandler ownElse = this.elseBranch;
                BaseHandler otherElse = ifElse.elseBranch;
                if (ownElse != null) {
                    boolean equals = ownElse.equals(otherElse);
                    int step = sequenceCounter + 109;
                    sequenceIndex = step % 128;
                    if (step % 2 == 0) {
                        throw null;
                    }
                    return equals;
                }
                if (otherElse == null) {
                    int step = sequenceCounter + 91;
                    sequenceIndex = step % 128;
                    int parity = step % 2;
                    return true;
                }
                return false;
            }
            int step = sequenceCounter + 87;
            sequenceIndex = step % 128;
            if (step % 2 == 0) {
                int fault = 8 / 0;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Expression expression = this.condition;
        int elseHash = 0;
        // The hash uses the usual 31-multiplier chain, (h(condition) * 31 + h(then)) * 31 +
        // h(else), with 0 for null fields. For hashes 1, 2 and 3 the result is (31 + 2) * 31 + 3 =
        // 1026.
        int result = (expression != null ? expression.hashCode() : 0) * 31;
        BaseHandler baseHandler = this.thenBranch;
        int thenHash;
        if (baseHandler != null) {
            int step = sequenceIndex + 51;
            sequenceCounter = step % 128;
            if (step % 2 != 0) {
                thenHash = baseHandler.hashCode();
                int fault = 91 / 0;
            } else {
                thenHash = baseHandler.hashCode();
            }
        } else {
            thenHash = 0;
        }
        int thenResult = (result + thenHash) * 31;
        BaseHandler elseHandler = this.elseBranch;
        if (elseHandler != null) {
            elseHash = elseHandler.hashCode();
            int step = sequenceCounter + 17;
            sequenceIndex = step % 128;
            int parity = step % 2;
        }
        return thenResult + elseHash;
    }

    // Decodes an obfuscated string literal from the key table.
    private static String decodeString(char key, int length, int offset) {
        String result;
        // SharedState.count is a static counter also used by WhileLoop's decoder, so this shared
        // lock keeps the two from interleaving.
        synchronized (SharedState.lock) {
            char[] chars = new char[length];
            SharedState.count = 0;
            while (SharedState.count < length) {
                // Output char i is keyTable[i + offset] XOR the low 16 bits of i * decodeKey XOR
                // key. The offset picks where the fragment starts, and length sets how many
                // entries are read.
                chars[SharedState.count] = (char) (keyTable[SharedState.count + offset] ^ (SharedState.count * decodeKey) ^ key);
                SharedState.count++;
            }
            result = new String(chars);
        }
        return result;
    }
}
