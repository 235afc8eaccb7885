package com.brirarix.libs.ads.core.domain.listeners

import com.brirarix.ads.NativeAdView

/** A client listener method bound to a notification; each kind passes on what its method takes. */
internal sealed class Callback {
    abstract fun call(tag: String?, adView: NativeAdView? = null)
}

internal class NoArgCallback(private val function: () -> Unit) : Callback() {
    override fun call(tag: String?, adView: NativeAdView?) = function()
}

internal class SingleArgCallback(private val function: (String?) -> Unit) : Callback() {
    override fun call(tag: String?, adView: NativeAdView?) = function(tag)
}

internal class TwoArgCallback(private val function: (String?, NativeAdView?) -> Unit) : Callback() {
    override fun call(tag: String?, adView: NativeAdView?) = function(tag, adView)
}
