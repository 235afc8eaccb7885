/*
 * Gson model with a nullable app id and nullable slot ids.
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

import com.google.gson.annotations.SerializedName

data class Amazon(
        @SerializedName("app_id") val appId: String?,
        @SerializedName("slots") val slots: AmazonSlotsDTO?
)
