/*
 * Copies, merges, converts and truncates org.json objects and arrays. Copies go through a string
 * round trip in copyWithoutKey, while putAll merges shallowly. toList, toStringList and
 * getStringList all run through mapArray, and toStringMap runs through toMap; each uses a small
 * mapper interface to pull one value per index or key. truncateStrings walks an object's names and
 * recurses through truncateValue, truncateAny, truncateObjectStrings and truncateArrayStrings,
 * rewriting strings in place. Nearly every method updates the shared static counters flowState and
 * flowCounter, and createRecord builds a four-field object whose keys come from decodeString.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All operations are static, and the class keeps no per-instance state.
 */
public final class JsonUtils {
    // State for the opaque branch predicates spread over this class.
    private static int flowState = 1;
    private static int flowCounter;
    // Character table read by decodeString.
    private static char[] ArtificialStackFrames = {};

    /**
     * Maps one array slot to a value; mapArray drops a null result, so returning null skips that
     * item.
     */
    public interface JsonArrayMapper<T> {
        T extractItem(JSONArray values, int index);
    }

    /**
     * Maps one key of an object to a value; toMap stores whatever is returned, null included.
     */
    public interface JsonValueMapper<T> {
        T extractValue(JSONObject object, String key);
    }

    /**
     * Deep copy that keeps every key, done by delegating to copyWithoutKey with false.
     */
    public static JSONObject copy(JSONObject source) {
        int next = flowState + 125;
        flowCounter = next % 128;
        int parity = next % 2;
        JSONObject copyWithoutKey = copyWithoutKey(source, false);
        int after = flowCounter + 1;
        flowState = after % 128;
        int afterParity = after % 2;
        return copyWithoutKey;
    }

    public static JSONObject copyWithoutKey(JSONObject source, boolean removeKeyData) {
        int next = flowState + 81;
        flowCounter = next % 128;
        int parity = next % 2;
        if (source != null) {
            try {
                // Serialising and reparsing yields new nested objects and arrays, so later edits
                // to the result do not reach source.
                JSONObject result = new JSONObject(source.toString());
                if (!removeKeyData) {
                    return result;
                }
                // Only the top-level JsonKeys.keyData entry is removed; entries with that name
                // inside nested objects stay.
                result.remove(JsonKeys.keyData);
                int after = flowState + 123;
                flowCounter = after % 128;
                int afterParity = after % 2;
                return result;
            } catch (JSONException unused) {
            }
        }
        // A null source and a parse failure both yield an empty object rather than null.
        return new JSONObject();
    }

