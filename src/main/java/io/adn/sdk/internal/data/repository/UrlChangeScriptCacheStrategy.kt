package io.adn.sdk.internal.data.repository

import android.content.SharedPreferences
import androidx.core.content.edit
import io.adn.sdk.internal.common.utils.toMD5
import io.adn.sdk.internal.data.api.local.SharedPreferencesDataSource
import io.adn.sdk.internal.domain.repository.StorageRepository
import java.io.File
import java.io.IOException
import java.security.NoSuchAlgorithmException
import kotlin.io.copyTo

/**
 * [ScriptCacheStrategy] implementation for scripts whose content is tied to the URL they
 * were fetched from.
 *
 * Persistence strategy:
 * - The script file is stored as the persistent script file named [ScriptCacheConfig.fileName].
 * - The MD5 of the last-fetched URL is stored in SharedPreferences under
 *   [ScriptCacheConfig.urlMd5PrefsKey].
 *
 * Freshness is determined by comparing the MD5 of the URL about to be fetched with the
 * MD5 of the URL that last produced a successful download. If they match the file is
 * considered fresh; if they differ (or no entry exists) it is considered stale.
 */
internal class UrlChangeScriptCacheStrategy(
    private val storageRepository: StorageRepository,
    sharedPreferencesDataSource: SharedPreferencesDataSource,
    private val config: ScriptCacheConfig,
) : ScriptCacheStrategy {

    /**
     * The preferences instance is fetched once, when the strategy is constructed, and reused by
     * every read and write.
     */
    private val sharedPreferences: SharedPreferences = sharedPreferencesDataSource.sharedPreferences

    /**
     * Returns the [File] reference for this strategy's script, without checking whether it
     * exists or whether its content is current.
     */
    private fun resolveScriptFile(): File? =
        storageRepository.getPersistentScriptFile(config.fileName)

    /**
     * Returns the cached file only when its persisted URL-MD5 matches the MD5 of [url].
     * Returns `null` when the file does not exist, no URL has been stored yet, or
     * the stored MD5 differs.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun getFreshScript(url: String): File? {
        val file = resolveScriptFile()
        // This covers two cases: the path could not be resolved (null), or nothing has been
        // written to it yet.
        if (file?.exists() != true) return null
        // A missing key means no store() has succeeded, so even an existing file is treated as
        // stale.
        val storedMd5 = sharedPreferences.getString(config.urlMd5PrefsKey, null) ?: return null
        // The MD5 is recomputed on every call, which can throw NoSuchAlgorithmException.
        return file.takeIf { storedMd5 == url.toMD5() }
    }

    /**
     * Returns the cached file regardless of the URL it was downloaded from — i.e. the
     * last-known-good (possibly stale) copy.
     * Returns `null` when the file does not exist.
     */
    override fun getStaleScript(): File? {
        val file = resolveScriptFile()
        return file?.takeIf { it.exists() }
    }

    /**
     * Copies [downloaded] over to the persistent script path atomically (via a temporary
     * file + [File.renameTo]) and persists [url]'s MD5 in SharedPreferences on success.
     * Returns the resolved persistent [File], or [downloaded] if the file system path
     * cannot be resolved or the rename fails.
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    override fun store(url: String, downloaded: File): File {
        val file = resolveScriptFile() ?: return downloaded
        // The temp file sits next to the target under a fixed name, so concurrent stores would
        // share it.
        val tempFile = File(file.parentFile, "${config.fileName}.tmp")
        // Overwrite replaces any temp file left over from a failed earlier store. An IOException
        // here leaves the target and the stored MD5 untouched.
        downloaded.copyTo(tempFile, overwrite = true)
        if (tempFile.renameTo(file)) {
            // The MD5 is written only after the rename succeeds, so a failed store never links the
            // new URL to old content.
            sharedPreferences.edit { putString(config.urlMd5PrefsKey, url.toMD5()) }
        } else {
            // The stored MD5 is unchanged, so the previous file keeps matching its previous URL.
            tempFile.delete()
            return downloaded
        }
        return file
    }
}
