/*
 * Adds a WebView after first detaching it from any current parent. addView throws if the child
 * still has a parent. That parent is cast to ViewGroup.
 */
package com.brirarix.renderer.infrastructure.mraid

import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RelativeLayout

fun ViewGroup.safeAddWebView(webView: WebView) {
    // Prevent crashes
    webView.parent?.let { (it as ViewGroup).removeView(webView) }
    addView(webView)
}

/**
 * Same as above, but with explicit layout parameters.
 */
fun ViewGroup.safeAddWebView(webView: WebView, layoutParams: RelativeLayout.LayoutParams) {
    // Prevent crashes
    webView.parent?.let { (it as ViewGroup).removeView(webView) }
    addView(webView, layoutParams)
}
