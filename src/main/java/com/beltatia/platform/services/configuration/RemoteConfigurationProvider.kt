/*
 * Fetches configuration scopes over the network in two stages: a first GET asks the server for
 * response mode "url", and the reply either carries the scopes inline or points at a CDN URL that
 * is then downloaded. getScopes builds the query filters and sends the request,
 * handleConfigurationResponse routes the parsed reply, getScopesFromConfigUrl and download take
 * the URL path, and parse plus outcome turn each response into a per-scope
 * ConfigurationFetchAnswer. An in-memory map guarded by one lock records the URL last served in
 * full per environment, account and scope set, so an unchanged URL within the TTL is answered from
 * the disk cache instead of being downloaded again. When the CDN download fails, the same filters
 * are resent in mode "full".
 */
package com.beltatia.platform.services.configuration

import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.beltatia.platform.api.configuration.ConfigScope
import com.beltatia.platform.api.configuration.ConfigSource
import com.beltatia.platform.api.configuration.ConfigurationFetchArguments
import com.beltatia.platform.api.configuration.ConfigurationFilter
import com.beltatia.platform.api.networking.HttpMethod
import com.beltatia.platform.api.networking.NetworkingQueryParameter
import com.beltatia.platform.api.networking.NetworkingRequest
import com.beltatia.platform.api.networking.NetworkingRequestHeader
import com.beltatia.platform.api.networking.NetworkingResponse
import com.beltatia.platform.services.networking.NetworkingInternal
import com.beltatia.platform.utilities.dateprovider.DateProvider
import com.beltatia.platform.utilities.time.epochMillisFromUnixSeconds

/**
 * Fetches configurations from the Configuration API. Handles both response modes — a CDN
 * config URL (mode "url") or, when the server does not return one, the full body.
 */
