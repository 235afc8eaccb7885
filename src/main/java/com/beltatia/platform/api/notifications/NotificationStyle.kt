package com.beltatia.platform.api.notifications

/** Android notification style. */
public enum class NotificationStyle(public val value: Int) {
    /** Standard notification presentation. */
    NONE(0),

    /** Posts with a [Notification.BigPictureStyle]. */
    BIG_PICTURE_STYLE(1),

    /** Posts with a [Notification.BigTextStyle]. */
    BIG_TEXT_STYLE(2),
}
