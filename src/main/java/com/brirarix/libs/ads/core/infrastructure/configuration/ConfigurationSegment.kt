/*
 * Gson model of one ad segment: an optional id and tag set.
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

import com.google.gson.annotations.SerializedName

data class ConfigurationSegment(
    @SerializedName("id") val id: String?,
    @SerializedName("tags") val tags: Set<String>?
)
