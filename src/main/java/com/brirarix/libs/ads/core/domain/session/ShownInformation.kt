/*
 * Number of shows for one ad type and the time of the latest one.
 */
package com.brirarix.libs.ads.core.domain.session

import com.brirarix.libs.ads.core.domain.AdType

data class ShownInformation
internal constructor(
    val adType: AdType,
    val shows: Int,
    val lastShowTimeStamp: Long
)
