/*
 * Gson-mapped Ironsource settings; app_key is null when absent from JSON.
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

import com.google.gson.annotations.SerializedName

data class Ironsource(
    @SerializedName("app_key") val appKey: String?
)
