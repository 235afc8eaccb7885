/*
 * Models a cancellation failure as a kind, a message and a list of per-identifier failures, and
 * compares instances by value across all three. Binding code creates instances through of, while
 * aggregate folds several identifier failures into one CANCEL_AGGREGATE result.
 */
package com.beltatia.platform.api.notifications

import androidx.annotation.RestrictTo
import com.beltatia.platform.api.PlatformBindingApi
import com.beltatia.platform.api.PlatformError

/**
 * [PlatformError] for a notification cancellation.
 *
 * When built by [aggregate], [failures] lists every identifier-level failure that was aggregated.
 */
class NotificationsCancelFailure(
    val kind: NotificationsCancelFailureKind,
    override val message: String,
    val failures: List<NotificationsCancelIdFailure> = emptyList(),
) : PlatformError {
    override fun equals(other: Any?): Boolean =
        other is NotificationsCancelFailure &&
            kind == other.kind &&
            message == other.message &&
            failures == other.failures

    /**
     * Folds kind, message and failures with multiplier 31, matching the fields equals compares.
     */
    override fun hashCode(): Int = (kind.hashCode() * 31 + message.hashCode()) * 31 + failures.hashCode()

    override fun toString(): String =
        "NotificationsCancelFailure(kind=$kind, message=$message, failures=$failures)"

    companion object {
        @PlatformBindingApi
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        fun of(
            kind: NotificationsCancelFailureKind,
            message: String,
            failures: List<NotificationsCancelIdFailure> = emptyList(),
        ): NotificationsCancelFailure = NotificationsCancelFailure(kind, message, failures)

        /**
         * Each identifier message is followed by a newline, so messages "a" and "b" give "a\nb\n"
         * and an empty list gives an empty message; toList keeps a separate copy of the list.
         */
        internal fun aggregate(failures: List<NotificationsCancelIdFailure>): NotificationsCancelFailure =
            NotificationsCancelFailure(
                kind = NotificationsCancelFailureKind.CANCEL_AGGREGATE,
                message = failures.joinToString(separator = "") { "${it.message}\n" },
                failures = failures.toList(),
            )
    }
}
