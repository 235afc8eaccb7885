/*
 * Defines the contract every ad renderer meets and the factory that builds one from a payload and
 * its media type. `MediaType.from` turns a pair of strings into the enum, and `forType` picks an
 * implementation and wires up fresh collaborators for it on every call. Callers register the
 * listener callbacks, start loading through `load`, check readiness with `hasLoaded`, and display
 * the ad with one of the two `show` overloads. Each renderer also exposes its own `logger`.
 */
package com.brirarix.renderer

import android.content.Context
import android.view.ViewGroup
import com.brirarix.renderer.domain.LogLevel
import com.brirarix.renderer.domain.Logger
import com.brirarix.renderer.domain.mraid.MraidBannerRenderer
import com.brirarix.renderer.domain.mraid.MraidRenderer
import com.brirarix.renderer.domain.vast.VastRenderer
import com.brirarix.renderer.domain.vast.parser.VastParser
import com.brirarix.renderer.domain.vast.parser.VastXmlParser
import com.brirarix.renderer.domain.vast.tracker.VastTracker
import com.brirarix.renderer.infrastructure.NoScrollWebViewBuilder
import com.brirarix.renderer.infrastructure.mraid.NativeMraidBannerWebView
import com.brirarix.renderer.infrastructure.mraid.NativeMraidWebView
import com.brirarix.renderer.infrastructure.vast.ImageDownloader
import com.brirarix.renderer.infrastructure.vast.VastSource
import com.brirarix.renderer.infrastructure.vast.parser.HttpResourceResolver
import com.brirarix.renderer.infrastructure.vast.tracker.OkHttpTracker
import kotlinx.coroutines.Job

interface Renderer {

    /**
     * Returns the coroutine `Job` doing the load, so the caller can join or cancel it instead of
     * relying only on the loaded and failed callbacks.
     */
    fun load(): Job
    fun show()
    /**
     * Reports through the Boolean whether showing began. In the banner renderer, a null container
     * yields false after an error callback.
     */
    fun show(viewGroup: ViewGroup?): Boolean

    fun setOnAdLoadedListener(callback: () -> Unit)
    fun setOnAdLoadFailedListener(callback: (Error) -> Unit)
    fun setOnAdShowStartedListener(callback: () -> Unit)
    fun setOnAdShowFailedListener(callback: (Error) -> Unit)
    fun setOnAdClickedListener(callback: () -> Unit)
    fun setOnAdClosedListener(callback: () -> Unit)
    fun setOnAdCompletedListener(callback: () -> Unit)

    fun hasLoaded(): Boolean

    val logger: Logger

    companion object {
        /**
         * Builds a new renderer and new collaborators on every call, with no caching. `logLevel`
         * defaults to INFO and is passed to the renderer, and for VAST also to the tracker.
         */
        fun forType(
            payload: String,
            mediaType: MediaType,
            context: Context,
            logLevel: LogLevel = LogLevel.INFO
        ): Renderer =
            when (mediaType) {
                MediaType.MRAID -> {
                    // The web view gets the application context, so it holds no reference to the
                    // passed context, which may be an Activity. The renderer itself still receives
                    // the original context.
                    val webView = NoScrollWebViewBuilder(context.applicationContext)
                    val native = NativeMraidWebView(webView)
                    MraidRenderer(context, payload, native, logLevel)
                }
                MediaType.MRAID_BANNER -> {
                    val webView = NoScrollWebViewBuilder(context.applicationContext)
                    val native = NativeMraidBannerWebView(webView)
                    MraidBannerRenderer(context, payload, native, logLevel)
                }
                // VAST needs no web view here. Its renderer is wired from a parser, a source that
                // uses an image downloader, and a tracker, all built only for this renderer.
                MediaType.VAST -> {
                    val vastParser = VastParser(
                        VastXmlParser(),
                        HttpResourceResolver()
                    )
                    val vastSource = VastSource(
                        context = context,
                        imageDownloader = ImageDownloader()
                    )
                    val vastTracker = VastTracker(
                        OkHttpTracker(),
                        logLevel
                    )
                    VastRenderer(
                        parser = vastParser,
                        payload = payload,
                        sourceAdapter = vastSource,
                        tracker = vastTracker,
                        logLevel = logLevel
                    )
                }
            }
    }

    enum class MediaType {
        MRAID_BANNER,
        MRAID,
        VAST;

        companion object {
            /**
             * Matching ignores case, because both strings are lowercased with Kotlin's
             * locale-independent `lowercase()`. The banner branch must be tested before the plain
             * "mraid" branch, or MRAID banners would become MRAID. Examples: ("MRAID", "Banner")
             * gives MRAID_BANNER, ("mraid", "interstitial") gives MRAID, ("Vast", "banner") gives
             * VAST with adType ignored, and ("video", "x") throws RuntimeException.
             */
            fun from(
                mediaTypeStr: String,
                adTypeStr: String
            ): MediaType {
                val mediaType = mediaTypeStr.lowercase()
                val adType = adTypeStr.lowercase()

                return when {
                    mediaType == "mraid" && adType == "banner" -> MRAID_BANNER
                    mediaType == "mraid" -> MRAID
                    mediaType == "vast" -> VAST
                    else -> throw RuntimeException("Invalid media type.")
                }
            }
        }
    }
}
