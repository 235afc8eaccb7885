package com.beltatia.platform.utilities.filestorage

import androidx.annotation.RestrictTo
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.PlatformBindingApi

/**
 * Persists the SDK's named documents. [RestrictTo] and [PlatformBindingApi]
 * keep this off SDK consumers' API surface.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@PlatformBindingApi
interface FileStorage {
  /**
   * Returns the document stored under [name], or null when none has been
   * written.
   */
  fun <T : Any> load(name: String, type: Class<T>): Outcome<T?, FileStorageFailure>

  /**
   * Stores [value] under [name], overwriting any previous document.
   */
  fun <T> save(name: String, value: T): Outcome<Unit, FileStorageFailure>

  /**
   * Removes the document stored under [name]. Deleting a document that
   * does not exist succeeds.
   */
  fun delete(name: String): Outcome<Unit, FileStorageFailure>
}