    /**
     * Shallow merge that keeps keyData, delegating with false.
     */
    public static void putAll(JSONObject target, JSONObject value) {
        int next = flowCounter + 103;
        flowState = next % 128;
        int parity = next % 2;
        putAll(target, value, false);
        int after = flowState + 39;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            int trap = 50 / 0;
        }
    }

    /**
     * Copies every top-level entry of value into target, overwriting keys already there; nested
     * objects are put by reference, so both objects then share them. A null target or value makes
     * the call a no-op.
     */
    public static void putAll(JSONObject target, JSONObject value, boolean removeKeyData) {
        if (target == null || value == null) {
            return;
        }
        int next = flowState + 61;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            value.keys();
            throw null;
        }
        Iterator<String> it = value.keys();
        int after = flowState + 79;
        flowCounter = after % 128;
        int afterParity = after % 2;
        while (it.hasNext()) {
            int step = flowState + 81;
            flowCounter = step % 128;
            int stepParity = step % 2;
            String key = it.next();
            try {
                // A put failure for one key is ignored and the loop goes on with the next key.
                target.put(key, value.opt(key));
            } catch (JSONException unused) {
            }
        }
        // Removal runs after the merge, so keyData is dropped even when target held it before the
        // call.
        if (removeKeyData) {
            target.remove(JsonKeys.keyData);
        }
    }

    /**
     * Returns null for a null array; otherwise it relies on toList, which does not check element
     * types, so non-string items land in the list unchanged and only fail when a caller reads them
     * as String.
     */
    public static List<String> toStringList(JSONArray values) {
        int counter = flowCounter;
        int next = counter + 31;
        flowState = next % 128;
        if (next % 2 == 0) {
            int trap = 76 / 0;
            if (values == null) {
                counter += 55;
                flowState = counter % 128;
                int parity = counter % 2;
                return null;
            }
        } else if (values == null) {
            counter += 55;
            flowState = counter % 128;
            int parity = counter % 2;
            return null;
        }
        return toList(values);
    }

    /**
     * Takes each slot through opt with an unchecked cast, so only Java nulls are dropped; for
     * example [1, "a"] gives a list holding the Integer 1 and "a".
     */
    public static <T> List<T> toList(JSONArray values) {
        List<T> mapArray = mapArray(values, new JsonArrayMapper<T>() {
            @Override
            public final T extractItem(JSONArray items, int index) {
                return (T) items.opt(index);
            }
        });
        int next = flowCounter + 121;
        flowState = next % 128;
        int parity = next % 2;
        return mapArray;
    }

    /**
     * Returns null for null input, otherwise a new list in array order without the items the
     * mapper maps to null; for example, a mapper returning null for index 1 of a three-item array
     * yields a two-item list.
     */
    public static <T> List<T> mapArray(JSONArray values, JsonArrayMapper<T> mapper) {
        if (values == null) {
            return null;
        }
        List<T> list = new ArrayList<>();
        for (int index = 0; index < values.length(); index++) {
            T extractItem = mapper.extractItem(values, index);
            if (extractItem != null) {
                int step = flowState + 7;
                flowCounter = step % 128;
                int stepParity = step % 2;
                list.add(extractItem);
            }
        }
        int after = flowState + 79;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            int trap = 37 / 0;
        }
        return list;
    }

    /**
     * object must be non-null because optJSONArray is called on it directly. The default comes
     * back when the key is missing or holds a non-array, while an empty array yields an empty
     * list, not the default.
     */
    public static List<String> getStringList(JSONObject object, String key, List<String> defaultValue) {
        JSONArray optJSONArray = object.optJSONArray(key);
        if (optJSONArray == null) {
            int next = flowCounter + 47;
            flowState = next % 128;
            if (next % 2 == 0) {
                int trap = 9 / 0;
            }
            return defaultValue;
        }
        List<String> stringList = toStringList(optJSONArray);
        int after = flowState + 125;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            int trap = 12 / 0;
        }
        return stringList;
    }

    /**
     * Recursion entry for nested objects; it passes no excluded keys, so exclusions apply only at
     * the top level.
     */
    private static void truncateObjectStrings(JSONObject object, int maxLength) {
        int next = flowState + 31;
        flowCounter = next % 128;
        int parity = next % 2;
        truncateStrings(object, maxLength, null);
        int after = flowState + 21;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            int trap = 84 / 0;
        }
    }

    /**
     * Shortens, in place and at any depth, every string longer than maxLength, skipping top-level
     * keys listed in excludedKeys. object must be non-null.
     */
    public static void truncateStrings(JSONObject object, int maxLength, List<String> excludedKeys) {
        try {
            JSONArray names = object.names();
            // names() is null for an empty object, in which case nothing is changed.
            if (names != null) {
                for (int index = 0; index < names.length(); index++) {
                    int step = flowState + 53;
                    flowCounter = step % 128;
                    int stepParity = step % 2;
                    if (stepParity != 0) {
                        names.optString(index);
                        throw null;
                    }
                    String name = names.optString(index);
                    if (excludedKeys == null || !excludedKeys.contains(name)) {
                        truncateValue(object, name, maxLength);
                        int after = flowState + 11;
                        flowCounter = after % 128;
                        int afterParity = after % 2;
                    }
                }
            }
        } catch (JSONException e) {
            // A JSONException from a put ends the walk there; keys already handled stay truncated,
            // and the error is logged rather than thrown.
            Logger.log(decodeString("", true, new int[]{}).intern(), decodeString("", true, new int[]{}).intern(), e);
        }
    }

    /**
     * Writes back only string results; nested containers are edited in place by truncateAny, which
     * returns null for them, so no put happens.
     */
    private static void truncateValue(JSONObject object, String key, int maxLength) throws JSONException {
        int next = flowCounter + 113;
        flowState = next % 128;
        int parity = next % 2;
        String truncateAny = truncateAny(object.opt(key), maxLength);
        if (truncateAny != null) {
            // An empty-string result is stored as null, and JSONObject.put with null removes the
            // key, so a value that was "" disappears from the object.
            if (truncateAny.equals("")) {
                int step = flowState + 27;
                flowCounter = step % 128;
                int stepParity = step % 2;
                truncateAny = null;
            }
            object.put(key, truncateAny);
            int after = flowCounter + 35;
            flowState = after % 128;
            int afterParity = after % 2;
        }
    }

    /**
     * Passes each index in turn to truncateArrayItem, which edits the array in place.
     */
    private static void truncateArrayStrings(JSONArray values, int maxLength) throws JSONException {
        int next = flowCounter + 17;
        flowState = next % 128;
        int index;
        if (next % 2 == 0) {
            index = 1;
        } else {
            index = 0;
        }
        while (index < values.length()) {
            int step = flowCounter + 73;
            flowState = step % 128;
            if (step % 2 == 0) {
                truncateArrayItem(values, index, maxLength);
                index += 65;
                continue;
            }
            truncateArrayItem(values, index, maxLength);
            index++;
        }
    }

    /**
     * Unlike truncateValue, this writes an empty-string result back as it is, so array positions
     * never shift.
     */
    private static void truncateArrayItem(JSONArray values, int index, int maxLength) throws JSONException {
        int next = flowCounter + 107;
        flowState = next % 128;
        String truncateAny;
        if (next % 2 == 0) {
            truncateAny = truncateAny(values.opt(index), maxLength);
            int trap = 94 / 0;
            if (truncateAny != null) {
                values.put(index, truncateAny);
            }
        } else {
            truncateAny = truncateAny(values.opt(index), maxLength);
            if (truncateAny != null) {
                values.put(index, truncateAny);
            }
        }
        int after = flowState + 125;
        flowCounter = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Returns a replacement only for strings; containers are recursed into and give null, as do
     * numbers, booleans and null.
     */
    private static String truncateAny(Object value, int maxLength) throws JSONException {
        int state = flowState;
        int next = state + 9;
        int counter = next % 128;
        flowCounter = counter;
        int parity = next % 2;
        if (value instanceof JSONObject) {
            state += 83;
            flowCounter = state % 128;
            if (state % 2 != 0) {
                truncateObjectStrings((JSONObject) value, maxLength);
                throw null;
            }
            truncateObjectStrings((JSONObject) value, maxLength);
        } else if (value instanceof JSONArray) {
            counter += 103;
            flowState = counter % 128;
            if (counter % 2 == 0) {
                truncateArrayStrings((JSONArray) value, maxLength);
                ((JsonUtils) null).superHashCode();
                throw null;
            }
            truncateArrayStrings((JSONArray) value, maxLength);
        } else if (value instanceof String) {
            // A longer string keeps its first maxLength chars followed by a decoded suffix:
            // "abcdef" with maxLength 4 becomes "abcd" plus the suffix, while "abc" comes back
            // unchanged. A negative maxLength makes substring throw.
            String str = (String) value;
            return str.length() > maxLength
                    ? new StringBuilder().append(str.substring(0, maxLength))
                    .append(decodeString("", false, new int[]{}).intern()).toString() : str;
        }
        return null;
    }

    /**
     * Values of other types come back in string form through optString, for example 5 becomes "5"
     * and a nested object becomes its JSON text.
     */
    public static Map<String, String> toStringMap(JSONObject object) {
        Map<String, String> map = toMap(object, new JsonValueMapper<String>() {
            @Override
            public final String extractValue(JSONObject source, String key) {
                return source.optString(key, null);
            }
        });
        int next = flowCounter + 25;
        flowState = next % 128;
        if (next % 2 == 0) {
            int trap = 69 / 0;
        }
        return map;
    }

    /**
     * Returns null for a null object, otherwise a HashMap of every top-level key with no order
     * kept; the mapper's value is stored even when it is null.
     */
    public static <T> Map<String, T> toMap(JSONObject object, JsonValueMapper<T> jsonValueMapper) {
        if (object == null) {
            return null;
        }
        Map<String, T> map = new HashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            int step = flowState + 125;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                String key = keys.next();
                map.put(key, jsonValueMapper.extractValue(object, key));
                ((JsonUtils) null).superHashCode();
                throw null;
            }
            String key = keys.next();
            map.put(key, jsonValueMapper.extractValue(object, key));
        }
        int after = flowState + 97;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            int trap = 33 / 0;
        }
        return map;
    }

    /**
     * Builds a four-field record from the arguments; any firstLong not above -1 replaces all four
     * values with -1. For example, firstLong -5 gives four -1 entries, while firstLong 0 stores
     * the real arguments.
     */
    public static JSONObject createRecord(int firstInt, int secondInt, long firstLong, long secondLong) {
        JSONObject record = new JSONObject();
        if (firstLong > -1L) {
            int next = flowCounter + 111;
            flowState = next % 128;
            int parity = next % 2;
            try {
                record.put(decodeString(null, true, new int[]{}).intern(), firstInt);
                record.put(decodeString("", false, new int[]{}).intern(), secondInt);
                record.put(decodeString("", false, new int[]{}).intern(), firstLong);
                record.put(decodeString("", false, new int[]{}).intern(), secondLong);
            } catch (JSONException e) {
                // A put failure is logged and the partly filled record is returned instead of an
                // exception.
                Logger.log(decodeString("", true, new int[]{}).intern(), decodeString("", true, new int[]{}).intern(), e);
                return record;
            }
            int after = flowCounter + 111;
            flowState = after % 128;
            int afterParity = after % 2;
            return record;
        }
        try {
            record.put(decodeString(null, true, new int[]{}).intern(), -1);
            record.put(decodeString("", false, new int[]{}).intern(), -1);
            record.put(decodeString("", false, new int[]{}).intern(), -1);
            record.put(decodeString("", false, new int[]{}).intern(), -1);
            return record;
        } catch (JSONException e) {
            // As above, the record is returned with whatever fields were set before the failure.
            Logger.log(decodeString("", true, new int[]{}).intern(), decodeString("", true, new int[]{}).intern(), e);
        }
        return record;
    }

    // Rebuilds a string from a slice of the character table; params holds offset, length, shift and rotation.
    private static String decodeString(String str, boolean reverse, int[] params) {
        // Builds the output in optional stages in a fixed order: rebuild from bytes, rotate,
        // reverse, then subtract the shift. Reordering them would change the result.
        try {
            byte[] bytes = str != null ? str.getBytes("") : null;
            String result;
            // DecodeState2.isInside is a shared static index used as the loop counter, so the lock
            // keeps concurrent calls from advancing each other's loops.
            synchronized (DecodeState2.ArtificialStackFrames) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = ArtificialStackFrames;
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                if (bytes != null) {
                    char[] decoded = new char[length];
                    DecodeState2.isInside = 0;
                    char previous = '\0';
                    while (DecodeState2.isInside < length) {
                        if (bytes[DecodeState2.isInside] == 1) {
                            // Each output char is the table char doubled, plus the byte flag,
                            // minus the previous output char, so every position depends on the one
                            // before it.
                            decoded[DecodeState2.isInside] = (char) ((chars[DecodeState2.isInside] << 1) + 1 - previous);
                        } else {
                            decoded[DecodeState2.isInside] = (char) ((chars[DecodeState2.isInside] << 1) - previous);
                        }
                        previous = decoded[DecodeState2.isInside];
                        DecodeState2.isInside++;
                    }
                    chars = decoded;
                }
                // Moves the first rotation chars to the end; with length 5 and rotation 2, "abcde"
                // becomes "cdeab".
                if (rotation > 0) {
                    char[] rotated = new char[length];
                    System.arraycopy(chars, 0, rotated, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(rotated, 0, chars, rest, rotation);
                    System.arraycopy(rotated, rotation, chars, 0, rest);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeState2.isInside = 0;
                    while (DecodeState2.isInside < length) {
                        reversed[DecodeState2.isInside] = chars[length - DecodeState2.isInside - 1];
                        DecodeState2.isInside++;
                    }
                    chars = reversed;
                }
                // The subtraction reads params[2], the same value as shift, and applies it to
                // every char.
                if (shift > 0) {
                    DecodeState2.isInside = 0;
                    while (DecodeState2.isInside < length) {
                        chars[DecodeState2.isInside] = (char) (chars[DecodeState2.isInside] - params[2]);
                        DecodeState2.isInside++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            // Any failure, including checked exceptions from getBytes, reaches the caller
            // unwrapped; the throw keyword only satisfies the compiler, since sneakyThrow never
            // returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased at runtime, so
        // the original throwable propagates as it is.
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hash code, ignoring any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
