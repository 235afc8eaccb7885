/*
 * Holds the Chartboost app id and signature read from JSON; a missing key gives null.
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

import com.google.gson.annotations.SerializedName

data class Chartboost(
    @SerializedName("app_id")
    val appId: String?,
    @SerializedName("signature")
    val signature: String?
)
