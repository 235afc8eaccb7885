/*
 * Groups the settings for rewarded videos, interstitials, banners and natives into one value, with
 * a shared default built from each format's own default.
 */
package com.brirarix.libs.ads.core.domain.configuration

data class MediaTypes(
    val rewardedVideosConfig: RewardedVideosConfig,
    val interstitialsConfig: InterstitialsConfig,
    val bannersConfig: BannersConfig,
    val nativesConfig: NativesConfig
) {
    companion object {
        private val defaultTypes =
            MediaTypes(
                rewardedVideosConfig = RewardedVideosConfig.defaultConfig,
                interstitialsConfig = InterstitialsConfig.defaultConfig,
                bannersConfig = BannersConfig.defaultConfig,
                nativesConfig = NativesConfig.defaultConfig
            )

        /**
         * Returns the same instance on every read; it is built once, from each format's
         * defaultConfig, when the companion object is initialised.
         */
        val defaultConfig get() = defaultTypes
    }
}
