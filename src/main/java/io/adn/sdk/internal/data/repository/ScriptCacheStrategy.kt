/*
 * Defines how a script is found by URL while fresh, how a stale copy is offered as a fallback, and
 * how a downloaded file is stored. Lookup and store may throw NoSuchAlgorithmException, and store
 * may also throw IOException.
 */
package io.adn.sdk.internal.data.repository

import java.io.File
import java.io.IOException
import java.security.NoSuchAlgorithmException

interface ScriptCacheStrategy {
    @Throws(NoSuchAlgorithmException::class)
    fun getFreshScript(url: String): File?
    fun getStaleScript(): File?
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun store(url: String, downloaded: File): File
}
