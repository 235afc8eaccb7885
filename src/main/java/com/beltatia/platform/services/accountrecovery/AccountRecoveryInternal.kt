/*
 * Extends the public account recovery API with binding-only operations. The asynchronous ones
 * report through a completion callback holding an Outcome of either a result or a typed error.
 * Login and association are also declared to throw IOException.
 */
package com.beltatia.platform.services.accountrecovery

import androidx.annotation.RestrictTo
import com.beltatia.platform.api.PlatformBindingApi
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.accountrecovery.AccountAssociationError
import com.beltatia.platform.api.accountrecovery.AccountRecovery
import com.beltatia.platform.api.accountrecovery.ProviderAssociationLoadError
import com.beltatia.platform.api.accountrecovery.ProviderLoginError
import com.beltatia.platform.api.accountrecovery.ProviderType
import java.io.IOException

/**
 * Internal binding facade for account recovery.
 */
@PlatformBindingApi
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface AccountRecoveryInternal : AccountRecovery {
    fun loadAssociatedProvidersForBinding(
        completion: (Outcome<List<ProviderBindingAssociation>, ProviderAssociationLoadError>) -> Unit,
    )

    /**
     * Answers synchronously, returning the provider types directly rather than through a callback.
     */
    fun getServedProviderTypes(): List<ProviderType>

    /**
     * Returns nothing, so callers get no signal about the result of reconciling.
     */
    fun reconcileProvidersForBinding(providers: List<ProviderBindingAssociation>)

    @Throws(IOException::class)
    fun loginForBinding(
        type: ProviderType,
        completion: (Outcome<ProviderBindingCredential, ProviderLoginError>) -> Unit,
    )

    @Throws(IOException::class)
    fun associateAccountForBinding(
        type: ProviderType,
        completion: (Outcome<List<ProviderBindingAssociation>, AccountAssociationError>) -> Unit,
    )
}
