/*
 * Gson model holding the Fyber app id, read from app_id.
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

import com.google.gson.annotations.SerializedName

data class Fyber(
    @SerializedName("app_id") val appId: String?
)
