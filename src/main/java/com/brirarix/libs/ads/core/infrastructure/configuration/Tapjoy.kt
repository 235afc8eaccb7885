/*
 * Gson-mapped Tapjoy settings holding app_key and app_id, each null when absent.
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

import com.google.gson.annotations.SerializedName

data class Tapjoy(
    @SerializedName("app_key") val appKey: String?,
    @SerializedName("app_id") val appId: String?
)
