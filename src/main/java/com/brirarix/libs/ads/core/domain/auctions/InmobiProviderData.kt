/*
 * Builds this provider's bid request entry: providerId is set to name, and a nested map under name
 * holds bidprice.
 */
package com.brirarix.libs.ads.core.domain.auctions

class InmobiProviderData(
    val name: String = "inmobi",
    val bidPrice: Double
) : BidRequestProviderData {
    override fun toProviderData(): Map<String, Any?> {
        val role = mapOf("bidprice" to bidPrice)

        return mapOf(
            "providerId" to name,
            name to role
        )
    }
}
