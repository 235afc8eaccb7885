package com.beltatia.platform.api.notifications

/** Failure category of a [NotificationsBuildFailure]. */
enum class NotificationsBuildFailureKind {
    /**
     * Unlike the cancel kinds, these constants carry no wire code.
     */
    INVALID_OPERATION,
    CONSTRAINT,
}
