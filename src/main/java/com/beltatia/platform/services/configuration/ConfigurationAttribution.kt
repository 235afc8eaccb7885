/*
 * Holds install-campaign and singular-source attribution values as an immutable data class, with a
 * flag for whether a provider is present.
 */
package com.beltatia.platform.services.configuration

import androidx.annotation.RestrictTo
import com.beltatia.platform.api.PlatformBindingApi

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@PlatformBindingApi
data class ConfigurationAttribution(
    val hasProvider: Boolean = false,
    val installNetwork: String = "",
    val installCampaignName: String = "",
    val installCampaignId: String = "",
    val singularSource: String = "",
    val singularCampaignName: String = "",
    val singularCampaignId: String = "",
    val singularCreative: String = "",
) {
    companion object {
        /**
         * Built entirely from the constructor defaults, so it compares equal to any instance
         * created with no arguments.
         */
        val NONE: ConfigurationAttribution = ConfigurationAttribution()
    }
}
