/*
 * Builds provider data that maps providerId to name and maps name to a map holding buyer_id. With
 * the default name, this gives providerId=unityads and unityads={buyer_id=buyerId}.
 */
package com.brirarix.libs.ads.core.domain.auctions

class UnityAdsProviderData(
    val name: String = "unityads",
    private val buyerId: String
) : BidRequestProviderData {

    override fun toProviderData(): Map<String, Any> = mapOf(
        "providerId" to name,
        name to mapOf("buyer_id" to buyerId)
    )
}
