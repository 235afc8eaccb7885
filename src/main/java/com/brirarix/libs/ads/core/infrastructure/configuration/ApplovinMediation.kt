/*
 * Gson model with a single nullable key field, filled from JSON.
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

import com.google.gson.annotations.SerializedName

data class ApplovinMediation(
        @SerializedName("key") val key: String?
)
