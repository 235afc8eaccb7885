package com.eldatec.libs.remoteconfig.abtest

import android.content.Context
import android.content.SharedPreferences
import com.eldatec.libs.analytics.AnalyticsManager
import com.eldatec.libs.core.Logger
import com.eldatec.libs.remoteconfig.RemoteConfig
import com.eldatec.libs.remoteconfig.UpdateListener

class ABTestUpdateListener(
    private val context: Context,
    private val analyticsManager: AnalyticsManager,
    private val abTestListener: ABTestListener,
    private val remoteConfig: RemoteConfig,
    private val managerSharedState: ABTestManager.SharedState
) : UpdateListener {

    private val sharedPrefs: SharedPreferences = context.getSharedPreferences("com.eldatec.libs.abtest.ABTestManager.ABTestUpdateListener", Context.MODE_PRIVATE)
    /**
     * Allows at most three failed updates in retry mode. Reset whenever retry mode ends.
     */
    private var retryCount = 3

    private fun eventAlreadySent(name: String, params: Map<String, String>): Boolean {
        val key = getSerializedEvent(name, params)
        return sharedPrefs.getBoolean(key, false) // default value for not sent is false
    }

    private fun getSerializedEvent(name: String, params: Map<String, String>): String {
        // For example: ABTestAttribution{"name":"x","version":"2","group":"a"}. A changed version
        // or group produces a new key, so the event is sent again.
        return "$name${ABTestManager.GSON.toJson(params)}"
    }

    private fun recordEventSent(name: String, params: Map<String, String>) {
        val key = getSerializedEvent(name, params)
        val editor = sharedPrefs.edit()
        editor.putBoolean(key, true)
        editor.apply()
    }

    override fun onUpdateStarted() {}

    override fun onUpdateFailed() {
        // Failures outside retry mode are ignored and produce no callback.
        if (managerSharedState.isRetryModeEnabled) {
            retryCount--
            if (retryCount <= 0) {
                managerSharedState.isRetryModeEnabled = false
                retryCount = 3
                // Give up retrying and notify the listener with the failure
                abTestListener.onTestsHandled(false)
                return
            }
            // Force a new update
            remoteConfig.forceUpdate()
        }
    }

    override fun onUpdateFinished() {
        // Any finished update ends retry mode, whether or not tests arrive.
        managerSharedState.isRetryModeEnabled = false
        retryCount = 3

        // Get the test config!
        val testConfig = if (remoteConfig.hasDefaultValue("TFGABTests")) {
            // Read only when a default is registered for the key. Otherwise the config is treated
            // as absent.
            remoteConfig.getData<ABTestConfig>("TFGABTests")
        } else {
            null
        } as ABTestConfig?


        if (testConfig == null || !testConfig.hasTests()) {
            // End of story
            Logger.log(this, "No tests to handle")
            abTestListener.onTestsHandled(true)
            return
        }

        // There are tests - get the list in the updater
        val testState = managerSharedState.testState
        testState.handleFinalConfig(testConfig)
        // The state is saved before any analytics event is sent.
        ABTestState.save(context, testState)
        // Send the events related to all trackable tests
        val testsToNotify = testConfig.tests.filter { test -> test.isTrackable }
        testsToNotify.forEach { test ->
            val params: MutableMap<String, String> = HashMap()
            params["name"] = test.name ?: "(undef)"
            params["version"] = test.version.toString()
            params["group"] = test.group ?: "(undef)"
            // The first time and only the first time we send the ABTestAttribution event:
            // If the event was already sent with these exact params, we will ignore it. In other case, we go ahead and send it
            val firstTime = !eventAlreadySent("ABTestAttribution", params)
            if (firstTime) {
                analyticsManager.sendEvent("ABTestAttribution", params)
                // Recorded only after sendEvent returns, so an exception from sending leaves the
                // event unmarked for the next run.
                recordEventSent("ABTestAttribution", params)
            }
        }

        abTestListener.onTestsHandled(true)
    }

    override fun onUpdateUnnecessary() {
        // An unnecessary update counts as successfully handled.
        abTestListener.onTestsHandled(true)
    }

}
