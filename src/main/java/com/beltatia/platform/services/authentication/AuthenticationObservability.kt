/*
 * Records the results of account creation, authentication and account switching twice: as
 * telemetry counters that grow by one per call, and as analytics events that carry account ids and
 * status codes. The six counters are created once, when the instance is built. A counter whose
 * creation failed stays null, and its recordings are then dropped. Analytics is optional and can
 * be replaced at any time through bindAnalytics, so events are sent only while an instance is
 * bound.
 */
package com.beltatia.platform.services.authentication

import com.beltatia.platform.api.analytics.Analytics
import com.beltatia.platform.api.telemetry.Telemetry
import com.beltatia.platform.api.telemetry.TelemetryCounter
import com.beltatia.platform.api.telemetry.TelemetryMetrics

internal class AuthenticationObservability(
    telemetry: Telemetry,
    analytics: Analytics? = null,
) : AuthenticationObserving {
    /**
     * Volatile, so an analytics object bound on one thread is seen by recording calls on other
     * threads without locking.
     */
    @Volatile
    private var analytics: Analytics? = analytics

    /**
     * Each counter is created once, in declaration order; if createCounter throws, that field
     * stays null for the life of the instance and add skips it.
     */
    private val accountsCreated: TelemetryCounter? =
        counter(
            telemetry.metrics,
            ACCOUNTS_CREATED_METRIC_NAME,
            ACCOUNTS_CREATED_METRIC_DESCRIPTION,
        )
    private val accountCreationFailures: TelemetryCounter? =
        counter(
            telemetry.metrics,
            ACCOUNT_CREATION_FAILURES_METRIC_NAME,
            ACCOUNT_CREATION_FAILURES_METRIC_DESCRIPTION,
        )
    private val accountsAuthenticated: TelemetryCounter? =
        counter(
            telemetry.metrics,
            ACCOUNTS_AUTHENTICATED_METRIC_NAME,
            ACCOUNTS_AUTHENTICATED_METRIC_DESCRIPTION,
        )
    private val accountAuthenticationFailures: TelemetryCounter? =
        counter(
            telemetry.metrics,
            ACCOUNT_AUTHENTICATION_FAILURES_METRIC_NAME,
            ACCOUNT_AUTHENTICATION_FAILURES_METRIC_DESCRIPTION,
        )
    private val accountsSwitched: TelemetryCounter? =
        counter(
            telemetry.metrics,
            ACCOUNTS_SWITCHED_METRIC_NAME,
            ACCOUNTS_SWITCHED_METRIC_DESCRIPTION,
        )
    private val accountSwitchFailures: TelemetryCounter? =
        counter(
            telemetry.metrics,
            ACCOUNT_SWITCH_FAILURES_METRIC_NAME,
            ACCOUNT_SWITCH_FAILURES_METRIC_DESCRIPTION,
        )

    override fun bindAnalytics(analytics: Analytics?) {
        this.analytics = analytics
    }

    override fun recordAccountAuthenticated(accountId: String) {
        // Success counters carry no tags; the account id goes only into the analytics event.
        add(accountsAuthenticated, null)
        send(AUTHENTICATE_ACCOUNT_EVENT, mapOf(ACCOUNT_ID_PARAMETER_KEY to accountId))
    }

    override fun recordAccountAuthenticationFailed(statusCode: Int, accountId: String) {
        // The status code becomes text, so 401 is tagged as status_code = "401", while the event
        // sends the same value under the key statusCode.
        add(accountAuthenticationFailures, mapOf(STATUS_CODE_TAG_KEY to statusCode.toString()))
        send(
            FAIL_AUTHENTICATE_ACCOUNT_EVENT,
            mapOf(STATUS_CODE_PARAMETER_KEY to statusCode.toString(), ACCOUNT_ID_PARAMETER_KEY to accountId),
        )
    }

    override fun recordAccountCreated(accountId: String) {
        add(accountsCreated, null)
        send(CREATE_ACCOUNT_EVENT, mapOf(ACCOUNT_ID_PARAMETER_KEY to accountId))
    }

    override fun recordAccountCreationFailed(statusCode: Int, accountId: String) {
        add(accountCreationFailures, mapOf(STATUS_CODE_TAG_KEY to statusCode.toString()))
        send(
            FAIL_CREATE_ACCOUNT_EVENT,
            mapOf(STATUS_CODE_PARAMETER_KEY to statusCode.toString(), ACCOUNT_ID_PARAMETER_KEY to accountId),
        )
    }

    override fun recordAccountSwitchFailed(
        statusCode: Int,
        source: AccountSwitchSource,
        newAccountId: String,
        oldAccountId: String?,
    ) {
        // Tags both the status code and the source's recordedName, so failures can be counted per
        // source.
        add(
            accountSwitchFailures,
            mapOf(STATUS_CODE_TAG_KEY to statusCode.toString(), SOURCE_TAG_KEY to source.recordedName),
        )
        val parameters =
            mutableMapOf(
                STATUS_CODE_PARAMETER_KEY to statusCode.toString(),
                SOURCE_PARAMETER_KEY to source.recordedName,
            )
        // The old id is added only when it is neither null nor empty; orEmpty just satisfies the
        // nullable type, because the check already rules out null.
        if (oldAccountId.isNullOrEmpty().not()) {
            parameters[OLD_ACCOUNT_ID_PARAMETER_KEY] = oldAccountId.orEmpty()
        }
        // Unlike recordAccountSwitched, which always sends newAccountId, a failure event leaves
        // out an empty new id.
        if (newAccountId.isNotEmpty()) {
            parameters[NEW_ACCOUNT_ID_PARAMETER_KEY] = newAccountId
        }
        send(FAIL_SWITCH_ACCOUNT_EVENT, parameters)
    }

    override fun recordAccountSwitched(
        source: AccountSwitchSource,
        newAccountId: String,
        oldAccountId: String?,
    ) {
        // Tagged only by source, so switch counts split by source and never by account.
        add(accountsSwitched, mapOf(SOURCE_TAG_KEY to source.recordedName))
        val parameters =
            mutableMapOf(
                SOURCE_PARAMETER_KEY to source.recordedName,
                NEW_ACCOUNT_ID_PARAMETER_KEY to newAccountId,
            )
        if (oldAccountId.isNullOrEmpty().not()) {
            parameters[OLD_ACCOUNT_ID_PARAMETER_KEY] = oldAccountId.orEmpty()
        }
        send(SWITCH_ACCOUNT_EVENT, parameters)
    }

    // Telemetry failures are logged and never propagated.
    private fun counter(
        metrics: TelemetryMetrics,
        name: String,
        description: String,
    ): TelemetryCounter? =
        try {
            metrics.createCounter(name, description)
        } catch (exception: Exception) {
            // The metric name is logged so the counter that failed can be identified; returning
            // null turns this counter off.
            AuthenticationLog.e("Failed to create the telemetry counter $name.", exception)
            null
        }

    private fun add(counter: TelemetryCounter?, tags: Map<String, String>?) {
        if (counter == null) return
        try {
            // Each recording adds exactly 1, with the given tags or none when null.
            counter.add(1, tags)
        } catch (exception: Exception) {
            AuthenticationLog.w("Failed to record an authentication counter.", exception)
        }
    }

    private fun send(event: String, parameters: Map<String, String>) {
        // Without a bound analytics instance the event is dropped, and every event is sent with
        // false as the third argument.
        analytics?.sendEvent(event, parameters, false)
    }

    companion object {
        /**
         * All event names share this prefix, so CREATE_ACCOUNT_EVENT reads
         * account-manager:CreateAccount.
         */
        private const val EVENT_PREFIX = "account-manager:"

        const val CREATE_ACCOUNT_EVENT = "${EVENT_PREFIX}CreateAccount"
        const val FAIL_CREATE_ACCOUNT_EVENT = "${EVENT_PREFIX}FailCreateAccount"
        const val AUTHENTICATE_ACCOUNT_EVENT = "${EVENT_PREFIX}AuthenticateAccount"
        const val FAIL_AUTHENTICATE_ACCOUNT_EVENT = "${EVENT_PREFIX}FailAuthenticateAccount"
        const val SWITCH_ACCOUNT_EVENT = "${EVENT_PREFIX}SwitchAccount"
        const val FAIL_SWITCH_ACCOUNT_EVENT = "${EVENT_PREFIX}FailSwitchAccount"

        /**
         * Metric names are dotted paths, one per counter field above, each paired with the
         * description below it.
         */
        const val ACCOUNTS_CREATED_METRIC_NAME = "wildlife.platform.sdk.account_manager.authentication.accounts_created"
        const val ACCOUNTS_CREATED_METRIC_DESCRIPTION = "Account Manager SDK created accounts"
        const val ACCOUNT_CREATION_FAILURES_METRIC_NAME = "wildlife.platform.sdk.account_manager.authentication.account_creation_failures"
        const val ACCOUNT_CREATION_FAILURES_METRIC_DESCRIPTION = "Account Manager SDK account creation failures"
        const val ACCOUNTS_AUTHENTICATED_METRIC_NAME = "wildlife.platform.sdk.account_manager.authentication.accounts_authenticated"
        const val ACCOUNTS_AUTHENTICATED_METRIC_DESCRIPTION = "Account Manager SDK authenticated accounts"
        const val ACCOUNT_AUTHENTICATION_FAILURES_METRIC_NAME = "wildlife.platform.sdk.account_manager.authentication.account_authentication_failures"
        const val ACCOUNT_AUTHENTICATION_FAILURES_METRIC_DESCRIPTION = "Account Manager SDK account authentication failures"
        const val ACCOUNTS_SWITCHED_METRIC_NAME = "wildlife.platform.sdk.account_manager.authentication.accounts_switched"
        const val ACCOUNTS_SWITCHED_METRIC_DESCRIPTION = "Account Manager SDK switched accounts"
        const val ACCOUNT_SWITCH_FAILURES_METRIC_NAME = "wildlife.platform.sdk.account_manager.authentication.account_switch_failures"
        const val ACCOUNT_SWITCH_FAILURES_METRIC_DESCRIPTION = "Account Manager SDK account switch failures"

        /**
         * Parameter keys name analytics event fields in camelCase, and tag keys name telemetry
         * tags in snake_case; source is spelled the same way in both.
         */
        const val STATUS_CODE_PARAMETER_KEY = "statusCode"
        const val STATUS_CODE_TAG_KEY = "status_code"
        const val ACCOUNT_ID_PARAMETER_KEY = "accountId"
        const val SOURCE_PARAMETER_KEY = "source"
        const val SOURCE_TAG_KEY = "source"
        const val OLD_ACCOUNT_ID_PARAMETER_KEY = "oldAccountId"
        const val NEW_ACCOUNT_ID_PARAMETER_KEY = "newAccountId"
    }
}
