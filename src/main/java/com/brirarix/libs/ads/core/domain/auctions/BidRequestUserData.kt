/*
 * Carries per-user identifiers and regulatory status for a bid request; the GDPR and COPPA fields
 * are var, so they can change after construction.
 */
package com.brirarix.libs.ads.core.domain.auctions

import com.brirarix.libs.ads.core.domain.UserType
import com.brirarix.libs.ads.core.domain.regulations.CoppaStatus
import com.brirarix.libs.ads.core.domain.regulations.GDPRConsent

data class BidRequestUserData(
    val sessionId: String,
    val fiu: String,
    val userType: UserType,
    var gdprConsentStatus: GDPRConsent,
    var coppaStatus: CoppaStatus,
    val gaid: String
)
