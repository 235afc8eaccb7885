package com.brirarix.libs.ads.core.domain.regulations

/** Read access to the current consent values, as given to the providers. */
interface RegulationConsentReader {
    val gdprConsent: GDPRConsent
    val coppaStatus: CoppaStatus
    val userCantGiveGDPRConsent: Boolean
    fun hasUserRegulation(regulation: String): Boolean
}
