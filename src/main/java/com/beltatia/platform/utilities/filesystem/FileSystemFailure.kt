package com.beltatia.platform.utilities.filesystem

import androidx.annotation.RestrictTo
import com.beltatia.platform.api.PlatformBindingApi

/**
 * The failure reported by a [FileSystem] operation.
 *
 * [RestrictTo] keeps the type off public API surfaces (SDK consumers and
 * non-library modules); [PlatformBindingApi] keeps it on the platform
 * binding surface across the library group.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@PlatformBindingApi
data class FileSystemFailure(
  val message: String,
  val cause: Throwable? = null
)
