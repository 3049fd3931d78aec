package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonEntry implements Comparable {
    private static int stateCounter = 1;
    private static int stateIndex;
    private static char[] charTable = {};

    @Override
    public final int compareTo(Object obj) {
        int i = stateIndex + 93;
        stateCounter = i % 128;
        int i2 = i % 2;
        int compareByTimestamp = compareByTimestamp((JsonEntry) obj);
        if (i2 == 0) {
            int i3 = 33 / 0;
        }
        int i4 = stateCounter + 83;
        stateIndex = i4 % 128;
        int i5 = i4 % 2;
        return compareByTimestamp;
    }

    private EventPayload data;

    public JsonEntry(EventPayload eventPayload) {
        data = eventPayload;
    }

    public final synchronized JSONObject getJsonObject() {
        JSONObject json;
        int i = stateCounter + 7;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            data.toJson();
            throw null;
        }
        json = data.toJson();
        int i2 = stateCounter + 125;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return json;
    }

    public final synchronized void updateStatus(int i) {
        int i2 = stateCounter + 55;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            data.toJson();
            int i3 = 80 / 0;
        }
        if (data.toJson() != null) {
            int i4 = stateCounter + 43;
            stateIndex = i4 % 128;
            if (i4 % 2 != 0) {
                JsonUtils.truncateStrings(data.toJson(), i, defaultKeys());
                throw null;
            }
            JsonUtils.truncateStrings(data.toJson(), i, defaultKeys());
        }
        int i5 = stateIndex + 39;
        stateCounter = i5 % 128;
        if (i5 % 2 != 0) {
            return;
        }
        throw null;
    }

    private static List<String> defaultKeys() {
        int i = stateIndex + 17;
        stateCounter = i % 128;
        int i2 = i % 2;
        List asList = Arrays.asList(JsonKeys.DEFAULT_KEY);
        int i3 = stateCounter + 95;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return asList;
    }

    public final EventPayload getData() {
        int i = stateCounter + 75;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            return data;
        }
        throw null;
    }

    private long getTimestamp() {
        int i = stateIndex + 107;
        stateCounter = i % 128;
        int i2 = i % 2;
        long optLong = getJsonObject().optLong(decodeString("\u0001\u0001", true, new int[]{}).intern());
        int i3 = stateIndex + 97;
        stateCounter = i3 % 128;
        int i4 = i3 % 2;
        return optLong;
    }

    private long getCount() {
        int i = stateCounter + 53;
        stateIndex = i % 128;
        int i2 = i % 2;
        long optInt = getJsonObject().optInt(decodeString("", true, new int[]{}).intern());
        int i3 = stateCounter + 37;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return optInt;
    }

    private String getSourceId() {
        int i = stateIndex + 93;
        stateCounter = i % 128;
        int i2 = i % 2;
        String uuid = data.getUuid();
        int i3 = stateCounter + 87;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return uuid;
    }

    public final String getName() {
        int i = stateCounter + 69;
        stateIndex = i % 128;
        int i2 = i % 2;
        String optString = getJsonObject().optString(decodeString("", false, new int[]{}).intern());
        int i3 = stateIndex + 1;
        stateCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return optString;
    }

    public final String getValue() {
        JSONObject jsonObject;
        String decodeString;
        int i = stateIndex + 51;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            jsonObject = getJsonObject();
            decodeString = decodeString("", false, new int[]{});
        } else {
            jsonObject = getJsonObject();
            decodeString = decodeString("", false, new int[]{});
        }
        return jsonObject.optString(decodeString.intern(), null);
    }

    public final void setValue(String str) {
        int i = stateIndex + 105;
        stateCounter = i % 128;
        int i2 = i % 2;
        try {
            getJsonObject().put(decodeString("", false, new int[]{}).intern(), str);
        } catch (JSONException e) {
            return;
        }
        int i3 = stateCounter + 67;
        stateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final String toString() {
        int i = stateIndex + 55;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            getJsonObject().toString();
            throw null;
        }
        String text = getJsonObject().toString();
        int i2 = stateCounter + 5;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        return text;
    }

    @Override
    public final boolean equals(Object obj) {
        int i = stateCounter;
        int i2 = i + 17;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        if (this == obj) {
            i += 101;
            stateIndex = i % 128;
            int i3 = i % 2;
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            JsonEntry jsonEntry = (JsonEntry) obj;
            return getSourceId().equals(jsonEntry.getSourceId());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (getSourceId() != null) {
            int i = stateIndex + 45;
            stateCounter = i % 128;
            int i2 = i % 2;
            int hashCode = getSourceId().hashCode();
            int i3 = stateCounter + 19;
            stateIndex = i3 % 128;
            int i4 = i3 % 2;
            return hashCode;
        }
        return 0;
    }

    private int compareByTimestamp(JsonEntry jsonEntry) {
        long timestamp = getTimestamp();
        long timestamp2 = jsonEntry.getTimestamp();
        if (timestamp < timestamp2) {
            return -1;
        }
        if (timestamp == timestamp2) {
            int i = stateCounter + 101;
            stateIndex = i % 128;
            if (i % 2 != 0) {
                compareByCount(jsonEntry);
                throw null;
            }
            return compareByCount(jsonEntry);
        }
        int i2 = stateIndex + 105;
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return 1;
    }

    private int compareByCount(JsonEntry jsonEntry) {
        int i = stateCounter + 121;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            getCount();
            jsonEntry.getCount();
            throw null;
        }
        long count2 = getCount();
        long count3 = jsonEntry.getCount();
        if (count2 < count3) {
            int i2 = stateIndex + 7;
            stateCounter = i2 % 128;
            if (i2 % 2 != 0) {
                return -1;
            }
            throw null;
        } else if (count2 == count3) {
            return 0;
        } else {
            return 1;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    // Decodes an obfuscated string from the character table
    private static String decodeString(String str, boolean reverse, int[] params) {
        try {
            byte[] bytes = str != null ? str.getBytes("ISO-8859-1") : null;
            String result;
            synchronized (BitDecodeState.lock) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = charTable;
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                if (bytes != null) {
                    char[] decoded = new char[length];
                    BitDecodeState.counter = 0;
                    char previous = '\0';
                    while (BitDecodeState.counter < length) {
                        if (bytes[BitDecodeState.counter] == 1) {
                            decoded[BitDecodeState.counter] = (char) ((chars[BitDecodeState.counter] << 1) + 1 - previous);
                        } else {
                            decoded[BitDecodeState.counter] = (char) ((chars[BitDecodeState.counter] << 1) - previous);
                        }
                        previous = decoded[BitDecodeState.counter];
                        BitDecodeState.counter++;
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    BitDecodeState.counter = 0;
                    while (BitDecodeState.counter < length) {
                        reversed[BitDecodeState.counter] = chars[length - BitDecodeState.counter - 1];
                        BitDecodeState.counter++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    BitDecodeState.counter = 0;
                    while (BitDecodeState.counter < length) {
                        chars[BitDecodeState.counter] = (char) (chars[BitDecodeState.counter] - params[2]);
                        BitDecodeState.counter++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}
