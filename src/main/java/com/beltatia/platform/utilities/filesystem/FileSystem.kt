package com.beltatia.platform.utilities.filesystem

import androidx.annotation.RestrictTo
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.PlatformBindingApi

/**
 * A small file-system abstraction.
 *
 * [RestrictTo] keeps the interface off public API surfaces (SDK consumers
 * and non-library modules); [PlatformBindingApi] keeps it on the platform
 * binding surface across the library group.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@PlatformBindingApi
interface FileSystem {
  /**
   * Returns the document at [path] as UTF-8 text, or a success with a null
   * value when nothing exists there.
   */
  fun readText(path: String): Outcome<String?, FileSystemFailure>

  /**
   * Writes [text] to [path] as UTF-8 text; fails when the parent directory does not exist.
   */
  fun writeText(path: String, text: String): Outcome<Unit, FileSystemFailure>

  /**
   * Returns whether a file exists at [path].
   */
  fun fileExists(path: String): Boolean

  /**
   * Creates the directory at [path], or succeeds when it already exists.
   * Ancestors are created as needed.
   */
  fun createDirectory(path: String): Outcome<Unit, FileSystemFailure>

  /**
   * Returns whether a directory exists at [path].
   */
  fun directoryExists(path: String): Boolean

  /**
   * Writes [bytes] to [path] as one atomic replacement, failing when the
   * parent directory does not exist and leaving no partial file behind when
   * the write fails.
   */
  fun writeBytes(path: String, bytes: ByteArray): Outcome<Unit, FileSystemFailure>

  /**
   * Deletes the file at [path], succeeding when none exists.
   */
  fun delete(path: String): Outcome<Unit, FileSystemFailure>

  /**
   * Returns the full paths of the files directly inside [directory], or a
   * failure when [directory] does not exist or cannot be listed.
   */
  fun listFiles(directory: String): Outcome<List<String>, FileSystemFailure>

  /**
   * Returns when the file at [path] was last written as whole epoch
   * milliseconds, or a success with a null value when nothing exists there.
   */
  fun lastWriteEpochMillis(path: String): Outcome<Long?, FileSystemFailure>
}
