/*
 * Builds a ConfigItem from the JSON object at each position of an array.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

final class ItemMapper implements JsonUtils.JsonArrayMapper {
    @Override
    public Object extractItem(JSONArray props, int key) {
        return new ConfigItem(props.optJSONObject(key));
    }
}
