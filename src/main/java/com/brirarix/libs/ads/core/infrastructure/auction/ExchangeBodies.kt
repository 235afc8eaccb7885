/*
 * Converts the domain's auction and notification requests into the JSON bodies sent to the
 * exchange. toExchangeAuctionBody flattens a BidRequestAuction's app config, device info, session
 * and user data into ExchangeAuctionBody, with nested device and user bodies.
 * toExchangeNotificationBody copies a NotificationRequest field by field. Both turn enums into the
 * numbers or strings the exchange reads, through the private toExchangeValue helpers.
 */
package com.brirarix.libs.ads.core.infrastructure.auction

import androidx.annotation.Keep
import com.brirarix.libs.ads.core.domain.UserType
import com.brirarix.libs.ads.core.domain.auctions.BidRequestAuction
import com.brirarix.libs.ads.core.domain.auctions.GeoLocation
import com.brirarix.libs.ads.core.domain.auctions.NotificationRequest
import com.brirarix.libs.ads.core.domain.regulations.GDPRConsent

@Keep
data class ExchangeGeoLocationBody(
    val city: String,
    val country: String,
    val region: String,
    val geoLocationType: String,
    val latitude: Double,
    val longitude: Double
)

/**
 * userType and gdprStatus hold the numeric codes defined below, while coppaStatus holds the
 * CoppaStatus constant name.
 */
@Keep
data class ExchangeNotificationBody(
    val publisherId: String,
    val applicationId: String,
    val sdkProvider: String,
    val sdkVersion: String,
    val platform: String,
    val providerId: String,
    val mediaType: String,
    val impressionId: String,
    val clientTimestamp: String,
    val fiu: String,
    val sessionId: String,
    val userType: Int,
    val customTags: Set<String>,
    val gdprStatus: Int,
    val coppaStatus: String,
    val impressionPayload: String,
    val segmentId: String,
    val appSetId: String,
    val gaid: String,
    val experiments: Map<String, Any>
)

/** 1 for a paying user, 0 for a non-paying one, -1 when unknown. */
private fun UserType.toExchangeValue(): Int = when (this) {
    /**
     * This is an exhaustive when over the enum, so a new UserType constant will not compile until
     * it gets a code here.
     */
    UserType.PAYING_USER_USER_TYPE -> 1
    UserType.NON_PAYING_USER_USER_TYPE -> 0
    UserType.INVALID_USER_TYPE -> -1
}

/** 1 granted, 0 not granted, -1 unknown or not applicable. */
private fun GDPRConsent.toExchangeValue(): Int = when (this) {
    GDPRConsent.GRANTED -> 1
    GDPRConsent.NOT_GRANTED -> 0
    // NOT_APPLICABLE and UNKNOWN both send -1, so the exchange cannot tell a consent outside GDPR
    // scope from one never given.
    GDPRConsent.UNKNOWN, GDPRConsent.NOT_APPLICABLE -> -1
}

/**
 * Positional arguments follow the body's order: city, country, region, type name, latitude,
 * longitude. Reordering either side would silently swap strings of the same type.
 */
private fun GeoLocation.toExchangeGeoLocationBody() = ExchangeGeoLocationBody(
    city, country, region, geoLocationType.locationType, latitude, longitude
)

/**
 * coppaStatus is sent as the constant name, for example CHILD_TREATMENT_TRUE, and mediaType as the
 * AdType's toString.
 */
internal fun NotificationRequest.toExchangeNotificationBody() = ExchangeNotificationBody(
    publisherId = publisherId,
    applicationId = applicationId,
    sdkProvider = sdkProvider,
    sdkVersion = sdkVersion,
    platform = platform.platform,
    providerId = providerId,
    mediaType = mediaType.toString(),
    impressionId = impressionId,
    clientTimestamp = clientTimestamp,
    fiu = fiu,
    sessionId = sessionId,
    userType = userType.toExchangeValue(),
    customTags = customSegmentationTags,
    gdprStatus = gdprConsentStatus.toExchangeValue(),
    coppaStatus = coppaStatus.name,
    impressionPayload = impressionPayload,
    segmentId = segment,
    appSetId = appSetId,
    gaid = gaid,
    experiments = experiments
)

/**
 * Each provider's data map drops entries with null values, so {a=1, b=null} becomes {a=1}. Session
 * counts are widened to Long, and deviceInfo.os.platform fills both platform and the device os.
 */
internal fun BidRequestAuction.toExchangeAuctionBody() = ExchangeAuctionBody(
    publisherId = appConfig.publisherId,
    applicationId = appConfig.applicationId,
    sdkProvider = appConfig.sdkProvider,
    sdkVersion = appConfig.sdkVersion,
    applicationVersion = appConfig.applicationVersion,
    buildNumber = appConfig.buildNumber,
    platform = deviceInfo.os.platform,
    providersData = providersData.map { data -> data.toProviderData().mapNotNull { (key, value) -> value?.let { key to it } }.toMap() },
    mediaType = adType.toString(),
    orientation = deviceInfo.orientation.orientation,
    device = ExchangeDeviceBody(
        userAgent = deviceInfo.userAgent,
        geoLocation = deviceInfo.geoLocationInfo.toExchangeGeoLocationBody(),
        ipv4 = deviceInfo.ipv4,
        deviceType = deviceInfo.deviceType.toTrackingValue(),
        deviceModel = deviceInfo.deviceModel,
        freshInstall = session.freshInstall,
        activationDate = session.activationDate,
        sessionCount = session.sessionCount.toLong(),
        daysActive = session.daysActive.toLong(),
        make = deviceInfo.make,
        model = deviceInfo.model,
        os = deviceInfo.os.platform,
        osVersion = deviceInfo.osVersion,
        hardwareVersion = deviceInfo.hardwareVersion,
        screenWidthPixels = deviceInfo.screenWidthPixels,
        screenHeightPixels = deviceInfo.screenHeightPixels,
        language = deviceInfo.language,
        carrier = deviceInfo.carrier,
        connectionType = deviceInfo.deviceConnectionType.toTrackingValue(),
        idForAdvertiser = deviceInfo.idForAdvertiser,
        isLowRamDevice = deviceInfo.isLowRamDevice,
        isJailBroken = deviceInfo.isJailBroken,
        availableProcessors = deviceInfo.availableProcessors,
        availableMemoryInMb = deviceInfo.availableMemoryInMb,
        totalMemoryInMb = deviceInfo.totalMemoryInMb,
        lowMemoryThresholdInMb = deviceInfo.lowMemoryThresholdInMb,
        webviewPackageVersion = deviceInfo.webviewPackageVersion,
        timezone = deviceInfo.timezone.id,
        appSetId = deviceInfo.appSetId
    ),
    user = ExchangeUserDataBody(
        sessionId = userData.sessionId,
        fiu = userData.fiu,
        gaid = userData.gaid,
        gdprStatus = userData.gdprConsentStatus.toExchangeValue(),
        coppaStatus = userData.coppaStatus.name
    ),
    testMode = testModeActive,
    extraInfo = ExchangeExtraInfo(userType = userData.userType.toExchangeValue()),
    segmentId = segmentId,
    failingProviders = failingProviders,
    customTags = customSegmentationTags,
    experiments = experiments
)
