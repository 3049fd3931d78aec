/*
 * Describes how a scan filters what it meets: a ValuePredicate, an optional FieldsProvider, a list
 * of names, a count, and threshold settings in a nested Settings object. Only the nested Builder
 * can create an instance, and every setter and build call mutates that same instance. Each
 * threshold query compares a value inclusively against a stored minimum, so the stored minimums
 * decide what passes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class ScanConfig {

    private ValuePredicate predicate;
    private FieldsProvider helper;
    private Settings settings;


    /**
     * Null until build assigns it.
     */
    public final List<String> getNames() {
        return settings.names;
    }

    public final int getCount() {
        return settings.count;
    }

    public final boolean isAboveMinDepth(final int depth) {
        return isAtLeast(depth, settings.minDepth);
    }

    /**
     * Returns the configured level once the given level reaches minLevel, otherwise 0. With
     * minLevel 3 and level 5, an input of 4 gives 5 and an input of 2 gives 0. With the defaults
     * of -1, any input of -1 or more gives -1.
     */
    public final int getCappedLevel(final int level) {
        return isAtLeast(level, settings.minLevel) ? settings.level : 0;
    }

    public final boolean isAboveMinSize(final int size) {
        return isAtLeast(size, settings.minSize);
    }

    public final boolean isAboveMinCount(final int count) {
        return isAtLeast(count, settings.minCount);
    }

    public final boolean isAboveMinLimit(final int limit) {
        return isAtLeast(limit, settings.minLimit);
    }

    public final boolean isEnabled() {
        return settings.enabled;
    }

    /**
     * Writes into this config's live Settings and returns it. In the shown code, targetClass takes
     * part only in equals and hashCode.
     */
    public final Settings setTargetClass(final Class type) {
        settings.targetClass = type;
        return settings;
    }

    /**
     * Inclusive comparison: a value equal to the threshold passes.
     */
    private static boolean isAtLeast(final int value, final int threshold) {
        return value >= threshold;
    }

    public final FieldsProvider getHelper() {
        return helper;
    }

    public final ValuePredicate getPredicate() {
        return predicate;
    }

    /**
     * Private so that configs come only from Builder, which starts from the default thresholds.
     */
    private ScanConfig() {
        settings = new Settings();
    }


    /**
     * Compares by value across every field, payload included, while ScanConfig itself keeps
     * identity equality.
     */
    static final class Settings {
        private Class targetClass;
        private Class predicateClass;
        private Class helperClass;
        private List<String> names;
        private int count;
        private int minDepth;
        private int minLevel;

        private int level;
        private int minSize;
        private int minLimit;
        private int minCount;
        private boolean enabled;

        // -1 lets every value pass a threshold, Integer.MAX_VALUE lets none pass
        Settings() {
            minDepth = -1;
            minLevel = -1;
            level = -1;
            minSize = -1;
            minLimit = Integer.MAX_VALUE;
            minCount = Integer.MAX_VALUE;
            enabled = true;
        }

        /**
         * Optional extra value set through the Builder. It is compared in equals and hashed, but
         * otherwise not read here.
         */
        private Object payload;

        @Override
        public final boolean equals(final Object that) {
            if (this == that) {
                return true;
            }
            if (that == null || getClass() != that.getClass()) {
                return false;
            }
            final Settings settings = (Settings) that;
            if (count != settings.count) {
                return false;
            }
            if (minDepth != settings.minDepth) {
                return false;
            }
            if (minLevel != settings.minLevel) {
                return false;
            }
            if (level != settings.level) {
                return false;
            }
            if (minSize != settings.minSize) {
                return false;
            }
            if (minLimit != settings.minLimit) {
                return false;
            }
            if (minCount != settings.minCount) {
                return false;
            }
            if (enabled != settings.enabled) {
                return false;
            }
            // The class and list fields are compared null-safely, so two unset fields count as
            // equal.
            if (targetClass != null ? !targetClass.equals(settings.targetClass) : settings.targetClass != null) {
                return false;
            }
            if (predicateClass != null ? !predicateClass.equals(settings.predicateClass) : settings.predicateClass != null) {
                return false;
            }
            if (helperClass != null ? !helperClass.equals(settings.helperClass) : settings.helperClass != null) {
                return false;
            }
            if (names != null ? !names.equals(settings.names) : settings.names != null) {
                return false;
            }
            return payload != null ? payload.equals(settings.payload) : settings.payload == null;
        }

        @Override
        public final int hashCode() {
            // Mixes the same fields equals checks, in a fixed order with multiplier 31, so equal
            // Settings hash alike. Overflow simply wraps.
            int result = ((targetClass != null ? targetClass.hashCode() : 0) * 31 + (predicateClass != null ? predicateClass.hashCode() : 0)) * 31 + (helperClass != null ? helperClass.hashCode() : 0);
            result = ((((((((result * 31 + (names != null ? names.hashCode() : 0)) * 31 + count) * 31 + minDepth) * 31 + minLevel) * 31 + level) * 31 + minSize) * 31 + minLimit) * 31 + minCount) * 31 + (enabled ? 1 : 0);
            return result * 31 + (payload != null ? payload.hashCode() : 0);
        }
    }

    /**
     * Wraps a single ScanConfig. Setters called after build still change the config already
     * returned, and building twice returns the same object.
     */
    public static final class Builder {
        private ScanConfig config;

        public Builder() {
            config = new ScanConfig();
        }

        public final Builder setMinDepth(int depth) {
            config.settings.minDepth = depth;
            return this;
        }

        public final Builder setLevel(int level) {
            config.settings.level = level;
            return this;
        }

        public final Builder setMinSize(int size) {
            config.settings.minSize = size;
            return this;
        }

        public final Builder setMinLevel(int level) {
            config.settings.minLevel = level;
            return this;
        }

        public final Builder setMinCount(int count) {
            config.settings.minCount = count;
            return this;
        }

        public final Builder setMinLimit(int limit) {
            config.settings.minLimit = limit;
            return this;
        }

        public final Builder setEnabled(boolean enabled) {
            config.settings.enabled = enabled;
            return this;
        }

        public final Builder setPayload(Object payload) {
            config.settings.payload = payload;
            return this;
        }

        /**
         * Shortcut for build with no FieldsProvider, so helperClass stays null.
         */
        public final ScanConfig create(ValuePredicate predicate, List<String> names, int count) {
            return build(predicate, null, names, count);
        }

        /**
         * predicate must be non-null, because its class is recorded at once and a null predicate
         * throws NullPointerException. helper may be null.
         */
        public final ScanConfig build(ValuePredicate predicate, FieldsProvider helper, List<String> names, int count) {
            config.predicate = predicate;
            config.helper = helper;
            config.settings.names = names;
            config.settings.count = count;
            config.settings.predicateClass = predicate.getClass();
            config.settings.helperClass = helper != null ? helper.getClass() : null;
            return config;
        }

        /**
         * true stores -1, so every check at -1 or above passes. false stores Integer.MAX_VALUE, so
         * a check passes only for a value equal to Integer.MAX_VALUE. The three methods below
         * follow the same rule.
         */
        public final Builder setMinLevelUnlimited(boolean unlimited) {
            config.settings.minLevel = unlimited ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public final Builder setMinSizeUnlimited(boolean unlimited) {
            config.settings.minSize = unlimited ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public final Builder setMinCountUnlimited(boolean unlimited) {
            config.settings.minCount = unlimited ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public final Builder setMinLimitUnlimited(boolean unlimited) {
            config.settings.minLimit = unlimited ? -1 : Integer.MAX_VALUE;
            return this;
        }



    }
}
