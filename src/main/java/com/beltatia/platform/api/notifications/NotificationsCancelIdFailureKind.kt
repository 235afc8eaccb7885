/*
 * Lists the per-identifier cancellation failure categories, each paired with a wireCode equal to
 * its constant name.
 */
package com.beltatia.platform.api.notifications

import androidx.annotation.RestrictTo
import com.beltatia.platform.api.PlatformBindingApi

/** Failure category of a [NotificationsCancelIdFailure]. */
enum class NotificationsCancelIdFailureKind(
    @property:PlatformBindingApi
    @get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    val wireCode: String,
) {
    INVALID_OPERATION("INVALID_OPERATION"),
    ARGUMENT("ARGUMENT"),
}
