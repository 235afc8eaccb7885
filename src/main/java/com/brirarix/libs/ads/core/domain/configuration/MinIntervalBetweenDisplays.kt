/*
 * Pairs a minimum gap in milliseconds between displays with its AdType and an enabled flag.
 */
package com.brirarix.libs.ads.core.domain.configuration

import com.brirarix.libs.ads.core.domain.AdType

class MinIntervalBetweenDisplays(
    val minIntervalInMilliseconds: Int,
    val adType: AdType,
    val enabled: Boolean
)
