/*
 * Turns one element of a JSON array into an ISAdQualityAdType by reading it as an int and passing
 * that to fromInt.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import org.json.JSONArray;

final class AdTypeParser implements JsonUtils.JsonArrayMapper {
    @Override
    public Object extractItem(final JSONArray jsonArray, final int loopIndex) {
        // optInt gives 0 when the element is missing or not numeric, so fromInt then receives 0.
        return ISAdQualityAdType.fromInt(jsonArray.optInt(loopIndex));
    }
}
