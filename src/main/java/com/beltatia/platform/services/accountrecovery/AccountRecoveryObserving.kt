/*
 * Defines the callbacks that account recovery code reports outcomes through: successes and
 * failures of provider association and of recovery, plus account id changes. bindAnalytics
 * defaults to a no-op, so implementations without analytics need not override it.
 */
package com.beltatia.platform.services.accountrecovery

import com.beltatia.platform.api.accountrecovery.AccountAssociationError
import com.beltatia.platform.api.accountrecovery.ProviderType
import com.beltatia.platform.api.analytics.Analytics

internal interface AccountRecoveryObserving {
    fun bindAnalytics(analytics: Analytics?) = Unit

    fun recordAssociationSuccess(provider: ProviderType, accountId: String)

    fun recordAssociationFailure(
        provider: ProviderType,
        error: AccountAssociationError,
        accountId: String,
    )

    fun recordRecoverySuccess(provider: ProviderType, oldAccountId: String, newAccountId: String)

    fun recordRecoveryFailure(provider: ProviderType, error: PlatformAccountFailure, accountId: String)

    /**
     * canDetermineIfOldAccountIdIsEphemeral defaults to true when a caller omits it.
     */
    fun notifyAccountChange(
        oldAccountId: String,
        newAccountId: String,
        provider: ProviderType,
        isNewAccountCreation: Boolean,
        sessionLengthInSeconds: Double,
        isEphemeralAccountIdDiscard: Boolean,
        canDetermineIfOldAccountIdIsEphemeral: Boolean = true,
    )
}
