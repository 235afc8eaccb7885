/*
 * Builds the public SDK configuration from the stored ads config, or its default. It checks
 * whether ads as a whole are enabled and whether each ad type is enabled at the global game
 * placement. Each type's flag is the global switch ANDed with that type's own switch. The
 * companion supplies a configuration with every type disabled.
 */
package com.brirarix.libs.ads.core.domain.configuration

import com.brirarix.libs.ads.core.domain.Constants
import com.brirarix.ads.AdTypeConfiguration
import com.brirarix.ads.SdkConfiguration
import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.infrastructure.configuration.AdsConfigRepository

class SdkConfigurationService(val adsConfigRepository: AdsConfigRepository) {

    /**
     * Each helper calls getOrDefault again, so one get() reads the repository up to eight times,
     * and only four when ads are off.
     */
    private fun isAdsEnabled() = adsConfigRepository.getOrDefault().adsEnabled

    private fun isBannerEnabled() =
        adsConfigRepository.getOrDefault().adTypeEnabled(AdType.BANNER, Constants.GLOBAL_GAME_PLACEMENT)

    private fun isInterstitialEnabled() =
        adsConfigRepository.getOrDefault().adTypeEnabled(AdType.INTERSTITIAL, Constants.GLOBAL_GAME_PLACEMENT)

    private fun isNativeEnabled() =
        adsConfigRepository.getOrDefault().adTypeEnabled(AdType.NATIVE, Constants.GLOBAL_GAME_PLACEMENT)

    private fun isRewardedVideoEnabled() =
        adsConfigRepository.getOrDefault().adTypeEnabled(AdType.REWARDED_VIDEO, Constants.GLOBAL_GAME_PLACEMENT)

    /**
     * Arguments go banner, interstitial, rewarded video, native. With ads on and only banner off,
     * the flags are false, true, true, true.
     */
    fun get() = SdkConfiguration(
        AdTypeConfiguration(isAdsEnabled() && isBannerEnabled()),
        AdTypeConfiguration(isAdsEnabled() && isInterstitialEnabled()),
        AdTypeConfiguration(isAdsEnabled() && isRewardedVideoEnabled()),
        AdTypeConfiguration(isAdsEnabled() && isNativeEnabled())
    )

    companion object {
        // Needs no repository or service instance and always returns all four types disabled.
        fun unavailable(): SdkConfiguration = SdkConfiguration(
            AdTypeConfiguration(false),
            AdTypeConfiguration(false),
            AdTypeConfiguration(false),
            AdTypeConfiguration(false)
        )
    }
}
