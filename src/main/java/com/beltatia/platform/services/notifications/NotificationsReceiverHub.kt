package com.beltatia.platform.services.notifications

import com.beltatia.platform.api.notifications.ReceivedNotification

/**
 * Process-wide holder of the listener for received notifications.
 */
internal object NotificationsReceiverHub {
    /**
     * Volatile so a listener set on one thread is seen by callbacks running on another.
     */
    @Volatile
    var listener: ((ReceivedNotification) -> Unit)? = null
}
