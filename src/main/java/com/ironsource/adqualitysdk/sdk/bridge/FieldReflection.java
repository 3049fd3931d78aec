/*
 * Serves field lookups to callers that pass arguments as a positional list. The inherited argument
 * helper reads each element by index and expected type. The lookup then goes to ServiceLocator's
 * primary instance or to ReflectionHelper. Element 0 is either a Class to search or an object
 * whose runtime class is searched. Element 1 is a filter, a field type, a name or a flag,
 * depending on the method.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FieldReflection extends BaseBridge {
    public static Field findField(List<Object> args) {
        Class<?> cls = argument(args, 0, Class.class);
        FieldFilter filter = argument(args, 1, FieldFilter.class);
        return ServiceLocator.getInstance().getPrimary().findFieldByFilter(cls, filter);
    }

    public static List<Field> findFields(List<Object> args) {
        boolean ignoreBaseDefault = false;
        // A Class in slot 0 needs a filter in slot 1. A Class passed alone falls through to the
        // empty list.
        if (args.get(0) instanceof Class) {
            if (args.size() > 1) {
                Class<?> cls = argument(args, 0, Class.class);
                FieldFilter filter = argument(args, 1, FieldFilter.class);
                return ServiceLocator.getInstance().getPrimary().listFieldsByFilter(cls, filter);
            }
        } else {
            Object target = argument(args, 0, Object.class);
            // The base-class flag defaults to false when the list holds only the target.
            boolean ignoreBase = args.size() > 1 ? argument(args, 1, Boolean.class).booleanValue() : ignoreBaseDefault;
            ServiceLocator.getInstance().getPrimary();
            Field[] allFields = ReflectionHelper.getAllFields(target.getClass(), ignoreBase, -1, null);
            if (allFields != null) {
                // Arrays.asList gives a fixed-size list over the array, so callers cannot add or
                // remove entries.
                return Arrays.asList(allFields);
            }
        }
        return new ArrayList<>();
    }

    public static Field findFieldByType(List<Object> args) {
        // The argument kinds pick the route. (Class, Class) searches by field type and (Class,
        // other) searches by filter. (object, Class) searches the object's runtime class by field
        // type.
        if (args.get(0) instanceof Class) {
            Class<?> cls = argument(args, 0, Class.class);
            if (args.get(1) instanceof Class) {
                Class<?> fieldType = argument(args, 1, Class.class);
                return ServiceLocator.getInstance().getPrimary().findFieldByClass(cls, fieldType);
            }
            FieldFilter filter = argument(args, 1, FieldFilter.class);
            return ServiceLocator.getInstance().getPrimary().findFieldByFilter(cls, filter);
        }
        Object target = argument(args, 0, Object.class);
        Class<?> fieldType = argument(args, 1, Class.class);
        return ServiceLocator.getInstance().getPrimary().findFieldByClass(target.getClass(), fieldType);
    }

    public static Field findFieldByName(List<Object> args) {
        Class<?> cls = argument(args, 0, Class.class);
        String name = argument(args, 1, String.class);
        // The name string goes unchanged to the primary's findFieldByType.
        return ServiceLocator.getInstance().getPrimary().findFieldByType(cls, name);
    }

    /**
     * Hands out a new filter builder, which callers use to make the FieldFilter that findField and
     * findFields accept.
     */
    public static FieldFilter.Builder getMemberCache() {
        ServiceLocator.getInstance().getPrimary();
        return ReflectionHelper.newFilterBuilder();
    }
}
