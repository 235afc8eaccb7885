/*
 * Keeps one encoded ads configuration per SDK version in SharedPreferences, using Gson to turn it
 * into JSON and back. A config written with store is read back by get only when the same
 * sdkVersion string is passed. When nothing is saved or the saved JSON cannot be decoded, get
 * falls back to AdsConfig.disabledConfig() and does not throw.
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

import android.content.SharedPreferences
import com.google.gson.Gson
import com.brirarix.libs.ads.core.domain.configuration.AdsConfig
import com.brirarix.libs.ads.core.domain.configuration.AdsConfigFallbackRepo
import com.brirarix.libs.ads.core.infrastructure.log.LogType
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage

class AdsConfigLocalDiskFallback(
    private val preferences: SharedPreferences,
    private val gson: Gson
) : AdsConfigFallbackRepo {

    private val logger = Logger(
        AdsConfigLocalDiskFallback::class,
        LoggingPackage.CONFIG
    )

    override fun get(sdkVersion: String): AdsConfig {
        // The empty-string default lets a missing key and an empty value both fall into the
        // disabled branch below.
        val adsConfigJson = preferences.getString(sdkVersion, "")
        return when {
            adsConfigJson.isNullOrEmpty() -> {
                AdsConfig.disabledConfig()
            }
            else -> {
                try {
                    gson.fromJson(adsConfigJson, AdsConfig::class.java)
                } catch (t: Throwable) {
                    // Catching Throwable means malformed or outdated JSON is logged with the
                    // sdkVersion key instead of failing the caller.
                    logger.error(
                        message = "error decoding saved adsconfig",
                        payload = mapOf(
                            "type" to LogType.EXCHANGE,
                            "sdkVersion" to sdkVersion
                        ),
                        error = t
                    )
                    AdsConfig.disabledConfig()
                }
            }
        }
    }

    /**
     * apply() commits in the background, so a get right after store may still read the old value
     * from disk.
     */
    override fun store(sdkVersion: String, adsConfig: AdsConfig) {
        preferences.edit()
            .putString(sdkVersion, gson.toJson(adsConfig))
            .apply()
    }
}
