/*
 * Manages files in the app-private adn_assets and adn_scripts directories and trims the asset and
 * ExoPlayer caches. Asset files are named by the MD5 of their URL, so createFileFromUrl and
 * getCachedFile resolve the same URL to the same path. Temporary files carry a TEMP prefix so that
 * cleanup can find them. cleanup removes temporary and expired files.
 */
package io.adn.sdk.internal.data.repository

import android.content.Context
import io.adn.sdk.internal.common.logger.Logger
import io.adn.sdk.internal.common.utils.randomUUID
import io.adn.sdk.internal.common.utils.toMD5
import io.adn.sdk.internal.domain.constants.ASSET_DEFAULT_TTL_MS
import io.adn.sdk.internal.domain.repository.StorageRepository
import java.io.File

/**
 * 负责管理文件存储、资产加载、缓存等功能
 */
internal class StorageRepositoryImpl(private val context: Context) : StorageRepository {
    /**
     * Context.getDir returns this app-private directory and creates it if it does not exist.
     */
    private fun getAssetDir() = context.getDir("adn_assets", Context.MODE_PRIVATE)

    override fun getAssetContent(assetName: String): String {
        return context.assets.open(assetName).bufferedReader()
            .use { it.readText() }
    }

    override fun createTempFile(): File? {
        return runCatching {
            // Only a path is built here; nothing is created on disk.
            File(getAssetDir(), "TEMP${randomUUID()}")
        }.onFailure {
            Logger.e("FileCache", it)
        }.getOrNull()
    }

    override fun createFileFromUrl(url: String): File? {
        return runCatching {
            File(getAssetDir(), url.toMD5())
        }.onFailure {
            Logger.e("FileCache", it)
        }.getOrNull()
    }

    /**
     * A null ttl turns off the age check. For example, with a ttl of 60000 ms, a file last
     * modified 90000 ms ago counts as missing and null is returned.
     */
    override fun getCachedFile(url: String, ttlMillis: Long?): File? {
        return createFileFromUrl(url)
            ?.takeIf { it.exists() }
            ?.takeIf { ttlMillis == null || !it.isExpired(ttlMillis) }
    }

    override fun getPersistentScriptFile(name: String): File? {
        return runCatching {
            File(context.getDir("adn_scripts", Context.MODE_PRIVATE), name)
        }.onFailure { Logger.e("FileCache", it) }.getOrNull()
    }

    override fun cleanup() {
        val ttlMillis = ASSET_DEFAULT_TTL_MS
        trimAssetCache(ttlMillis)                     // also clears files when free space drops below 80MB
        trimExoPlayerCache(ttlMillis)
    }

    private fun trimAssetCache(ttlMillis: Long) {
        runCatching {
            val dir = getAssetDir()
            // Because runCatching is inline, this returns from trimAssetCache itself.
            if (!dir.isDirectory) return
            val now = System.currentTimeMillis()
            dir.deleteFilesMatching { isTempOrExpired(ttlMillis, now, it) }
            val freeBytes = dir.freeSpace
            // A free-space value of 0 is left outside the range because File.freeSpace reports 0
            // when it cannot tell. With 50 MB free, for example, every remaining regular file is
            // deleted.
            if (freeBytes in 1..<80L * 1024L * 1024L) {
                dir.deleteFilesMatching(::isRegularFile)
            }
        }.onFailure { Logger.e("FileCache", it) }
    }

    private fun isTempOrExpired(ttlMillis: Long, now: Long, file: File): Boolean {
        return file.isTempFile() || file.isExpired(ttlMillis, now)
    }

    private fun isRegularFile(file: File): Boolean {
        return file.isFile
    }

    private fun trimExoPlayerCache(ttlMillis: Long) {
        runCatching {
            val dir = File(context.cacheDir, "adn_exoplayer_cache")
            if (!dir.isDirectory) return
            val now = System.currentTimeMillis()
            dir.deleteFilesMatching { it.isExpired(ttlMillis, now) }
        }.onFailure { Logger.e("FileCache", it) }
    }

    private fun File.deleteFilesMatching(predicate: (File) -> Boolean) {
        // listFiles gives null for a non-directory or on an I/O error, and nothing is deleted in
        // that case.
        val children = listFiles() ?: return
        for (child in children) {
            if (child.isFile) {
                if (predicate(child)) child.delete()
            } else if (child.isDirectory) {
                child.deleteFilesMatching(predicate)
                // After its files are trimmed, a subdirectory that is left empty, or that cannot
                // be listed, is removed as well.
                val remaining = child.listFiles()
                if (remaining == null || remaining.isEmpty()) {
                    child.delete()
                }
            }
        }
    }
}
