/*
 * Names the cancellation failure categories, each paired with a wireCode string equal to the
 * constant's own name.
 */
package com.beltatia.platform.api.notifications

import androidx.annotation.RestrictTo
import com.beltatia.platform.api.PlatformBindingApi

/** Failure category of a [NotificationsCancelFailure]. */
enum class NotificationsCancelFailureKind(
    @property:PlatformBindingApi
    @get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    val wireCode: String,
) {
    INVALID_OPERATION("INVALID_OPERATION"),
    CACHE_SAVE("CACHE_SAVE"),
    CANCEL_AGGREGATE("CANCEL_AGGREGATE"),
}
