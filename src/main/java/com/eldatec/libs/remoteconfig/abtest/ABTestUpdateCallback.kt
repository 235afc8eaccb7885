package com.eldatec.libs.remoteconfig.abtest

import android.content.Context
import com.eldatec.libs.core.Logger
import com.eldatec.libs.remoteconfig.UpdateCallback
import org.json.JSONObject

/**
 * Handles more complex tasks when interacting with the bookkeeping of AB tests, like parameters to append to the url and  logic to decide when it's time to apply the configuration coming from the server
 */
class ABTestUpdateCallback(
    private val context: Context,
    private val managerSharedState: ABTestManager.SharedState
): UpdateCallback() {

    override fun retrieveAdditionalParams(): Map<String, String> {
        // Add a parameter for each test to remote config
        val testState = managerSharedState.testState
        // Joined and skipped tests are both reported. If a name appears in both, toMap keeps the
        // skipped entry's version. For example, joined foo v2 and skipped foo v3 give abt[foo]=3.
        val tests = testState.joinedTests + testState.skippedTests
        return tests
            .map { test ->
                val paramName = "abt[${test.name}]"
                val paramValue = test.version.toString()
                paramName to paramValue
            }
            // transform to map
            .toMap()
            .also {
                Logger.log(this@ABTestUpdateCallback, "Remote config params set: %s", it)
            }
    }

    override fun shouldAcceptConfig(data: JSONObject): Boolean {
        // Filtering applies only while updates are blocked and no retry is pending. Otherwise
        // every payload is accepted.
        if (!managerSharedState.areUpdatesAllowed && !managerSharedState.isRetryModeEnabled) {
            // The updater is not allowed to continue and the retry mode is not enabled - so filter out empty configurations and
            // wait until the server provides new tests if there are some in its payload
            if (data.has("TFGABTests")) {
                // ok we know the keyword, parse the thing to see if it's empty
                val abTestConfig: ABTestConfig = ABTestManager.GSON.fromJson(data.getString("TFGABTests"), ABTestConfig::class.java)
                // A payload with no TFGABTests key, or with an empty test list, falls through and
                // is accepted.
                if (abTestConfig.hasTests()) {
                    // send to the tests state so the new tests can be included in the remote config query
                    managerSharedState.testState.handleIntermediateConfig(abTestConfig)
                    // immediately save this progress
                    ABTestState.save(context, managerSharedState.testState)
                    // enable retry mode so that a failed update gets retried
                    managerSharedState.isRetryModeEnabled = true
                    // Since we still don't know if more tests will come, the configuration is not accepted yet
                    return false
                }
            }
        }

        // In other case, the configuration is forwarded as usual
        return true
    }
}
