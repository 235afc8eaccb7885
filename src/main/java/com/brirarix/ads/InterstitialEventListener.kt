package com.brirarix.ads

/** Receives the interstitial callbacks; the tag names the placement and may be null. */
interface InterstitialEventListener {
    fun onInterstitialClick(tag: String?)
    fun onInterstitialFail(tag: String?)
    fun onInterstitialReady()
    fun onInterstitialView(tag: String?)
    fun onInterstitialViewStart(tag: String?)
}
