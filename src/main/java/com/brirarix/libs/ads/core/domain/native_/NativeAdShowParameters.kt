/*
 * Carries the placement id, location, view and binder that a classic provider needs to show a
 * native ad. The ad type is fixed to NATIVE.
 */
package com.brirarix.libs.ads.core.domain.native_

import com.brirarix.ads.NativeAdView
import com.brirarix.ads.NativeAdViewBinder
import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.providers.ShowParameters

class NativeAdShowParameters(
        placementId: String,
        location: String,
        val adView: NativeAdView,
        val adViewBinder: NativeAdViewBinder
) : ShowParameters(AdType.NATIVE, placementId, location)
