/*
 * Keys waterfalls by ad type alone; data class equality compares only adType.
 */
package com.brirarix.libs.ads.core.domain.waterfalls

import com.brirarix.libs.ads.core.domain.AdType

data class WaterfallKey(val adType: AdType)
