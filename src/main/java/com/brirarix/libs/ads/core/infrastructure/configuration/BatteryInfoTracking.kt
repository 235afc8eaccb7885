/*
 * Gson reads the JSON "id" field into this single-value holder.
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

import com.google.gson.annotations.SerializedName

data class BatteryInfoTracking(
    @SerializedName("id")
    val id: String
)
