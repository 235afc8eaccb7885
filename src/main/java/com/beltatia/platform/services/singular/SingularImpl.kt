package com.beltatia.platform.services.singular

import com.beltatia.platform.api.Event
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.PlatformEnvironment
import com.beltatia.platform.api.identification.Player
import com.beltatia.platform.api.singular.Singular
import com.beltatia.platform.utilities.FiuNormalizer

/** The Singular implementation. Performs the concrete Singular SDK calls. */
class SingularImpl(private val dependencies: PlatformSingularDependencies) : Singular {
    /**
     * The analytics wrapper is created first because the attribution helper is handed it.
     */
    private val analytics: PlatformSingularAnalytics = PlatformSingularAnalytics(dependencies.analytics)
    private val attribution: PlatformSingularAttribution =
        PlatformSingularAttribution(dependencies.store, analytics)

    /**
     * This flag is never reset, so after dispose this instance cannot be initialized again.
     */
    private var isInitialized = false
    internal var isDisposed = false
        private set

    override val attributionChangedEvent: Event<Unit> get() = attribution.changed

    override val attributionCampaign: String get() = attribution.campaignOrId

    override val attributionCampaignName: String get() = attribution.campaign

    override val attributionCampaignId: String get() = attribution.campaignId

    override val attributionSource: String get() = attribution.source

    override val attributionCreative: String get() = attribution.creative

    override val attributionData: String get() = attribution.rawData

    override fun resetAttributionData() = attribution.reset()

    override fun setGlobalProperty(key: String, value: String, overrideExisting: Boolean): Boolean {
        val accepted = dependencies.sdk.setGlobalProperty(key, value, overrideExisting)
        if (!accepted) {
            // Name the properties currently held when the refusal is due to a full set.
            val held = heldPropertyKeysWhenFull()
            if (held != null) {
                PlatformSingularLog.warning(
                    "Singular refused the '$key' global property: it keeps at most " +
                        "$GLOBAL_PROPERTY_LIMIT and already holds $held. Unset one of them to make " +
                        "room for this key."
                )
            }
        }
        return accepted
    }

    override fun unsetGlobalProperty(key: String) {
        dependencies.sdk.unsetGlobalProperty(key)
    }

    override val globalProperties: Map<String, String> get() = dependencies.sdk.globalProperties()

    override fun clearGlobalProperties() {
        dependencies.sdk.clearGlobalProperties()
    }

    override fun sendEvent(name: String, attributes: Map<String, Any?>?) {
        analytics.sendSingularEvent(name, attributes)
        dependencies.sdk.event(name, attributes)
    }

    override fun sendCustomRevenueEvent(
        eventName: String,
        currency: String,
        amount: Double,
        attributes: Map<String, Any?>?,
    ) {
        analytics.sendCustomRevenueEvent(eventName, currency, amount, attributes)
        dependencies.sdk.customRevenue(eventName, currency, amount, attributes)
    }

    override fun forceAttributionValues(campaign: String, source: String, creative: String) =
        attribution.forceValues(campaign, source, creative)

    override fun forceAttributionData(rawJson: String) = attribution.forceRawData(rawJson)

