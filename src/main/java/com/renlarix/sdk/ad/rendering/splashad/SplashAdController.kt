package com.renlarix.sdk.ad.rendering.splashad

import android.webkit.WebView

/**
 * Holds the web view a splash ad renders in; it stays hidden behind the placeholder image until
 * RequestTransitionAction shows it.
 */
class SplashAdController(val webView: WebView)
