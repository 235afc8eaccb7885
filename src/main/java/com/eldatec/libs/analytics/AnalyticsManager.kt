package com.eldatec.libs.analytics

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import com.beltatia.platform.services.analytics.OnSessionCloseListener
import com.beltatia.platform.services.analytics.topaz.AnalyticsTelemetry
import com.beltatia.platform.services.analytics.topaz.TopazIdentification
import com.google.gson.Gson
import com.localytics.android.SupportedPlatforms
import com.localytics.android.TopazClient
import com.eldatec.libs.core.Logger
import com.eldatec.libs.gdpr.GDPRHelper
import com.beltatia.platform.services.analytics.TopazAnalytics as PlatformTopazAnalytics

/**
 * Provides a framework to send events that can be logged simultaneously by different analytics providers.
 */
@SuppressLint("ApplySharedPref")
class AnalyticsManager private constructor(
    useTopaz: Boolean,
    singleActivity: Boolean,
    platform: SupportedPlatforms,
    val isDebug: Boolean,
    activity: Activity,
    gdprHelper: GDPRHelper?,
    topazAppId: String,
    topazEventCountThreshold: Int?,
    topazUploadInterval: Long?,
    private val platformTopazAnalytics: PlatformTopazAnalytics?
) {

    /**
     * Entry points for the single shared instance; getInstance throws IllegalArgumentException
     * until a Builder has run finishInit.
     */
    companion object {

        /**
         * Get the builder to configure the AnalyticsManager. Call [AnalyticsManager.Builder.finishInit] at the end to create the AnalyticsManager instance.
         */
        @JvmStatic
        fun init(activity: Activity, gdprHelper: GDPRHelper): Builder = Builder(activity, gdprHelper)

        /**
         * The platform's entry: no GDPR subscription; the platform's members of the [Builder] give
         * the install identity, the session listener and the telemetry.
         */
        @JvmStatic
        fun init(activity: Activity): Builder = Builder(activity, null)

        /**
         * Get AnalyticsManager instance to send events. Call init() in your application before using this method.
         */
        @JvmStatic
        fun getInstance(): AnalyticsManager =
            instance ?: throw IllegalArgumentException("You must call init() first")

        /**
         * Replaced on every finishInit, so getInstance returns the most recently built manager.
         */
        @JvmField
        var instance: AnalyticsManager? = null
        /**
         * Kept in the companion so a later finishInit can unregister the tracker that belongs to
         * the previous instance.
         */
        private var tracker: AnalyticsLifecycleTracker? = null
        /**
         * Pending events are kept as one string of JSON objects joined by this token, e.g.
         * "{A}<#!E!#>{B}"; reading them back assumes no event's JSON contains it.
         */
        private const val EVENT_SEPARATOR: String = "<#!E!#>"
        /**
         * The same preferences file also holds sendEventOnce flags, which are keyed by the event
         * name.
         */
        private const val PREF_PENDING_EVENTS: String = "pending_events"
        const val SHARED_PREFERENCE_TAG = "Analytics"
    }

    /**
     * Only assigned when the libraries' Topaz is enabled (the platform's session uses platformTopazAnalytics);
     * without either, triggerAllEventsUpload has nothing to upload and does nothing.
     */
    private lateinit var topazAnalytics: TopazAnalytics
    internal val topazAppId: String
    internal val analyticsProviders = mutableListOf<AnalyticsProvider>()
    internal val eventModifiers = mutableSetOf<AnalyticsEventModifier>()
    internal val headerModifiers = mutableSetOf<AnalyticsHeaderModifier>()
    private val listeners = mutableSetOf<AnalyticsListener>()
    private val applicationContext = activity.applicationContext
    private val sharedPrefs: SharedPreferences by lazy {
        applicationContext.getSharedPreferences(SHARED_PREFERENCE_TAG, Context.MODE_PRIVATE)
    }
    private var sessionStarted: Boolean = false

    /**
     * The Topaz settings are passed to TopazAnalytics and also applied globally on TopazClient.
     * The GDPR subscription runs here, before finishInit adds the builder's modifiers.
     */
    init {
        this.topazAppId = topazAppId
        if (platformTopazAnalytics != null) {
            analyticsProviders.add(platformTopazAnalytics)
        } else if (useTopaz) {
            topazAnalytics =
                TopazAnalytics(
                    singleActivity,
                    platform,
                    isDebug,
                    topazAppId,
                    topazEventCountThreshold,
                    topazUploadInterval
                )
            analyticsProviders.add(topazAnalytics)
        }
        if (useTopaz) {
            // Apply the Topaz upload settings
            if (topazEventCountThreshold != null) {
                TopazClient.eventCountThreshold(topazEventCountThreshold)
            }
            if (topazUploadInterval != null) {
                TopazClient.periodicUploadInterval(topazUploadInterval)
            }
        }

        if (gdprHelper != null) AnalyticsGDPRSubscriber.subscribe(this, gdprHelper)
    }

    /**
     * Stored events get an extra "event_sent_on_closed_session"="true" parameter. Modifiers are
     * not applied now; they run when the event is flushed through sendEvent.
     */
    private fun addPendingEvent(eventName: String, params: Map<String, String>, unique: Boolean) {
        Logger.warn(
            this,
            "Event '%s' will be sent when a session is started - Params: %s",
            eventName,
            params
        )
        val event: Event =
            Event(
                eventName,
                params + mapOf("event_sent_on_closed_session" to true.toString()),
                unique
            )
        val json = Gson().toJson(event)
        val pendingEvents = sharedPrefs.getString(PREF_PENDING_EVENTS, null).orEmpty()
        val newPendingEvents = buildString {
            append(pendingEvents)
            if (pendingEvents.isNotEmpty()) {
                append(EVENT_SEPARATOR)
            }
            append(json)
        }

        sharedPrefs.edit().putString(PREF_PENDING_EVENTS, newPendingEvents).apply()
    }

    /**
     * Works on a copy, so the caller's map is never changed. Modifiers run in insertion order, and
     * each one sees the edits made before it.
     */
    private fun callEventModifiers(
        eventName: String,
        params: Map<String, String> = emptyMap()
    ): Map<String, String> =
        params.toMutableMap().also {
            eventModifiers.forEach { modifier -> modifier.editParameters(eventName, it) }
        }

    /**
     * Returns the same map when every entry is valid. Otherwise it copies only the entries with a
     * non-empty key and value, e.g. {"a":"1","b":""} becomes {"a":"1"}.
     */
    private fun filterInvalidParams(
        params: Map<String, String>,
        eventName: String
    ): Map<String, String> {
        if (validateParams(params)) {
            return params
        } else {
            val filteredParams = mutableMapOf<String, String>()
            params.keys.forEach {
                val value = params[it]
                if (!it.isNullOrEmpty() && !value.isNullOrEmpty()) {
                    filteredParams[it] = value
                } else {
                    Logger.warn(
                        params,
                        "Send event '$eventName' - Removing invalid attribute: '$it'='$value'"
                    )
                }
            }
            return filteredParams
        }
    }

    /**
     * Unique events go through sendEventOnce again. If the same unique event was queued twice
     * while the session was closed, only the first copy is sent.
     */
    private fun flushPendingEvents() {
        Logger.log(this, "Flushing pending events now")
        val pendingEvents = getPendingEvents()
        pendingEvents.forEach {
            if (it.unique) {
                sendEventOnce(it.name, it.params)
            } else {
                sendEvent(it.name, it.params)
            }
        }
    }

    /**
     * The stored string is removed before parsing, so each event is read at most once. Entries
     * that fail to parse are dropped in release and rethrown in debug; either way the whole batch
     * has already been cleared.
     */
    private fun getPendingEvents(): List<Event> {
        val pendingEvents: String? = sharedPrefs.getString(PREF_PENDING_EVENTS, null)
        sharedPrefs.edit().remove(PREF_PENDING_EVENTS).apply()

        if (pendingEvents != null && pendingEvents.isEmpty()) return emptyList()

        return pendingEvents?.split(EVENT_SEPARATOR).orEmpty().mapNotNull {
            try {
                Gson().fromJson(it, Event::class.java)
            } catch (e: Exception) {
                if (isDebug) throw e
                return@mapNotNull null
            }
        }
    }

    private fun isSessionOpen(): Boolean = sessionStarted

    /**
     * A provider that throws stops the providers after it. Outside debug the exception is
     * swallowed.
     */
    private fun sendEventInternal(eventName: String, params: Map<String, String>) {
        val isSessionOpen = isSessionOpen()
        if (!isSessionOpen) {
            addPendingEvent(eventName, params, false)
            return
        }

        try {
            val finalParams = callEventModifiers(eventName, params)

            analyticsProviders.forEach { it.sendEvent(eventName, finalParams) }

            Logger.log(this, "Event %s - Params: %s", eventName, finalParams)
        } catch (e: Exception) {
            if (isDebug) throw e
        }
    }

    /**
     * An empty map counts as valid.
     */
    private fun validateParams(params: Map<String, String>): Boolean {
        params.forEach {
            val value = params[it.key]
            if (it.key.isEmpty() || value.isNullOrEmpty()) return false
        }
        return true
    }

    /**
     * Adds an event modifier to edit event's attributes before sending it.
     *
     * @param modifier AnalyticsEventModifier to edit event's parameters according to the app's logic. Cannot be null.
     */
    fun addEventModifier(modifier: AnalyticsEventModifier) {
        eventModifiers.add(modifier)
    }

    /**
     * Adds an header modifier to edit header's attributes before sending it.
     *
     * @param modifier AnalyticsHeaderModifier to edit header's parameters according to the app's logic. Cannot be null.
     */
    fun addHeaderModifier(modifier: AnalyticsHeaderModifier) {
        headerModifiers.add(modifier)
    }

    /**
     * Adds an header modifier that puts the given key and value into the header.
     */
    fun addHeaderModifier(key: String?, value: String) {
        // A null key adds nothing; it is logged, and rethrown only in debug. Each call adds a new
        // modifier, so repeating a key leaves several modifiers, and the last one run sets the
        // value.
        try {
            if (key == null) throw IllegalArgumentException("key cannot be null")
            val newHeaderModifier = object : AnalyticsHeaderModifier {
                override fun editHeader(header: MutableMap<String, String>) {
                    header[key] = value
                }
            }
            headerModifiers.add(newHeaderModifier)
            Logger.log(this, "Add header modifier %s:%s", key, value)
        } catch (e: Exception) {
            Logger.warn(this, "Could not add header modifier %s:%s. Exception: %s", key, value, e)
            if (isDebug) throw e
        }
    }

    /**
     * Adds a listener to the instance of AnalyticsManager. The listener will be notified of session start and end
     * and of posted events.
     *
     * @param listener AnalyticsListener to notify. Cannot be null.
     */
    fun addListener(listener: AnalyticsListener) {
        listeners.add(listener)
    }

    /**
     * Creates a header by applying all header modifiers.
     */
    fun createHeader(): Map<String, String> {
        val header = HashMap<String, String>()
        if (headerModifiers.isNotEmpty()) {
            try {
                headerModifiers.forEach {
                    it.editHeader(header)
                }
            } catch (e: Exception) {
                if (isDebug) throw e
            }
        }

        return header
    }

    /**
     * Removes one instance of an event modifier. Does nothing if not present.
     *
     * @param modifier AnalyticsEventModifier to remove. Cannot be null.
     */
    fun removeEventModifier(modifier: AnalyticsEventModifier) {
        eventModifiers.remove(modifier)
    }

    /**
     * Removes one instance of an header modifier. Does nothing if not present.
     *
     * @param modifier AnalyticsHeaderModifier to remove. Cannot be null.
     */
    fun removeHeaderModifier(modifier: AnalyticsHeaderModifier) {
        headerModifiers.remove(modifier)
    }

    /**
     * Removes the specified listener.
     *
     * @param listener AnalyticsListener to remove. Cannot be null.
     */
    fun removeListener(listener: AnalyticsListener) {
        listeners.remove(listener)
    }

    /**
     * Sends an event to all providers, or stores it until a session is started.
     */
    @JvmOverloads
    fun sendEvent(name: String, params: Map<String, String> = emptyMap()) {
        val filteredParams = filterInvalidParams(params, name)
        listeners.forEach { it.onEventPosted(name, filteredParams, false) }
        sendEventInternal(name, filteredParams)
    }

    /**
     * Sends an event only once. Returns false if it was already sent.
     */
    @JvmOverloads
    fun sendEventOnce(name: String, params: Map<String, String> = emptyMap()): Boolean {
        if (sharedPrefs.getBoolean(name, false)) return false
        val filteredParams = filterInvalidParams(params, name)
        listeners.forEach { it.onEventPosted(name, filteredParams, true) }
        if (isSessionOpen()) {
            sendEventInternal(name, filteredParams)
            sharedPrefs.edit().putBoolean(name, true).apply()
        } else {
            addPendingEvent(name, filteredParams, true)
        }
        return true
    }

    /**
     * Tracks the screen name.
     *
     * @param screenName String with the name of the screen to log.
     */
    fun trackScreen(screenName: String) {
        // Only IllegalStateException is caught; other exceptions from providers propagate.
        try {
            analyticsProviders.forEach { it.trackScreen(screenName) }
            Logger.log(this, "Track screen %s", screenName)
        } catch (ise: IllegalStateException) {
            if (isDebug) throw ise
        }
    }

    /**
     * Idempotent: a second call with no session open does nothing.
     */
    @Synchronized
    internal fun endSession(context: Context) {
        Logger.log(this, "End session requested; sessionStarted=$sessionStarted")
        if (!sessionStarted) return
        sessionStarted = false
        analyticsProviders.forEach { it.endSession(context) }
        listeners.forEach { it.onSessionEnded() }
    }

    /**
     * Sets the value directly on TopazClient, whether or not Topaz was enabled.
     * AnalyticsUploadTriggerModifier reads it back into headers.
     */
    fun eventCountThreshold(threshold: Int) {
        TopazClient.eventCountThreshold(threshold)
    }

    fun periodicUploadInterval(interval: Long) {
        TopazClient.periodicUploadInterval(interval)
    }

    fun triggerAllEventsUpload() {
        if (platformTopazAnalytics != null) platformTopazAnalytics.triggerAllEventsUpload() else if (::topazAnalytics.isInitialized) topazAnalytics.triggerAllEventsUpload()
    }

    /**
     * Re-applies the install state on the providers when the platform reuses a manager already
     * built.
     */
    fun updateInstance() {
        analyticsProviders.forEach { it.updateInstance() }
    }

    /**
     * The flag must be set before flushing. Otherwise sendEvent would see a closed session and
     * queue the flushed events again.
     */
    @Synchronized
    internal fun startSession(context: Context) {
        Logger.log(this, "Start session requested; sessionStarted=$sessionStarted")
        if (sessionStarted) return
        sessionStarted = true
        analyticsProviders.forEach { it.startSession(context) }
        listeners.forEach { it.onSessionStarted() }
        flushPendingEvents()
    }

    class Builder(private val activity: Activity, private val gdprHelper: GDPRHelper?) {
        private var isDebug: Boolean = false
        private var topazAppId: String = ""
        /**
         * Used to register the lifecycle tracker on the main thread.
         */
        private val uiThreadHandler = Handler(activity.mainLooper)
        private val headerModifiers = mutableSetOf<AnalyticsHeaderModifier>()
        private val eventModifiers = mutableSetOf<AnalyticsEventModifier>()
        private var useTopaz: Boolean = false
        private var platform: SupportedPlatforms = SupportedPlatforms.GOOGLE
        private var singleActivity: Boolean = false
        private var topazUploadInterval: Long? = null
        private var topazEventThreshold: Int? = null
        /**
         * Set by the platform's members below; with it, the platform's Topaz session (its install
         * identity, session listener and telemetry) replaces the libraries' one.
         */
        private var platformSession: Boolean = false
        private var firstInstallId: String = ""
        private var firstInstallDay: String = ""
        private var currentInstallId: String = ""
        private var isReinstall: Boolean = false
        private var sessionCloseListener: OnSessionCloseListener = object : OnSessionCloseListener() {
            override fun OnUploadCloseEventWithSessionLength(sessionLength: Double) {}
        }
        private var analyticsTelemetry: AnalyticsTelemetry? = null

        /**
         * Enable or disable debug mode
         */
        fun withDebug(isDebug: Boolean): Builder {
            this.isDebug = isDebug
            return this
        }

        /**
         * Add an event modifier to edit every event's parameters according to your logic
         */
        fun withModifier(modifier: AnalyticsEventModifier): Builder {
            this.eventModifiers.add(modifier)
            return this
        }

        /**
         * Add an header modifier to edit every header's parameters according to your logic
         */
        fun withModifier(modifier: AnalyticsHeaderModifier): Builder {
            this.headerModifiers.add(modifier)
            return this
        }

        /**
         * Set the platform to be used with Localytics Topaz.
         * */
        fun withPlatform(platform: SupportedPlatforms): Builder {
            this.platform = platform
            return this
        }

        /**
         * Enable Localytics Topaz use.
         * @param singleActivity should be used to declare if Topaz is used only in one activity.
         * */
        fun withTopaz(singleActivity: Boolean): Builder {
            useTopaz = true

            this.singleActivity = singleActivity
            return this
        }

        /**
         * Define the Topaz app ID.
         * - Debug mode forces the app ID to be a sandbox one
         * */
        fun withTopazAppId(topazAppId: String?): Builder {
            // Null or blank is ignored, keeping the earlier value or the package-name default.
            if (!topazAppId.isNullOrBlank()) {
                this.topazAppId = topazAppId
            }
            return this
        }

        /**
         * Allows setting the number of events to occur before an upload will be initiated.
         * @param eventCountThreshold Number of events before initiating an upload
         */
        fun withTopazEventCountThreshold(eventCountThreshold: Int): Builder {
            this.topazEventThreshold = eventCountThreshold
            return this
        }

        /**
         * Allows setting the periodic upload interval.
         * @param interval Interval between periodic uploads
         */
        fun withTopazUploadInterval(interval: Long): Builder {
            this.topazUploadInterval = interval
            return this
        }

        /**
         * Puts the account id into every header, under the reserved identifiers.
         */
        fun withAccountId(accountId: String): Builder {
            if (accountId.isNotEmpty()) {
                listOf("WLSAccountId", "TFGPlayerId").forEach { key ->
                    headerModifiers.add(object : AnalyticsHeaderModifier {
                        override fun editHeader(header: MutableMap<String, String>) {
                            header[key] = accountId
                        }
                    })
                }
            }
            return this
        }

        /**
         * The first install's id and day; its version and build number are not sent by Topaz.
         */
        @Suppress("UNUSED_PARAMETER")
        fun withFirstInstallInfo(id: String, day: String, version: String, buildNumber: String): Builder {
            this.firstInstallId = id
            this.firstInstallDay = day
            this.platformSession = true
            return this
        }

        fun withCurrentInstallInfo(id: String): Builder {
            this.currentInstallId = id
            this.platformSession = true
            return this
        }

        fun withReinstallFlag(isReinstall: Boolean): Builder {
            this.isReinstall = isReinstall
            this.platformSession = true
            return this
        }

        /**
         * Told the length of each closed session.
         */
        fun withSessionCloseListener(listener: OnSessionCloseListener): Builder {
            this.sessionCloseListener = listener
            this.platformSession = true
            return this
        }

        /**
         * Told the size and latency of each upload.
         */
        fun withAnalyticsTelemetry(telemetry: AnalyticsTelemetry): Builder {
            this.analyticsTelemetry = telemetry
            this.platformSession = true
            return this
        }

        /**
         * Finalize initialization and create AnalyticsManager.
         */
        fun finishInit(): AnalyticsManager {
            // Add the upload trigger header modifier to append all of the info to the headers.
            headerModifiers.add(AnalyticsUploadTriggerModifier)

            // The Topaz app ID must be prefixed with the platform prefix
            val prefix: String = "${platform.prefix}-"
            // With a prefix "P" and package "my.app", the default ID is "P-my.app". In debug it
            // becomes "P-my.app-sandbox".
            if (useTopaz) {
                // Default value for the app ID is `{prefix}-[package_name]`
                if (topazAppId.isEmpty()) {
                    topazAppId = "${prefix}${activity.applicationContext.packageName}"
                }

                // The prefix is checked before the sandbox suffix is added. An ID that already
                // ends in "-sandbox" is not suffixed twice.
                if (!topazAppId.startsWith(prefix)) throw IllegalArgumentException("The topaz app ID must start with $prefix")

                if (isDebug && !topazAppId.endsWith("-sandbox")) {
                    topazAppId += "-sandbox"
                }
            }

            val analyticsManager = AnalyticsManager(
                useTopaz,
                singleActivity,
                platform,
                isDebug,
                activity,
                gdprHelper,
                topazAppId,
                topazEventThreshold,
                topazUploadInterval,
                if (useTopaz && platformSession) {
                    PlatformTopazAnalytics(
                        singleActivity,
                        platform,
                        isDebug,
                        topazAppId,
                        isReinstall,
                        sessionCloseListener,
                        TopazIdentification(firstInstallDay, firstInstallId, currentInstallId),
                        analyticsTelemetry
                    )
                } else {
                    null
                }
            )
            // Registration is posted and runs after finishInit returns. Until the tracker starts a
            // session, events are queued.
            trackAppLifecycle(analyticsManager, activity)

            eventModifiers.forEach { analyticsManager.addEventModifier(it) }
            headerModifiers.forEach { analyticsManager.addHeaderModifier(it) }

            // Set after the modifiers are attached, so callers of getInstance see a fully
            // configured manager.
            instance = analyticsManager

            return analyticsManager
        }

        private fun trackAppLifecycle(analyticsManager: AnalyticsManager, activity: Activity) {
            // Unregistering the previous tracker prevents duplicate startSession/endSession calls
            // when finishInit runs more than once.
            uiThreadHandler.post {
                val applicationContext = activity.applicationContext
                //if the tracker from the previous Analytics instance is still running,
                //unregister and destroy it so we don't get double calls to AnalyticsManager.startSession/endSession
                tracker?.unregister()
                tracker = AnalyticsLifecycleTracker(analyticsManager, applicationContext).also {
                    it.register()
                }
            }
        }
    }
}
