/*
 * Holds the active ads configuration in memory, with no persistence; until save is called it
 * reports the disabled config.
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

import com.brirarix.libs.ads.core.domain.configuration.AdsConfig

class AdsConfigRepository() {
    private var adsConfig: AdsConfig? = null


    fun save(adsConfig: AdsConfig) {
        this.adsConfig = adsConfig
    }

    fun getOrDefault(): AdsConfig {
        return this.adsConfig ?: AdsConfig.disabledConfig()
    }

    /**
     * Before any save the stored value is null, so every config passed in counts as different.
     */
    fun isDifferentThanCurrent(newAdsConfig: AdsConfig): Boolean {
        return newAdsConfig != this.adsConfig
    }
}
