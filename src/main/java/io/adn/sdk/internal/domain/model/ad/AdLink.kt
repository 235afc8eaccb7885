/*
 * Models an ad's click target URL and its click trackers, in a native variant and a fullscreen
 * variant.
 */
package io.adn.sdk.internal.domain.model.ad

/**
 * Sealed, so a `when` over AdLink covers exactly Native and Fullscreen.
 */
internal sealed interface AdLink {
    val url: String?
    val clickTrackers: List<String>

    data class Native(
        override val url: String?,
        override val clickTrackers: List<String>,
        val shouldOpenInAppBrowser: Boolean = false,
        val postClickTrackers: List<String> = emptyList(),
    ) : AdLink

    data class Fullscreen(
        override val url: String?,
        override val clickTrackers: List<String>,
        val redirectionTrackers: List<String> = emptyList(),
    ) : AdLink
}
