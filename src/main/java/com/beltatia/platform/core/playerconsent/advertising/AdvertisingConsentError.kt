/*
 * Carries a string code and a message, and serializes them to a JSON object with "code" and
 * "message" keys or to that object's text.
 */
package com.beltatia.platform.core.playerconsent.advertising

import org.json.JSONException
import org.json.JSONObject

data class AdvertisingConsentError(val code: String, val message: String) {
    @Throws(JSONException::class)
    fun toJsonObject(): JSONObject {
        return JSONObject()
            .put("code", code)
            .put("message", message)
    }

    @Throws(JSONException::class)
    fun toJsonString(): String {
        return toJsonObject().toString()
    }
}
