/*
 * Models an error body whose single field comes from the message key.
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

import com.google.gson.annotations.SerializedName

data class ConfigurationResponseError(
    @SerializedName("message")
    val message: String
)
