/*
 * Domain event announcing that the banner with bannerId moved to newStatus.
 */
package com.brirarix.libs.ads.core.domain.events

import com.brirarix.libs.ads.core.domain.banner.RefreshBannerStatus

data class BannerRefreshUpdateStatus(
    val bannerId: String,
    val newStatus: RefreshBannerStatus
) : DomainEvent
