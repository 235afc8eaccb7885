/*
 * Carries the SDK logging status and level strings read from the configuration JSON.
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

import com.google.gson.annotations.SerializedName

data class ConfigurationResponseSdkLogging (
    @SerializedName("status") val status: String?,
    @SerializedName("level") val level: String?
)
