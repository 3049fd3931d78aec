/*
 * Wraps the nested JSON object found under a given key in an AdObject, for use as a JsonUtils
 * value mapper.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class AdObjectParser implements JsonUtils.JsonValueMapper {
    @Override
    public Object extractValue(final JSONObject jsonObj, final String keyName) {
        return new AdObject(jsonObj.optJSONObject(keyName));
    }
}
