/*
 * Success case of GetAdsConfigurationResponse, holding the AdsConfig that was fetched.
 */
package com.brirarix.libs.ads.core.domain.configuration

class GetAdsConfigurationResponseSuccess(val adsConfig: AdsConfig) : GetAdsConfigurationResponse
