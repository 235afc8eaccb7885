package com.brirarix.libs.ads.core.domain.configuration

/** Keeps the last received configuration, per SDK version, for starts without a network. */
interface AdsConfigFallbackRepo {
    fun get(sdkVersion: String): AdsConfig
    fun store(sdkVersion: String, adsConfig: AdsConfig)
}
