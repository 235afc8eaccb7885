/*
 * Maps each notification permission state to a fixed integer code.
 */
package com.beltatia.platform.api.notifications

enum class NotificationAuthorizationStatus(val value: Int) {
    NOT_DETERMINED(0),
    DENIED(1),
    AUTHORIZED(2)
}
