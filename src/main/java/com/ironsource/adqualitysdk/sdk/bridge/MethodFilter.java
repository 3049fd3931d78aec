/*
 * Holds the criteria a reflective method search applies and exposes them through getters, while
 * the nested Builder fills them in from calls dispatched by name through invoke. reset sets the
 * defaults: no return type, depth 0, exact return matching, no excluded return types, no
 * parameter-type list and parameter count -1. Builder.build hands back the same MethodFilter
 * instance it has been changing, not a copy. MethodFinder.MethodMatcher reads these getters
 * together with the inherited count, index, ready and total values set by requireModifiers,
 * excludeModifiers and setSuperclassSearch.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class MethodFilter extends CountedState {
    /**
     * Number of fully matching methods a MethodMatcher skips before accepting one; 0 accepts the
     * first match.
     */
    private int depth;
    /**
     * Return types that reject a method outright, checked with List.contains before the parameter
     * and return type tests.
     */
    private List<Class> excludedReturnTypes;
    /**
     * True compares the return type with equals; false accepts any return type assignable to
     * returnType, such as a method returning String when returnType is Object.
     */
    private boolean exactReturnType;
    /**
     * Exact parameter types in order; null skips the check, otherwise the size and each position
     * must be equal.
     */
    private List<Class> parameterTypes;
    /**
     * Required parameter count; -1 accepts any count.
     */
    private int paramCount;
    /**
     * Required return type; null accepts any.
     */
    private Class returnType;

    public MethodFilter() {
        // Created before reset runs, because reset clears this list and would otherwise
        // dereference null.
        this.excludedReturnTypes = new ArrayList();
        reset();
    }

    /**
     * Restores the defaults so one instance can be reused; parameterTypes is set to null rather
     * than cleared, so a list passed to setParameterTypes is not changed here.
     */
    @Override
    protected final void reset() {
        super.reset();
        this.returnType = null;
        this.depth = 0;
        this.exactReturnType = true;
        this.excludedReturnTypes.clear();
        this.parameterTypes = null;
        this.paramCount = -1;
    }

    public final int getParamCount() {
        return this.paramCount;
    }

    public final List<Class> getParameterTypes() {
        return this.parameterTypes;
    }

    public final boolean isExactReturnType() {
        return this.exactReturnType;
    }

    public final Class getReturnType() {
        return this.returnType;
    }

    public final List<Class> getExcludedReturnTypes() {
        return this.excludedReturnTypes;
    }

    public final int getDepth() {
        return this.depth;
    }

    /**
     * Changes a single MethodFilter through chained setters, each returning the builder. The
     * setters are private, so outside code reaches them only through invoke, and build returns the
     * filter itself, so later builder calls still change a filter already handed out.
     */
    public static final class Builder extends CountedState.Slot implements Invokable {
        // Counters that only steer the junk branches in the methods below.
        private static int flowCounter = 1;
        private static int flowIndex = 0;
        /**
         * Long mixed into each character by decodeString, multiplied by that character's distance
         * past the four-character prefix.
         */
        private static long stringKey = -2632895069170586584L;
        /**
         * Source characters that decodeKey reads from an offset; each call needs offset plus
         * length within its bounds.
         */
        private static char[] keyTable = {};
        /**
         * Long multiplied by each character's position and XORed in by decodeKey.
         */
        private static long tableKey = 1903464085124769627L;
        private MethodFilter methodFilter = new MethodFilter();

        /**
         * Sets the type compared by MethodMatcher; pair it with setExactReturnType(false) to
         * accept subtypes as well.
         */
        private Builder setReturnType(Class cls) {
            int i = flowCounter + 119;
            flowIndex = i % 128;
            if (i % 2 != 0) {
                this.methodFilter.returnType = cls;
                int fault = 54 / 0;
            } else {
                this.methodFilter.returnType = cls;
            }
            int i2 = flowCounter + 109;
            flowIndex = i2 % 128;
            int i3 = i2 % 2;
            return this;
        }

        /**
         * Example: with depth 2 and methods a, b and c all matching, findMethod returns c, since a
         * and b each decrement the matcher's countdown.
         */
        private Builder setDepth(int i) {
            int i2 = flowCounter + 51;
            flowIndex = i2 % 128;
            if (i2 % 2 != 0) {
                this.methodFilter.depth = i;
                int fault = 13 / 0;
            } else {
                this.methodFilter.depth = i;
            }
            int i3 = flowCounter + 45;
            flowIndex = i3 % 128;
            int i4 = i3 % 2;
            return this;
        }

        private Builder setExactReturnType(boolean z) {
            int i = flowIndex + 113;
            flowCounter = i % 128;
            int i2 = i % 2;
            this.methodFilter.exactReturnType = z;
            int i3 = flowCounter + 43;
            flowIndex = i3 % 128;
            if (i3 % 2 != 0) {
                int fault = 41 / 0;
            }
            return this;
        }

        /**
         * ORs the bits into count, so repeated calls add up; MethodMatcher then requires all of
         * them, e.g. Modifier.PUBLIC | Modifier.STATIC keeps only public static methods.
         */
        private Builder requireModifiers(int i) {
            int i2 = flowIndex + 119;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            this.methodFilter.count |= i;
            int i4 = flowCounter + 65;
            flowIndex = i4 % 128;
            int i5 = i4 % 2;
            return this;
        }

        /**
         * ORs the bits into index, and a method carrying any of them is rejected, so excluding
         * Modifier.STATIC drops every static method. A bit set in both masks makes every method
         * fail.
         */
        private Builder excludeModifiers(int i) {
            int i2 = flowCounter + 57;
            flowIndex = i2 % 128;
            int i3 = i2 % 2;
            this.methodFilter.index |= i;
            int i4 = flowIndex + 35;
            flowCounter = i4 % 128;
            int i5 = i4 % 2;
            return this;
        }

        /**
         * Stores the flag in ready and the level limit in total; when ready is true, MethodFinder
         * also scans superclasses up to total levels, with -1 meaning no limit.
         */
        private Builder setSuperclassSearch(boolean z, int i) {
            int i2 = flowCounter + 39;
            flowIndex = i2 % 128;
            int i3 = i2 % 2;
            this.methodFilter.ready = z;
            this.methodFilter.total = i;
            int i4 = flowIndex + 91;
            flowCounter = i4 % 128;
            int i5 = i4 % 2;
            return this;
        }

        /**
         * Appends without removing duplicates; adding a type twice changes nothing, because
         * matching uses contains.
         */
        private Builder addExcludedReturnType(Class cls) {
            int i = flowIndex + 39;
            flowCounter = i % 128;
            if (i % 2 == 0) {
                this.methodFilter.excludedReturnTypes.add(cls);
                int fault = 29 / 0;
            } else {
                this.methodFilter.excludedReturnTypes.add(cls);
            }
            int i2 = flowIndex + 33;
            flowCounter = i2 % 128;
            if (i2 % 2 == 0) {
                int fault = 65 / 0;
            }
            return this;
        }

        /**
         * Stores the caller's list itself, so later changes to that list change the filter.
         */
        private Builder setParameterTypes(List<Class> list) {
            int i = flowIndex + 77;
            flowCounter = i % 128;
            int i2 = i % 2;
            this.methodFilter.parameterTypes = list;
            int i3 = flowIndex + 41;
            flowCounter = i3 % 128;
            if (i3 % 2 == 0) {
                int fault = 52 / 0;
            }
            return this;
        }

        /**
         * Works alongside setParameterTypes, and the method must satisfy both: a count of 2 with a
         * three-element type list matches nothing.
         */
        private Builder setParamCount(int i) {
            int i2 = flowIndex + 119;
            flowCounter = i2 % 128;
            if (i2 % 2 == 0) {
                this.methodFilter.paramCount = i;
                throw null;
            } else {
                this.methodFilter.paramCount = i;
            }
            int i3 = flowIndex + 57;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
            return this;
        }

        /**
         * Returns the filter to its defaults through MethodFilter.reset; a filter already returned
         * by build changes too, since it is the same object.
         */
        private Builder reset() {
            int i = flowCounter + 125;
            flowIndex = i % 128;
            if (i % 2 != 0) {
                this.methodFilter.reset();
                int fault = 61 / 0;
            } else {
                this.methodFilter.reset();
            }
            int i2 = flowCounter + 61;
            flowIndex = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return this;
        }

        private MethodFilter build() {
            int i = flowIndex + 51;
            flowCounter = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return this.methodFilter;
        }

        // Dispatches a builder call by its encoded name.
        @Override
        public final Object invoke(String str, List<Object> list, AdCallback adCallback) {
            // Switches first on str.hashCode() and then confirms with equals against a decoded
            // name, so only an exact name selects an action; str must not be null. The outer loop
            // never repeats, because every path of the second switch returns.
            while (true) {
                int iHashCode = str.hashCode();
                // Preset to 8 because the first case keeps it on a match, which selects
                // addExcludedReturnType; every other matching case overwrites it, and every
                // mismatch sets -1.
                int action = 8;
                // Superclass search depth used when the call supplies only a boolean; -1 lets the
                // search walk every superclass.
                int searchDepth = -1;
                switch (iHashCode) {
                    case -2020212392:
                        if (str.equals(decodeKey((char) (40875 - (KeyEvent.getMaxKeyCode() >> 16)), 21 - (ViewConfiguration.getFadingEdgeLength() >> 16), 113 - TextUtils.indexOf("", "", 0, 0)).intern())) {
                            break;
                        }
                        action = -1;
                        break;
                    case -600792781: {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (str.equals(decodeKey((char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), 11 + (ViewConfiguration.getKeyRepeatDelay() >> 16), 38 - TextUtils.indexOf("", '0')).intern())) {
                            action = 3;
                            break;
                        }
                        action = -1;
                        break;
                    }
                    case 94094958: {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        if (str.equals(decodeString("", 1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)).intern())) {
                            action = 10;
                            break;
                        }
                        action = -1;
                        break;
                    }
                    case 108404047:
                        if (str.equals(decodeKey((char) (1 + TextUtils.lastIndexOf("", '0')), 4 - TextUtils.indexOf("", '0'), 134 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                            action = 9;
                            break;
                        }
                        action = -1;
                        break;
                    case 132643084: {
                        char gravity = (char) Gravity.getAbsoluteGravity(0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        if (str.equals(decodeKey(gravity, 21 + (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)), 17 - ExpandableListView.getPackedPositionChild(0L)).intern())) {
                            int i = flowCounter + 67;
                            flowIndex = i % 128;
                            int i2 = i % 2;
                            action = 2;
                            break;
                        }
                        action = -1;
                        break;
                    }
                    case 200590504: {
                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        if (str.equals(decodeKey((char) (24958 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1)), 23 - android.os.Process.getGidForName(""), 49 - android.os.Process.getGidForName("")).intern())) {
                            int i3 = flowCounter + 59;
                            flowIndex = i3 % 128;
                            int i4 = i3 % 2;
                            action = 4;
                            break;
                        }
                        action = -1;
                        break;
                    }
                    case 387034026:
                        if (str.equals(decodeKey((char) (ViewConfiguration.getEdgeSlop() >> 16), 18 + (ViewConfiguration.getScrollBarFadeDuration() >> 16), 95 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                            int i5 = flowIndex + 71;
                            flowCounter = i5 % 128;
                            int i6 = i5 % 2;
                            action = 7;
                            break;
                        }
                        action = -1;
                        break;
                    case 391966482:
                        if (str.equals(decodeString("", MotionEvent.axisFromString("") + 1).intern())) {
                            int i7 = flowIndex + 23;
                            flowCounter = i7 % 128;
                            int i8 = i7 % 2;
                            action = 5;
                            break;
                        }
                        action = -1;
                        break;
                    case 393987200:
                        if (str.equals(decodeString("", TextUtils.getOffsetAfter("", 0)).intern())) {
                            action = 0;
                            break;
                        }
                        action = -1;
                        break;
                    case 1423210564:
                        if (str.equals(decodeKey((char) (37668 + TextUtils.indexOf("", '0')), 21 - Color.green(0), 74 + (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                            action = 6;
                            break;
                        }
                        action = -1;
                        break;
                    case 1773646829:
                        if (str.equals(decodeKey((char) (ViewConfiguration.getScrollDefaultDelay() >> 16), -16777198 - Color.rgb(0, 0, 0), ViewConfiguration.getPressedStateDuration() >> 16).intern())) {
                            action = 1;
                            break;
                        }
                        action = -1;
                        break;
                    default:
                        action = -1;
                        break;
                }
                // Maps each action to its setter, passing getArgument's result for the expected
                // class; setters return the builder so calls chain, while action -1 from an
                // unknown name returns null.
                switch (action) {
                    case 0:
                        return setReturnType(getArgument(list, 0, Class.class));
                    case 1:
                        return setParameterTypes(getArgument(list, 0, List.class));
                    case 2:
                        return setParamCount(getArgument(list, 0, Integer.class).intValue());
                    case 3:
                        return setDepth(getArgument(list, 0, Integer.class).intValue());
                    case 4:
                        return setExactReturnType(getArgument(list, 0, Boolean.class).booleanValue());
                    case 5:
                        return requireModifiers(getArgument(list, 0, Integer.class).intValue());
                    case 6:
                        return excludeModifiers(getArgument(list, 0, Integer.class).intValue());
                    case 7: {
                        boolean searchSuperclasses = getArgument(list, 0, Boolean.class).booleanValue();
                        // An optional second element gives the level limit: [true, 1] scans the
                        // class and its direct superclass only, while [true] keeps -1.
                        if (list.size() > 1) {
                            int i10 = flowIndex + 45;
                            flowCounter = i10 % 128;
                            int i11 = i10 % 2;
                            searchDepth = getArgument(list, 1, Integer.class).intValue();
                        }
                        return setSuperclassSearch(searchSuperclasses, searchDepth);
                    }
                    case 8:
                        return addExcludedReturnType(getArgument(list, 0, Class.class));
                    case 9:
                        return reset();
                    case 10:
                        return build();
                    default:
                        return null;
                }
            }
        }

        // Decodes an obfuscated string literal; the first four chars of the result are the seed.
        private static String decodeString(String key, int cipherIndex) {
            char[] assembled = key != null
                    ? key.toCharArray()
                    : (char[]) (Object) key;

            // Locks StringDecoder2.lock because position and step are shared static fields, and
            // concurrent decodes would otherwise overwrite each other's loop state.
            synchronized (StringDecoder2.lock) {
                char[] output = StringDecoder2.process(stringKey, assembled, cipherIndex);
                // The first four output characters stay as produced and act as the repeating mask
                // for the rest.
                StringDecoder2.position = 4;

                while (StringDecoder2.position < output.length) {
                    StringDecoder2.step = StringDecoder2.position - 4;
                    // At position 6, step is 2, so the character is XORed with output[2] and 2 *
                    // stringKey, then cut to its low 16 bits by the char cast.
                    output[StringDecoder2.position] = (char) (int) (output[StringDecoder2.position]
                            ^ output[StringDecoder2.position % 4]
                            ^ StringDecoder2.step * stringKey);
                    StringDecoder2.position++;
                }

                // Leaves out the four mask characters, so the result is four characters shorter
                // than the processed array.
                return new String(output, 4, output.length - 4);
            }
        }

        // Decodes a string of the given length from the key table, starting at the offset.
        private static String decodeKey(char padding, int length, int offset) {
            // SharedState.count is a static loop counter, so the lock keeps concurrent calls from
            // sharing it.
            synchronized (SharedState.lock) {
                char[] buffer = new char[length];
                SharedState.count = 0;

                while (SharedState.count < length) {
                    // Character i is keyTable[offset + i] XOR i * tableKey XOR padding, cut to a
                    // char; at i = 0 the tableKey term is zero, leaving keyTable[offset] XOR
                    // padding.
                    buffer[SharedState.count] =
                            (char) (int) (keyTable[SharedState.count + offset]
                                    ^ (SharedState.count * tableKey)
                                    ^ padding);
                    SharedState.count += 1;
                }

                return new String(buffer);
            }
        }
    }
}
