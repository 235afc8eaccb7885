package com.brirarix.libs.ads.core.domain.listeners

import com.brirarix.ads.NativeAdView

/** A client listener method bound to a notification; each kind passes on what its method takes. */
sealed class Callback {
    abstract fun call(tag: String?, adView: NativeAdView? = null)
}

class NoArgCallback(private val function: () -> Unit) : Callback() {
    override fun call(tag: String?, adView: NativeAdView?) = function()
}

class SingleArgCallback(private val function: (String?) -> Unit) : Callback() {
    override fun call(tag: String?, adView: NativeAdView?) = function(tag)
}

class TwoArgCallback(private val function: (String?, NativeAdView?) -> Unit) : Callback() {
    override fun call(tag: String?, adView: NativeAdView?) = function(tag, adView)
}
