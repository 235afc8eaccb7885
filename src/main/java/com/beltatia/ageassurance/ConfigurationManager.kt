/*
 * Fetches the age-assurance-sdk configuration with an HTTP GET for the current player, parses it
 * into an AgeAssuranceConfig and keeps the last good result in a volatile cache.
 * fetchConfiguration builds the query with buildURL, reads the body on the IO dispatcher, passes
 * it to parseConfiguration, then updates the cache under the instance lock. setPlayerId takes the
 * same lock, so a player change clears the cache and blocks a request started for the old player
 * from storing its result. getCachedConfig reads the cache without locking.
 */
package com.beltatia.ageassurance

import android.util.Log

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * Fetches and caches the age assurance remote configuration from
 * the configuration API.
 */
class ConfigurationManager(
    private var playerId: String,
    private val environment: PlatformEnvironment = PlatformEnvironment.DEVELOPMENT,
    private val baseUrl: String = System.getProperty("ageassurance.configUrl") ?: DEFAULT_BASE_URL
) : IConfigurationManager {

    /**
     * Written only while holding the instance lock; volatile so unlocked reads see the latest
     * write.
     */
    @Volatile
    private var cachedConfig: AgeAssuranceConfig? = null

    /**
     * Example: scopes ["age-assurance-sdk"] give the fixed project, player, platform and
     * environment pairs followed by configuration_scopes=age-assurance-sdk, joined with "&".
     */
    private fun buildURL(scopes: List<String>): String {
        val params = mutableListOf(
            "project=platform-admin",
            "player_id=${URLEncoder.encode(playerId, "UTF-8")}",
            "platform=android",
            "environment=${environment.value}"
        )
        // Scope values are appended without encoding, and each scope adds its own repeated key.
        scopes.forEach { scope ->
            params.add("configuration_scopes=$scope")
        }
        return "$baseUrl?${params.joinToString("&")}"
    }

    override suspend fun fetchConfiguration(): AgeAssuranceConfig {
        return withContext(Dispatchers.IO) {
            // Snapshot compared when caching, so a setPlayerId call during the request discards
            // this result.
            val requestedPlayerId = playerId
            val url = URL(buildURL(listOf("age-assurance-sdk")))
            val connection = url.openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "GET"
                // Both timeouts are in milliseconds, allowing 10 seconds each.
                connection.connectTimeout = 10000
                connection.readTimeout = 10000
                // Any status other than 200, including other 2xx codes, is a failure.
                val responseCode = connection.responseCode
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    throw ConfigurationException("HTTP $responseCode: ${connection.responseMessage}")
                }
                val body = connection.inputStream.bufferedReader().use { it.readText() }
                val config = parseConfiguration(body)
                // The cache changes only after a 200 response parses, and only while the player it
                // was asked for is still set; any failure leaves the previous value in place.
                synchronized(this@ConfigurationManager) {
                    if (playerId == requestedPlayerId) cachedConfig = config
                }
                config
            } catch (e: ConfigurationException) {
                // Rethrown unchanged so the generic handler below does not wrap the HTTP error
                // again.
                throw e
            } catch (e: Exception) {
                // Network, IO and JSON parse failures are logged, then wrapped with the original
                // as cause.
                Log.e("ConfigurationManager", "Failed to fetch configuration: ${e.message}")
                throw ConfigurationException("Configuration request failed", e)
            } finally {
                // Runs on success and failure alike.
                connection.disconnect()
            }
        }
    }

    /**
     * A missing "configurations" or "age-assurance-sdk" object yields all-false defaults with an
     * empty allowlist; only a body that is not a JSON object throws.
     */
    private fun parseConfiguration(body: String): AgeAssuranceConfig {
        val json = JSONObject(body)
        val configurations = json.optJSONObject("configurations")
            ?: return AgeAssuranceConfig(forceAdIdSwap = false, skipAgeCheck = false, regionAllowlist = emptyList())

        val sdkConfig = configurations.optJSONObject("age-assurance-sdk")
            ?: return AgeAssuranceConfig(forceAdIdSwap = false, skipAgeCheck = false, regionAllowlist = emptyList())

        // Absent keys fall back to false.
        val forceAdIdSwap = sdkConfig.optBoolean("forceAdIdSwap", false)
        val skipAgeCheck = sdkConfig.optBoolean("skipAgeCheck", false)
        val allowlistArray = sdkConfig.optJSONArray("regionAllowlist")

        // Non-object entries and entries with a missing or empty country are dropped, and an empty
        // region becomes null. Example:
        // [{"country":"US"},{"region":"CA"},{"country":"DE","region":""}] gives Region(US, null)
        // and Region(DE, null).
        val regionAllowlist = if (allowlistArray != null) {
            (0 until allowlistArray.length()).mapNotNull { index ->
                allowlistArray.optJSONObject(index)?.let { entry ->
                    val country = entry.optString("country", "")
                    if (country.isEmpty()) return@mapNotNull null
                    Region(
                        country = country,
                        region = entry.optString("region", "").takeIf { it.isNotEmpty() }
                    )
                }
            }
        } else {
            emptyList()
        }

        return AgeAssuranceConfig(
            forceAdIdSwap = forceAdIdSwap,
            skipAgeCheck = skipAgeCheck,
            regionAllowlist = regionAllowlist
        )
    }

    /**
     * Null until a fetch for the current player succeeds.
     */
    override fun getCachedConfig(): AgeAssuranceConfig? = cachedConfig

    /**
     * Shares the monitor with the cache update in fetchConfiguration. Setting the same id keeps
     * the cache.
     */
    @Synchronized
    override fun setPlayerId(playerId: String) {
        if (this.playerId != playerId) {
            this.playerId = playerId
            cachedConfig = null
        }
    }

    companion object {
        private const val DEFAULT_BASE_URL =
            "https://config-service.example/v1/configurations"
    }
}
