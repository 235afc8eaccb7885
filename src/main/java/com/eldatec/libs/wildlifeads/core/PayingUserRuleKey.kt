package com.eldatec.libs.wildlifeads.core

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.configuration.AdsStatus
import com.brirarix.libs.ads.core.domain.r

/**
 * As a data class, its equals and hashCode cover all five fields, which lets it serve as a map
 * key.
 */
data class PayingUserRuleKey(
    private var userType: r,
    private var payingUserAdStatus: AdsStatus, //Set the paying user Ad status of the interested format
    private var adType: AdType,
    private var isFallbackWaterfall: Boolean,
    private var isRTBProvider: Boolean
)