    fun initialize(): Outcome<Unit, PlatformSingularFailure> {
        // The flag is set before any step runs, so a step that throws still leaves the service
        // counted as initialized.
        if (isInitialized) return Outcome.Failure(PlatformSingularFailure.ALREADY_INITIALIZED)
        isInitialized = true

        val identification = dependencies.identification
        val isProduction = identification.environment == PlatformEnvironment.PRODUCTION
        val apiKey = if (isProduction) PRODUCTION_API_KEY else DEVELOPMENT_API_KEY
        val apiSecret = if (isProduction) PRODUCTION_API_SECRET else DEVELOPMENT_API_SECRET

        // 1. Restore cached attribution data
        attribution.loadFromStorage()

        // 2. Publish the current install's game install id (empty when absent) and the
        // normalized device id.
        val gameInstallId = identification.currentInstall?.gameInstallId.orEmpty()
        // Platform ids are published before the SDK starts, so the adapter buffers them and hands
        // them over at start.
        publishPlatformGlobalProperty("iu", gameInstallId)

        val normalizedFiu = FiuNormalizer.normalize(identification.deviceId)
        publishPlatformGlobalProperty("fiu", normalizedFiu)

        // 3. Publish the Facebook anonymous id.
        val facebookAnonymousId = publishFacebookAnonymousId()

        // 4. Initialize logs and events.
        analytics.sendInitializeEvent()

        // 5. Start the SDK unless this process already started it.
        startSdkIfNeeded(apiKey, apiSecret)

        // 6. Echo the Facebook anonymous id to analytics and Singular.
        if (facebookAnonymousId != null) {
            sendFacebookConfiguredEvents(facebookAnonymousId)
        }

        // 7. Publish the Firebase app instance id once it resolves.
        requestFirebaseAppInstanceId()

        // 8. Sync the custom user id with identification.
        dependencies.sdk.unsetCustomUserId()
        // With no player the custom user id is set to an empty string, not left unset.
        dependencies.sdk.setCustomUserId(identification.player?.accountId.orEmpty())

        // The subscription is keyed on this instance; dispose removes it with the same key.
        identification.playerUpdatedEvent.subscribe(this) { service, player ->
            service.onPlayerChanged(player)
        }

        PlatformSingularLog.info("Initialized.")
        return Outcome.Success(Unit)
    }

    /**
     * Names the global properties currently held, or null if there is still room for
     * another — so the caller reports only a refusal that was actually out of space.
     */
    private fun heldPropertyKeysWhenFull(): String? {
        val held = dependencies.sdk.globalProperties()
        // Fewer than GLOBAL_PROPERTY_LIMIT held means the refusal had another cause. With 5 held
        // the keys come back sorted, e.g. "a, b, c, d, e".
        if (held.size < GLOBAL_PROPERTY_LIMIT) return null
        return held.keys.sorted().joinToString(", ")
    }

    /**
     * Sets a platform global property, overriding any existing value. A refusal is
     * logged only when the property set is full.
     */
    private fun publishPlatformGlobalProperty(key: String, value: String) {
        if (!dependencies.sdk.setGlobalProperty(key, value, true)) {
            // A refusal while there is still room is not logged here.
            val held = heldPropertyKeysWhenFull() ?: return
            PlatformSingularLog.error(
                "Singular refused the '$key' global property, so it will not be attached to any " +
                    "Singular event nor echoed in the postback: Singular keeps at most " +
                    "$GLOBAL_PROPERTY_LIMIT properties and already holds " +
                    "$held.",
            )
        }
    }

    private fun publishFacebookAnonymousId(): String? {
        val id =
            try {
                // Any Throwable is caught so initialize carries on; a null id is not published and
                // skips step 6.
                dependencies.facebookIdSource.anonymousId(dependencies.context)
            } catch (error: Throwable) {
                PlatformSingularLog.error("Could not read the Facebook anonymous id.", error)
                null
            }
        publishIdentifierIfPresent(FACEBOOK_ANONYMOUS_ID_KEY, id)
        return id
    }

    private fun readFacebookAppId(): String? =
        try {
            dependencies.facebookIdSource.applicationId(dependencies.context)
        } catch (error: Throwable) {
            PlatformSingularLog.error("Could not read the Facebook app id.", error)
            null
        }

    /**
     * The Firebase instance id resolves asynchronously. When a non-empty id arrives it is
     * published as a global property; the configured events are sent either way, with an
     * empty id when none is available or the request fails.
     */
    private fun requestFirebaseAppInstanceId() {
        try {
            dependencies.firebaseIdSource.appInstanceId(dependencies.context) { id ->
                if (isDisposed) return@appInstanceId
                publishIdentifierIfPresent(FIREBASE_APP_INSTANCE_ID_KEY, id)
                // The configured events go out even for a null or empty id, sent as an empty
                // string.
                sendFirebaseConfiguredEvents(id.orEmpty())
            }
        } catch (error: Throwable) {
            PlatformSingularLog.error("Could not read the Firebase app instance id.", error)
            // A request that throws still sends the configured events, matching the path where the
            // id is absent.
            sendFirebaseConfiguredEvents("")
        }
    }

