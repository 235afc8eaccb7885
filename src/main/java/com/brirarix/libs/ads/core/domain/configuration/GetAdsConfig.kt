/*
 * Use case that returns the AdsConfig from the repository's getOrDefault and is called like a
 * function, as getAdsConfig().
 */
package com.brirarix.libs.ads.core.domain.configuration

import com.brirarix.libs.ads.core.infrastructure.configuration.AdsConfigRepository

class GetAdsConfig(private val adsConfigRepository: AdsConfigRepository) {

    operator fun invoke(): AdsConfig = adsConfigRepository.getOrDefault()
}
