/*
 * Adapts JsonUtils and a Scope's JSON to positional argument lists. In mergeJson and getJson, a
 * missing Boolean argument defaults to true. mergeJson works only by side effect and returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONObject;

public final class JsonReflection extends BaseBridge {
    public static Object mergeJson(List<Object> args) {
        JsonUtils.putAll(argument(args, 0, JSONObject.class), argument(args, 1, JSONObject.class), args.size() > 2 ? argument(args, 2, Boolean.class).booleanValue() : true);
        return null;
    }

    public static JSONObject getJson(List<Object> args) {
        return JsonUtils.copyWithoutKey(argument(args, 0, JSONObject.class), args.size() > 1 ? argument(args, 1, Boolean.class).booleanValue() : true);
    }

    public static JSONObject getJsonFrom(Scope self) {
        return self.getJson();
    }

    public static Object setJson(Scope self, List<Object> args) {
        self.setJson(argument(args, 0, JSONObject.class));
        return null;
    }
}
