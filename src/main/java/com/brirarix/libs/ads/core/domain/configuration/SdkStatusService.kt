package com.brirarix.libs.ads.core.domain.configuration

import com.brirarix.ads.SdkStatus

/** Derives the public SDK status from the configuration and the start-up flags. */
class SdkStatusService {
    fun eval(isAdsEnabled: Boolean, isInitializing: Boolean, sdkInitialized: Boolean): SdkStatus =
        when {
            sdkInitialized -> if (isAdsEnabled) SdkStatus.INITIALIZED else SdkStatus.ADS_DISABLED
            isInitializing -> SdkStatus.INITIALIZING
            else -> SdkStatus.NOT_INITIALIZED
        }
}
