package com.brirarix.libs.ads.core.domain.configuration

import io.reactivex.Single

/** Fetches the ads configuration from the configuration server. */
interface ConfigurationService {
    fun getAdsConfiguration(): Single<GetAdsConfigurationResponse>
    fun isLatest(adsConfig: AdsConfig): Single<ConfigChangedResponse>
}
