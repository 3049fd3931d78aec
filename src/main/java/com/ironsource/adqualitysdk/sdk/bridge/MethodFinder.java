/*
 * Searches a class's methods by reflection against a MethodFilter and, separately, walks a parent
 * chain of ConfigGroup entries to resolve names. A search builds a fresh MethodMatcher per call,
 * takes candidates from the declared methods or from the class plus its superclasses, and keeps
 * the accepted methods in candidate order. The chain lookups read this instance's ConfigGroup
 * before its parent's, so entries nearer the start win and collected lists put this level first.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MethodFinder {
    private ConfigGroup classInfo;
    private MethodFinder parent;

    /**
     * Returns the first accepted method or null; with a nonzero depth, that is the first match
     * after the skipped ones.
     */
    public static Method findMethod(Class cls, MethodFilter methodFilter) {
        ArrayList arrayList = new ArrayList();
        collectMethods(cls, methodFilter, arrayList);
        if (arrayList.isEmpty()) {
            return null;
        }
        return (Method) arrayList.get(0);
    }

    public static List<Method> findMethods(Class cls, MethodFilter methodFilter) {
        ArrayList arrayList = new ArrayList();
        collectMethods(cls, methodFilter, arrayList);
        return arrayList;
    }

    private static void collectMethods(Class cls, MethodFilter methodFilter, List<Method> list) {
        // A new matcher per search restarts the depth countdown, so repeated calls with the same
        // filter give the same result.
        MethodMatcher methodMatcher = new MethodMatcher((byte) 0);
        methodMatcher.setFilter(methodFilter);
        collectMatches(cls, methodMatcher, list);
    }

    private static void collectMatches(Class cls, MethodMatcher methodMatcher, List<Method> list) {
        List<Method> candidates;
        MethodFilter filter = methodMatcher.getFilter();
        if (filter != null && filter.isReady()) {
            candidates = getMethodsWithSuperclasses(cls, filter.isReady(), filter.getTotal());
        } else {
            // Without superclass search only getDeclaredMethods is scanned, which includes
            // non-public methods but nothing inherited.
            candidates = Arrays.asList(cls.getDeclaredMethods());
        }
        for (Method method : candidates) {
            if (methodMatcher.matches(method)) {
                list.add(method);
            }
        }
    }

    // Collects the class's methods, plus those of up to i superclasses (-1 for all) when z is set.
    private static List<Method> getMethodsWithSuperclasses(Class cls, boolean z, int i) {
        int level = 0;
        Method[] methods = new Method[0];
        // A null class gives an empty list.
        if (cls != null) {
            methods = MethodArrays.concat(cls.getDeclaredMethods(), cls.getMethods());
            if (!z) {
                return Arrays.asList(methods);
            }
            // level counts the superclasses added; it starts at 0 and only grows, so an i of -1
            // never stops the walk before Object, while i = 0 adds none.
            for (Class superclass = cls.getSuperclass(); superclass != null && level != i; superclass = superclass.getSuperclass(), level++) {
                methods = MethodArrays.concat(MethodArrays.concat(methods, superclass.getDeclaredMethods()), superclass.getMethods());
            }
        }
        return Arrays.asList(methods);
    }

    static final class MethodMatcher {
        private MethodFilter filter;
        // Number of further matching methods to skip before one is accepted.
        private int remaining;

        MethodMatcher(byte b) {
            this();
        }

        private MethodMatcher() {
        }

        public final void setFilter(MethodFilter methodFilter) {
            this.filter = methodFilter;
            this.remaining = methodFilter.getDepth();
        }

        /**
         * Tests in this order: every required modifier bit present, no excluded bit present,
         * return type not excluded, parameter count, exact parameter types, then return type. A
         * full match is accepted only once remaining is 0; each earlier full match decrements it
         * and is rejected.
         */
        public final boolean matches(Method method) {
            if (this.filter != null && (method.getModifiers() & this.filter.getCount()) == this.filter.getCount() && (method.getModifiers() & this.filter.getIndex()) == 0) {
                if (this.filter.getExcludedReturnTypes().contains(method.getReturnType())) {
                    return false;
                }
                Class[] parameterTypes = method.getParameterTypes();
                if (this.filter.getParamCount() != -1 && this.filter.getParamCount() != parameterTypes.length) {
                    return false;
                }
                List<Class> parameterTypes2 = this.filter.getParameterTypes();
                if (parameterTypes2 != null) {
                    if (parameterTypes2.size() != parameterTypes.length) {
                        return false;
                    }
                    for (int i4 = 0; i4 < parameterTypes2.size(); i4++) {
                        if (!parameterTypes2.get(i4).equals(parameterTypes[i4])) {
                            return false;
                        }
                    }
                }
                // isAssignableFrom on the filter type accepts subtypes, e.g. a filter type Number
                // accepts a method returning Integer but not one returning primitive int.
                if (this.filter.getReturnType() == null || (this.filter.isExactReturnType() ? method.getReturnType().equals(this.filter.getReturnType()) : this.filter.getReturnType().isAssignableFrom(method.getReturnType()))) {
                    if (this.remaining == 0) {
                        return true;
                    }
                    this.remaining--;
                }
            }
            return false;
        }

        public final MethodFilter getFilter() {
            return this.filter;
        }
    }

    public MethodFinder() {
    }

    /**
     * The name and lookup methods below dereference classInfo, which the no-argument constructor
     * leaves null.
     */
    public MethodFinder(ConfigGroup configGroup, MethodFinder methodFinder) {
        this.classInfo = configGroup;
        this.parent = methodFinder;
    }

    public final String getName() {
        return this.classInfo.getName();
    }

    /**
     * Own tags first, then each ancestor's, recursively; names repeated across levels are kept.
     */
    public final List<String> getInterfaceNames() {
        ArrayList arrayList = new ArrayList(this.classInfo.getTags());
        if (this.parent != null) {
            arrayList.addAll(this.parent.getInterfaceNames());
        }
        return arrayList;
    }

    public final List<ConfigItem> getFields() {
        ArrayList arrayList = new ArrayList(this.classInfo.getItems());
        if (this.parent != null) {
            arrayList.addAll(this.parent.getFields());
        }
        return arrayList;
    }

    /**
     * Walks up the parent chain and returns the first rule stored under str, so a child entry
     * hides a parent entry with the same name; returns null when no level has it.
     */
    public final ConfigRule findFieldByName(String str) {
        MethodFinder methodFinder = this;
        do {
            ConfigRule configRule = (ConfigRule) methodFinder.classInfo.getRules().get(str);
            if (configRule != null) {
                return configRule;
            }
            methodFinder = methodFinder.parent;
        } while (methodFinder != null);
        return null;
    }

    /**
     * Same nearest-first walk as findFieldByName, over each level's getOptions map.
     */
    public final ActionTarget findMethodByName(String str) {
        MethodFinder methodFinder = this;
        do {
            ActionTarget actionTarget = (ActionTarget) methodFinder.classInfo.getOptions().get(str);
            if (actionTarget != null) {
                return actionTarget;
            }
            methodFinder = methodFinder.parent;
        } while (methodFinder != null);
        return null;
    }

    public final MethodFinder getParent() {
        return this.parent;
    }
}
