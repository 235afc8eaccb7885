/*
 * Stores configuration text per scope as one file in a cache directory, encrypting with
 * AES/CBC/PKCS5Padding on write and decrypting on read. The directory comes from a lambda that
 * runs on every access, so a change of environment or account moves later reads, writes and
 * deletes to another folder. Each operation builds a fresh Cipher from constant key and IV values.
 * I/O and cipher errors in read and write are caught and returned as Outcome failures.
 */
package com.beltatia.platform.services.configuration

import android.content.Context
import android.util.Base64
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.configuration.ConfigurationCacheError
import java.io.File
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-CBC-encrypted cache store; files are unreadable on the filesystem.
 *
 * @param directory resolves the cache directory on each access.
 */
internal class AesConfigurationCacheStore(private val directory: () -> String) :
    ConfigurationCacheStore {
    /**
     * Fixed directory: the lambda returns the same path on every access.
     */
    constructor(directory: String) : this({ directory })

    // The directory is derived from the current environment and account on each access.
    constructor(context: Context, environment: () -> String, accountId: () -> String) : this(
        {
            // This runs on each access, so the environment and accountId lambdas are called then
            // and not at construction.
            defaultDirectory(
                context = context,
                environment = environment(),
                accountId = accountId(),
            )
        },
    )

    /**
     * This is true only for an existing directory; a regular file at that path counts as absent.
     */
    override val directoryExists: Boolean
        get() = File(directory()).isDirectory

    override fun read(scope: String): Outcome<String, ConfigurationCacheError> {
        // Checking the directory first lets callers tell a missing directory apart from a missing
        // scope file.
        if (!directoryExists) {
            return Outcome.Failure(ConfigurationCacheError.DirectoryNotFound)
        }

        val file = File(directory(), scope)
        if (!file.isFile) {
            return Outcome.Failure(ConfigurationCacheError.FileNotFound)
        }

        // Any error from cipher setup, reading the file or the padding check on corrupt bytes
        // becomes Unreadable, carrying the exception message.
        return try {
            val cipher = cipher(Cipher.DECRYPT_MODE)
            val decrypted = cipher.doFinal(file.readBytes())
            Outcome.Success(decrypted.toString(Charsets.UTF_8))
        } catch (error: Exception) {
            Outcome.Failure(
                ConfigurationCacheError.Unreadable(
                    "The file for scope '$scope' could not be read: ${error.message}",
                ),
            )
        }
    }

    override fun write(scope: String, contents: String): Outcome<Unit, ConfigurationCacheError> {
        return try {
            val path = directory()
            // The result of mkdirs is ignored. If the directory was not created, writeBytes throws
            // and the catch reports the failure.
            File(path).mkdirs()
            val file = File(path, scope)
            val cipher = cipher(Cipher.ENCRYPT_MODE)
            // The file is replaced whole with ciphertext. For example, 10 UTF-8 bytes pad to one
            // 16-byte block, and exactly 16 bytes grow to 32.
            file.writeBytes(cipher.doFinal(contents.toByteArray(Charsets.UTF_8)))
            Outcome.Success(Unit)
        } catch (error: Exception) {
            Outcome.Failure(
                ConfigurationCacheError.Unreadable(
                    "The file for scope '$scope' could not be written: ${error.message}",
                ),
            )
        }
    }

    override fun delete(scope: String): Outcome<Unit, ConfigurationCacheError> {
        val file = File(directory(), scope)
        // Deleting an absent scope counts as success, so repeated deletes do not fail.
        if (!file.exists()) {
            return Outcome.Success(Unit)
        }
        if (file.delete()) {
            return Outcome.Success(Unit)
        }
        return Outcome.Failure(
            ConfigurationCacheError.Unreadable(
                "The file for scope '$scope' could not be deleted.",
            ),
        )
    }

    override fun deleteAll(): Outcome<Unit, ConfigurationCacheError> {
        val file = File(directory())
        return when {
            // A missing directory leaves nothing to delete, so this counts as success.
            !file.isDirectory -> Outcome.Success(Unit)
            file.deleteRecursively() -> Outcome.Success(Unit)
            else ->
                Outcome.Failure(
                    ConfigurationCacheError.Unreadable("The cache directory could not be deleted."),
                )
        }
    }

    /**
     * The key and IV are decoded from base64 on every call, and each call returns a new Cipher, so
     * no cipher state is shared between operations.
     */
    private fun cipher(mode: Int): Cipher {
        val key = SecretKeySpec(Base64.decode(KEY_BASE64, Base64.DEFAULT), "AES")
        val iv = IvParameterSpec(Base64.decode(IV_BASE64, Base64.DEFAULT))
        return Cipher.getInstance(TRANSFORMATION).apply {
            init(mode, key, iv)
        }
    }

    companion object {
        private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
        private const val KEY_BASE64 = "24+Z5uMMjHNoO25s6FXMYx3ydYw0YKwN9LeqSbeFKuY="
        private const val IV_BASE64 = "WPx1BQfNhzVOax7GCbSE6w=="
        private const val SDK_DIRECTORY = "WildlifePlatform"
        private const val SERVICE_DIRECTORY = "Configuration"

        /**
         * Each environment and account gets its own subfolder under the app's files directory. For
         * example, environment "prod" and account "42" give a path ending in /prod/42.
         */
        fun defaultDirectory(
            context: Context,
            environment: String,
            accountId: String,
        ): String = File(
            context.applicationContext.filesDir,
            "$SDK_DIRECTORY/$SERVICE_DIRECTORY/$environment/$accountId",
        ).path
    }
}
