/*
 * Switches a WildAdsConfig into mediation test mode and builds the list of test device IDs. apply
 * returns a modified copy, and mergeTestDeviceIds keeps the configured IDs first and appends new
 * usable ones.
 */
package adsmanager.core.configuration

import adsmanager.core.api.LogLevel
import adsmanager.core.utils.WildLogger
import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object MediationTestMode {
    private const val UNUSABLE_ADVERTISING_ID = "00000000-0000-0000-0000-000000000000"

    fun apply(config: WildAdsConfig, enabled: Boolean): WildAdsConfig {
        // When disabled, the same config object comes back unchanged and nothing is logged.
        if (!enabled) return config
        WildLogger.log("[Config] mediation test mode enabled test_ads_only=true revenue=none", LogLevel.WARNING)
        // Network configs that are null stay null.
        return config.copy(
            apsConfig = config.apsConfig?.copy(
                testMode = true,
            ),
            levelPlayConfig = config.levelPlayConfig?.copy(
                testMode = true,
            ),
            x3mConfig = config.x3mConfig?.copy(
                testMode = true,
            ),
            mediationTestMode = true,
        )
    }

    fun mergeTestDeviceIds(configured: List<String>, deviceIds: List<String?>): List<String> {
        // For example, configured [a] and deviceIds [null, " ", a, b, b] give [a, b].
        val candidates = deviceIds
            .filterNotNull()
            .filter { it.isNotBlank() && it != UNUSABLE_ADVERTISING_ID }
            .filterNot(configured::contains)
            .distinct()
        return configured + candidates
    }
}
