/*
 * Default update hooks: add no extra query parameters and accept every fetched config; subclasses
 * may override either.
 */
package com.eldatec.libs.remoteconfig;

import androidx.annotation.Nullable;

import java.util.Map;

import org.json.JSONObject;

public class UpdateCallback {
    @Nullable
    public Map<String, String> retrieveAdditionalParams() {
        return null;
    }

    public boolean shouldAcceptConfig(final JSONObject config) {
        return true;
    }
}
