package com.beltatia.platform.api.notifications

import androidx.annotation.RestrictTo

import com.beltatia.platform.api.PlatformBindingApi

/** Categorizes schedule failures for notifications. */
enum class NotificationsScheduleFailureKind(
    @get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @PlatformBindingApi
    val wireCode: String,
) {
    /** The schedule operation was invalid. */
    INVALID_OPERATION("INVALID_OPERATION"),

    /** An unexpected platform error occurred. */
    GENERAL("GENERAL"),

    /** Cache serialization or persistence failed. */
    CACHE_SAVE("CACHE_SAVE"),
}
