/*
 * Creates WebView instances; the MRAID web views take a builder in their constructor.
 */
package com.brirarix.renderer.infrastructure

import android.webkit.WebView

interface WebViewBuilder {
    fun build(): WebView
}
