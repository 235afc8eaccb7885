package io.adn.sdk.publisher

/**
 * The ad element a click came from; [key] is the id used in MRAID messages and diagnostics.
 */
sealed class AdnClickElement(val key: String) {
    data object MainMedia : AdnClickElement("main_media")
    data object Cta : AdnClickElement("cta")
    data object Title : AdnClickElement("title")
    data object Body : AdnClickElement("body")
    data object Icon : AdnClickElement("icon")
    data object Advertiser : AdnClickElement("advertiser")
    data object Privacy : AdnClickElement("privacy")
    data object Close : AdnClickElement("close")
    data object GoToStore : AdnClickElement("go_to_store")
    data object StoreOverlay : AdnClickElement("store_overlay")
    data object BubbleOverlay : AdnClickElement("bubble_overlay")
}
