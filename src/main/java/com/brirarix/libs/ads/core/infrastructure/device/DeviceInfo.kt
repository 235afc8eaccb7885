/*
 * Snapshot of device, app, network and locale attributes in one data class. Only orientation is a
 * var, so it alone can change after construction. Because equals and hashCode cover every
 * constructor property, changing orientation also changes the hash.
 */
package com.brirarix.libs.ads.core.infrastructure.device

import com.brirarix.libs.ads.core.domain.Orientation
import com.brirarix.libs.ads.core.domain.auctions.GeoLocation
import com.brirarix.libs.ads.core.domain.auctions.Platform
import java.util.TimeZone

/**
 * buildVersion is the only nullable property; every other field must be supplied with a non-null
 * value.
 */
data class DeviceInfo(
        val userAgent: String,
        val geoLocationInfo: GeoLocation,
        val ipv4: String,
        val deviceType: DeviceType,
        val make: String,
        val model: String,
        val os: Platform,
        var orientation: Orientation,
        val osVersion: String,
        val hardwareVersion: String,
        val screenWidthPixels: Long,
        val screenHeightPixels: Long,
        val language: String,
        val carrier: String,
        val deviceConnectionType: DeviceConnectionType,
        val idForAdvertiser: String,
        val sdkVersion: String,
        val bundleId: String,
        val appVersion: String,
        val buildVersion: Int?,
        val timeZone: TimeZone,
        val isRooted: Boolean,
        val availableProcessors: Int,
        val deviceMemory: DeviceMemory,
        val webViewPackageVersion: String,
        val appSetId: String
)
