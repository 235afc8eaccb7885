/*
 * Shows a native ad on placement "native-1" with nothing loaded, then stops it at once. The show's
 * observer must receive exactly one ViewError event followed by completion, with no error signal.
 */
package com.brirarix.libs.ads.adnets.applovinmediation

import com.applovin.sdk.AppLovinSdk
import com.brirarix.ads.NativeAdView
import com.brirarix.ads.NativeAdViewBinder
import com.brirarix.libs.ads.core.domain.providers.AdShowEvent
import com.brirarix.libs.ads.core.domain.providers.AdShowEventName
import io.reactivex.Observable
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NativeAdDisplayServiceForPlacementTest {

    @Test
    fun stoppingAViewShownWithNothingCachedEndsQuietly() {
        val context = RuntimeEnvironment.getApplication()
        val placement = NativeAdDisplayServiceForPlacement(DependencyFactory(), AppLovinSdk.getInstance(context), context, "native-1")
        val adView = NativeAdView(context, Robolectric.buildAttributeSet().build())

        val shown = Observable.create<AdShowEvent> { placement.show(adView, NativeAdViewBinder(1, 2, 3), it) }.test()
        // Called after the show is already subscribed, so this covers stopping a view whose show
        // never had an ad to display.
        placement.stopNativeAd(adView)

        shown.assertValue { it.adShowEventName == AdShowEventName.ViewError }.assertComplete()
    }
}
