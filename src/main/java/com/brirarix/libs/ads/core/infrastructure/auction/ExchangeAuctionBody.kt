/*
 * Request payload for an exchange auction, combining publisher, app, SDK and platform identity,
 * device and user details, and per-provider data, with failing providers, custom tags and
 * experiment values.
 */
package com.brirarix.libs.ads.core.infrastructure.auction

import androidx.annotation.Keep

/**
 * Keeps this class from being removed when the build is minified.
 */
@Keep
data class ExchangeAuctionBody(
    val publisherId: String,
    val applicationId: String,
    val sdkProvider: String,
    val sdkVersion: String,
    val applicationVersion: String,
    val buildNumber: String,
    val platform: String,
    val providersData: List<Map<String, Any>>,
    val mediaType: String,
    val orientation: String,
    val device: ExchangeDeviceBody,
    val user: ExchangeUserDataBody,
    val testMode: Boolean,
    val extraInfo: ExchangeExtraInfo,
    val segmentId: String,
    val failingProviders: Set<String>,
    val customTags: Set<String>,
    val experiments: Map<String, Any>
)
