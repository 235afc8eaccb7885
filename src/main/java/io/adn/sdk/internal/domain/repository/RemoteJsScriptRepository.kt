/*
 * Declares a suspending fetch of a script by URL, which may throw IOException or
 * NoSuchAlgorithmException, and a non-null content getter.
 */
package io.adn.sdk.internal.domain.repository

import java.io.IOException
import java.security.NoSuchAlgorithmException

internal interface RemoteJsScriptRepository {
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    suspend fun fetch(url: String)

    fun getJsContent(): String
}
