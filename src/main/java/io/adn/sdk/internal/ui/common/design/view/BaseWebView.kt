package io.adn.sdk.internal.ui.common.design.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.webkit.WebView
import io.adn.sdk.internal.ui.common.model.ClickPosition
import kotlin.math.abs

/**
 * WebView with the settings and loading helpers the ad web views share, and a touch observer that
 * tells taps from swipes.
 */
@SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
internal open class BaseWebView(context: Context) : WebView(context) {

    fun setJavaScriptEnabled(enabled: Boolean) {
        settings.javaScriptEnabled = enabled
        settings.domStorageEnabled = enabled
    }

    fun setZoomEnabled(enabled: Boolean) {
        settings.setSupportZoom(enabled)
        settings.builtInZoomControls = enabled
        settings.displayZoomControls = false
    }

    fun setFileAndContentAccessEnabled(enabled: Boolean) {
        settings.allowFileAccess = enabled
        settings.allowContentAccess = enabled
    }

    fun setAutoPlayMediaEnabled(enabled: Boolean) {
        settings.mediaPlaybackRequiresUserGesture = !enabled
    }

    fun loadUrlContent(url: String) {
        loadUrl(url)
    }

    /**
     * Loads markup under an https base URL, so relative resources and the mraid.js request resolve.
     */
    fun loadHtmlContent(html: String) {
        loadDataWithBaseURL(HTML_BASE_URL, html, "text/html", "UTF-8", null)
    }

    fun sendJs(js: String) {
        evaluateJavascript(js, null)
    }

    /**
     * Reports every touch, then a tap (with its position in pixels) or a swipe (with its duration
     * in seconds) once the finger is lifted. The web view still handles the touch itself.
     */
    fun observeUserInteraction(
        onTouch: () -> Unit,
        onClick: (ClickPosition) -> Unit,
        onSwipe: (Double) -> Unit,
    ) {
        val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        var downX = 0f
        var downY = 0f
        var downTime = 0L
        setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                    downTime = event.eventTime
                    onTouch()
                }
                MotionEvent.ACTION_UP -> {
                    if (abs(event.x - downX) <= touchSlop && abs(event.y - downY) <= touchSlop) {
                        onClick(ClickPosition(event.x.toInt(), event.y.toInt()))
                    } else {
                        onSwipe((event.eventTime - downTime) / 1000.0)
                    }
                }
            }
            false
        }
    }

    private companion object {
        const val HTML_BASE_URL = "https://appassets.androidplatform.net/"
    }
}
