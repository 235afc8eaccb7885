package io.adn.sdk.publisher

/**
 * An interstitial or rewarded ad: load, then show once it is ready.
 */
interface AdnFullscreenAd {
    val uuid: String

    fun load(request: AdnAdRequest)

    fun show()

    fun isReady(): Boolean

    fun setListener(listener: AdnFullscreenAdListener?)

    fun destroy()
}

/**
 * Events of an [AdnFullscreenAd].
 */
interface AdnFullscreenAdListener {
    fun onAdLoaded(adInfo: AdnAdInfo?)

    fun onAdLoadFailed(error: AdnAdError)

    fun onAdShown(adInfo: AdnAdInfo?) {}

    fun onAdImpression(adInfo: AdnAdInfo?) {}

    fun onAdClicked(adInfo: AdnAdInfo?) {}

    fun onAdRewarded(adInfo: AdnAdInfo?) {}

    fun onAdClosed(adInfo: AdnAdInfo?) {}
}
