package com.beltatia.platform.utilities.filestorage

import androidx.annotation.RestrictTo
import com.beltatia.platform.api.PlatformBindingApi

/**
 * The failure reported by a [FileStorage] operation. Implementations return
 * it inside an [Outcome] instead of throwing.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@PlatformBindingApi
data class FileStorageFailure(
  val message: String,
  val cause: Throwable? = null
)
