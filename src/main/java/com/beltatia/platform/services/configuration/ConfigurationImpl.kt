/*
 * Answers requests for named configuration scopes by walking the enabled providers in precedence
 * order, asking each only for the scopes still missing and merging what each returns. Every remote
 * call races a scheduler timeout and a possible dispose(), and a per-call atomic gate lets only
 * the first of the three reach the caller. Pending remote calls sit in a ticket ledger under one
 * lock, so dispose() can answer them. After a fetch, processResponse updates success, fallback and
 * failure counters and writes freshly fetched remote scopes to the disk cache in the background.
 */
package com.beltatia.platform.services.configuration

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.analytics.Analytics
import com.beltatia.platform.api.configuration.ConfigScope
import com.beltatia.platform.api.configuration.ConfigSource
import com.beltatia.platform.api.configuration.ConfigurationCacheError
import com.beltatia.platform.api.configuration.ConfigurationFetchArguments
import com.beltatia.platform.api.configuration.ConfigurationFetchError
import com.beltatia.platform.api.configuration.ConfigurationScopes
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * One instance owns the provider chain, the dispose state and the ledger, so disposing it affects
 * every fetch started through it.
 */
class ConfigurationImpl(
    private val config: ConfigurationConfig,
    private val dependencies: ConfigurationDependencies,
) : ConfigurationInternal {

    // The disk cache provider is shared: it is both a source of its own and the
    // store the remote provider writes through.
    private val diskCache = DiskCacheConfigurationProvider(
        store = dependencies.cacheStore,
        gameVersion = { dependencies.identity.gameVersion },
        dateProvider = dependencies.dateProvider,
        scheduler = dependencies.scheduler,
    )

    /**
     * Built once at construction in the order of ConfigSource.defaultPrecedence. A source missing
     * from config.enabledSources gets no provider, so walk skips it and the single-source fetch
     * reports it as not found.
     */
    private val providers: List<ConfigurationProvider> =
        ConfigSource.defaultPrecedence
            .filter { it in config.enabledSources }
            .map { source ->
                when (source) {
                    ConfigSource.REMOTE -> RemoteConfigurationProvider(
                        networking = dependencies.networking,
                        identity = dependencies.identity,
                        device = dependencies.device,
                        reachability = dependencies.reachability,
                        dateProvider = dependencies.dateProvider,
                        config = config,
                        diskCache = diskCache,
                        configServingCounter = dependencies.counters.configServing,
                        analytics = dependencies.analytics,
                    )
                    // Reuses the instance the remote provider writes through rather than building
                    // a second one.
                    ConfigSource.DISK_CACHE -> diskCache
                    ConfigSource.BUNDLED_ASSETS ->
                        BundledScopeConfigurationProvider(dependencies.bundledScopes, dependencies.dateProvider)
                }
            }

    // The disposed flag and the pending aborts live under one lock: disposal
    // empties the ledger while the answer path registers to it.
    private val stateLock = Any()
    /**
     * Set only by dispose() and never cleared, so a disposed instance answers every later fetch in
     * the disposed form.
     */
    private var isDisposed = false
    /**
     * Keyed by ticket; each value settles one in-flight remote call with the disposed answer.
     * forget removes the entry when the timer or the provider answers first.
     */
    private val pendingAborts = mutableMapOf<Int, () -> Unit>()
    /**
     * Incremented once per remote call, so the first ticket is 1.
     */
    private val tickets = AtomicInteger(0)

    internal fun disposed(): Boolean = synchronized(stateLock) { isDisposed }

    /**
     * Builds the failure reported for calls cut short by disposal. The signature names the calling
     * entry point, and the source names the provider asked.
     */
    internal fun disposedOutcome(signature: String, source: ConfigSource): ConfigurationFetchAnswer {
        return ConfigurationFetchAnswer.failed(
            ConfigurationError(
                "UnexpectedException",
                "[$signature] The Configuration service was disposed.",
                "UnspecifiedScope",
                source.wireName,
            ),
        )
    }

    private fun remember(ticket: Int, abort: () -> Unit) {
        // The flag is read under the same lock as the insert, so dispose() either drains this
        // entry or has already set the flag checked below.
        var disposedNow: Boolean
        synchronized(stateLock) {
            disposedNow = isDisposed
            if (!disposedNow) pendingAborts[ticket] = abort
        }
        // teardown already emptied the ledger and will never see this ticket, so
        // this arm is what settles the caller instead
        if (disposedNow) abort()
    }

    internal fun forget(ticket: Int) { synchronized(stateLock) { pendingAborts.remove(ticket) } }

    // Asks one provider; remote calls get a deadline and answer exactly once,
    // in the disposed form when the service was disposed meanwhile.
    private fun getScopes(
        provider: ConfigurationProvider,
        scopes: List<String>,
        arguments: ConfigurationFetchArguments,
        signature: String,
        completion: (ConfigurationFetchAnswer) -> Unit,
    ) {
        // A call already on its way when dispose() runs still answers, and in the
        // disposed form - without running its own network work.
        if (disposed()) {
            completion(disposedOutcome(signature, provider.source))
            return
        }
        // Non-remote providers are asked without a deadline.
        if (provider.source != ConfigSource.REMOTE) {
            provider.getScopes(scopes, arguments, completion)
            return
        }
        // Caller milliseconds become seconds for the scheduler: 2500 gives 2.5. A null timeout
        // falls back to the configured default.
        val timeoutSeconds = arguments.timeoutMillis
            ?.let { it.toLong().toDouble() / MillisecondsPerSecond }
            ?: config.defaultTimeoutSeconds
        // Only the first of timeout / disposal / inner completion answers.
        val completionGate = AtomicBoolean(false)
        // Taken before the timer is scheduled so the timer closure can remove this call's ledger
        // entry.
        val ticket = tickets.incrementAndGet()
        val cancelTimer = dependencies.scheduler.schedule(timeoutSeconds) {
            // Losing the gate means the provider or an abort already answered, so the timer does
            // nothing.
            if (completionGate.compareAndSet(false, true)) {
                forget(ticket)
                completion(
                    ConfigurationFetchAnswer.failed(
                        ConfigurationError(
                            "TimeoutException",
                            "[$signature] Timeout Exception on 'GetScopesFrom'. Exception: $TIMEOUT_REASON",
                            "UnspecifiedScope",
                            provider.source.wireName,
                        ),
                    ),
                )
            }
        }
        // Registered after the timer so the abort can cancel it.
        remember(ticket) {
            // An abort, whether run by dispose() or directly by remember, cancels the timer so no
            // timeout follows the disposed answer.
            if (completionGate.compareAndSet(false, true)) {
                cancelTimer()
                completion(disposedOutcome(signature, provider.source))
            }
        }
        // The ticket is forgotten before completion, so a later dispose() finds no entry for this
        // call. The gate also blocks a second answer if dispose() already took the abort.
        provider.getScopes(scopes, arguments) { outcome ->
            if (completionGate.compareAndSet(false, true)) {
                cancelTimer()
                forget(ticket)
                // The reply may arrive after dispose() ran.
                if (disposed()) {
                    ConfigurationLog.i("[$signature] The service was disposed; answering the disposal.")
                    completion(disposedOutcome(signature, provider.source))
                } else {
                    completion(outcome)
                }
            }
        }
    }

    /**
     * Recursively asks providers[providerIndex] for the residual names, merges scopes and errors
     * into accumulated, and moves on with only the names still unfound. For a request of a, b, c
     * where the first provider finds a and b, the second is asked only for c. If nothing finds c,
     * the chain ends with a and b plus every collected error.
     */
    private fun walk(
        providerIndex: Int,
        residual: List<String>,
        accumulated: ConfigurationFetchAnswer,
        arguments: ConfigurationFetchArguments,
        signature: String,
        completion: (ConfigurationFetchAnswer) -> Unit,
    ) {
        // Past the last provider, or when no provider is enabled, whatever has been gathered is
        // returned, even an empty answer.
        if (providerIndex >= providers.size) {
            completion(accumulated)
            return
        }
        getScopes(providers[providerIndex], residual, arguments, signature) { answer ->
            val merged = ConfigurationFetchAnswer(
                scopes = accumulated.scopes + answer.scopes,
                errors = accumulated.errors + answer.errors,
            )
            // Scopes this provider found are not asked of the next one.
            val answered = answer.scopesFound.toSet()
            val stillMissing = residual.filter { it !in answered }
            // Stops as soon as every requested name is found, so lower-precedence providers are
            // never asked.
            if (stillMissing.isEmpty()) completion(merged)
            else walk(providerIndex + 1, stillMissing, merged, arguments, signature, completion)
        }
    }

    /**
     * Updates counters and triggers the cache write-back, then returns the outcome unchanged.
     */
    private fun processResponse(
        isFromRemoteProvider: Boolean,
        outcome: ConfigurationFetchAnswer,
        requestedCount: Int,
        saveToDiskDisabled: Boolean,
    ): ConfigurationFetchAnswer {
        if (isFromRemoteProvider) {
            // Counts only scopes served by the remote source. With 3 requested, 2 remote and 1
            // from disk, the error counter rises once, and one fallback increment is tagged with
            // the disk source's wire name.
            val fetched = outcome.scopes.count { it.source == ConfigSource.REMOTE }
            if (fetched == requestedCount) dependencies.counters.success.add(1, null) else {
                dependencies.counters.error.add(1, null)
                val fromDiskOrBundle = outcome.scopes.filter { it.source != ConfigSource.REMOTE }
                // distinct() makes the fallback counter rise once per fallback source, not once
                // per scope.
                for (name in fromDiskOrBundle.map { it.source.wireName }.distinct()) {
                    dependencies.counters.fallback.add(1, mapOf("provider" to name))
                }
            }
        }
        for (error in outcome.errors) {
            dependencies.counters.failure.add(
                1,
                mapOf(
                    "error_type" to error.errorType,
                    "scope" to error.scopeName,
                    "provider" to error.source,
                ),
            )
        }
        // Only remote scopes that are not persisted yet are written back.
        if (!saveToDiskDisabled) {
            val fetched = outcome.scopes.filter { it.source == ConfigSource.REMOTE && !it.alreadyPersisted }
            if (fetched.isNotEmpty()) save(fetched)
        }
        return outcome
    }

    private fun save(scopes: List<ConfigScope>) {
        // Read on the calling thread before the task is scheduled, so every scope in this batch is
        // stamped with the same version.
        val gameVersion = dependencies.identity.gameVersion
        val cacheStore = dependencies.cacheStore
        dependencies.scheduler.runInBackground {
            for (scope in scopes) {
                val json = wrapper(scope.rawScopeJson, gameVersion)
                // A scope whose raw JSON does not parse is logged and skipped; the rest of the
                // batch is still written.
                if (json == null) {
                    ConfigurationLog.e("Could not compose the cache wrapper of scope ${scope.scopeName}.")
                    continue
                }
                // Write results are only logged; the outcome already handed to the caller is
                // unaffected.
                when (val outcome = cacheStore.write(scope.scopeName, json)) {
                    is Outcome.Failure -> ConfigurationLog.e(
                        "Failed to write the encrypted config for source ${ConfigSource.DISK_CACHE.wireName}. Exception: ${outcome.error}",
                    )
                    else -> ConfigurationLog.d(
                        "Stored the config of scope ${scope.scopeName} for source ${ConfigSource.DISK_CACHE.wireName}",
                    )
                }
            }
        }
    }

    override fun fetchScopes(
        scopes: List<String>,
        arguments: ConfigurationFetchArguments,
        completion: (Outcome<ConfigurationScopes, ConfigurationFetchError>) -> Unit,
    ) {
        // Only this whole-chain entry point rejects an empty list; the single-source overload
        // passes its list to the provider as given.
        if (scopes.isEmpty()) {
            // An empty request leaves the provider chain nothing to walk; fail it here.
            ConfigurationLog.e("Scopes Cannot be null or empty")
            completion(
                ConfigurationFetchAnswer.failed(
                    ConfigurationError(
                        "InvalidScopeArgument",
                        "Scopes Cannot be null or empty",
                        "UnspecifiedScope",
                        "UnspecifiedProvider",
                    ),
                ).toOutcome(),
            )
            return
        }
        // Always reports to processResponse as a remote fetch, with the full list size as the
        // requested count. Any scope served by disk or bundled assets therefore counts toward
        // fallback.
        walk(0, scopes, ConfigurationFetchAnswer(), arguments, "FetchScopes(scopes, args)") { outcome ->
            completion(processResponse(true, outcome, scopes.size, arguments.saveToDiskDisabled).toOutcome())
        }
    }

    override fun fetchScopes(
        scopes: List<String>,
        source: ConfigSource,
        arguments: ConfigurationFetchArguments,
        completion: (Outcome<ConfigurationScopes, ConfigurationFetchError>) -> Unit,
    ) {
        val provider = providers.firstOrNull { it.source == source }
        if (provider == null) {
            // The requested source is not enabled.
            ConfigurationLog.e("Provider not found [config_source=${source.wireName}]")
            completion(
                ConfigurationFetchAnswer.failed(
                    ConfigurationError(
                        "ProviderNotFound",
                        "Provider ${source.wireName} not found",
                        "UnspecifiedScope",
                        source.wireName,
                    ),
                ).toOutcome(),
            )
            return
        }
        // Goes through getScopes, so a remote source still gets the deadline and disposal
        // handling. Success and fallback counters change only when the source is remote.
        getScopes(provider, scopes, arguments, "FetchScopes(scopes, configSource, args)") { outcome ->
            completion(processResponse(source == ConfigSource.REMOTE, outcome, scopes.size, arguments.saveToDiskDisabled).toOutcome())
        }
    }

    /**
     * Deletes every cached entry off the calling thread. The completion receives the store's own
     * result and runs inside the background task.
     */
    override fun cleanDiskCache(completion: (Outcome<Unit, ConfigurationCacheError>) -> Unit) {
        dependencies.scheduler.runInBackground {
            val result = dependencies.cacheStore.deleteAll()
            if (result is Outcome.Failure) ConfigurationLog.e("Could not clean the disk cache: ${result.error}")
            else ConfigurationLog.i("Disk Cache Cleaned")
            completion(result)
        }
    }

    /**
     * Forwards to the analytics holder that the remote provider also received; null is passed
     * through as given.
     */
    override fun bindAnalytics(analytics: Analytics?) {
        dependencies.analytics.bind(analytics)
    }

    /**
     * Sets the flag and takes every pending abort in one locked step, so a call registering
     * afterwards sees the flag in remember. A second call finds an empty ledger and runs nothing.
     */
    override fun dispose() {
        val aborts = synchronized(stateLock) {
            isDisposed = true
            // Empty the ledger and answer outside the lock: the abort closures
            // settle a caller's completion, which must never run while holding ours.
            val snapshot = pendingAborts.values.toList()
            pendingAborts.clear()
            snapshot
        }
        // Each abort goes through its call's gate, so a call whose timer or reply won concurrently
        // is not answered twice.
        aborts.forEach { it() }
    }

    companion object {
        private const val MillisecondsPerSecond = 1000.0

        // Used in TimeoutException reasons.
        const val TIMEOUT_REASON = "The operation has timed out."

        // Wraps the raw scope JSON, embedded as parsed JSON, together with the game
        // version for the disk cache. Null if the body does not parse.
        fun wrapper(rawScopeJson: String, gameVersion: String): String? {
            // A body that fails to parse yields null instead of throwing.
            val body = runCatching { JsonParser.parseString(rawScopeJson) }.getOrNull() ?: return null
            // For a raw body {"k":1} and game version x, the result is
            // {"rawScope":{"k":1},"version":"x"}. The body is nested as JSON, not as an escaped
            // string.
            return JsonObject().apply {
                add("rawScope", body)
                addProperty("version", gameVersion)
            }.toString()
        }
    }
}
