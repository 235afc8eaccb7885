/*
 * Carries a failed notifications preload as a PlatformError made of a
 * NotificationsPreloadFailureKind and a message. Equality, hash and text form depend on both
 * values only, and the companion factory builds a new instance each call.
 */
package com.beltatia.platform.api.notifications

import androidx.annotation.RestrictTo

import com.beltatia.platform.api.PlatformBindingApi
import com.beltatia.platform.api.PlatformError

/** A preload-specific failure response for the notifications capability. */
class NotificationsPreloadFailure(
    val kind: NotificationsPreloadFailureKind,
    override val message: String,
) : PlatformError {
    companion object {
        /**
         * Only this factory is restricted to the library group; the class and its constructor stay
         * public, so outside callers can still construct failures directly.
         */
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        @PlatformBindingApi
        fun of(
            kind: NotificationsPreloadFailureKind,
            message: String,
        ): NotificationsPreloadFailure = NotificationsPreloadFailure(kind, message)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is NotificationsPreloadFailure) return false
        return kind == other.kind && message == other.message
    }

    override fun hashCode(): Int {
        var result = kind.hashCode()
        // Combines the kind and message hashes as 31 * kind + message, which keeps hashCode
        // consistent with equals.
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String =
        "NotificationsPreloadFailure(kind=$kind, message=$message)"
}
