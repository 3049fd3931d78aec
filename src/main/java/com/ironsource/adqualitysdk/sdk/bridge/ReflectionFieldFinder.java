/*
 * Finds fields of a class by reflection, either by a prefix of the type name or by a ClassFilter,
 * makes each accepted field accessible and returns the first match or the whole list. The
 * single-result lookups reuse the matchedFields list, a cached ClassFilter and a cached
 * FieldMatcher, and they hold class-level locks while doing so. Every search goes through
 * collectMatching, which takes its candidates from getFieldsForFilter; that method calls
 * getAllFields to walk superclasses when the filter is recursive. FieldMatcher skips the first
 * getMode() matches, so a mode of n selects the (n+1)th matching field onward.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ReflectionFieldFinder {

    private List<Field> matchedFields;
    private ClassFilter filter;
    private FieldMatcher matcher;

    /**
     * Matches the start of the field type's fully qualified name, ignoring case, so "java.util"
     * matches a List field. The anonymous matcher has no filter, so only the class's own declared
     * fields are searched. Returns null when nothing matches.
     */
    public final Field findFieldByType(final Class clazz, final String className) {
        FieldMatcher matcher = new FieldMatcher() {
            @Override
            public final boolean accepts(final Field field) {
                return field.getType().getName().toLowerCase(Locale.ROOT).startsWith(className.toLowerCase(Locale.ROOT));
            }
        };
        // This method locks ReflectionFieldFinder.class, while findFieldByFilter locks
        // ReflectionLock.class; both share matchedFields.
        synchronized (ReflectionFieldFinder.class) {
            if (this.matchedFields == null) {
                this.matchedFields = new ArrayList();
            }

            this.matchedFields.clear();
            this.collectMatching(clazz, matcher, this.matchedFields);
            if (this.matchedFields.isEmpty()) {
                return null;
            }

            return this.matchedFields.get(0);
        }
    }

    /**
     * Reuses one cached filter and only changes its target class, so any other settings that
     * filter already holds carry over between calls.
     */
    public final <T> Field findFieldByClass(final Class clazz, final Class<T> targetClass) {
        synchronized (ReflectionLock.class) {
            if (this.filter == null) {
                this.filter = new ClassFilter();
            }
            this.filter.setTargetClass(targetClass);
            return this.findFieldByFilter(clazz, this.filter);
        }
    }

    /**
     * The filter must be non-null, because FieldMatcher.setFilter reads its mode. Returns the
     * first accepted field in reflection order, or null when none is accepted.
     */
    public final Field findFieldByFilter(final Class clazz, final ClassFilter filter) {
        synchronized (ReflectionLock.class) {
            if (this.matchedFields == null) {
                this.matchedFields = new ArrayList<>();
            }
            this.matchedFields.clear();
            this.collectFields(clazz, filter, this.matchedFields);
            if (this.matchedFields.isEmpty()) {
                return null;
            }
            return this.matchedFields.get(0);
        }
    }

    /**
     * Fills a fresh list instead of matchedFields, so the result belongs to the caller; the cached
     * matcher is still shared through collectFields.
     */
    public final List<Field> listFieldsByFilter(final Class clazz, final ClassFilter filter) {
        ArrayList<Field> fields = new ArrayList<>();
        this.collectFields(clazz, filter, fields);
        return fields;
    }

    /**
     * The cached matcher gets the new filter before each search, and setFilter also resets its
     * skip count, so no count is left over from an earlier call.
     */
    private void collectFields(final Class clazz, final ClassFilter filter, final List<Field> list) {
        synchronized (ReflectionFieldFinder.class) {
            if (this.matcher == null) {
                this.matcher = new FieldMatcher();
            }

            this.matcher.setFilter(filter);
            this.collectMatching(clazz, this.matcher, list);
        }
    }

    public static ClassFilter.Builder newFilterBuilder() {
        return new ClassFilter.Builder();
    }

    /**
     * setAccessible is called only on accepted fields, and they are appended in candidate order,
     * so the first element is the earliest accepted field.
     */
    private void collectMatching(
            Class clazz, FieldMatcher matcher, List<Field> output) {
        Field[] candidates = getFieldsForFilter(clazz, matcher.getFilter());
        int length = candidates.length;

        for (int i = 0; i < length; i++) {
            Field candidate = candidates[i];
            if (matcher.accepts(candidate)) {
                candidate.setAccessible(true);
                output.add(candidate);
            }
        }
    }

    /**
     * The walk stops at the first class that matches names; if none matches, an empty array is
     * returned. depth caps how many superclasses are added: 0 adds none, 2 adds the two nearest,
     * and a negative value walks the whole chain. Any Error raised while reading a class's fields
     * is swallowed, so that class simply contributes what it could.
     */
    public static Field[] getAllFields(Class clazz, boolean includeSuperclasses, int depth, List<String> names) {
        // Walk up to the first class that matches the given names
        while (clazz != null && !MethodArrays.matchesAny(clazz, names)) {
            clazz = clazz.getSuperclass();
        }

        int max = 0;
        Field[] f = new Field[0];
        if (clazz != null) {
            Field[] declaredFields = new Field[0];
            Field[] publicFields = new Field[0];

            try {
                declaredFields = clazz.getDeclaredFields();
            } catch (Error ignored) {
                // Ignore
            }

            try {
                publicFields = clazz.getFields();
            } catch (Error ignored) {
                // Ignore
            }

            f = MethodArrays.concat(declaredFields, publicFields);
            if (!includeSuperclasses) {
                return f;
            }

            Class superclass = clazz.getSuperclass();
            // Each step adds the superclass's declared fields and then its public fields, moving
            // one level up per pass.
            while (superclass != null && max != depth) {
                Field[] merged = f;

                try {
                    merged = MethodArrays.concat(f, superclass.getDeclaredFields());
                } catch (Error ignored) {
                    // Ignore
                }

                f = merged;

                try {
                    f = MethodArrays.concat(merged, superclass.getFields());
                } catch (Error ignored) {
                    // Ignore
                }

                superclass = superclass.getSuperclass();
                max++;
            }
        }

        return f;
    }

    /**
     * A recursive filter passes null names to getAllFields. Otherwise only declared fields are
     * used, with public fields as the fallback when reading declared fields throws an Error.
     */
    private static Field[] getFieldsForFilter(Class clazz, ClassFilter filter) {
        Field[] number;

        if (filter != null && filter.isRecursive()) {
            number = getAllFields(clazz, filter.isRecursive(), filter.getDepth(), null);
        } else {
            try {
                number = clazz.getDeclaredFields();
            } catch (Error error) {
                number = clazz.getFields();
            }
        }

        return number;
    }

    class FieldMatcher {

        /**
         * Counts down the matches still to skip; it is reset from the filter's mode on every
         * setFilter call.
         */
        private int remaining;
        private ClassFilter filter;

        private FieldMatcher() {
        }

        public final void setFilter(ClassFilter newFilter) {
            this.filter = newFilter;
            this.remaining = newFilter.getMode();
        }

        /**
         * A field is a candidate only if it has every required modifier, none of the excluded
         * ones, and a type outside getClasses(). It then matches by exact type when isEnabled() is
         * true, otherwise by assignability to the target class. With a mode of 1 and matching
         * fields A then B, A only decrements remaining and is rejected, B is accepted, and so is
         * every later match.
         */
        public boolean accepts(Field field) {
            if (this.filter != null && (field.getModifiers() & this.filter.getRequiredModifiers()) == this.filter.getRequiredModifiers() && (field.getModifiers() & this.filter.getExcludedModifiers()) == 0) {
                List excluded = this.filter.getClasses();
                if (excluded.contains(field.getType())) {
                    return false;
                } else {
                    boolean matches;
                    if (this.filter.isEnabled()) {
                        matches = field.getType().equals(this.filter.getTargetClass());
                    } else {
                        matches = this.filter.getTargetClass().isAssignableFrom(field.getType());
                    }

                    if (matches) {
                        if (this.remaining == 0) {
                            return true;
                        }

                        --this.remaining;
                    }

                    return false;
                }
            } else {
                return false;
            }
        }

        public final ClassFilter getFilter() {
            return this.filter;
        }
    }
}
