/*
 * Bridges a Renderer into the BannerView lifecycle by turning renderer callbacks into AdShowEvent
 * items on an RxJava emitter. Listeners are registered in init, before onLoadAd asks the renderer
 * to show into this view; the stream completes on a show failure or when the ad is destroyed.
 */
package com.brirarix.libs.ads.core.generic

import android.content.Context
import com.brirarix.ads.BannerSize
import com.brirarix.ads.BannerView
import com.brirarix.libs.ads.core.domain.providers.AdShowEvent
import com.brirarix.renderer.Renderer
import io.reactivex.ObservableEmitter

internal class GenericBanner(
    context: Context,
    val showEmitter: ObservableEmitter<AdShowEvent>,
    val renderer: Renderer
) : BannerView(context) {

    init {
        renderer.setOnAdShowStartedListener {
            showEmitter.onNext(AdShowEvent.viewStarted())
        }
        renderer.setOnAdShowFailedListener { error ->
            val message = error.localizedMessage ?: "Ad show failed due to unknown cause"
            showEmitter.onNext(AdShowEvent.viewError(message))
            // A failure ends the stream, so the emitter drops any later start or click events.
            showEmitter.onComplete()
        }
        renderer.setOnAdClickedListener {
            showEmitter.onNext(AdShowEvent.viewClicked())
        }
    }

    override fun onLoadAd() {
        renderer.show(this)
    }

    /**
     * Banner size changes have no effect here.
     */
    override fun onSetBannerSize(bannerSize: BannerSize?) {
    }

    override fun onDestroyAd() {
        showEmitter.onComplete()
    }
}
