/*
 * Wraps Adjust setup and event tracking behind a builder. init returns a Builder, which needs a
 * token before build constructs the instance and starts the SDK.
 */
package com.eldatec.libs.analytics.adjust

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel

/**
 * Attribution events sent through the Adjust SDK. Built once per process from the application:
 * the SDK starts with the app token (sandbox environment in debug) and follows the activities'
 * resume and pause itself. Events are Adjust event tokens.
 */
class AdjustAnalytics private constructor(application: Application, token: String, debug: Boolean) {

    init {
        // The debug flag picks both the environment here and the log level below.
        val environment = if (debug) AdjustConfig.ENVIRONMENT_SANDBOX else AdjustConfig.ENVIRONMENT_PRODUCTION
        val config = AdjustConfig(application, token, environment)
        config.setLogLevel(if (debug) LogLevel.VERBOSE else LogLevel.WARN)
        // Starts the SDK with this config. The instance only becomes reachable after this
        // constructor finishes, so sendEvent always runs after onCreate.
        Adjust.onCreate(config)
        // Only resume and pause are forwarded; the other callbacks are empty. Activities already
        // resumed when this registers are not reported until their next resume.
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) = Adjust.onResume()
            override fun onActivityPaused(activity: Activity) = Adjust.onPause()
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /**
     * Tracks the event with no revenue or parameters, and passes the token as given.
     */
    fun sendEvent(eventToken: String) {
        Adjust.trackEvent(AdjustEvent(eventToken))
    }

    class Builder(private val application: Application) {
        private var token: String? = null
        private var debug = false

        fun withToken(token: String): Builder = apply { this.token = token }

        fun withDebug(debug: Boolean): Builder = apply { this.debug = debug }

        fun build(): AdjustAnalytics {
            // Building without withToken throws IllegalArgumentException; debug defaults to false.
            // Each build call makes another instance, calls Adjust.onCreate again and registers
            // another set of callbacks.
            val token = requireNotNull(token) { "The Adjust app token is required" }
            return AdjustAnalytics(application, token, debug)
        }
    }

    companion object {
        @JvmStatic
        fun init(application: Application): Builder = Builder(application)
    }
}