internal class RemoteConfigurationProvider(
    private val networking: NetworkingInternal,
    private val identity: ConfigurationIdentity,
    private val device: ConfigurationDevice,
    private val reachability: ConfigurationReachability,
    private val dateProvider: DateProvider,
    private val config: ConfigurationConfig,
    /** Disk cache consulted when the server hands back a config URL that was already served. */
    private val diskCache: ConfigurationProvider? = null,
    private val configServingCounter: ConfigurationCounter? = null,
    private val analytics: ConfigurationAnalytics = ConfigurationAnalytics.NONE,
) : ConfigurationProvider {

    /**
     * Its wireName tags every error built here, and it is the source recorded on each ConfigScope,
     * including ones promoted from disk.
     */
    override val source = ConfigSource.REMOTE

    /** Last config URL successfully processed per (environment, account, scopes). */
    private class CachedUrl(val url: String, val cachedAt: Long)

    /**
     * The key holds environment, player account and the sorted scope set, so a URL remembered for
     * one player or scope list is never matched for another.
     */
    private data class CachedUrlKey(val environment: String, val accountId: String, val scopeSet: String)

    /**
     * Zero or negative configured values fall back to 300 seconds, so the URL reuse window is
     * always positive.
     */
    private val configUrlCacheTtlSeconds: Long =
        config.configUrlCacheTtlSeconds.takeIf { it > 0 } ?: 300L
    /**
     * Read in isUrlCached and written in rememberUrl and forgetUrl; every access goes through
     * cachedUrlsLock.
     */
    private val cachedUrls = mutableMapOf<CachedUrlKey, CachedUrl>()
    private val cachedUrlsLock = Any()

    override fun getScopes(
        scopes: List<String>,
        arguments: ConfigurationFetchArguments,
        completion: (ConfigurationFetchAnswer) -> Unit,
    ) {
        // An empty list fails before any network work. A list made only of blank names passes this
        // check but sends no configurationScopes filter.
        if (scopes.isEmpty()) {
            completion(
                ConfigurationFetchAnswer.failed(
                    ConfigurationError(
                        errorType = "InvalidScopeArgument",
                        message = "Scopes cannot be null or empty",
                        scopeName = "UnspecifiedScope",
                        source = source.wireName,
                    ),
                ),
            )
            return
        }

        // Without connectivity no request is attempted, and the error carries UnspecifiedScope
        // rather than a scope name.
        if (!reachability.isNetworkReachable) {
            completion(
                ConfigurationFetchAnswer.failed(
                    ConfigurationError(
                        errorType = "InternetNotReachable",
                        message = "Internet not reachable",
                        scopeName = "UnspecifiedScope",
                        source = source.wireName,
                    ),
                ),
            )
            return
        }

        // Standard identity, device and attribution filters with the app filters merged in, copied
        // to a mutable list so that scope filters can be appended.
        val filters = filters(arguments.appFilters, arguments.attribution).toMutableList()

        // One configurationScopes filter per scope: a filter's values go out comma-joined as one.
        // Blank scope names are dropped from the request. The unfiltered list is still used to
        // build the outcome.
        scopes.filter { it.isNotBlank() }.forEach { filters.add(ConfigurationFilter("configurationScopes", it)) }

        // The same client is threaded through the callbacks, so the CDN download and any full-body
        // fallback also go through it.
        val networking = this.networking
        sendConfigurationRequest(networking, filters, "url") { response ->
            handleConfigurationResponse(networking, response, scopes, filters, arguments, completion)
        }
    }

    /** Fetches on a CDN config URL, and otherwise returns the full body. */
    private fun handleConfigurationResponse(
        client: NetworkingInternal,
        response: NetworkingResponse,
        scopes: List<String>,
        query: List<ConfigurationFilter>,
        arguments: ConfigurationFetchArguments,
        completion: (ConfigurationFetchAnswer) -> Unit,
    ) {
        // parse never throws. A failure lands in parsed.failure with decoded false, except for a
        // missing configurations object, which keeps decoded true so that a configUrl can still be
        // followed.
        val parsed = parse(response, scopes)
        val configUrl = parsed.configUrl
        // The inline path covers a decode failure, a decoded body with no URL, and a body with a
        // blank URL. For example, {"configurations":{...}} with no configUrl is served inline,
        // while {"configUrl":""} with no configurations ends as RemoteBadResponse through outcome.
        if (!parsed.decoded || configUrl.isNullOrBlank()) {
            // The full body came inline.
            if (parsed.decoded) reportServed("inline", null, scopes)
            val outcome = outcome(parsed, scopes)
            // Dropping the remembered URL means the next url-mode reply for this scope set
            // downloads instead of reusing the disk cache.
            forgetUrl(scopes, arguments)
            completion(outcome)
            return
        }

        // Reached only with decoded true and a non-blank URL, even when configurations is absent.
        getScopesFromConfigUrl(client, configUrl, scopes, query, arguments, completion)
    }

    /**
     * Serves from the disk cache when the server handed back the URL it already served
     * within the cache TTL, otherwise downloads the CDN payload.
     */
    private fun getScopesFromConfigUrl(
        client: NetworkingInternal,
        configUrl: String,
        scopes: List<String>,
        query: List<ConfigurationFilter>,
        arguments: ConfigurationFetchArguments,
        completion: (ConfigurationFetchAnswer) -> Unit,
    ) {
        val disk = diskCache
        // The disk is consulted only when a disk provider exists and isUrlCached confirms the same
        // URL for this key within the TTL.
        if (disk != null && isUrlCached(configUrl, scopes)) {
            disk.getScopes(scopes, arguments) { fromDisk ->
                val served = promote(fromDisk, scopes)
                // promote returns null when any scope is missing on disk, so a partial disk hit
                // falls back to a fresh download rather than a partial answer.
                if (served != null) {
                    ConfigurationLog.d(
                        "Config URL unchanged; served ${scopes.size} scope(s) from the disk " +
                            "cache without downloading.",
                    )
                    // The disk_cache mode is reported together with the URL that matched, before
                    // completion runs.
                    reportServed("disk_cache", configUrl, scopes)
                    completion(served)
                } else {
                    download(client, configUrl, scopes, query, arguments, completion)
                }
            }
            return
        }

        download(client, configUrl, scopes, query, arguments, completion)
    }

    private fun download(
        client: NetworkingInternal,
        configUrl: String,
        scopes: List<String>,
        query: List<ConfigurationFilter>,
        arguments: ConfigurationFetchArguments,
        completion: (ConfigurationFetchAnswer) -> Unit,
    ) {
        ConfigurationLog.d(
            "Server answered with config URL '$configUrl'; downloading the configuration from the CDN.",
        )
        // The CDN URL is fetched as a plain GET with no filters or mode header. The two empty
        // lambdas are no-ops for the send call's other callbacks.
        client.send(
            NetworkingRequest(HTTP_GET, configUrl),
            {},
            {},
            { cdnResponse ->
                val cdn = parse(cdnResponse, scopes)
                // A CDN payload counts only if it decoded to an object with a configurations
                // member. Anything else, including an HTTP error, triggers the full-mode fallback.
                if (cdn.decoded && cdn.configurations != null) {
                    ConfigurationLog.d(
                        "Configuration downloaded from the CDN for ${scopes.size} scope(s).",
                    )
                    reportServed("downloaded", configUrl, scopes)
                    val outcome = outcome(cdn, scopes)
                    // The URL is remembered only after a successful CDN download, and rememberUrl
                    // also requires every requested scope to be present.
                    rememberUrl(configUrl, scopes, outcome, arguments)
                    completion(outcome)
                } else {
                    // If the CDN fetch fails, request the full configuration body from the server.
                    ConfigurationLog.w(
                        "Config CDN download failed (status ${cdnResponse.statusCode}); requesting " +
                            "the full configuration body instead.",
                    )
                    reportServed("full_fallback", configUrl, scopes)
                    // The fallback reuses the original query, including the scope filters, in mode
                    // full. Its result is delivered as is, success or failure, with no further
                    // retry.
                    sendConfigurationRequest(client, query, "full") { full ->
                        val fullOutcome = outcome(parse(full, scopes), scopes)
                        // After the fallback no URL is known to match the disk contents, so the
                        // entry for this key is cleared.
                        forgetUrl(scopes, arguments)
                        completion(fullOutcome)
                    }
                }
            },
        )
    }

    /**
     * Returns true only when the stored URL equals this one and its age is under the TTL. With a
     * TTL of 300 and cachedAt 1000, now 1299 gives true and now 1300 gives false. Now 999, after
     * the clock moves back, also gives false through the cachedAt <= now check.
     */
    private fun isUrlCached(configUrl: String, scopes: List<String>): Boolean {
        val cached = synchronized(cachedUrlsLock) { cachedUrls[cachedUrlKey(scopes)] } ?: return false
        val now = dateProvider.nowUnixSeconds
        return cached.url == configUrl &&
            cached.cachedAt <= now &&
            now - cached.cachedAt < configUrlCacheTtlSeconds
    }

    /**
     * Re-serves the disk-cached scopes with the current timestamp; raw JSON untouched.
     * Returns null when any requested scope is missing from the cache.
     */
    private fun promote(cached: ConfigurationFetchAnswer, scopes: List<String>): ConfigurationFetchAnswer? {
        val now = dateProvider.nowUnixSeconds
        // map is inline, so the return null inside the lambda exits promote itself at the first
        // scope missing from the cached answer.
        val promoted = scopes.map { scopeName ->
            val found = cached.scopes.firstOrNull { it.scopeName == scopeName } ?: return null
            ConfigScope(
                scopeName,
                found.rawScopeJson,
                source,
                epochMillisFromUnixSeconds(now),
            ).also { it.alreadyPersisted = true } // served from disk as-is; nothing to write back
        }
        // The answer is built from the promoted scopes alone, and each one keeps its raw JSON
        // exactly as cached.
        return ConfigurationFetchAnswer(promoted)
    }

    private fun rememberUrl(
        configUrl: String,
        scopes: List<String>,
        outcome: ConfigurationFetchAnswer,
        arguments: ConfigurationFetchArguments,
    ) {
        // With disk saving disabled, the map is left untouched, both here and in forgetUrl.
        if (arguments.saveToDiskDisabled) return
        // A partial result that carries ScopeNotFoundOnRemote errors is not remembered, because
        // promote needs every scope on disk. Duplicate scope names count once per occurrence on
        // both sides, since outcome walks the requested list.
        if (outcome.scopes.size == scopes.size) {
            val cached = CachedUrl(configUrl, dateProvider.nowUnixSeconds)
            synchronized(cachedUrlsLock) { cachedUrls[cachedUrlKey(scopes)] = cached }
        }
    }

    private fun forgetUrl(scopes: List<String>, arguments: ConfigurationFetchArguments) {
        if (arguments.saveToDiskDisabled) return
        synchronized(cachedUrlsLock) { cachedUrls.remove(cachedUrlKey(scopes)) }
    }

    /**
     * Scope order is normalised: ["b","a"] and ["a","b"] both give scopeSet "a,b". The unfiltered
     * list is used, so blank names are part of the key.
     */
    private fun cachedUrlKey(scopes: List<String>) = CachedUrlKey(
        environment = identity.environment,
        accountId = identity.playerAccountId,
        scopeSet = scopes.sorted().joinToString(","),
    )

    // --- Request / response ---------------------------------------------------------------

    private fun sendConfigurationRequest(
        client: NetworkingInternal,
        query: List<ConfigurationFilter>,
        responseMode: String,
        completion: (NetworkingResponse) -> Unit,
    ) {
        // Each filter becomes a query parameter with its values, and the X-Config-Response header
        // carries the mode, url or full.
        val request = NetworkingRequest(
            HTTP_GET,
            "https://config-api.example/v1/configurations",
            queryParameters = query.map { NetworkingQueryParameter(it.name, it.values) },
            headers = listOf(
                NetworkingRequestHeader("X-Config-Response", listOf(responseMode)),
            ),
        )
        client.send(request, {}, {}, completion)
    }

    /**
     * The remote server's answer: `decoded`, the CDN `configUrl` to download (mode
     * "url") or the `configurations` body inline (mode "full"), or a `failure`.
     */
    internal class Answer(
        val decoded: Boolean,
        val configUrl: String?,
        val configurations: JsonObject?,
        val failure: ConfigurationFetchAnswer?,
    )

    /**
     * Decodes the server's `{configUrl, configurations}` body; never throws. The body
     * carries `configUrl` and/or inline `configurations`.
     */
    internal fun parse(response: NetworkingResponse, scopes: List<String>): Answer {
        /**
         * Errors name the scope only for single-scope requests. With two or more scopes, or none,
         * they use UnspecifiedScope.
         */
        val scopeName = scopes.singleOrNull() ?: "UnspecifiedScope"
        val raw = response.body?.let { String(it, Charsets.UTF_8) }

        /**
         * A transport error takes precedence over the body. With no body it is reported as
         * unreachable; otherwise the body is decoded as an API error.
         */
        response.errorMessage?.let { errorMessage ->
            if (raw.isNullOrEmpty()) {
                return failedAnswer(
                    ConfigurationError(
                        errorType = "InternetNotReachable",
                        message = "Request failed. Exception: No RawData available, probably " +
                            "internet isn't reachable: $errorMessage",
                        scopeName = scopeName,
                        source = source.wireName,
                    ),
                )
            }
            val apiError = ConfigurationApiError.decode(raw, errorMessage)
            return failedAnswer(
                ConfigurationError(
                    errorType = "RemoteRequestFailed",
                    message = "Request failed. Exception: ${apiError.text}",
                    scopeName = scopeName,
                    source = source.wireName,
                ),
            )
        }

        /**
         * With no body and no error message, the answer is decoded false with RemoteBadResponse,
         * so the caller takes the inline path and reports the failure.
         */
        if (raw == null) return Answer(false, null, null, badResponse(scopeName))

        /**
         * getOrElse returns from parse on a JSON syntax error, which keeps the promise that parse
         * never throws.
         */
        val body = runCatching { JsonParser.parseString(raw) }.getOrElse { e ->
            return failedAnswer(
                ConfigurationError(
                    errorType = "DeserializationFailedOnRemote",
                    message = "Deserialization failed: ${e.message}",
                    scopeName = scopeName,
                    source = source.wireName,
                ),
            )
        }

        if (!body.isJsonObject) {
            return failedAnswer(
                ConfigurationError(
                    errorType = "DeserializationFailedOnRemote",
                    message = "Deserialization failed: the response is not an object.",
                    scopeName = scopeName,
                    source = source.wireName,
                ),
            )
        }

        val root = body.asJsonObject
        /**
         * A non-primitive configUrl, such as an object or an array, is treated as absent.
         */
        val configUrl = root.get("configUrl")?.takeIf { it.isJsonPrimitive }?.asString
        /**
         * An explicit JSON null counts as missing. Any other non-object type is a malformed reply
         * with decoded false, so no URL is followed.
         */
        val configurations = when (val value = root.get("configurations")) {
            null, is JsonNull -> null
            is JsonObject -> value
            else -> return Answer(false, null, null, badResponse(scopeName))
        }
        /**
         * decoded stays true here so that a url-mode reply carrying only configUrl still reaches
         * the CDN path. The failure surfaces only when no URL is present.
         */
        if (configurations == null) return Answer(true, configUrl, null, badResponse(scopeName))

        return Answer(true, configUrl, configurations, null)
    }

    private fun badResponse(scopeName: String) = ConfigurationFetchAnswer.failed(
        ConfigurationError(
            errorType = "RemoteBadResponse",
            message = "No configurations were found on getConfigurations response.",
            scopeName = scopeName,
            source = source.wireName,
        ),
    )

    /**
     * Sets decoded false with no URL, so handleConfigurationResponse takes the inline path and
     * outcome returns the failure.
     */
    private fun failedAnswer(error: ConfigurationError) =
        Answer(false, null, null, ConfigurationFetchAnswer.failed(error))

    /** Turns a decoded answer into the per-scope outcome. */
    internal fun outcome(answer: Answer, scopes: List<String>): ConfigurationFetchAnswer {
        // A failure from parse is returned unchanged, so completion receives exactly that error.
        answer.failure?.let { return it }
        val payload = answer.configurations ?: return ConfigurationFetchAnswer()

        // All scopes taken from one response share a single timestamp.
        val now = dateProvider.nowUnixSeconds
        val found = mutableListOf<ConfigScope>()
        val errors = mutableListOf<ConfigurationError>()

        for (scopeName in scopes) {
            // Each scope is looked up by exact name in the configurations object and kept as raw
            // JSON text. For example, requesting a and b from {"a":{...}} yields one ConfigScope
            // for a and a ScopeNotFoundOnRemote error for b.
            val raw = payload.get(scopeName)?.let(ConfigurationJson::text)
            if (raw != null) {
                ConfigurationLog.d("Got scope '$scopeName' from the remote source ${source.wireName}")
                found.add(ConfigScope(scopeName, raw, source, epochMillisFromUnixSeconds(now)))
            } else {
                errors.add(
                    ConfigurationError(
                        errorType = "ScopeNotFoundOnRemote",
                        message = "Scope not found on getConfigurations response: '$scopeName'",
                        scopeName = scopeName,
                        source = source.wireName,
                    ),
                )
            }
        }
        return ConfigurationFetchAnswer(found, errors)
    }

    // --- Standard filters ------------------------------------------------------------------

    private fun filters(
        appFilters: List<ConfigurationFilter>,
        attribution: ConfigurationAttribution,
    ): List<ConfigurationFilter> {
        // Identity, device and fixed platform values are always sent, in this order. An app filter
        // with the same name later replaces one of them in place.
        val standard = mutableListOf(
            ConfigurationFilter("project", identity.projectId),
            ConfigurationFilter("environment", identity.environment),
            ConfigurationFilter("tenantId", identity.tenantId),
            ConfigurationFilter("playerId", identity.playerAccountId),
            ConfigurationFilter("deviceModel", device.model),
            ConfigurationFilter("region", device.countryCode),
            ConfigurationFilter("deviceLanguage", device.languageCode),
            ConfigurationFilter("gameVersion", identity.gameVersion),
            ConfigurationFilter("osVersion", device.systemVersion),
            ConfigurationFilter("buildNumber", identity.gameBuildNumber),
            ConfigurationFilter("sessionCount", identity.sessionCount.toString()),
            ConfigurationFilter("activateDateTimestamp", identity.firstInstallDateUnixSeconds.toString()),
            ConfigurationFilter("fiu", identity.deviceId),
            ConfigurationFilter("platformType", "PLATFORM_TYPE_DEVICE"),
            // systemMemorySize / gpuName: the host-reported values from ConfigurationConfig
            // win, the device values are the fallback.
            ConfigurationFilter(
                "systemMemorySize",
                (config.systemMemorySize.takeIf { it > 0 } ?: device.totalMemorySize).toString(),
            ),
            ConfigurationFilter("gpuName", config.gpuName.ifEmpty { device.gpuName }),
            ConfigurationFilter("platform", "android"),
        )

        // Attribution: attached only when an attribution provider answered; install values
        // win over the Singular ones, and empty values are skipped.
        if (attribution.hasProvider) {
            fun addIfNotEmpty(name: String, value: String) {
                if (value.isNotEmpty()) standard.add(ConfigurationFilter(name, value))
            }
            addIfNotEmpty(
                "attributionSource",
                attribution.installNetwork.ifEmpty { attribution.singularSource },
            )
            addIfNotEmpty(
                "attributionCampaign",
                attribution.installCampaignName.ifEmpty { attribution.singularCampaignName },
            )
            addIfNotEmpty(
                "attributionCampaignId",
                attribution.installCampaignId.ifEmpty { attribution.singularCampaignId },
            )
            // attributionCreative has no install value to prefer, so it comes from the
            // singularCreative field alone.
            addIfNotEmpty("attributionCreative", attribution.singularCreative)
        }

        // App-supplied dimensions extend the standard set by name (override when
        // the name collides); appFilters values always travel comma-joined.
        for (appFilter in appFilters) {
            // App filter values are comma-joined: a region app filter with DE and AT replaces the
            // standard region with DE,AT. Only the first entry with that name is replaced, so a
            // repeated app name overwrites the earlier app value.
            val converted = ConfigurationFilter(appFilter.name, appFilter.values.joinToString(","))
            val index = standard.indexOfFirst { it.name == appFilter.name }
            if (index >= 0) standard[index] = converted else standard.add(converted)
        }
        return standard
    }

    /** Emits the serving-mode counter and the ConfigServed analytics event. */
    private fun reportServed(mode: String, configUrl: String?, scopes: List<String>) {
        // When a counter is configured, it is bumped for every mode. The analytics event is
        // skipped when there is no URL, so inline serves are only counted.
        configServingCounter?.add(1, mapOf("mode" to mode))
        if (configUrl == null) return
        analytics.send(
            "configuration:ConfigServed",
            mapOf(
                "mode" to mode,
                "configUrl" to configUrl,
                "scopes" to scopes.joinToString(","),
            ),
        )
    }

    private companion object {
        /**
         * The same GET method is used for the configuration request and for the CDN download.
         */
        val HTTP_GET = HttpMethod.GET
    }
}
