package com.beltatia.platform.api.notifications

/** Fallback type to use when a notification image cannot be loaded. */
public enum class NotificationImageFallback(public val value: Int) {
    /** Do not show this notification if its image is unavailable. */
    DO_NOT_SHOW(0),

    /** Deliver the notification without its image if the image is unavailable. */
    SHOW_WITHOUT_IMAGE(1),
}
