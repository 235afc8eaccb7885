/*
 * Creates two AppLovinMediationBanner objects for location "menu" on one activity, each inside its
 * own Observable so its show emitter can be checked. The shared adViews map holds one view per
 * location. The test checks that the second banner becomes the view's parent. Destroying the first
 * banner completes only the first show, and the view stays in the map under the second banner.
 */
package com.brirarix.libs.ads.adnets.applovinmediation

import android.app.Activity
import com.brirarix.libs.ads.core.domain.providers.AdShowEvent
import io.reactivex.Observable
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppLovinMediationBannerTest {

    @Test
    fun aSecondBannerForALocationShowsItsViewAndKeepsItWhenTheFirstIsDestroyed() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val banners = mutableListOf<AppLovinMediationBanner>()
        // Observable.create runs the lambda on subscribe, which test() does at once, so each call
        // builds one banner and returns a TestObserver over its emitter.
        fun show() = Observable.create<AdShowEvent> {
            banners.add(AppLovinMediationBanner(DependencyFactory(), activity, "menu", "max-banner", it))
        }.test()

        val firstShow = show()
        // The screen is recreated: a new banner for the same location, then the old one goes.
        val secondShow = show()
        val adView = AppLovinMediationBanner.adViews["menu"]!!
        assertSame(banners[1], adView.parent)

        banners[0].destroy()
        firstShow.assertComplete()
        secondShow.assertNotComplete()
        assertSame(adView, AppLovinMediationBanner.adViews["menu"])
        assertSame(banners[1], adView.parent)
    }
}
