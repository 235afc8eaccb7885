/*
 * Builds this provider's bid request entry: providerId is set to name, and a nested map under name
 * holds buyer_uid, taken from bidderToken.
 */
package com.brirarix.libs.ads.core.domain.auctions

class MyTargetProviderData(
    val name: String = "mytarget",
    val bidderToken: String
) : BidRequestProviderData {
    override fun toProviderData(): Map<String, Any?> {
        val role = mapOf("buyer_uid" to bidderToken)

        return mapOf(
            "providerId" to name,
            name to role
        )
    }
}
