/*
 * Carries five session, user and consent values; @Keep stops code shrinking from renaming or
 * removing the class.
 */
package com.brirarix.libs.ads.core.infrastructure.auction

import androidx.annotation.Keep

@Keep
data class ExchangeUserDataBody(
        val sessionId: String,
        val fiu: String,
        val gaid: String,
        val gdprStatus: Int,
        val coppaStatus: String
)
