/*
 * Carries a single integer user type as extra auction exchange information.
 */
package com.brirarix.libs.ads.core.infrastructure.auction

import androidx.annotation.Keep

@Keep
data class ExchangeExtraInfo(
    val userType: Int
)
