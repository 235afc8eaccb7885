/*
 * Labels fire-time fields as UTC, local or unspecified; anything but UTC is offset-shifted when
 * converted.
 */
package com.beltatia.platform.services.notifications

import androidx.annotation.RestrictTo
import com.beltatia.platform.api.PlatformBindingApi

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@PlatformBindingApi
enum class NotificationFireTimeKind(val value: Int) {
    UNSPECIFIED(0), UTC(1), LOCAL(2)
}
