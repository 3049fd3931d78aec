package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONArray;

/**
 * String tools bridge commands.
 */
public final class StringCommands extends BaseBridge {

    /**
     * Compares two strings.
     *
     * @param args string 1, string 2
     * @return result of {@link StringUtils#compare}
     */
    public final static int compareStrings(final List<Object> args) {
        return StringUtils.compare(getArg(args, 0, String.class), getArg(args, 1, String.class));
    }

    public static List<String> findMatches(List<Object> list) {
        Object target = getArg(list, 0, Object.class);
        List items = getArg(list, 1, List.class);
        int count = getArg(list, 2, Integer.class).intValue();
        return ReflectionHub.getInstance().getSecondary().invoke(target, items, count);
    }

    /**
     * Splits a string by a single string or by a list of them.
     *
     * @param args string, separator or separator list
     * @return parts
     */
    public final static List<String> splitToList(final List<Object> args) {
        String arg0 = getArg(args, 0, String.class);
        if (args.get(1) instanceof String) {
            return StringUtils.split(arg0, getArg(args, 1, String.class));
        }
        return StringUtils.splitByArray(arg0, new JSONArray(getArg((List<Object>) args, 1, List.class)));
    }

    /**
     * Replaces text in a string.
     *
     * @param args string, pattern or pattern list, [is first] (defaults to true)
     * @return modified string
     */
    public final static String replaceText(final List<Object> args) {
        String arg0 = getArg(args, 0, String.class);
        boolean isFirst;
        if (args.size() > 2) {
            isFirst = getArg(args, 2, Boolean.class).booleanValue();
        } else {
            isFirst = true;
        }
        if (args.get(1) instanceof String) {
            return StringUtils.replace(arg0, getArg(args, 1, String.class), isFirst);
        }
        return StringUtils.replace(arg0, new JSONArray(getArg((List<Object>) args, 1, List.class)), isFirst);
    }
}
