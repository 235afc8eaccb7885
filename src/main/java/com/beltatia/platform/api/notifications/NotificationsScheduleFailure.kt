/*
 * Carries a failed notifications schedule as a PlatformError with a kind, a message and a list of
 * ResolvedNotificationValues. The list rides along as extra data but takes no part in equals,
 * hashCode or toString. Two failures that differ only in their resolved values therefore compare
 * equal, hash alike and print the same. withResolvedValues returns a copy carrying a new list
 * rather than changing this instance.
 */
package com.beltatia.platform.api.notifications

import androidx.annotation.RestrictTo

import com.beltatia.platform.api.PlatformBindingApi
import com.beltatia.platform.api.PlatformError

import kotlin.collections.emptyList

/** A schedule-specific failure response for the notifications capability. */
class NotificationsScheduleFailure
/** Creates a notifications schedule failure with [kind], [message], and optional resolved values. */
constructor(
    val kind: NotificationsScheduleFailureKind,
    override val message: String,
    @get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @PlatformBindingApi
    val resolvedValues: List<ResolvedNotificationValues> = emptyList(),
) : PlatformError {
    companion object {
        /**
         * The resolvedValues default of an empty list matches the constructor, so callers that
         * have no resolved values can pass just kind and message.
         */
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        @PlatformBindingApi
        fun of(
            kind: NotificationsScheduleFailureKind,
            message: String,
            resolvedValues: List<ResolvedNotificationValues> = emptyList(),
        ): NotificationsScheduleFailure =
            NotificationsScheduleFailure(kind, message, resolvedValues)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is NotificationsScheduleFailure) return false
        // resolvedValues is left out on purpose of the comparison shown here, so only kind and
        // message decide equality.
        return kind == other.kind && message == other.message
    }

    override fun hashCode(): Int {
        var result = kind.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String =
        "NotificationsScheduleFailure(kind=$kind, message=$message)"

    // Keeps kind and message and takes a fresh list built by toList, so later changes to the
    // caller's list do not show through this failure.
    internal fun withResolvedValues(values: List<ResolvedNotificationValues>): NotificationsScheduleFailure =
        NotificationsScheduleFailure(kind, message, values.toList())
}
