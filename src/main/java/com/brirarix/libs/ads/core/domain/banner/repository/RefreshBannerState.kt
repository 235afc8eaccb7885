/*
 * Pairs a banner's refresh status with an integer count.
 */
package com.brirarix.libs.ads.core.domain.banner.repository

import com.brirarix.libs.ads.core.domain.banner.RefreshBannerStatus

data class RefreshBannerState(
    val refreshBannerStatus: RefreshBannerStatus,
    val count: Int
)
