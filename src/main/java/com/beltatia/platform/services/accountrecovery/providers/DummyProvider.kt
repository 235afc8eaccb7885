/*
 * Acts as a login provider backed by a persisted session. make reads the stored session and builds
 * the provider already bound to it, or returns the read failure. login hands back a bound session
 * at once; otherwise it opens a prompt and, on confirm, writes the entered user id and token
 * before binding them. logOut deletes the file before unbinding, so boundAccount mirrors storage
 * and drives token, userId and isLoggedIn. useStorage swaps the file for later writes and deletes
 * without rereading it.
 */
package com.beltatia.platform.services.accountrecovery.providers

import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.accountrecovery.BasicProviderCredential
import com.beltatia.platform.api.accountrecovery.ProviderType
import com.beltatia.platform.api.accountrecovery.basicCredential
import com.beltatia.platform.services.accountrecovery.AccountRecoveryLog
import com.beltatia.platform.services.accountrecovery.LoginProviderFailure
import com.beltatia.platform.services.accountrecovery.LoginProviding
import com.beltatia.platform.services.accountrecovery.ProviderFile
import com.beltatia.platform.services.accountrecovery.ProviderSession
import com.beltatia.platform.services.accountrecovery.ProviderStorage
import com.beltatia.platform.services.accountrecovery.ProviderTypes
import com.beltatia.platform.utilities.filestorage.FileStorageFailure

/**
 * The constructor is private, so every instance comes from make with boundAccount loaded from
 * persistence.
 */
class DummyProvider private constructor(
    @Volatile
    private var persistence: ProviderFile,
    private val prompt: DummyProviderLoginPrompting,
    @Volatile
    private var boundAccount: ProviderSession?
) : LoginProviding<BasicProviderCredential> {
    override val type = ProviderType.DUMMY
    override val providerName = ProviderTypes.toCanonicalString(type)

    @Volatile
    override var isAssociated = false
    override val isEnabled = true

    @Volatile
    private var waitingLogin = false

    companion object {
        const val PROMPT_PROVIDER_NAME = "Dummy Email"

        /**
         * A read failure yields no provider at all, while a successful read with no session gives
         * a provider that is not logged in.
         */
        fun make(
            persistence: ProviderFile,
            prompt: DummyProviderLoginPrompting
        ): Outcome<DummyProvider, FileStorageFailure> =
            when (val response = persistence.read()) {
                is Outcome.Success -> Outcome.Success(
                    DummyProvider(
                        persistence = persistence,
                        prompt = prompt,
                        boundAccount = response.value
                    )
                )

                is Outcome.Failure -> Outcome.Failure(error = response.error)
            }
    }

    private fun credential(session: ProviderSession) =
        basicCredential(providerUserId = session.userId, authToken = session.token)

    /**
     * When unbound this returns an empty string rather than null, so callers get a non-null token
     * while isLoggedIn is false.
     */
    override val token: String?
        get() = when (val session = boundAccount) {
            null -> {
                AccountRecoveryLog.i("[AccountManager] account not bound. Returning empty token.")
                ""
            }

            else -> session.token
        }

    override val userId: String?
        get() = when (val session = boundAccount) {
            null -> {
                AccountRecoveryLog.i("[AccountManager] account not bound. Returning empty string.")
                ""
            }

            else -> session.userId
        }



    override val isLoggedIn: Boolean get() = boundAccount != null

    override val isWaitingLoginResponse: Boolean get() = waitingLogin

    /**
     * Deletion comes first; if it fails, the session stays bound and false is returned, keeping
     * memory and storage in step.
     */
    override fun logOut(): Boolean =
        when (val response = persistence.delete()) {
            is Outcome.Success -> {
                boundAccount = null
                true
            }

            is Outcome.Failure -> {
                AccountRecoveryLog.e(
                    "Failed to delete the Dummy provider account. ${response.error.message}",
                    response.error.cause
                )
                false
            }
        }

    override fun login(completion: (Outcome<out BasicProviderCredential, LoginProviderFailure>) -> Unit) {
        // An already bound session short-circuits: completion runs synchronously with its
        // credential and no prompt is shown.
        boundAccount?.let { session ->
            completion(Outcome.Success(credential(session)))
            return
        }

        // Set before present, so isWaitingLoginResponse reads true for as long as the prompt is
        // open.
        waitingLogin = true
        // completion runs later from a prompt callback. onCancel clears waitingLogin and reports
        // failure. onConfirm clears it after the write attempt and binds the session only once it is written.
        prompt.present(
            providerName = PROMPT_PROVIDER_NAME,
            onConfirm = { authToken, providerUserId ->
                val session = ProviderSession(userId = providerUserId, token = authToken)
                when (val response = persistence.write(session)) {
                    is Outcome.Success -> {
                        boundAccount = session
                        waitingLogin = false
                        completion(Outcome.Success(credential(session)))
                    }

                    is Outcome.Failure -> {
                        AccountRecoveryLog.e(
                            "Failed to save the Dummy provider account. ${response.error.message}",
                            response.error.cause
                        )
                        waitingLogin = false
                        // The entered values are dropped and boundAccount stays null, so the next
                        // login prompts again.
                        completion(Outcome.Failure(LoginProviderFailure("Failed to save session")))
                    }
                }
            },
            onCancel = {
                waitingLogin = false
                completion(Outcome.Failure(LoginProviderFailure("Canceled")))
            }
        )
    }


    override fun useStorage(storage: ProviderStorage) {
        // Only the file reference changes; boundAccount keeps what the old file held until the
        // next login or logOut.
        persistence = storage.dummyProviderPersistence
    }

    /**
     * Pairs the bound userId, or an empty string when unbound, with the supplied token.
     */
    override fun cachedCredential(token: String) = basicCredential(providerUserId = userId, authToken = token)
}
