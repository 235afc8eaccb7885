/*
 * Each function suspends the caller until the matching callback-based AccountRecovery member fires
 * its completion, then returns that Outcome. Cancellation does not stop the underlying operation,
 * and a completion that never fires leaves the caller suspended.
 */
package com.beltatia.platform.api.accountrecovery

import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.identification.Player

import java.io.IOException
import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

@Throws(IOException::class)
suspend fun AccountRecovery.associateAccount(
    provider: ProviderType,
): Outcome<Unit, AccountAssociationError> =
    suspendCancellableCoroutine {
        // With two arguments this resolves to the interface member, not to this extension; a
        // second completion call would throw, since a continuation resumes only once.
        this.associateAccount(provider) { result -> it.resume(result) }
    }

suspend fun AccountRecovery.disassociateAccount(
    provider: ProviderType,
): Outcome<Unit, AccountDisassociationError> =
    suspendCancellableCoroutine {
        this.disassociateAccount(provider) { result -> it.resume(result) }
    }

suspend fun AccountRecovery.loadAssociatedProviders(): Outcome<List<ProviderType>, ProviderAssociationLoadError> =
    suspendCancellableCoroutine {
        this.loadAssociatedProviders { result -> it.resume(result) }
    }

@Throws(IOException::class)
suspend fun <C : ProviderCredential> AccountRecovery.login(
    provider: LoginProvider<C>,
): Outcome<C, ProviderLoginError> =
    suspendCancellableCoroutine {
        // C passes through unchanged, so the Outcome carries the provider's own credential type.
        this.login(provider) { result -> it.resume(result) }
    }

@Throws(IOException::class)
suspend fun AccountRecovery.recoverAccount(
    provider: ProviderType,
): Outcome<Player, AccountRecoveryError> =
    suspendCancellableCoroutine {
        this.recoverAccount(provider) { result -> it.resume(result) }
    }
