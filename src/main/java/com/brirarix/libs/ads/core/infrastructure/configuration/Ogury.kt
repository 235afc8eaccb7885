/*
 * Gson-mapped Ogury settings; asset_key is null when absent from JSON.
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

import com.google.gson.annotations.SerializedName

data class Ogury(
    @SerializedName("asset_key") val assetKey: String?
)
