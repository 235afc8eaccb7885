/*
 * Maps an optional delivery-mode string to a preload strategy, ignoring case. Only "streaming"
 * selects Streaming.
 */
package io.adn.sdk.internal.domain.model

/** The strategy used to preload videos. */
enum class VideoPreloadStrategy {
    Download,
    Streaming,
    ;

    companion object {
        /**
         * Null, "progressive" and any other value all fall back to Download.
         */
        fun from(deliveryMode: String?): VideoPreloadStrategy =
            deliveryMode?.lowercase().let { deliveryMode ->
                when (deliveryMode) {
                    "streaming" -> Streaming
                    "progressive" -> Download
                    else -> Download
                }
            }
    }
}
