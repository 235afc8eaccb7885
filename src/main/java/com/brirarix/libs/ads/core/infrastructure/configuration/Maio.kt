/*
 * Gson-mapped Maio settings holding app_id and media_id, each null when absent.
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

import com.google.gson.annotations.SerializedName

data class Maio(
    @SerializedName("app_id") val appId: String?,
    @SerializedName("media_id") val mediaId: String?
)
