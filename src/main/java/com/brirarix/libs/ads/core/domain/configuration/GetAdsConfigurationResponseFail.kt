/*
 * Failure case of GetAdsConfigurationResponse, carrying the Throwable that was raised.
 */
package com.brirarix.libs.ads.core.domain.configuration

class GetAdsConfigurationResponseFail(val error: Throwable) : GetAdsConfigurationResponse
