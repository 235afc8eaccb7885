/*
 * Immutable data class bundling the publisher, application and SDK identifiers sent with a bid
 * request, with generated equality and copy.
 */
package com.brirarix.libs.ads.core.domain.auctions

data class BidRequestAppConfig(
    val publisherId: String,
    val applicationId: String,
    val sdkProvider: String,
    val sdkVersion: String,
    val applicationVersion: String,
    val buildNumber: String
)
