/*
 * Pairs an impression cap with the AdType it covers and an enabled flag.
 */
package com.brirarix.libs.ads.core.domain.configuration

import com.brirarix.libs.ads.core.domain.AdType

class MaxImpressions(
    val maxImpressions: Int,
    val adType: AdType,
    val enabled: Boolean
)
