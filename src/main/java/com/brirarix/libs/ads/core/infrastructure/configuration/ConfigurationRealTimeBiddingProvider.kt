/*
 * Maps one real-time bidding provider and its nested placements from JSON.
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

import com.google.gson.annotations.SerializedName

/**
 * Each entry of placements is read as a ConfigurationPlacement. A missing list is null, unlike an
 * empty one.
 */
data class ConfigurationRealTimeBiddingProvider(
        @SerializedName("id") val id: String?,
        @SerializedName("provider_application_id") val providerApplicationID: String?,
        @SerializedName("placements") val placements: List<ConfigurationPlacement>?
)
