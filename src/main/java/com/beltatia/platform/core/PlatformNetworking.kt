/*
 * Keeps one process-wide map of platform request headers. The map is filled from JSON strings and
 * read back through platformHeaders. Each call to setPlatformHeaderFromJSON merges its entries
 * into the existing map.
 */
package com.beltatia.platform.core

import android.util.Log

import com.google.gson.Gson

object PlatformNetworking {
    private val tag: String = PlatformNetworking::class.java.simpleName

    const val PlayerIdHeader: String = "Wildlife-Platform-Player-Id"
    const val PlayerTokenHeader: String = "Wildlife-Platform-Player-Token"
    const val TenantIdHeader: String = "Wildlife-Platform-Tenant-Id"

    private val persistentHeaders: MutableMap<String, String> = mutableMapOf()

    @JvmStatic
    fun setPlatformHeaderFromJSON(headersJSON: String) {
        var headers: Map<String, String>

        try {
            // Gson parses the JSON object into a map. The cast to String values is unchecked, so
            // its entries are not verified here.
            headers = Gson().fromJson(headersJSON, MutableMap::class.java) as Map<String, String>
        }
        catch (e: Exception) {
            // The headers may carry the player token, so they are not logged
            Log.w(tag, "Couldn't deserialize and store headers, error: ${e.message}")
            // On a parse failure the stored headers stay as they were.
            return
        }

        // Keys already present are overwritten and other keys are kept; nothing is ever removed.
        this.persistentHeaders.putAll(headers)
    }

    public val platformHeaders: Map<String, String>
        get() {
            // Returns the stored map itself, so readers see later merges.
            return this.persistentHeaders
        }
}
