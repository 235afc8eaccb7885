/*
 * Turns account recovery outcomes into telemetry counter increments and analytics events. Four
 * counters are built once at construction through an injected factory, and a counter whose
 * creation fails stays null so later records skip it. Each association or recovery record adds one
 * to its counter, tagged with the provider and, on failure, the error code and message, then sends
 * a matching analytics event with string parameters. notifyAccountChange sends only an event. The
 * analytics target can be swapped at any time through bindAnalytics, and while it is null events
 * are dropped but counters keep counting.
 */
package com.beltatia.platform.services.accountrecovery

import com.beltatia.platform.api.accountrecovery.AccountAssociationError
import com.beltatia.platform.api.accountrecovery.ProviderType
import com.beltatia.platform.api.analytics.Analytics
import com.beltatia.platform.api.telemetry.Telemetry
import com.beltatia.platform.api.telemetry.TelemetryCounter
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * createCounter gets a metric name and description and may return null or throw; in both cases
 * that metric is left unrecorded rather than failing construction.
 */
internal class AccountRecoveryObservability(
    createCounter: (String, String) -> TelemetryCounter?,
    analytics: Analytics? = null,
) : AccountRecoveryObserving {
    /**
     * Adapts a Telemetry instance to the factory form by routing each counter request to
     * telemetry.metrics.createCounter.
     */
    constructor(
        telemetry: Telemetry,
        analytics: Analytics? = null,
    ) : this(
        createCounter = { name, description ->
            telemetry.metrics.createCounter(name, description)
        },
        analytics = analytics,
    )

    /**
     * Volatile so that a bindAnalytics call on one thread is seen by send on another; there is no
     * lock, so an event racing a rebind may reach either instance.
     */
    @Volatile
    private var analytics: Analytics? = analytics

    /**
     * Counters are created in declaration order during construction, and any of the four may be
     * null.
     */
    private val associations = counter(
        createCounter,
        ASSOCIATED_PROVIDERS_METRIC_NAME,
        ASSOCIATED_PROVIDERS_METRIC_DESCRIPTION,
    )
    private val associationFailures = counter(
        createCounter,
        PROVIDER_ASSOCIATION_FAILURES_METRIC_NAME,
        PROVIDER_ASSOCIATION_FAILURES_METRIC_DESCRIPTION,
    )
    private val recoveries = counter(
        createCounter,
        ACCOUNTS_RECOVERED_METRIC_NAME,
        ACCOUNTS_RECOVERED_METRIC_DESCRIPTION,
    )
    private val recoveryFailures = counter(
        createCounter,
        ACCOUNT_RECOVERY_FAILURES_METRIC_NAME,
        ACCOUNT_RECOVERY_FAILURES_METRIC_DESCRIPTION,
    )

    override fun bindAnalytics(analytics: Analytics?) {
        this.analytics = analytics
    }

    override fun recordAssociationSuccess(provider: ProviderType, accountId: String) {
        add(associations, providerTags(provider))
        send(
            event = ASSOCIATE_PROVIDER_EVENT,
            parameters = linkedMapOf(
                PROVIDER_KEY to ProviderTypes.toCanonicalString(provider),
                PROVIDER_TYPE_KEY to ProviderTypes.toDisplayString(provider),
                ACCOUNT_ID_KEY to accountId,
            ),
        )
    }

    override fun recordAssociationFailure(
        provider: ProviderType,
        error: AccountAssociationError,
        accountId: String,
    ) {
        // The code comes from AccountRecoveryImpl.associationErrorCode, and the same value is used
        // for both the counter tag and the event parameter so the two stay consistent.
        val errorCode = AccountRecoveryImpl.associationErrorCode(error)

        add(associationFailures, failureTags(provider, errorCode, error.message))
        send(
            FAIL_ASSOCIATE_PROVIDER_EVENT,
            failureParameters(provider, errorCode, error.message, accountId),
        )
    }

    override fun recordRecoverySuccess(
        provider: ProviderType,
        oldAccountId: String,
        newAccountId: String,
    ) {
        add(recoveries, providerTags(provider))
        send(
            event = RECOVER_ACCOUNT_EVENT,
            parameters = linkedMapOf(
                PROVIDER_KEY to ProviderTypes.toCanonicalString(provider),
                PROVIDER_TYPE_KEY to ProviderTypes.toDisplayString(provider),
                OLD_ACCOUNT_ID_KEY to oldAccountId,
                NEW_ACCOUNT_ID_KEY to newAccountId,
            ),
        )
    }

    override fun recordRecoveryFailure(
        provider: ProviderType,
        error: PlatformAccountFailure,
        accountId: String,
    ) {
        // Recovery failures use the failure's statusCode directly as the error code, unlike
        // association failures, which map the error first.
        add(recoveryFailures, failureTags(provider, error.statusCode, error.message))
        send(
            FAIL_RECOVER_ACCOUNT_EVENT,
            failureParameters(provider, error.statusCode, error.message, accountId),
        )
    }

    override fun notifyAccountChange(
        oldAccountId: String,
        newAccountId: String,
        provider: ProviderType,
        isNewAccountCreation: Boolean,
        sessionLengthInSeconds: Double,
        isEphemeralAccountIdDiscard: Boolean,
        canDetermineIfOldAccountIdIsEphemeral: Boolean,
    ) {
        // No counter backs account changes; booleans are sent as "true" or "false" and the session
        // length as rounded whole seconds.
        send(
            event = CHANGE_ACCOUNT_ID_EVENT,
            parameters = linkedMapOf(
                OLD_ACCOUNT_ID_KEY to oldAccountId,
                NEW_ACCOUNT_ID_KEY to newAccountId,
                ASSOCIATED_LOGIN_PROVIDER_KEY to ProviderTypes.toCanonicalString(provider),
                IS_NEW_ACCOUNT_CREATION_KEY to isNewAccountCreation.toString(),
                IS_EPHEMERAL_ACCOUNT_ID_DISCARD_KEY to isEphemeralAccountIdDiscard.toString(),
                CAN_DETERMINE_IF_OLD_ACCOUNT_ID_IS_EPHEMERAL_KEY to
                    canDetermineIfOldAccountIdIsEphemeral.toString(),
                SESSION_LENGTH_IN_SECONDS_KEY to sessionLengthInSeconds.wholeSeconds(),
            ),
        )
    }

    private fun add(
        counter: TelemetryCounter?,
        tags: Map<String, String>,
    ) {
        // A null counter means creation failed at construction, so the increment is skipped
        // silently.
        if (counter == null) {
            return
        }
        // A throwing counter is logged as a warning and swallowed, so the caller's analytics send
        // still runs after it.
        try {
            counter.add(1, tags)
        } catch (error: Exception) {
            AccountRecoveryLog.w("Failed to record an account recovery counter.", error)
        }
    }

    /**
     * linkedMapOf keeps the tags in insertion order, provider first and then provider type.
     */
    private fun providerTags(provider: ProviderType): Map<String, String> = linkedMapOf(
        PROVIDER_TAG_KEY to ProviderTypes.toCanonicalString(provider),
        PROVIDER_TYPE_TAG_KEY to ProviderTypes.toDisplayString(provider),
    )

    /**
     * The error message is passed verbatim as a tag value, beside the same provider tags as
     * providerTags.
     */
    private fun failureTags(
        provider: ProviderType,
        errorCode: Int,
        errorMessage: String,
    ): Map<String, String> = linkedMapOf(
        PROVIDER_TAG_KEY to ProviderTypes.toCanonicalString(provider),
        PROVIDER_TYPE_TAG_KEY to ProviderTypes.toDisplayString(provider),
        ERROR_CODE_TAG_KEY to errorCode.toString(),
        ERROR_MESSAGE_TAG_KEY to errorMessage,
    )

    /**
     * Event parameters mirror failureTags but use camelCase keys and add the account id.
     */
    private fun failureParameters(
        provider: ProviderType,
        errorCode: Int,
        errorMessage: String,
        accountId: String,
    ): Map<String, String> = linkedMapOf(
        PROVIDER_KEY to ProviderTypes.toCanonicalString(provider),
        PROVIDER_TYPE_KEY to ProviderTypes.toDisplayString(provider),
        ERROR_CODE_KEY to errorCode.toString(),
        ERROR_MESSAGE_KEY to errorMessage,
        ACCOUNT_ID_KEY to accountId,
    )

    private fun send(
        event: String,
        parameters: Map<String, String>,
    ) {
        // Reading the field once into a local means a concurrent bindAnalytics(null) cannot clear
        // it between the null check and the call; with no analytics bound the event is dropped.
        val analytics = analytics ?: return
        analytics.sendEvent(
            eventId = event,
            parameters = parameters,
            oneTime = false,
        )
    }

    /**
     * Only Exception is caught; the error is logged with the metric name and null stands in for
     * the counter.
     */
    private fun counter(
        createCounter: (String, String) -> TelemetryCounter?,
        name: String,
        description: String,
    ): TelemetryCounter? = try {
        createCounter.invoke(name, description)
    } catch (error: Exception) {
        AccountRecoveryLog.e("Failed to create the telemetry counter $name.", error)
        null
    }

    /**
     * Rounds half up to a plain integer string, for example 12.5 becomes "13", 12.4 becomes "12"
     * and -2.5 becomes "-3". toPlainString avoids exponent form, so 1e10 gives "10000000000". NaN
     * and infinities go through toString, since BigDecimal cannot represent them.
     */
    private fun Double.wholeSeconds(): String = if (isFinite()) {
        BigDecimal(this)
            .setScale(0, RoundingMode.HALF_UP)
            .toPlainString()
    } else {
        toString()
    }

    companion object {
        /**
         * The prefix is applied to the four association and recovery events, but
         * CHANGE_ACCOUNT_ID_EVENT is sent without it.
         */
        private const val EVENT_PREFIX = "account-manager:"

        const val ASSOCIATED_PROVIDERS_METRIC_NAME =
            "wildlife.platform.sdk.account_manager.associated_providers"
        const val PROVIDER_ASSOCIATION_FAILURES_METRIC_NAME =
            "wildlife.platform.sdk.account_manager.provider_association_failures"
        const val ACCOUNTS_RECOVERED_METRIC_NAME =
            "wildlife.platform.sdk.account_manager.accounts_recovered"
        const val ACCOUNT_RECOVERY_FAILURES_METRIC_NAME =
            "wildlife.platform.sdk.account_manager.account_recovery_failures"

        const val ASSOCIATED_PROVIDERS_METRIC_DESCRIPTION =
            "Account Manager SDK associated accounts for each provider"
        const val PROVIDER_ASSOCIATION_FAILURES_METRIC_DESCRIPTION =
            "Account Manager SDK account association failures for each provider"
        const val ACCOUNTS_RECOVERED_METRIC_DESCRIPTION =
            "Account Manager SDK recovered accounts for each provider"
        const val ACCOUNT_RECOVERY_FAILURES_METRIC_DESCRIPTION =
            "Account Manager SDK account recovery failures for each provider"

        /**
         * Counter tag keys are snake_case, while the event parameter keys below are camelCase.
         */
        const val PROVIDER_TAG_KEY = "provider"
        const val PROVIDER_TYPE_TAG_KEY = "provider_type"
        const val ERROR_CODE_TAG_KEY = "error_code"
        const val ERROR_MESSAGE_TAG_KEY = "error_message"

        const val ASSOCIATE_PROVIDER_EVENT = EVENT_PREFIX + "AssociateProvider"
        const val FAIL_ASSOCIATE_PROVIDER_EVENT = EVENT_PREFIX + "FailAssociateProvider"
        const val RECOVER_ACCOUNT_EVENT = EVENT_PREFIX + "RecoverAccount"
        const val FAIL_RECOVER_ACCOUNT_EVENT = EVENT_PREFIX + "FailRecoverAccount"
        const val CHANGE_ACCOUNT_ID_EVENT = "ChangeAccountId"

        const val PROVIDER_KEY = "provider"
        const val PROVIDER_TYPE_KEY = "providerType"
        const val ACCOUNT_ID_KEY = "accountId"
        const val OLD_ACCOUNT_ID_KEY = "oldAccountId"
        const val NEW_ACCOUNT_ID_KEY = "newAccountId"
        const val ASSOCIATED_LOGIN_PROVIDER_KEY = "associatedLoginProvider"
        const val IS_NEW_ACCOUNT_CREATION_KEY = "isNewAccountCreation"
        const val SESSION_LENGTH_IN_SECONDS_KEY = "sessionLengthInSeconds"
        const val IS_EPHEMERAL_ACCOUNT_ID_DISCARD_KEY = "isEphemeralAccountIdDiscard"
        const val CAN_DETERMINE_IF_OLD_ACCOUNT_ID_IS_EPHEMERAL_KEY =
            "canDetermineIfOldAccountIdIsEphemeral"
        const val ERROR_CODE_KEY = "errorCode"
        const val ERROR_MESSAGE_KEY = "errorMessage"
    }
}
