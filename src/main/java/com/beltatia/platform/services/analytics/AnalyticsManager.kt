package com.beltatia.platform.services.analytics

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.beltatia.platform.services.analytics.topaz.AnalyticsTelemetry
import com.localytics.android.SupportedPlatforms
import com.beltatia.platform.services.analytics.topaz.TopazIdentification
import com.eldatec.libs.core.Logger
import com.google.gson.Gson

/**
 * Sends the events to the Topaz analytics session, the newer form of the libraries'
 * `com.eldatec.libs.analytics.AnalyticsManager`: the install identity and the account come from
 * the platform's identification, and each closed session is reported to a listener.
 *
 * Events sent while no session is open are kept in the preferences and sent when one opens.
 */
@SuppressLint("ApplySharedPref")
class AnalyticsManager private constructor(
    activity: Activity,
    val isDebug: Boolean,
    private val topazAnalytics: TopazAnalytics?,
) : IAnalyticsManager {

    companion object {
        /** Starts the configuration of the manager; [Builder.finishInit] builds it. */
        @JvmStatic
        fun init(activity: Activity): Builder = Builder(activity)

        /** The manager built last; throws until one is built. */
        @JvmStatic
        fun getInstance(): AnalyticsManager =
            instance ?: throw IllegalArgumentException("You must call init() first")

        /** The manager built last, or null. */
        @JvmField
        var instance: AnalyticsManager? = null

        private var tracker: AnalyticsLifecycleTracker? = null

        private const val EVENT_SEPARATOR: String = "<#!E!#>"
        private const val PREF_PENDING_EVENTS: String = "pending_events"
        const val SHARED_PREFERENCE_TAG = "Analytics"
    }

    private val analyticsProviders: List<AnalyticsProvider> = listOfNotNull(topazAnalytics)
    private val eventModifiers = mutableSetOf<AnalyticsEventModifier>()
    private val headerModifiers = mutableSetOf<AnalyticsHeaderModifier>()
    private val applicationContext: Context = activity.applicationContext
    private val sharedPrefs: SharedPreferences by lazy {
        applicationContext.getSharedPreferences(SHARED_PREFERENCE_TAG, Context.MODE_PRIVATE)
    }
    private var sessionStarted: Boolean = false

    fun addEventModifier(modifier: AnalyticsEventModifier) {
        eventModifiers.add(modifier)
    }

    fun addHeaderModifier(modifier: AnalyticsHeaderModifier) {
        headerModifiers.add(modifier)
    }

    override fun addHeaderModifier(key: String?, value: String) {
        try {
            requireNotNull(key) { "key cannot be null" }
            headerModifiers.add(AnalyticsHeaderModifier { header -> header[key] = value })
            Logger.log(this, "Add header modifier %s:%s", key, value)
        } catch (e: Exception) {
            Logger.warn(this, "Could not add header modifier %s:%s. Exception: %s", key, value, e)
            if (isDebug) throw e
        }
    }

    /** The header of an upload, as the header modifiers make it. */
    fun createHeader(): Map<String, String> {
        val header = HashMap<String, String>()
        try {
            headerModifiers.forEach { it.editHeader(header) }
        } catch (e: Exception) {
            if (isDebug) throw e
        }
        return header
    }

    override fun sendEvent(name: String, params: Map<String, String>) {
        sendEventInternal(name, filterInvalidParams(params, name))
    }

    override fun sendEventOnce(name: String, params: Map<String, String>): Boolean {
        if (sharedPrefs.getBoolean(name, false)) return false
        val filteredParams = filterInvalidParams(params, name)
        if (isSessionOpen()) {
            sendEventInternal(name, filteredParams)
            sharedPrefs.edit().putBoolean(name, true).apply()
        } else {
            addPendingEvent(name, filteredParams, true)
        }
        return true
    }

    override fun triggerAllEventsUpload() {
        topazAnalytics?.triggerAllEventsUpload()
    }

    override fun updateInstance() {
        analyticsProviders.forEach { it.updateInstance() }
    }

    @Synchronized
    internal fun startSession(context: Context) {
        if (sessionStarted) return
        sessionStarted = true
        analyticsProviders.forEach { it.startSession(context) }
        flushPendingEvents()
    }

    @Synchronized
    internal fun endSession(context: Context) {
        if (!sessionStarted) return
        sessionStarted = false
        analyticsProviders.forEach { it.endSession(context) }
    }

    private fun isSessionOpen(): Boolean = sessionStarted

    private fun sendEventInternal(eventName: String, params: Map<String, String>) {
        if (!isSessionOpen()) {
            addPendingEvent(eventName, params, false)
            return
        }
        try {
            val finalParams = params.toMutableMap().also { map ->
                eventModifiers.forEach { it.editParameters(eventName, map) }
            }
            analyticsProviders.forEach { it.sendEvent(eventName, finalParams) }
            Logger.log(this, "Event %s - Params: %s", eventName, finalParams)
        } catch (e: Exception) {
            if (isDebug) throw e
        }
    }

    /** Drops the attributes whose name or value is empty. */
    private fun filterInvalidParams(params: Map<String, String>, eventName: String): Map<String, String> =
        params.filter { (key, value) ->
            val valid = key.isNotEmpty() && value.isNotEmpty()
            if (!valid) Logger.warn(params, "Send event '$eventName' - Removing invalid attribute: '$key'='$value'")
            valid
        }

    private fun addPendingEvent(eventName: String, params: Map<String, String>, unique: Boolean) {
        Logger.warn(this, "Event '%s' will be sent when a session is started - Params: %s", eventName, params)
        val event = Event(eventName, params + ("event_sent_on_closed_session" to true.toString()), unique)
        val pendingEvents = sharedPrefs.getString(PREF_PENDING_EVENTS, null).orEmpty()
        val updated = if (pendingEvents.isEmpty()) Gson().toJson(event) else pendingEvents + EVENT_SEPARATOR + Gson().toJson(event)
        sharedPrefs.edit().putString(PREF_PENDING_EVENTS, updated).apply()
    }

    private fun flushPendingEvents() {
        val pendingEvents = sharedPrefs.getString(PREF_PENDING_EVENTS, null)
        sharedPrefs.edit().remove(PREF_PENDING_EVENTS).apply()
        if (pendingEvents.isNullOrEmpty()) return
        pendingEvents.split(EVENT_SEPARATOR).mapNotNull {
            try {
                Gson().fromJson(it, Event::class.java)
            } catch (e: Exception) {
                if (isDebug) throw e
                null
            }
        }.forEach { if (it.unique) sendEventOnce(it.name, it.params) else sendEvent(it.name, it.params) }
    }

    /** Configures and builds the [AnalyticsManager]. */
    class Builder(private val activity: Activity) {
        private var isDebug = false
        private var useTopaz = false
        private var singleActivity = false
        private var topazAppId = ""
        private var accountId = ""
        private var firstInstallId = ""
        private var firstInstallDay = ""
        private var currentInstallId = ""
        private var isReinstall = false
        private var sessionCloseListener: OnSessionCloseListener? = null
        private var analyticsTelemetry: AnalyticsTelemetry? = null

        fun withDebug(isDebug: Boolean) = apply { this.isDebug = isDebug }

        fun withTopaz(singleActivity: Boolean) = apply {
            useTopaz = true
            this.singleActivity = singleActivity
        }

        fun withTopazAppId(topazAppId: String?) = apply { this.topazAppId = topazAppId.orEmpty() }

        fun withAccountId(accountId: String) = apply { this.accountId = accountId }

        /** The first install: its id and day; the version and build number are not sent by Topaz. */
        @Suppress("UNUSED_PARAMETER")
        fun withFirstInstallInfo(id: String, day: String, version: String, buildNumber: String) = apply {
            firstInstallId = id
            firstInstallDay = day
        }

        fun withCurrentInstallInfo(id: String) = apply { currentInstallId = id }

        fun withReinstallFlag(isReinstall: Boolean) = apply { this.isReinstall = isReinstall }

        fun withSessionCloseListener(listener: OnSessionCloseListener) = apply { sessionCloseListener = listener }

        fun withAnalyticsTelemetry(telemetry: AnalyticsTelemetry) = apply { analyticsTelemetry = telemetry }

        /** Builds the manager, makes it the instance, and opens and closes its sessions with the app. */
        fun finishInit(): AnalyticsManager {
            val topaz = if (useTopaz) {
                TopazAnalytics(
                    singleActivity = singleActivity,
                    platform = SupportedPlatforms.GOOGLE,
                    runningOnDebugMode = isDebug,
                    topazAppId = topazAppId,
                    isReinstall = isReinstall,
                    sessionCloseListener = sessionCloseListener ?: object : OnSessionCloseListener() {
                        override fun OnUploadCloseEventWithSessionLength(sessionLength: Double) {}
                    },
                    topazIdentification = TopazIdentification(firstInstallDay, firstInstallId, currentInstallId),
                    analyticsTelemetry = analyticsTelemetry,
                )
            } else {
                null
            }
            val manager = AnalyticsManager(activity, isDebug, topaz)
            if (accountId.isNotEmpty()) {
                listOf("WLSAccountId", "TFGPlayerId").forEach { manager.addHeaderModifier(it, accountId) }
            }
            tracker?.unregister()
            instance = manager
            tracker = AnalyticsLifecycleTracker(manager, activity.applicationContext).also { it.register() }
            return manager
        }
    }
}
