package com.brirarix.ads

/** Receives the banner display callbacks; the tag names the placement and may be null. */
interface BannerEventListener {
    fun onBannerCompleted(tag: String?)
    fun onBannerFail(tag: String?)
}
