package io.adn.sdk.internal.ui.common.mraid

import android.net.Uri
import android.text.TextUtils
import io.adn.sdk.publisher.AdnClickElement

/**
 * Types of special events that can be emitted by an MRAID-compliant creative.
 */
internal sealed interface MraidWebViewEvent {
    /**
     * The origin of [this] event.
     */
    val origin: MraidEventOrigin

    /**
     * The exact native string command associated with [this] event.
     */
    val command: String

    /**
     * Creative has requested to self-dismiss.
     */
    data class Close(
        /**
         * Indicates the source of the request.
         */
        val eventType: MraidEventOrigin,
    ) : MraidWebViewEvent {

        override val origin: MraidEventOrigin = MraidEventOrigin.MRAID
        override val command: String = "close"
    }

    /**
     * Creative has requested an application to start playing some [uri].
     */
    data class PlayVideo(
        /**
         * Video URI to be played.
         */
        val uri: Uri,
    ) : MraidWebViewEvent {

        override val origin: MraidEventOrigin = MraidEventOrigin.MRAID
        override val command: String = "playVideo"
    }

    /**
     * Creative has requested to expand the current view to cover the entire screen.
     */
    data class Expand(
        /**
         * An optional URI to load into the expanded view.
         */
        val uri: Uri?,
    ) : MraidWebViewEvent {

        override val origin: MraidEventOrigin = MraidEventOrigin.MRAID
        override val command: String = "expand"
    }

    /**
     * Creative has requested to expand the current view to a new size and location.
     */
    data class Resize(
        /**
         * Expected Width in DP after change.
         */
        val widthDp: Int,

        /**
         * Expected Height in DP after change.
         */
        val heightDp: Int,

        /**
         * X Offset for the new view.
         */
        val offsetX: Int,

        /**
         * Y Offset for the new view.
         */
        val offsetY: Int,

        /**
         * Whether the resized view can extend beyond the screen size or not.
         */
        val allowOffscreen: Boolean,

    ) : MraidWebViewEvent {

        override val origin: MraidEventOrigin = MraidEventOrigin.MRAID
        override val command: String = "resize"
    }

    /**
     * Creative has requested a change in the orientation settings.
     */
    data class SetOrientationProperties(
        /**
         * Whether the view may change its orientation.
         */
        val allowOrientationChange: Boolean,

        /**
         * Force use of an orientation type.
         */
        val forceOrientation: MraidOrientation,
    ) : MraidWebViewEvent {

        override val origin: MraidEventOrigin = MraidEventOrigin.MRAID
        override val command: String = "setOrientationProperties"
    }

    /**
     * Creative has requested an external application to open some [uri]. The [eventType] tells
     * whether the request came from the MRAID creative or from an external redirection.
     */
    data class Open(
        /**
         * Source of the [uri].
         */
        val eventType: MraidEventOrigin,

        /**
         * URI to be forwarded.
         */
        val uri: Uri?,

        /**
         * Indicates the element that was clicked/interacted that started this event.
         */
        val clickedElement: AdnClickElement? = null,
    ) : MraidWebViewEvent {

        /**
         * Fixed to MRAID even when from() builds this for an external redirection; that source is
         * kept in eventType.
         */
        override val origin: MraidEventOrigin = MraidEventOrigin.MRAID
        override val command: String = "open"
    }

