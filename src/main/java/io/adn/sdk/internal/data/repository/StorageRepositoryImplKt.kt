/*
 * Helpers for cache trimming. A file is expired when its known modification time is more than the
 * ttl in the past, and a lastModified of 0 never counts. Names starting with TEMP mark temporary
 * files.
 */
package io.adn.sdk.internal.data.repository

import java.io.File

internal fun File.isExpired(ttlMillis: Long, now: Long = System.currentTimeMillis()): Boolean {
    val modifiedAt = lastModified()
    return modifiedAt > 0L && (now - modifiedAt) > ttlMillis
}

internal fun File.isTempFile(): Boolean {
    return name.startsWith("TEMP")
}
