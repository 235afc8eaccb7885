/*
 * Supplies bid-request provider data giving Chartboost's SDK type and version.
 */
package com.brirarix.libs.ads.core.domain.auctions

class ChartboostProviderData(
    val name: String = "chartboost",
    val sdkType: String,
    val sdkVersion: String
) : BidRequestProviderData {
    /**
     * The name is both the providerId value and the key of the nested SDK map.
     */
    override fun toProviderData() = mapOf(
        "providerId" to name,
        name to mapOf(
            "sdk_type" to sdkType,
            "sdk_version" to sdkVersion
        )
    )
}
