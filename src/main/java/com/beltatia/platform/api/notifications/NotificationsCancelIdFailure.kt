/*
 * Describes why cancelling one identifier failed and compares instances by value over kind and
 * message. NotificationsCancelFailure.aggregate gathers a list of these into one failure.
 */
package com.beltatia.platform.api.notifications

import androidx.annotation.RestrictTo
import com.beltatia.platform.api.PlatformBindingApi
import com.beltatia.platform.api.PlatformError

/** Per-identifier cancellation result carried by [NotificationsCancelFailure.failures]. */
class NotificationsCancelIdFailure(
    val kind: NotificationsCancelIdFailureKind,
    override val message: String,
) : PlatformError {
    override fun equals(other: Any?): Boolean =
        other is NotificationsCancelIdFailure && kind == other.kind && message == other.message

    /**
     * Combines kind and message with multiplier 31, matching the fields equals compares.
     */
    override fun hashCode(): Int = kind.hashCode() * 31 + message.hashCode()

    override fun toString(): String = "NotificationsCancelIdFailure(kind=$kind, message=$message)"

    companion object {
        /**
         * Library-group factory that forwards its arguments unchanged to the constructor.
         */
        @PlatformBindingApi
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        fun of(kind: NotificationsCancelIdFailureKind, message: String): NotificationsCancelIdFailure =
            NotificationsCancelIdFailure(kind, message)
    }
}