    private fun sendFacebookConfiguredEvents(anonymousId: String) {
        analytics.sendConfigureFacebookAnonymousIdEvent(anonymousId)
        dependencies.sdk.event(CONFIGURE_FACEBOOK_ANONYMOUS_ID_EVENT, null)
    }

    private fun sendFirebaseConfiguredEvents(appInstanceId: String) {
        analytics.sendConfigureFirebaseAppInstanceIdEvent(appInstanceId)
        dependencies.sdk.event(CONFIGURE_FIREBASE_APP_INSTANCE_ID_EVENT, null)
    }

    private fun startSdkIfNeeded(apiKey: String, apiSecret: String) {
        // Only the API key and environment name are compared, e.g. "key|PRODUCTION"; the secret is
        // not part of it.
        val fingerprint = "$apiKey|${dependencies.identification.environment.name}"

        val gate = dependencies.startGate
        // When the SDK was already started in this process, this instance builds no config, so its
        // attribution callback is never registered.
        if (gate.hasStarted) {
            // The SDK already runs in this process; warn only when this configuration
            // differs from the running one.
            if (gate.startedFingerprint != fingerprint) {
                PlatformSingularLog.warning(
                    "Singular already runs under different credentials, and it cannot be restarted. " +
                        "The running configuration is kept, and this one is ignored.",
                )
            }
            return
        }

        val config =
            SingularSdkConfig(
                apiKey,
                apiSecret,
                SESSION_TIMEOUT_SECONDS,
                null,
                readFacebookAppId(),
                { data ->
                    if (!isDisposed) attribution.onDataReceived(data.mapNotNull { (key, value) -> value?.let { key to it } }.toMap())
                },
                { id ->
                    PlatformSingularLog.debug("Singular Device ID (SDID): $id")
                },
            )

        // The gate is marked only after a successful start.
        if (dependencies.sdk.start(dependencies.context, config)) {
            // Marking only on success lets a later service attempt the start again.
            gate.markStarted(fingerprint)
        } else {
            PlatformSingularLog.error(
                "Singular refused to start. This service does not retry; a rebuilt service tries again.",
            )
        }
    }

    private fun publishIdentifierIfPresent(key: String, value: String?) {
        // Null and empty values are skipped, leaving any existing property under this key as it
        // was.
        if (value.isNullOrEmpty()) return
        publishPlatformGlobalProperty(key, value)
    }

    /** Updates the custom user id when the player changes. */
    private fun onPlayerChanged(player: Player) {
        // Events delivered after dispose are ignored.
        if (isDisposed) return
        dependencies.sdk.unsetCustomUserId()
        dependencies.sdk.setCustomUserId(player.accountId)
    }

    fun dispose() {
        // Repeated calls are no-ops, so the unsubscribe runs at most once.
        if (isDisposed) return
        isDisposed = true
        dependencies.identification.playerUpdatedEvent.unsubscribe(this)
    }

    companion object {
        private const val PRODUCTION_API_KEY = "YOUR_PRODUCTION_API_KEY"
        private const val PRODUCTION_API_SECRET = "YOUR_PRODUCTION_API_SECRET"

        private const val DEVELOPMENT_API_KEY = "YOUR_DEVELOPMENT_API_KEY"
        private const val DEVELOPMENT_API_SECRET = "YOUR_DEVELOPMENT_API_SECRET"

        /** Session timeout in seconds. */
        private const val SESSION_TIMEOUT_SECONDS = 45

        /** The most global properties Singular keeps. */
        const val GLOBAL_PROPERTY_LIMIT = 5

        private const val FACEBOOK_ANONYMOUS_ID_KEY = "fbAnon"
        private const val FIREBASE_APP_INSTANCE_ID_KEY = "firebaseAppInstanceId"

        /** Synthetic Singular events echoing the configured identifiers to analytics. */
        private const val CONFIGURE_FACEBOOK_ANONYMOUS_ID_EVENT = "ConfigureFBAnon"
        private const val CONFIGURE_FIREBASE_APP_INSTANCE_ID_EVENT = "ConfigureFirebaseAppInstanceId"
    }
}
