/*
 * Maps each JSON object entry to an ActionTarget holding the constructor's namespace, the entry
 * key and the entry's object value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class ActionMapper implements JsonUtils.JsonValueMapper {
    private String namespace;

    ActionMapper(String ns) {
        namespace = ns;
    }

    @Override
    public Object extractValue(JSONObject props, String key) {
        return new ActionTarget(namespace, key, props.optJSONObject(key));
    }
}
