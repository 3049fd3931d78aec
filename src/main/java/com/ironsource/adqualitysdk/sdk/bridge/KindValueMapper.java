/*
 * Maps a JSON field to a Kind by its name; org.json's optString returns an empty string when the
 * key is missing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class KindValueMapper implements JsonUtils.JsonValueMapper {
    @Override
    public final Object extractValue(JSONObject json, String key) {
        return JsonConfig.Kind.fromName(json.optString(key));
    }
}
