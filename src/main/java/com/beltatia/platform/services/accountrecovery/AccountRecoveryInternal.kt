package com.beltatia.platform.services.accountrecovery

import androidx.annotation.RestrictTo
import com.beltatia.platform.api.PlatformBindingApi
import com.beltatia.platform.api.accountrecovery.AccountRecovery
import com.beltatia.platform.api.accountrecovery.ProviderType
import java.io.IOException

/**
 * Internal binding facade for account recovery.
 */
@PlatformBindingApi
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface AccountRecoveryInternal : AccountRecovery {

    /**
     * Loads the user's associated providers for the binding layer.
     * The [completion] handler receives the result.
     */
    fun loadAssociatedProvidersForBinding(
        completion: (Result<AssociatedProviders>) -> Unit
    )

    /** Types of providers currently available for the current platform. */
    val servedProviderTypes: List<ProviderType>

    /** Reconciles stored providers with server-reported providers. */
    fun reconcileProvidersForBinding(providers: List<AssociatedProvider>)

    /**
     * Binding hook that logs in with the given provider type.
     */
    @Throws(IOException::class)
    fun loginForBinding(
        type: ProviderType,
        completion: (Result<AssociatedProvider?>) -> Unit
    )

    /**
     * Binding hook that associates the account with the given provider type.
     */
    @Throws(IOException::class)
    fun associateAccountForBinding(
        type: ProviderType,
        completion: (Result<Unit>) -> Unit
    )
}
