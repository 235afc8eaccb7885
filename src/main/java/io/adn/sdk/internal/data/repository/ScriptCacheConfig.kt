/*
 * Holds two strings: the name of a script cache file and a preferences key.
 */
package io.adn.sdk.internal.data.repository

data class ScriptCacheConfig(
    val fileName: String,
    val urlMd5PrefsKey: String
)
