/*
 * Builds a provider map keyed by the provider name, with the adc_data string nested under that
 * same name.
 */
package com.brirarix.libs.ads.core.domain.auctions

class AdcolonyProviderData(val name: String = "adcolony",
                           val adcData: String) : BidRequestProviderData {

  override fun toProviderData() = mapOf("providerId" to name, name to mapOf("adc_data" to adcData))

}
