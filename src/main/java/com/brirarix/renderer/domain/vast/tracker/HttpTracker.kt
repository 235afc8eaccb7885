package com.brirarix.renderer.domain.vast.tracker

/** Calls a VAST tracking URL. */
interface HttpTracker {
    fun callHttp(url: String)
}
