/*
 * Holds one configuration entry (name, prefix, ratio, description, enabled and active flags) and
 * exposes it to a string-command bridge. dispatch maps a command name to one of fourteen index
 * values: twelve accessors, composeKey and toJson. toJson serializes the entry, and composeKey
 * builds a string from decoded parts, the prefix and the enabled flag. Command names and key parts
 * come from two static decoders that keep their working state in static fields of helper classes,
 * so each decoder holds that helper's lock while it runs. Every accessor also advances two static
 * counters that all instances share.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigEntry extends BaseBridge implements Invokable {
    /**
     * Shared by every instance and method. Each accessor adds a fixed step to one counter and
     * stores the sum modulo 128 in the other, so their values depend on the order of all earlier
     * calls.
     */
    private static int sequenceA = 1;
    private static int sequenceB = 0;
    /**
     * Grid width used by decodeStringA. A character value splits into row value/6 and column
     * value%6, and row*6+column indexes alphabet.
     */
    private static char mod = (char) 6;
    private static char[] alphabet = {};
    /**
     * Mixed into every character by decodeStringB; only the low 16 bits of each product survive
     * the char cast.
     */
    private static long seed = -2551056369589736783L;
    private String name;
    private String prefix = "";
    /**
     * -1.0 marks the ratio as unset. toJson writes the ratio only when it is strictly greater than
     * this.
     */
    private double ratio = -1.0;
    private String description;
    private boolean enabled;
    private boolean active = false;

    public final void setName(String name) {
        // The sum is reduced modulo 128, so sequenceA stays in 0..127 whatever sequenceB held; for
        // example, 100+73=173 stores 45.
        int i = sequenceB + 73;
        sequenceA = i % 128;
        int i2 = i % 2;
        this.name = name;
        if (i2 == 0) {
            throw null;
        }
    }

    private String getName() {
        int i = sequenceA + 109;
        sequenceB = i % 128;
        if (i % 2 != 0) {
            super.hashCode();
            throw null;
        }
        return this.name;
    }

    private void setPrefix(String prefix) {
        int i = sequenceA + 97;
        sequenceB = i % 128;
        boolean z = i % 2 != 0;
        this.prefix = prefix;
        if (z) {
            int i2 = 53 / 0;
        }
    }

    private String getPrefix() {
        int i = sequenceB + 25;
        sequenceA = i % 128;
        int i2 = i % 2;
        // The field is read before the second counter update, so the returned value does not
        // depend on that step.
        String str = this.prefix;
        if (i2 == 0) {
            int i5 = 64 / 0;
        }
        int i3 = sequenceA + 81;
        sequenceB = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 94 / 0;
        }
        return str;
    }

    public final void setRatio(Double ratio) {
        int i = sequenceB + 21;
        sequenceA = i % 128;
        int i2 = i % 2;
        // Unboxing means a null Double fails with a NullPointerException before the field changes.
        this.ratio = ratio.doubleValue();
        int i3 = sequenceB + 41;
        sequenceA = i3 % 128;
        int i4 = i3 % 2;
    }

    private Double getRatio() {
        Double ratio;
        int i = sequenceA + 63;
        sequenceB = i % 128;
        if (i % 2 != 0) {
            ratio = this.ratio;
            int i2 = 86 / 0;
        } else {
            // The primitive is boxed on return, so an unset ratio comes back as -1.0.
            ratio = this.ratio;
        }
        return ratio;
    }

    private void setEnabled(boolean enabled) {
        int i = sequenceB + 117;
        sequenceA = i % 128;
        boolean z = i % 2 == 0;
        this.enabled = enabled;
        if (z) {
            super.hashCode();
            throw null;
        }
    }

    public final void setActive(boolean active) {
        // sequenceA is read once, so both steps below start from the same value even though
        // sequenceB is written in between.
        int i = sequenceA;
        int i2 = i + 41;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        this.active = active;
        int i4 = i + 11;
        sequenceB = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 50 / 0;
        }
    }

    private boolean isActive() {
        int i = sequenceB + 87;
        sequenceA = i % 128;
        boolean z = i % 2 != 0;
        // The flag is captured before the counter update and returned as it stood at entry.
        boolean z2 = this.active;
        int i2 = sequenceA + 3;
        sequenceB = i2 % 128;
        boolean z3 = i2 % 2 != 0;
        if (z3) {
            super.hashCode();
            throw null;
        }
        return z2;
    }

    private boolean isEnabled() {
        int i = sequenceA + 79;
        sequenceB = i % 128;
        boolean z = i % 2 != 0;
        boolean z2 = this.enabled;
        int i2 = sequenceB + 81;
        sequenceA = i2 % 128;
        boolean z3 = i2 % 2 == 0;
        if (z3) {
            int i3 = 42 / 0;
        }
        return z2;
    }

    public final void setDescription(String description) {
        int i = sequenceA + 41;
        sequenceB = i % 128;
        boolean z = i % 2 != 0;
        this.description = description;
        if (z) {
            super.hashCode();
            throw null;
        }
    }

    private String getDescription() {
        int i = sequenceB + 49;
        sequenceA = i % 128;
        if (i % 2 == 0) {
            super.hashCode();
            throw null;
        }
        return this.description;
    }

    private String composeKey() {
        String str;
        int i = sequenceA + 33;
        sequenceB = i % 128;
        boolean z = i % 2 != 0;
        if (z) {
            isEnabled();
            super.hashCode();
            throw null;
        }
        // The last key segment depends on the enabled flag: one decoded literal when disabled, a
        // different one when enabled.
        if (!isEnabled()) {
            // intern() returns the pooled instance, so equal decoded strings share one object.
            str = decodeStringB("", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1).intern();
        } else {
            String d3 = decodeStringA(Color.rgb(0, 0, 0) + 16777226, (byte) (47 + android.os.Process.getGidForName("")), "").intern();
            int i2 = sequenceB + 51;
            sequenceA = i2 % 128;
            int i3 = i2 % 2;
            str = d3;
        }
        String d2 = decodeStringA(10 - TextUtils.getTrimmedLength(""), (byte) (TextUtils.getOffsetBefore("", 0) + 75), "").intern();
        String d = decodeStringB("", 1 - (ViewConfiguration.getTapTimeout() >> 16)).intern();
        // The order is fixed: decoded head, raw prefix, decoded separator, then the flag-dependent
        // tail. A null prefix is concatenated as the text "null".
        String str2 = d2 + this.prefix + d + str;
        int i4 = sequenceA + 117;
        sequenceB = i4 % 128;
        int i5 = i4 % 2;
        return str2;
    }

    public final JSONObject toJson() {
        // The outer object stays empty unless at least one inner field was written, so callers get
        // {} rather than a config with no fields.
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        try {
            // org.json's put removes the key when the value is null, so a null name or description
            // is simply absent.
            jSONObject2.put(JsonKeys.NAME, this.name);
            // The comparison is strict. The default -1.0 and anything lower leave the ratio out,
            // while 0.0 is written.
            if (this.ratio > -1.0d) {
                jSONObject2.put(JsonKeys.RATIO, this.ratio);
                int i = sequenceA + 95;
                sequenceB = i % 128;
                int i2 = i % 2;
            }
            // A JSONException here skips description, but whatever was already put remains in the
            // inner object.
            jSONObject2.put(JsonKeys.DESCRIPTION, this.description);
        } catch (JSONException unused) {
        }
        // Only a non-empty inner object is wrapped. With name and description null and ratio -1.0,
        // the result is an empty object even if active is true.
        if (jSONObject2.length() > 0) {
            int i3 = sequenceA + 77;
            sequenceB = i3 % 128;
            int i4 = i3 % 2;
            if (i4 != 0) {
                int i5 = 32 / 0;
            }
            // The active key is written only when true; false is expressed by leaving it out.
            if (this.active) {
                try {
                    jSONObject2.put(JsonKeys.ACTIVE, true);
                } catch (JSONException unused) {
                    // If adding the active flag fails, the still-empty outer object is returned,
                    // dropping the whole entry.
                    return jSONObject;
                }
            }
            try {
                // The inner object is nested under JsonKeys.CONFIG. For example, name "a" with
                // ratio 0.5 gives an outer object whose CONFIG key maps to an object holding NAME
                // "a" and RATIO 0.5.
                jSONObject.put(JsonKeys.CONFIG, jSONObject2);
            } catch (JSONException unused) {
            }
        }
        return jSONObject;
    }

    // Resolves the command name to an accessor index, then runs that accessor.
    @Override
    public final Object dispatch(String command, List<Object> args, AdCallback callback) {
        // -1 means no match. It reaches the default branch of the second switch, and dispatch then
        // returns null.
        int index = -1;
        // Switching on hashCode narrows the command to one candidate. The equals check in each
        // case then rejects any other string that shares the same hash.
        switch (command.hashCode()) {
            case -2010356102:
                if (command.equals(decodeStringA((ViewConfiguration.getDoubleTapTimeout() >> 16) + 21,
                        (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 84), "").intern())) {
                    index = 12;
                }
                break;
            case -1679773410:
                if (command.equals(decodeStringB("", (ViewConfiguration.getFadingEdgeLength() >> 16) + 1).intern())) {
                    int i2 = sequenceB + 23;
                    sequenceA = i2 % 128;
                    index = i2 % 2 == 0 ? 51 : 8;
                }
                break;
            case -1457409854: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (command.equals(decodeStringA(17 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (byte) (91 - View.resolveSizeAndState(0, 0, 0)), "").intern())) {
                    index = 1;
                }
                break;
            }
            case -1033133001: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (command.equals(decodeStringB("",
                        -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern())) {
                    index = 4;
                }
                break;
            }
            case -869156349: {
                int length = 6 - Color.green(0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (command.equals(decodeStringA(length,
                        (byte) (70 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)), "").intern())) {
                    index = 13;
                }
                break;
            }
            case -303276684:
                if (command.equals(decodeStringA((ViewConfiguration.getTapTimeout() >> 16) + 22,
                        (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3), "").intern())) {
                    int i4 = sequenceB + 25;
                    sequenceA = i4 % 128;
                    int i5 = i4 % 2;
                    index = 3;
                }
                break;
            case 91962794:
                if (command.equals(decodeStringB("", 1 - TextUtils.getTrimmedLength("")).intern())) {
                    index = 9;
                }
                break;
            case 701278346:
                if (command.equals(decodeStringB("", Color.red(0) + 1).intern())) {
                    int i2 = sequenceA + 81;
                    sequenceB = i2 % 128;
                    int i3 = i2 % 2;
                    index = 6;
                }
                break;
            case 1006114614:
                if (command.equals(decodeStringB("", 1 - View.getDefaultSize(0, 0)).intern())) {
                    index = 0;
                }
                break;
            case 1009851624:
                if (command.equals(decodeStringA((android.os.Process.myTid() >> 22) + 22,
                        (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 87), "").intern())) {
                    index = 2;
                }
                break;
            case 1314266045:
                if (command.equals(decodeStringA(11 - (ViewConfiguration.getTouchSlop() >> 8),
                        (byte) (Gravity.getAbsoluteGravity(0, 0) + 75), "").intern())) {
                    int i2 = sequenceB + 43;
                    sequenceA = i2 % 128;
                    int i3 = i2 % 2;
                    index = 10;
                }
                break;
            case 1402845873:
                if (command.equals(decodeStringB("", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1).intern())) {
                    index = 11;
                }
                break;
            case 1641431166: {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (command.equals(decodeStringB("",
                        currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1).intern())) {
                    int i2 = sequenceA + 79;
                    sequenceB = i2 % 128;
                    index = i2 % 2 != 0 ? 95 : 7;
                }
                break;
            }
            case 1712841667:
                if (command.equals(decodeStringB("", ExpandableListView.getPackedPositionGroup(0L) + 1).intern())) {
                    index = 5;
                }
                break;
            default:
                break;
        }
        // Setters break out and fall to the final return null. Getters return the field, boxed
        // where it is primitive.
        switch (index) {
            case 0:
                // Each setter takes its value from position 0 of args, converted to the type it
                // needs.
                setName(getArgument(args, 0, String.class));
                break;
            case 1:
                return getName();
            case 2:
                setPrefix(getArgument(args, 0, String.class));
                break;
            case 3:
                return getPrefix();
            case 4:
                setRatio(getArgument(args, 0, Double.class));
                break;
            case 5:
                return getRatio();
            case 6:
                // Boolean arguments are unboxed, so a null Boolean from getArgument fails here
                // with a NullPointerException.
                setEnabled(getArgument(args, 0, Boolean.class).booleanValue());
                break;
            case 7:
                return isEnabled();
            case 8:
                setDescription(getArgument(args, 0, String.class));
                break;
            case 9:
                return getDescription();
            case 10:
                // There is no break here. After storing the flag, control continues into case 11,
                // so this command returns the active value just set instead of null.
                setActive(getArgument(args, 0, Boolean.class).booleanValue());
            case 11:
                return isActive();
            case 12:
                // Neither composeKey nor toJson reads args, and no branch uses callback.
                return composeKey();
            case 13:
                return toJson();
            default:
                break;
        }
        return null;
    }

    // Decodes character pairs by substitution over the alphabet grid.
    private static String decodeStringA(int n, byte b, String str) {
        String str2;
        int i3;
        int i4;
        // Every loop variable lives in static fields of SharedState2. The lock stops two
        // concurrent decodes from overwriting each other's position and intermediate values.
        synchronized (SharedState2.monitorLock) {
            char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
            char[] cArr = alphabet;
            char c4 = mod;
            char[] cArr2 = new char[n];
            // For odd n, the last character is decoded alone by subtracting b, and n is reduced so
            // the loop sees only whole pairs. With n=7, index 6 is handled here and pairs 0-1, 2-3
            // and 4-5 below.
            if (n % 2 != 0) {
                n--;
                cArr2[n] = (char) (charArray[n] - b);
            }
            if (n > 1) {
                SharedState2.keyBuilder = 0;
                while (SharedState2.keyBuilder < n) {
                    SharedState2.hash = charArray[SharedState2.keyBuilder];
                    SharedState2.total = charArray[SharedState2.keyBuilder + 1];
                    // A pair of identical characters bypasses the grid, and each is shifted down
                    // by b.
                    if (SharedState2.hash == SharedState2.total) {
                        cArr2[SharedState2.keyBuilder] = ((char) (SharedState2.hash - b));
                        cArr2[SharedState2.keyBuilder + 1] = ((char) (SharedState2.total - b));
                    } else {
                        // Each character splits into row (quotient) and column (remainder) by the
                        // grid width; with width 6, value 15 is row 2, column 3.
                        SharedState2.result = SharedState2.hash / c4;
                        SharedState2.stepsRemaining = SharedState2.hash % c4;
                        SharedState2.retryRemaining = SharedState2.total / c4;
                        SharedState2.boxNumber = SharedState2.total % c4;
                        // In the same column, both rows step back by one with wrap-around. For
                        // example, 15 (row 2, col 3) and 21 (row 3, col 3) become indices 9 and
                        // 15.
                        if (SharedState2.stepsRemaining == SharedState2.boxNumber) {
                            SharedState2.result = (SharedState2.result + c4 - 1) % c4;
                            SharedState2.retryRemaining = (SharedState2.retryRemaining + c4 - 1) % c4;
                            i4 = (SharedState2.result * c4) + SharedState2.stepsRemaining;
                            i3 = (SharedState2.retryRemaining * c4) + SharedState2.boxNumber;
                        } else if (SharedState2.result == SharedState2.retryRemaining) {
                            SharedState2.stepsRemaining = (SharedState2.stepsRemaining + c4 - 1) % c4;
                            SharedState2.boxNumber = (SharedState2.boxNumber + c4 - 1) % c4;
                            i4 = (SharedState2.result * c4) + SharedState2.stepsRemaining;
                            i3 = (SharedState2.retryRemaining * c4) + SharedState2.boxNumber;
                        } else {
                            i4 = (SharedState2.result * c4) + SharedState2.boxNumber;
                            i3 = (SharedState2.retryRemaining * c4) + SharedState2.stepsRemaining;
                        }
                        cArr2[SharedState2.keyBuilder] = cArr[i4];
                        cArr2[SharedState2.keyBuilder + 1] = cArr[i3];
                    }
                    SharedState2.keyBuilder += 2;
                }
            }
            // cArr2 was sized to the original n, so it includes any odd last character set before
            // the loop.
            str2 = new String(cArr2);
        }
        return str2;
    }

    // Decodes a string by XOR with its first four characters and a seed-derived value.
    private static String decodeStringB(String str, int n) {
        String str2;
        // The loop index and shift live in static fields of StringDecoder2, so the whole decode
        // runs under its lock.
        synchronized (StringDecoder2.lock) {
            char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
            char[] cArr = StringDecoder2.expand(seed, charArray, n);
            // The first four characters act as a key. Decoding starts after them, and they are cut
            // from the result.
            StringDecoder2.index = 4;
            while (StringDecoder2.index < cArr.length) {
                StringDecoder2.shift = StringDecoder2.index - 4;
                // Each character is XORed with one of the four key characters in rotation and with
                // shift*seed; the char cast keeps the low 16 bits. Index 5, for example, uses key
                // character 1 and 1*seed.
                cArr[StringDecoder2.index] = (char) (int) (cArr[StringDecoder2.index] ^ cArr[StringDecoder2.index % 4] ^ StringDecoder2.shift * seed);
                StringDecoder2.index++;
            }
            // Skips the four key characters, so a buffer of exactly four characters yields an
            // empty string.
            str2 = new String(cArr, 4, cArr.length - 4);
        }
        return str2;
    }
}
