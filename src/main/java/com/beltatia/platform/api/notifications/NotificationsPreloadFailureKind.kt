package com.beltatia.platform.api.notifications

import androidx.annotation.RestrictTo

import com.beltatia.platform.api.PlatformBindingApi

/** Categorizes preload failures for notifications. */
enum class NotificationsPreloadFailureKind(
    @get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @PlatformBindingApi
    val wireCode: String,
) {
    /** The preload operation was invalid. */
    INVALID_OPERATION("INVALID_OPERATION"),

    /** An unexpected platform error occurred. */
    GENERAL("GENERAL"),
}
