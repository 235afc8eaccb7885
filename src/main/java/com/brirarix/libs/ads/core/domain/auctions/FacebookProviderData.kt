/*
 * Builds bid-request provider data that nests the token under the provider name, which also fills
 * providerId.
 */
package com.brirarix.libs.ads.core.domain.auctions

class FacebookProviderData(
    val name: String = "facebook",
    val token: String
) : BidRequestProviderData {
    override fun toProviderData() = mapOf(
        "providerId" to name,
        name to mapOf("token" to token)
    )
}
