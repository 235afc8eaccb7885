/*
 * Holds the fields of a notification request as one data class: auction, publisher, app, SDK,
 * platform, provider, impression, session, user, consent and experiment values. Kotlin generates
 * equality, hashing, toString and copy over all of these fields.
 */
package com.brirarix.libs.ads.core.domain.auctions

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.UserType
import com.brirarix.libs.ads.core.domain.regulations.CoppaStatus
import com.brirarix.libs.ads.core.domain.regulations.GDPRConsent

/**
 * customSegmentationTags is a Set, so duplicate tags collapse into one. The experiments map
 * accepts values of any type.
 */
data class NotificationRequest(
    val auctionId: String,
    val publisherId: String,
    val applicationId: String,
    val sdkProvider: String,
    val sdkVersion: String,
    val platform: Platform,
    val providerId: String,
    val mediaType: AdType,
    val impressionId: String,
    val clientTimestamp: String,
    val fiu: String,
    val sessionId: String,
    val userType: UserType,
    val customSegmentationTags: Set<String>,
    val gdprConsentStatus: GDPRConsent,
    val coppaStatus: CoppaStatus,
    val impressionPayload: String,
    val segment: String,
    val appSetId: String,
    val gaid: String,
    val experiments: Map<String, Any>
)
