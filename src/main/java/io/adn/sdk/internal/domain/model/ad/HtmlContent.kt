/*
 * Sealed variants of ad HTML: inline markup in Embedded, or a URL in Downloadable or
 * NonDownloadable; all three default awaitHtmlLoadEvent to false.
 */
package io.adn.sdk.internal.domain.model.ad

internal sealed interface HtmlContent {

    val awaitHtmlLoadEvent: Boolean
    data class Embedded(val content: String, override val awaitHtmlLoadEvent: Boolean = false) : HtmlContent

    data class Downloadable(val url: String, override val awaitHtmlLoadEvent: Boolean = false) : HtmlContent

    data class NonDownloadable(val url: String, override val awaitHtmlLoadEvent: Boolean = false) : HtmlContent
}
