/*
 * Identifies which ad type, tag and optional native view a notification refers to.
 */
package com.brirarix.libs.ads.core.domain.events

import com.brirarix.ads.NativeAdView
import com.brirarix.libs.ads.core.domain.AdType

data class NotificationEventParams(
    val adType: AdType,
    val tag: String,
    val adView: NativeAdView?
) : DomainEvent
