package com.brirarix.renderer.infrastructure

import android.content.Context
import android.webkit.WebView

/**
 * Builds WebViews that ignore programmatic scrolling and touch over-scroll, so the ad content
 * stays fixed at its origin.
 */
class NoScrollWebViewBuilder constructor(val context: Context): WebViewBuilder {

    /**
     * Overriding this class to prevent the WebView from scrolling.
     */
    private class NoScrollWebView constructor(context: Context) : WebView(context) {
        override fun scrollTo(x: Int, y: Int) {
            // Prevent scrolling
        }

        /**
         * Skipping the base call means scroller-driven updates, such as flings, are never applied.
         */
        override fun computeScroll() {
            // Prevent scrolling
        }

        override fun overScrollBy(deltaX: Int, deltaY: Int, scrollX: Int, scrollY: Int, scrollRangeX: Int, scrollRangeY: Int, maxOverScrollX: Int, maxOverScrollY: Int, isTouchEvent: Boolean): Boolean {
            // Prevent scrolling; returning false disables over scrolling by touch
            return false
        }
    }

    override fun build(): WebView {
        return NoScrollWebView(context)
    }
}
