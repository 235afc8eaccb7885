/*
 * Binds one placement's JSON id and media type.
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

import com.google.gson.annotations.SerializedName

/**
 * mediaType is parsed into ConfigurationMediaType rather than kept as text.
 */
data class ConfigurationPlacement(
        @SerializedName("id") val id: String?,
        @SerializedName("media_type") val mediaType: ConfigurationMediaType?)
