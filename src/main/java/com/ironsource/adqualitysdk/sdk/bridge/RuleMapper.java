/*
 * Builds a ConfigRule from the JSON object stored under each key of an object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class RuleMapper implements JsonUtils.JsonValueMapper {
    @Override
    public Object extractValue(JSONObject props, String key) {
        return new ConfigRule(props.optJSONObject(key));
    }
}
