/*
 * Builds the JSON body that PushApiClient sends as UTF-8, with keys in a fixed order and strings
 * written through NewtonsoftJson.appendString.
 */
package com.beltatia.platform.services.notifications

/**
 * Immutable request payload sent to the push device registration endpoint.
 */
data class RegisterTokenRequest(
    val userId: String?,
    val token: String?,
    val locale: String?,
    val region: String?,
    val timezone: String?,
    val buildNumber: String?,
    val adid: String?,
    val fcmToken: String?
) {
    /**
     * Serializes this request to a JSON string.
     *
     * @return JSON representation like {"user_id":"...","token":"...","locale":"...",...}
     */
    fun toJson(): String {
        val fields = mutableListOf<Pair<String, String?>>(
            "user_id" to userId,
            "token" to token,
            "locale" to locale,
            "region" to region,
            "tz" to timezone,
            "build_n" to buildNumber,
            "adid" to adid
        )
        // fcm_token is left out when it is null or blank, while the other seven keys are always
        // written, even with null values.
        if (!fcmToken.isNullOrBlank()) {
            fields.add("fcm_token" to fcmToken)
        }
        return buildString {
            append('{')
            // Puts a comma before every pair except the first, which gives
            // {"user_id":…,"token":…}.
            fields.forEachIndexed { i, (key, value) ->
                if (i > 0) append(',')
                NewtonsoftJson.appendString(this, key)
                append(':')
                NewtonsoftJson.appendString(this, value)
            }
            append('}')
        }
    }
}
