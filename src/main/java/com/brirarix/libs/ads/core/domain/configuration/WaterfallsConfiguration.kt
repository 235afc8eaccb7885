/*
 * Groups one waterfall configuration for each of the four ad types: banners, interstitials,
 * rewarded video and native. A provider counts as having placements if any of the four waterfalls
 * reports placements for it.
 */
package com.brirarix.libs.ads.core.domain.configuration

data class WaterfallsConfiguration(val bannersWaterfallConfig: WaterfallConfiguration,
                                   val interstitialWaterfallConfig: WaterfallConfiguration,
                                   val rewardedVideoWaterfallConfig: WaterfallConfiguration,
                                   val nativeWaterfallConfig: WaterfallConfiguration) {

    /**
     * Checks banners, interstitial, rewarded video, then native, and stops at the first that
     * returns true.
     */
    fun hasPlacements(providerId: String): Boolean {
        return bannersWaterfallConfig.hasPlacements(providerId) ||
                interstitialWaterfallConfig.hasPlacements(providerId) ||
                rewardedVideoWaterfallConfig.hasPlacements(providerId) ||
                nativeWaterfallConfig.hasPlacements(providerId)
    }

    companion object {
        /**
         * A getter, so each read builds a new instance that uses
         * WaterfallConfiguration.defaultConfig for every ad type.
         */
        public val defaultConfig: WaterfallsConfiguration get() {
            return WaterfallsConfiguration(
                    bannersWaterfallConfig = WaterfallConfiguration.defaultConfig,
                    interstitialWaterfallConfig = WaterfallConfiguration.defaultConfig,
                    rewardedVideoWaterfallConfig = WaterfallConfiguration.defaultConfig,
                    nativeWaterfallConfig = WaterfallConfiguration.defaultConfig
            )
        }
    }
}
