/*
 * Defines callbacks for native ad clicks, impressions and failures. If callers leave the arguments
 * out, the tag defaults to "no_tag" and the view to null.
 */
package com.brirarix.ads

interface NativeEventListener {
    fun onNativeAdClicked(tag: String? = "no_tag", adView: NativeAdView? = null)
    fun onNativeAdImpression(tag: String? = "no_tag", adView: NativeAdView? = null)
    fun onNativeAdFailed(tag: String? = "no_tag", adView: NativeAdView? = null)
}
