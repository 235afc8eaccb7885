/*
 * Pairs each notification delivery state with an integer code and a wire name.
 */
package com.beltatia.platform.services.notifications

enum class NotificationDeliveryStatus(
    val value: Int,
    val wireName: String
) {
    UNAVAILABLE(-1, "Unavailable"),
    UNKNOWN(0, "Unknown"),
    SCHEDULED(1, "Scheduled"),
    DELIVERED(2, "Delivered")
}
