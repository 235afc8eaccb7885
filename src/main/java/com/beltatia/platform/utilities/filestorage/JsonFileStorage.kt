package com.beltatia.platform.utilities.filestorage

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.PlatformService
import java.io.File
import java.io.IOException

/**
 * Persists JSON documents under an SDK directory in the app's internal
 * storage, one file per document, namespaced by the platform identifier and
 * tenant identifier.
 *
 * @param directory overrides the default `filesDir/WildlifePlatform/<platform-name>`
 *   root; the tenant directory is placed inside it.
 */
internal class JsonFileStorage(
  context: Context,
  service: PlatformService,
  tenantId: String,
  private val gson: Gson = Gson(),
  directory: File? = null
) : FileStorage {

  /**
   * The tenant name is sanitized even when a root directory is supplied, so a tenant such as "a/b"
   * becomes the folder "a_b" and stays one level inside that root.
   */
  private val tenantDirectory: File = File(
    directory
      ?: File(context.applicationContext.filesDir, "$SDK_DIRECTORY/${sanitize(service.rawName)}"),
    sanitize(tenantId)
  )

  /**
   * Different names can map to the same file: "a.b" and "a/b" both become "a_b.json".
   */
  private fun fileFor(name: String): File = File(tenantDirectory, "${sanitize(name)}.json")

  override fun delete(name: String): Outcome<Unit, FileStorageFailure> {
    val file = fileFor(name)
    if (!file.exists()) {
      return Outcome.Success(Unit)
    }
    return try {
      if (file.delete()) {
        Outcome.Success(Unit)
      } else {
        Outcome.Failure(FileStorageFailure("Failed to delete ${file.path}."))
      }
    } catch (failure: SecurityException) {
      Outcome.Failure(FileStorageFailure("Failed to delete ${file.path}.", failure))
    }
  }

  override fun <T : Any> load(name: String, type: Class<T>): Outcome<T?, FileStorageFailure> {
    val file = fileFor(name)
    if (!file.exists()) {
      return Outcome.Success(null)
    }
    return try {
      val document = file.readText()
      // An empty or whitespace-only file reads as "no document", the same as a missing file.
      if (document.isBlank()) {
        return Outcome.Success(null)
      }
      Outcome.Success(gson.fromJson(document, type))
    } catch (failure: IOException) {
      Outcome.Failure(FileStorageFailure("Failed to read ${file.path}.", failure))
    } catch (failure: JsonSyntaxException) {
      Outcome.Failure(FileStorageFailure("Failed to parse ${file.path}.", failure))
    }
  }

  override fun <T> save(name: String, value: T): Outcome<Unit, FileStorageFailure> {
    val file = fileFor(name)
    return try {
      // A failed mkdirs is not checked here; writeText then fails with an IOException, which is
      // reported below.
      file.parentFile?.mkdirs()
      file.writeText(gson.toJson(value))
      Outcome.Success(Unit)
    } catch (failure: IOException) {
      Outcome.Failure(FileStorageFailure("Failed to save ${file.path}.", failure))
    }
  }

  private companion object {
    /** The SDK's subdirectory inside the app's internal-storage root. */
    const val SDK_DIRECTORY = "WildlifePlatform"

    /**
     * Replaces every character other than ASCII letters, digits, '-' and '_'
     * with '_'; an empty name becomes "default".
     */
    fun sanitize(raw: String): String {
      // The code check keeps only ASCII letters and digits, because isLetterOrDigit also accepts
      // letters like 'é', which becomes '_'.
      val cleaned = raw.map { character ->
        if (character.isLetterOrDigit() && character.code < 128 ||
          character == '-' || character == '_'
        ) {
          character
        } else {
          '_'
        }
      }.joinToString(separator = "")
      return cleaned.ifEmpty { "default" }
    }
  }
}
