/*
 * Carries a failed notification run as a PlatformError made of a NotificationsFailureKind and a
 * message. The factory, equality, hash and string form all use just those two values, so two
 * failures with the same kind and message are interchangeable.
 */
package com.beltatia.platform.api.notifications

import androidx.annotation.RestrictTo

import com.beltatia.platform.api.PlatformBindingApi
import com.beltatia.platform.api.PlatformError

/** A failure response for a notification run. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@PlatformBindingApi
class NotificationsFailure
/** Creates a notifications failure with [kind] and [message]. */
constructor(
    val kind: NotificationsFailureKind,
    override val message: String,
) : PlatformError {
    companion object {
        /**
         * Returns a new instance on each call; it does no caching or checks beyond the
         * constructor's own.
         */
        fun of(
            kind: NotificationsFailureKind,
            message: String,
        ): NotificationsFailure = NotificationsFailure(kind, message)
    }

    override fun equals(other: Any?): Boolean {
        // A value of any other type, or null, is never equal.
        if (other !is NotificationsFailure) return false
        return kind == other.kind && message == other.message
    }

    override fun hashCode(): Int {
        var result = kind.hashCode()
        // Mixes the kind hash with the message hash using the usual multiplier 31, so pairs equal
        // under equals get equal hashes.
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String =
        "NotificationsFailure(kind=$kind, message=$message)"
}
