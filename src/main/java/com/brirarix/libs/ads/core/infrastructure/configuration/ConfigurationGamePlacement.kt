/*
 * Maps a game placement's name and media-type settings from JSON, both nullable.
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ConfigurationGamePlacement(
	@SerializedName("name")
    val name: String?,
    @SerializedName("media_types")
    val mediaTypes: ConfigurationResponseMediaTypes?
)
