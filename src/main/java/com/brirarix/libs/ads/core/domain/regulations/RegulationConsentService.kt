package com.brirarix.libs.ads.core.domain.regulations

/** Holds the consent values and passes each change on to the configured providers. */
interface RegulationConsentService : RegulationConsentReader {
    override var gdprConsent: GDPRConsent
    override var coppaStatus: CoppaStatus
    override var userCantGiveGDPRConsent: Boolean
    fun getAnalyticsData(): Map<String, Any>
    fun start()
}
