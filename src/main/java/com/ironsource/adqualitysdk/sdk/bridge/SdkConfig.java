/*
 * Parses a JSON configuration string and exposes its top-level strings, named sections, settings,
 * a loader and a key-based lookup. The constructor reads the scalar fields eagerly. When one key
 * is present, it also pushes every entry of a nested object into the supplied Context2. Sections,
 * settings and the loader are built on first request and then reused. Every JSON key is produced
 * at run time by two private decoders, each guarded by its own shared lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class SdkConfig {
    private String format;
    private String region;
    private String token;
    private String url;
    /**
     * Package-private. It serves as the namespace for every ConfigGroup built in getSections and
     * as the tag when a construction failure is logged.
     */
    String name;
    private Context2 listener;
    private Context2 loader;
    private ConfigSettings settings;
    private JSONObject json;
    private Map<String, ConfigGroup> sections;
    /**
     * Cache for findValue: the last result and the input it was computed for.
     */
    private String resolvedValue;
    private String resolvedFor;

    /**
     * Any Throwable, including a JSON syntax error, is caught and logged rather than thrown. A
     * failed parse leaves every field assigned after the failure point at null, and name may still
     * be null when the log call runs.
     */
    public SdkConfig(String jsonStr, Context2 cdl) {
        try {
            json = new JSONObject(jsonStr);
            listener = cdl;
            name = json.optString(decodeKeyed("", 1 - TextUtils.indexOf("", "", 0, 0)).intern());
            url = json.optString(decodeTable(null, null, View.MeasureSpec.getMode(0) + 127, "").intern());
            float minVolume = AudioTrack.getMinVolume();
            format = json.optString(decodeTable(null, null, 127 - (minVolume > 0F ? 1 : (minVolume == 0F ? 0 : -1)), "").intern());
            float length = PointF.length(0f, 0f);
            region = json.optString(decodeTable(null, null, 127 - (length > 0F ? 1 : (length == 0F ? 0 : -1)), "").intern());
            token = json.optString(decodeTable(null, null, 126 - TextUtils.indexOf("", '0'), "").intern());
            // The nested object is dispatched only when the checked key exists; otherwise listener
            // receives nothing from here.
            if(json.has(decodeTable(null, null, 127 - (ViewConfiguration.getFadingEdgeLength() >> 16), "").intern()))
                dispatchEntries(json.optJSONObject(decodeTable(null, null, 126 - ExpandableListView.getPackedPositionChild(0L), "").intern()));
        } catch (Throwable t) {
            float maxVolume = AudioTrack.getMaxVolume();
            BridgeLogger.logException(name, decodeKeyed("", maxVolume > 0F ? 1 : (maxVolume == 0F ? 0 : -1)).intern(), t);
        }
    }

    /**
     * Copies every key and its raw JSON value into listener through put, following the object's
     * key iteration.
     */
    private void dispatchEntries(JSONObject settings) {
        Iterator<String> keys = settings.keys();
        while (keys.hasNext()){
            String k = keys.next();
            listener.put(k, settings.opt(k));
        }
    }

    public String getUrl(){
        return url;
    }

    public String getName() {
        return name;
    }

    public String getFormat() {
        return format;
    }

    public String getRegion() {
        return region;
    }

    public String getToken() {
        return token;
    }

    public Context2 getLoader() {
        // Built on the first call. Rules come from one nested object, each entry mapped to a
        // ConfigRule, and the shared listener and true are passed to Context2. The item list is
        // then set from a string array. Later calls return the same instance.
        if(loader == null) {
            loader = new Context2(
                    JsonUtils.mapObject(json.optJSONObject(
                            decodeTable(null, null, 126 - MotionEvent.axisFromString(""), "").intern()),
                            new JsonUtils.JsonValueMapper() {
                                @Override
                                public Object extractValue(JSONObject container, String key) {
                                    return new ConfigRule(container.optJSONObject(key));
                                }
                            }), listener, true);
            loader.setItems(JsonUtils.mapArray(json.optJSONArray(decodeKeyed("",
                    -TextUtils.indexOf("", '0', 0, 0)).intern()), new DecodedStringMapper()));
        }
        return loader;
    }

    public ConfigSettings getSettings() {
        // Created once from a nested object; if that object is absent, optJSONObject gives null
        // and that null is passed to ConfigSettings.
        if(settings == null)
            settings = new ConfigSettings(json.optJSONObject(decodeKeyed("", 1 + Color.green(0)).intern()));
        return settings;
    }

    public Map<String, ConfigGroup> getSections() {
        // Each entry becomes a ConfigGroup named by its JSON key, with this config's name passed
        // as the namespace.
        if(sections == null)
            sections = JsonUtils.mapObject(json.optJSONObject(decodeKeyed("", 1 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern()), new JsonUtils.JsonValueMapper() {
                @Override
                public Object extractValue(JSONObject container, String key) {
                    return new ConfigGroup(name, key, container.optJSONObject(key));
                }
            });
        return sections;
    }

    /**
     * Returns the value of the last key, in KeyComparator order, that value compares greater than
     * or equal to. Example: keys k1 < k2 < k3 and value between k2 and k3; the loop stores k1's
     * value, then k2's, and returns k2's. A value below every key yields null. The cache test
     * requires a non-null resolvedValue, so a null result is recomputed on the next call.
     */
    public String findValue(String value){
        if(resolvedValue == null || !TextUtils.equals(value, resolvedFor)){
            Map<String, String> values = JsonUtils.toStringMap(json.optJSONObject(decodeTable(null, null, 127 - (android.os.Process.myTid() >> 22), "").intern()));
            // When the nested object converts to null, the cache fields stay untouched and the
            // previous resolvedValue is returned.
            if(values != null){
                List<String> keys = new ArrayList<>(values.keySet());
                Collections.sort(keys, new KeyComparator());
                // This local shadows the field, so the field changes only after the full scan.
                String resolvedValue = null;
                for(String key : keys){
                    if(StringUtils.compare(value, key) >= 0)
                        resolvedValue = values.get(key);
                }
                this.resolvedValue = resolvedValue;
                resolvedFor = value;
            }
        }
        return resolvedValue;
    }

    /**
     * Static state for decodeTable. useBytes is checked first, so while it is true the
     * packed-bytes branch handles every call.
     */
    private static char[] decryptTable = {};
    private static boolean useBytes = true;
    private static boolean useReverseKey = true;
    /**
     * decryptKey feeds both decodeChars and the per-position XOR in decodeKeyed.
     */
    private static long decryptKey = 5317712225495173485L;
    private static int decryptOffset = 140;

    // Decodes an obfuscated string constant.
    private static String decodeKeyed(String encoded, int seed) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        synchronized (StringDecoder2.lock) {
            // The working buffer comes from decodeChars. Its first four chars key the rest of the
            // buffer and are left out of the returned string.
            chars = StringDecoder2.decodeChars(decryptKey, chars, seed);

            for(StringDecoder2.index = 4; StringDecoder2.index < chars.length; ++StringDecoder2.index) {
                StringDecoder2.offset = StringDecoder2.index - 4;
                // Each char is XORed with one of the first four chars, chosen by index % 4, and
                // with its position after the prefix times decryptKey, then cut back to a char.
                chars[StringDecoder2.index] = (char)((int)((long)chars[StringDecoder2.index] ^ (long)chars[StringDecoder2.index % 4] ^ (long)StringDecoder2.offset * decryptKey));
            }

            return new String(chars, 4, chars.length - 4);
        }
    }

    // Decodes an obfuscated string constant through the lookup table.
    private static String decodeTable(int[] codes, String text, int shift, String packed) {
        // The three branches differ only in their input. The first reads bytes of packed and adds
        // shift; the other two read chars of text or the codes array and subtract shift. Each
        // branch reads its input back to front, looks the result up in the table and subtracts
        // decryptOffset from the entry.
        try {
            byte[] packedBytes = packed != null ? packed.getBytes("") : null;
            char[] textChars = text != null ? text.toCharArray() : null;
            // SyncCounters holds the shared count and index, so the lock keeps concurrent decodes
            // from overwriting each other's loop state.
            synchronized (SyncCounters.LOCK) {
                char[] table = decryptTable;
                int tableOffset = decryptOffset;
                char[] result;
                if (useBytes) {
                    result = new char[SyncCounters.count = packedBytes.length];

                    for(SyncCounters.index = 0; SyncCounters.index < SyncCounters.count; ++SyncCounters.index) {
                        result[SyncCounters.index] = (char)(table[packedBytes[SyncCounters.count - 1 - SyncCounters.index] + shift] - tableOffset);
                    }

                    return new String(result);
                }

                if (useReverseKey) {
                    result = new char[SyncCounters.count = textChars.length];

                    for(SyncCounters.index = 0; SyncCounters.index < SyncCounters.count; ++SyncCounters.index) {
                        result[SyncCounters.index] = (char)(table[textChars[SyncCounters.count - 1 - SyncCounters.index] - shift] - tableOffset);
                    }

                    return new String(result);
                }

                result = new char[SyncCounters.count = codes.length];

                for(SyncCounters.index = 0; SyncCounters.index < SyncCounters.count; ++SyncCounters.index) {
                    result[SyncCounters.index] = (char)(table[codes[SyncCounters.count - 1 - SyncCounters.index] - shift] - tableOffset);
                }

                return new String(result);
            }
        } catch (UnsupportedEncodingException e) {
            // rethrowUnchecked itself throws, so this throw is never reached; it only lets the
            // compiler see that this path ends.
            throw rethrowUnchecked(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