    companion object {

        /**
         * Returns null when the origin is unrecognised, the host is missing, the command is
         * unknown, or a required parameter fails to parse. An external redirection always becomes
         * an Open carrying the whole incoming uri.
         */
        fun from(uri: Uri): MraidWebViewEvent? {
            val origin = MraidEventOrigin.from(uri) ?: return null

            return when (origin) {
                MraidEventOrigin.MRAID -> {
                    // Repeated keys are joined with commas, so "width=1&width=2" gives "1,2",
                    // which then fails integer parsing.
                    val queryParams = queryParamsToMap(uri)

                    // The command name comes from the URI host, so a host of "resize" selects
                    // parseResize.
                    when (uri.host ?: return null) {
                        "playVideo" -> parsePlayVideo(queryParams)
                        "expand" -> parseExpand(queryParams)
                        "resize" -> parseResize(queryParams)
                        "open" -> parseOpen(origin, queryParams)
                        "close" -> Close(origin)
                        "setOrientationProperties" -> parseSetOrientationProperties(queryParams)
                        else -> null
                    }
                }

                MraidEventOrigin.EXTERNAL_REDIRECTION -> {
                    Open(eventType = origin, uri = uri)
                }
            }
        }

        /**
         * Both parameters are required. toBooleanStrictOrNull accepts only exact lowercase "true"
         * or "false", and anything else drops the whole event.
         */
        private fun parseSetOrientationProperties(
            queryParams: Map<String, String>,
        ): SetOrientationProperties? {
            return SetOrientationProperties(
                allowOrientationChange = queryParams["allowOrientationChange"]?.toBooleanStrictOrNull()
                    ?: return null,
                forceOrientation = MraidOrientation.from(queryParams["forceOrientation"]) ?: return null,
            )
        }

        /**
         * Any missing, non-numeric or out-of-range value throws inside runCatching and yields
         * null. allowOffscreen alone falls back to true when absent or malformed.
         */
        private fun parseResize(queryParams: Map<String, String>): Resize? {
            return runCatching {
                Resize(
                    widthDp = parseInt(queryParams["width"])
                        .checkRange(min = 0, max = 100_000),
                    heightDp = parseInt(queryParams["height"])
                        .checkRange(min = 0, max = 100_000),
                    offsetX = parseInt(queryParams["offsetX"])
                        .checkRange(min = -100_000, max = 100_000),
                    offsetY = parseInt(queryParams["offsetY"])
                        .checkRange(min = -100_000, max = 100_000),
                    allowOffscreen = parseBoolean(queryParams["allowOffscreen"]) ?: true,
                )
            }.getOrNull()
        }

        /**
         * Never null. A missing or unparsable url still yields Expand with a null uri.
         */
        private fun parseExpand(queryParams: Map<String, String>): Expand {
            return Expand(
                uri = queryParams["url"]?.let { runCatching { Uri.parse(it) }.getOrNull() },
            )
        }

        /**
         * Reads the "uri" key, while expand and open read "url".
         */
        private fun parsePlayVideo(queryParams: Map<String, String>): PlayVideo? {
            return PlayVideo(
                uri = queryParams["uri"]?.let { runCatching { Uri.parse(it) }.getOrNull() }
                    ?: return null,
            )
        }

        private fun parseOpen(origin: MraidEventOrigin, queryParams: Map<String, String>): Open {
            val uri = queryParams["url"]?.let { runCatching { Uri.parse(it) }.getOrNull() }
            return Open(
                eventType = origin,
                uri = uri,
                clickedElement = runCatching {
                    // clickElement is read from the target url's own query, not the command's.
                    // getQueryParameter throws on non-hierarchical URIs such as "mailto:", hence
                    // runCatching.
                    uri?.getQueryParameter("clickElement")?.let { findClickElement(it) }
                }.getOrNull(),
            )
        }

        private fun queryParamsToMap(uri: Uri): Map<String, String> {
            return uri.queryParameterNames
                .associateWith {
                    TextUtils.join(",", uri.getQueryParameters(it))
                }
        }

        private fun parseBoolean(string: String?): Boolean? = when (string) {
            "true" -> true
            "false" -> false
            else -> null
        }

        /**
         * A null input throws IllegalArgumentException and text like "3.5" throws
         * NumberFormatException. Callers rely on runCatching to turn both into null.
         */
        private fun parseInt(string: String?): Int {
            return requireNotNull(string) { "Integer parameter is null" }
                .toInt(radix = 10)
        }

        /**
         * Bounds are inclusive: width 100000 passes, 100001 throws.
         */
        private fun Int.checkRange(min: Int, max: Int): Int {
            return if (this in min..max) {
                this
            } else {
                throw IllegalArgumentException("Integer parameter out of range: $this")
            }
        }

        /**
         * An unknown key yields null, and the Open event is still emitted.
         */
        private fun findClickElement(key: String): AdnClickElement? = when (key) {
            AdnClickElement.MainMedia.key -> AdnClickElement.MainMedia
            AdnClickElement.Cta.key -> AdnClickElement.Cta
            else -> null
        }
    }
}
