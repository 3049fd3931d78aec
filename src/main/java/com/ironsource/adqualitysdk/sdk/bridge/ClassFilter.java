/*
 * Builds and holds a class filter: a list of classes, a target class, a mode and an enabled flag,
 * on top of the flags, mask, ready and total fields it inherits from CountedState. Builder wraps a
 * single ClassFilter and changes it in place. Its invoke method lets callers reach each builder
 * step by a string name, and build returns that same instance. The decode helper turns the stored
 * method names back into text under a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * The constructor and reset restore the same defaults: no target class, mode 0, enabled true and
 * an empty class list.
 */
public class ClassFilter extends CountedState {
    /**
     * getClasses hands out this list itself, so callers can change it and will see reset empty it.
     */
    private List<Class> classes = new ArrayList<>();
    private Class targetClass;
    private int mode;
    private boolean enabled;

    /**
     * This repeats the body of reset, including super.reset(), so the two must be kept in step.
     */
    public ClassFilter() {
        super.reset();
        targetClass = null;
        mode = 0;
        enabled = true;
        classes.clear();
    }

    /**
     * The list is cleared in place rather than replaced, so any list already returned by
     * getClasses is emptied too.
     */
    @Override
    protected final void reset() {
        super.reset();
        targetClass = null;
        mode = 0;
        enabled = true;
        classes.clear();
    }

    public final List<Class> getClasses() {
        return classes;
    }

    public final int getMode() {
        return mode;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final Class getTargetClass() {
        return targetClass;
    }

    public final void setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
    }

    /**
     * Every setter returns this so calls can be chained. build returns the same filter rather than
     * a copy, so calls made on the builder after build still change a filter that was already
     * handed out.
     */
    public static final class Builder extends Slot implements Invokable {
        /**
         * decode XORs this value into every character.
         */
        private static long decodeKey = -1196306839145247601L;

        private ClassFilter settings = new ClassFilter();

        public final Builder setTargetClass(Class targetClass) {
            settings.setTargetClass(targetClass);
            return this;
        }

        private Builder setMode(int mode) {
            settings.mode = mode;
            return this;
        }

        private Builder setEnabled(boolean enabled) {
            settings.enabled = enabled;
            return this;
        }

        /**
         * Bits are ORed in and build up over calls, for example 0b0100 then addFlags(0b0001) gives
         * 0b0101. No builder method clears a single bit.
         */
        public final Builder addFlags(int flags) {
            settings.flags = flags | settings.flags;
            return this;
        }

        /**
         * Works the same way as addFlags, but on the inherited mask.
         */
        public final Builder applyMask(int flags) {
            settings.mask = flags | settings.mask;
            return this;
        }

        /**
         * ready and total are always set together. When invoke gets only one argument, it passes
         * -1 for total.
         */
        private Builder setOption(boolean ready, int total) {
            settings.ready = ready;
            settings.total = total;
            return this;
        }

        private Builder addClass(Class classz) {
            settings.classes.add(classz);
            return this;
        }

        private Builder reset() {
            settings.reset();
            return this;
        }

        public final ClassFilter build() {
            return settings;
        }

        // Dispatches a bridged call by its encoded method name.
        @Override
        public final Object invoke(String methodName, List<Object> firstArg, CallContext callContext) {
            // The hash only narrows the choice. Each case then checks the full name with equals,
            // because different strings can share a hash. A name that matches no case falls
            // through to the null return.
            switch (methodName.hashCode()) {
                case -1347544616:
                    // Each expected name comes from decode with a seed worked out from platform
                    // calls. Changing that arithmetic changes the name that is matched.
                    if (methodName.equals(decode("", TextUtils.lastIndexOf("", '0', 0) + 7950).intern())) {
                        return setEnabled(getArgument(firstArg, 0, Boolean.class));
                    }
                    break;
                case -923635536:
                    if (methodName.equals(decode("", 47609 - (ViewConfiguration.getScrollBarSize() >> 8)).intern())) {
                        return setTargetClass(getArgument(firstArg, 0, Class.class));
                    }
                    break;
                case -216533736: {
                    long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (methodName.equals(decode("",
                            3990 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1)).intern())) {
                        return setMode(getArgument(firstArg, 0, Integer.class));
                    }
                    break;
                }
                case 94094958:
                    if (methodName.equals(decode("", 25135 - AndroidCharacter.getMirror('0')).intern())) {
                        return build();
                    }
                    break;
                case 108404047:
                    if (methodName.equals(decode("", 22787 - View.MeasureSpec.getSize(0)).intern())) {
                        return reset();
                    }
                    break;
                case 387034026:
                    if (methodName.equals(decode("", 28559 - TextUtils.getCapsMode("", 0, 0)).intern())) {
                        // Argument 0 is required. Argument 1 is optional: [true] gives
                        // setOption(true, -1), and [false, 5] gives setOption(false, 5).
                        boolean ready = getArgument(firstArg, 0, Boolean.class);
                        int total = -1;
                        if (firstArg.size() > 1) {
                            total = getArgument(firstArg, 1, Integer.class);
                        }
                        return this.setOption(ready, total);
                    }
                    break;
                case 391966482:
                    if (methodName.equals(decode("", 45599 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())) {
                        return addFlags(getArgument(firstArg, 0, Integer.class));
                    }
                    break;
                case 1067445448: {
                    float value = TypedValue.complexToFloat(0);
                    if (methodName.equals(decode("",
                            (value > 0.0F ? 1 : value == 0.0F ? 0 : -1) + 9059).intern())) {
                        return addClass(getArgument(firstArg, 0, Class.class));
                    }
                    break;
                }
                case 1423210564:
                    if (methodName.equals(decode("", TextUtils.getCapsMode("", 0, 0) + 44819).intern())) {
                        return applyMask(getArgument(firstArg, 0, Integer.class));
                    }
                    break;
                default:
                    break;
            }
            // null means the name was not handled. Every matched setter returns the builder, and
            // build returns the filter.
            return null;
        }

        // Decodes an obfuscated string literal.
        private static String decode(String encoded, int seed) {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            String result;
            // seed and index are shared static fields, so decoding must hold the lock. Otherwise
            // concurrent calls would overwrite each other's index part way through a loop.
            synchronized (DecodeState.lock) {
                DecodeState.seed = seed;
                char[] decoded = new char[chars.length];
                DecodeState.index = 0;
                while (DecodeState.index < chars.length) {
                    // * binds tighter than ^, so index*seed is computed first. Because decodeKey
                    // is a long, the XOR happens in long and the casts keep only the low 16 bits.
                    decoded[DecodeState.index] = (char) (int) (chars[DecodeState.index]
                            ^ DecodeState.index * DecodeState.seed ^ decodeKey);
                    DecodeState.index++;
                }
                result = new String(decoded);
            }
            return result;
        }
    }
}
