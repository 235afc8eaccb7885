/*
 * Describes a failed notification build by kind and message; equals, hashCode and toString are
 * overridden so two failures with the same kind and message compare equal.
 */
package com.beltatia.platform.api.notifications

import com.beltatia.platform.api.PlatformError

/** [PlatformError] for a notification that could not be built. */
class NotificationsBuildFailure(
    val kind: NotificationsBuildFailureKind,
    override val message: String,
) : PlatformError {
    override fun equals(other: Any?): Boolean =
        other is NotificationsBuildFailure && kind == other.kind && message == other.message

    override fun hashCode(): Int = kind.hashCode() * 31 + message.hashCode()

    override fun toString(): String = "NotificationsBuildFailure(kind=$kind, message=$message)"
}
