package com.beltatia.platform.api.notifications

import androidx.annotation.RestrictTo

import com.beltatia.platform.api.PlatformBindingApi

/** Categorizes notification run failures. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@PlatformBindingApi
enum class NotificationsFailureKind(
    val wireCode: String,
) {
    /** The operation was invalid. */
    INVALID_OPERATION("INVALID_OPERATION"),

    /** The input argument was invalid. */
    ARGUMENT("ARGUMENT"),

    /** An unexpected platform error occurred. */
    GENERAL("GENERAL"),

    /** Cache serialization or persistence failed. */
    CACHE_SAVE("CACHE_SAVE"),
}
