/*
 * Holds one named group read from a JSON object: a label, an enabled flag, a tag list, a list of
 * items, a rule map and a map of action targets. All parsing happens in the constructor. It looks
 * up each field under a key produced by decode and converts arrays and objects through
 * StringListMapper, ItemMapper, RuleMapper and ActionMapper. After that the object is only read
 * through its getters, and every collection getter returns a non-null value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ConfigGroup {
    private String name;
    private String label;
    private boolean enabled;
    private List<String> tags;
    private List<ConfigItem> items;
    private Map<String, ConfigRule> rules;
    private Map<String, ActionTarget> options;

    /**
     * ns is not stored in the group; it is only handed to ActionMapper, so every ActionTarget in
     * options carries it. Whenever a JsonUtils helper returns null, the nonNull helpers put an
     * empty list or map in its place.
     */
    public ConfigGroup(String ns, String name, JSONObject data) {
        this.name = StringPool.intern(name);
        label = StringPool.intern(data.optString(decode("", 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern()));
        enabled = data.optBoolean(decode("", View.MeasureSpec.getSize(0) + 8).intern());
        tags = nonNullList(JsonUtils.mapArray(data.optJSONArray(decode("", 7 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern()), new StringListMapper()));
        items = nonNullList(JsonUtils.mapArray(data.optJSONArray(decode("", Drawable.resolveOpacity(0, 0) + 5).intern()), new ItemMapper()));
        rules = nonNullMap(JsonUtils.mapObject(data.optJSONObject(decode("", (ViewConfiguration.getTapTimeout() >> 16) + 6).intern()), new RuleMapper()));
        options = nonNullMap(JsonUtils.mapObject(data.optJSONObject(decode("", 7 - Color.blue(0)).intern()), new ActionMapper(ns)));
    }

    /**
     * Replaces a null list with a fresh empty one, so getTags and getItems never return null.
     */
    private static <T> List<T> nonNullList(List<T> list) {
        return list != null ? list : new ArrayList<T>();
    }

    /**
     * Does the same for maps, so getRules and getOptions never return null.
     */
    private static <K, V> Map<K, V> nonNullMap(Map<K, V> map) {
        return map != null ? map : new HashMap<K, V>();
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes through this getter
     * alter this group.
     */
    public List<String> getTags() {
        return tags;
    }

    public Map<String, ActionTarget> getOptions() {
        return options;
    }

    public List<ConfigItem> getItems() {
        return items;
    }

    public Map<String, ConfigRule> getRules() {
        return rules;
    }

    /**
     * Key chars read by decode's round loop; changing any of them changes every string decode
     * returns.
     */
    private static char keyA = 27639;
    private static char keyB = 50429;
    private static char keyC = 32924;
    private static char keyD = 57176;

    // Decodes an obfuscated string constant, two chars per block.
    private static String decode(String encoded, int length) {
        char[] source = encoded.toCharArray();
        // The loop index lives in the shared static SyncCounter.value, so the lock keeps
        // concurrent callers from moving each other's position.
        synchronized (SyncCounter.LOCK) {
            char[] decoded = new char[source.length];
            // Reads the input two chars per step and writes both results back to the same
            // positions. The length argument then cuts the result, so the returned string can be
            // shorter than the input.
            for(SyncCounter.value = 0; SyncCounter.value < source.length; SyncCounter.value += 2) {
                char[] pair = new char[2];
                pair[0] = source[SyncCounter.value];
                pair[1] = source[SyncCounter.value + 1];
                int sum = 0xe370;

                // Runs sixteen rounds. Each round updates both halves of the pair, and the running
                // sum steps down by a fixed amount every round.
                for(int round = 0x10; round > 0; round--) {
                    pair[1] -= ((pair[0] << 4) + keyB ^ pair[0] + sum) ^ ((pair[0] >>> 5) + keyA);
                    pair[0] -= ((pair[1] << 4) + keyD ^ pair[1] + sum) ^ ((pair[1] >>> 5) + keyC);
                    sum -= 0x9e37;
                }

                decoded[SyncCounter.value] = pair[0];
                decoded[SyncCounter.value + 1] = pair[1];
            }

            return new String(decoded, 0, length);
        }
    }

}
