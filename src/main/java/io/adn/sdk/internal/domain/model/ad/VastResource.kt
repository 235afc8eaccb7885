package io.adn.sdk.internal.domain.model.ad

/**
 * VAST Resource for static, iframe or HTML companions.
 */
internal sealed interface VastResource {
    /**
     * Defaults are Image 0, IFrame 1 and Html 2; any instance may override its value, so two
     * resources can share one.
     */
    val priority: Int

    /**
     * Static image resource.
     */
    data class Image(
        val url: String,
        override val priority: Int = 0
    ) : VastResource

    /**
     * IFrame resource.
     */
    data class IFrame(
        val url: String,
        val delivery: IFrameDelivery = IFrameDelivery.DOWNLOAD,
        override val priority: Int = 1
    ) : VastResource

    /**
     * HTML resource.
     */
    data class Html(
        val content: String,
        override val priority: Int = 2
    ) : VastResource
}
