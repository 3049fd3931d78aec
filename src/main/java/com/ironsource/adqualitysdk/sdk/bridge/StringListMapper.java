/*
 * Turns each JSON array element into its string form, interned through StringPool.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

final class StringListMapper implements JsonUtils.JsonArrayMapper {
    @Override
    public Object extractItem(JSONArray props, int key) {
        return StringPool.intern(props.optString(key));
    }
}
