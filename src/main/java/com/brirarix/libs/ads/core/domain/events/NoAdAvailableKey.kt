/*
 * Serves as the map key for no-ad records, and data class equality yields one entry per ad type.
 */
package com.brirarix.libs.ads.core.domain.events

import com.brirarix.libs.ads.core.domain.AdType

data class NoAdAvailableKey(
    val adType: AdType
)
