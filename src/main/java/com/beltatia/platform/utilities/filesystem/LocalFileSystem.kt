/*
 * LocalFileSystem implements each FileSystem call with java.io.File and returns Outcome values.
 * The private guard helper wraps the I/O in a try block and converts IOException and
 * SecurityException into a FileSystemFailure that carries the call's message. Writes all go
 * through writeBytes, which checks the parent directory and the target, then hands off to
 * writeAtomically. writeText encodes to UTF-8 and delegates to writeBytes, while readText decodes
 * UTF-8 and strips a leading byte order mark. The class keeps no state between calls.
 */
package com.beltatia.platform.utilities.filesystem

import com.beltatia.platform.api.Outcome
import java.io.File
import java.io.IOException

/**
 * The file system backed by the device's local storage. Every operation
 * reports a failure rather than letting an `IOException` or
 * `SecurityException` escape.
 */
class LocalFileSystem : FileSystem {

  /**
   * Converts an `IOException` or `SecurityException` raised inside [block]
   * into the matching failure, so no I/O fault reaches the caller.
   */
  private inline fun <T> guard(
    message: String,
    block: () -> Outcome<T, FileSystemFailure>
  ): Outcome<T, FileSystemFailure> {
    return try {
      block()
    } catch (failure: IOException) {
      Outcome.Failure(FileSystemFailure(message, failure))
    } catch (failure: SecurityException) {
      Outcome.Failure(FileSystemFailure(message, failure))
    }
  }

  /**
   * Writes beside the destination and renames across, so a crash mid-write
   * never tears the destination and the replacement is all-or-nothing.
   */
  @Throws(IOException::class)
  private fun writeAtomically(
    file: File,
    parent: File,
    bytes: ByteArray
  ): Outcome<Unit, FileSystemFailure> {
    // For "a.json" this creates something like ".a.json.<random>.tmp" in the same directory, so
    // the rename never has to cross file systems.
    val temporary = File.createTempFile(".${file.name}.", TEMPORARY_SUFFIX, parent)
    val renamed = try {
      temporary.writeBytes(bytes)
      temporary.renameTo(file)
    } catch (failure: Throwable) {
      temporary.delete()
      throw failure
    }
    // A false rename leaves the temporary file in place, so it is removed here to keep stray .tmp
    // files from piling up.
    if (!renamed) {
      temporary.delete()
    }
    return if (renamed) {
      Outcome.Success(Unit)
    } else {
      Outcome.Failure(FileSystemFailure("Failed to write $file: the rename of the temporary file failed."))
    }
  }

  override fun createDirectory(path: String): Outcome<Unit, FileSystemFailure> {
    val directory = File(path)
    return guard("Failed to create the directory $path.") {
      // The second isDirectory check catches the case where mkdirs returns false because the
      // directory appeared in the meantime.
      if (directory.isDirectory || directory.mkdirs() || directory.isDirectory) {
        Outcome.Success(Unit)
      } else {
        Outcome.Failure(FileSystemFailure("Failed to create the directory $path."))
      }
    }
  }

  override fun delete(path: String): Outcome<Unit, FileSystemFailure> {
    val file = File(path)
    // File.delete would also remove an empty directory, so directories are rejected before it is
    // called.
    if (file.isDirectory) {
      return Outcome.Failure(FileSystemFailure("Failed to delete $path: it is a directory."))
    }
    return guard("Failed to delete $path.") {
      // This succeeds when the file was absent, was deleted, or is already gone after a failed
      // delete.
      if (!file.exists() || file.delete() || !file.exists()) {
        Outcome.Success(Unit)
      } else {
        Outcome.Failure(FileSystemFailure("Failed to delete $path."))
      }
    }
  }

  override fun directoryExists(path: String): Boolean = File(path).isDirectory

  override fun fileExists(path: String): Boolean = File(path).isFile

  override fun lastWriteEpochMillis(path: String): Outcome<Long?, FileSystemFailure> {
    val file = File(path)
    if (!file.exists()) {
      return Outcome.Success(null)
    }
    return guard("Failed to read the last write time of $path.") {
      val epoch = file.lastModified()
      // lastModified returns 0 both for a missing file and on an error, so a 0 result is told
      // apart by checking existence again.
      if (epoch != 0L) {
        Outcome.Success(epoch)
      } else if (!file.exists()) {
        Outcome.Success(null)
      } else {
        Outcome.Failure(FileSystemFailure("Failed to read the last write time of $path."))
      }
    }
  }

  override fun listFiles(directory: String): Outcome<List<String>, FileSystemFailure> {
    val root = File(directory)
    if (!root.isDirectory) {
      return Outcome.Failure(
        FileSystemFailure("Failed to list $directory: it is not an existing directory.")
      )
    }
    return guard("Failed to list $directory.") {
      // File.listFiles returns null on an I/O error, and return@guard leaves only the lambda,
      // handing back a failure.
      val entries =
        root.listFiles() ?: return@guard Outcome.Failure(FileSystemFailure("Failed to list $directory."))
      // Subdirectories and other non-file entries are dropped.
      Outcome.Success(entries.filter { it.isFile }.map { file -> file.absolutePath })
    }
  }

  override fun readText(path: String): Outcome<String?, FileSystemFailure> {
    val file = File(path)
    if (file.isDirectory) {
      return Outcome.Failure(
        FileSystemFailure("Failed to read $path: it is a directory.")
      )
    }
    if (!file.exists()) {
      return Outcome.Success(null)
    }
    return guard("Failed to read $path.") {
      Outcome.Success(String(file.readBytes(), Charsets.UTF_8).removePrefix(BYTE_ORDER_MARK))
    }
  }

  override fun writeBytes(path: String, bytes: ByteArray): Outcome<Unit, FileSystemFailure> {
    // absoluteFile gives a bare name like "a.json" a parent, the working directory; without it,
    // parentFile would be null.
    val file = File(path).absoluteFile
    val parent = file.parentFile
    if (parent == null || !parent.isDirectory) {
      return Outcome.Failure(FileSystemFailure("Failed to write $path: the parent directory does not exist."))
    }
    if (file.isDirectory) {
      return Outcome.Failure(FileSystemFailure("Failed to write $path: it is a directory."))
    }
    return guard("Failed to write $path.") {
      writeAtomically(file, parent, bytes)
    }
  }

  override fun writeText(path: String, text: String): Outcome<Unit, FileSystemFailure> =
    writeBytes(path, text.toByteArray(Charsets.UTF_8))

  private companion object {
    /**
     * The byte order mark a UTF-8 document may start with; [readText]
     * strips it.
     */
    const val BYTE_ORDER_MARK = "\uFEFF"

    /**
     * The suffix that marks a temporary file beside a committed one.
     */
    const val TEMPORARY_SUFFIX = ".tmp"
  }
}
