/*
 * Builds this provider's bid request entry: providerId is set to name, and a nested map under name
 * holds buyer_id and sdk_version. Changing name changes both keys.
 */
package com.brirarix.libs.ads.core.domain.auctions

class MintegralProviderData(
    val name: String = "mintegral",
    val buyerIdClient: String,
    val sdkVersion: String
) : BidRequestProviderData {
    override fun toProviderData(): Map<String, Any?> {
        val role = mapOf(
            "buyer_id" to buyerIdClient,
            "sdk_version" to sdkVersion
        )

        return mapOf(
            "providerId" to name,
            name to role
        )
    }
}
