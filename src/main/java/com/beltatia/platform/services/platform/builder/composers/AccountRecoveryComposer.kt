/*
 * Assembles the account recovery service and hands it back already initialized, or hands back a
 * build error. It first picks a file store: the injected one, or one made from the context and the
 * tenant id. It wraps that store in provider storage, reads the Dummy provider's record for the
 * current player and registers the provider in a new registry. Only then does it construct the
 * implementation, because the registry and the same provider storage are passed into its
 * dependencies. Every failure path returns `PlatformBuildError.FailedToInitialize` tagged
 * `ACCOUNT_RECOVERY`.
 */
package com.beltatia.platform.services.platform.builder.composers

import android.app.Activity
import android.content.Context
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.PlatformBuildError
import com.beltatia.platform.api.PlatformService
import com.beltatia.platform.api.accountrecovery.LoginProvider
import com.beltatia.platform.api.networking.Networking
import com.beltatia.platform.api.telemetry.Telemetry
import com.beltatia.platform.services.accountrecovery.AccountRecoveryDependencies
import com.beltatia.platform.services.accountrecovery.AccountRecoveryImpl
import com.beltatia.platform.services.accountrecovery.AccountRecoveryLog
import com.beltatia.platform.services.accountrecovery.AccountRecoveryProviderStorage
import com.beltatia.platform.services.accountrecovery.AccountRecoveryServiceInternal
import com.beltatia.platform.services.accountrecovery.ProviderRegistry
import com.beltatia.platform.services.accountrecovery.providers.DummyProvider
import com.beltatia.platform.services.accountrecovery.providers.DummyProviderLoginPrompt
import com.beltatia.platform.services.authentication.AuthenticationInternal
import com.beltatia.platform.services.identification.IdentificationInternal
import com.beltatia.platform.utilities.filestorage.FileStorage

///
/// Builds the Account Recovery service from the already-composed Authentication,
/// Identification, Networking and Telemetry dependencies. Reads the Dummy
/// provider's account from its persistence and registers the provider before
/// initializing the service.

internal object AccountRecoveryComposer {
    /**
     * `providerStore` defaults to null so that callers can inject storage. Production calls can
     * leave it out and get the tenant-scoped store built from `context`.
     */
    fun make(
        context: Context,
        identification: IdentificationInternal,
        networking: Networking,
        telemetry: Telemetry,
        authentication: AuthenticationInternal,
        currentActivity: () -> Activity?,
        providerStore: FileStorage? = null
    ): Outcome<AccountRecoveryServiceInternal, PlatformBuildError> {
        // One `AccountRecoveryProviderStorage` instance is used both for reading the Dummy
        // provider's persistence here and as `providerStorage` in the service dependencies. Both
        // therefore work against the same underlying store.
        val providerStorage = AccountRecoveryProviderStorage(
            providerStore ?: AccountRecoveryProviderStorage.makeStore(context, identification.tenantId)
        )
        // The registry starts empty. The only provider this method registers is Dummy, under
        // `LoginProvider.Dummy`.
        val providers = ProviderRegistry()

        // Persistence is looked up by the player's `accountId`, so each account reads its own
        // provider record. The login prompt gets the `currentActivity` lambda itself rather than a
        // resolved Activity, so the activity can be null whenever the lambda is called.
        when (val dummyProvider = DummyProvider.make(
            providerStorage.providerStorage(identification.player.accountId).dummyProviderPersistence,
            DummyProviderLoginPrompt(currentActivity = currentActivity)
        )) {
            is Outcome.Success -> providers.register(dummyProvider.value, LoginProvider.Dummy)
            is Outcome.Failure -> {
                // The underlying `cause` goes only to the log. The returned build error carries
                // just the message text.
                AccountRecoveryLog.e("Failed to read the Dummy provider account.", dummyProvider.error.cause)
                // This returns before any service object exists, so there is nothing to tear down
                // on this path.
                return Outcome.Failure(
                    PlatformBuildError.FailedToInitialize(
                        PlatformService.ACCOUNT_RECOVERY,
                        "Account Recovery could not read the Dummy provider account: ${dummyProvider.error.message}"
                    )
                )
            }
        }

        val service = AccountRecoveryImpl(
            AccountRecoveryDependencies(
                authentication = authentication,
                identification = identification,
                networking = networking,
                telemetry = telemetry,
                registry = providers,
                providerStorage = providerStorage
            )
        )
        // The service's initialization failure message is passed on unchanged as the build error's
        // message.
        return when (val initialized = service.initialize()) {
            is Outcome.Success -> Outcome.Success(service)
            is Outcome.Failure -> Outcome.Failure(
                PlatformBuildError.FailedToInitialize(
                    PlatformService.ACCOUNT_RECOVERY,
                    initialized.error.message
                )
            )
        }
    }
}
