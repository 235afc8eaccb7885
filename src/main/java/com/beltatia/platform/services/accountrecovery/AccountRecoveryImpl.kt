/*
 * Implements account recovery on top of a login controller, the authentication service and an
 * observability sink: it logs the player in with a provider, asks the controller which account
 * that provider is linked to, and then either associates the provider with the current account or
 * switches the current account to the linked one. Every flow starts from the account returned by
 * loadCurrentAccount and fails at once when there is none. Results reach callers only through
 * completion callbacks, often nested three deep. The binding variants reuse the same flows and
 * only convert values to their binding forms. initialize subscribes to account adoption and
 * dispose removes that subscription, so the two calls are meant to come in pairs.
 */
package com.beltatia.platform.services.accountrecovery

import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.accountrecovery.AccountAssociationError
import com.beltatia.platform.api.accountrecovery.AccountDisassociationError
import com.beltatia.platform.api.accountrecovery.AccountRecoveryError
import com.beltatia.platform.api.accountrecovery.BasicProviderCredential
import com.beltatia.platform.api.accountrecovery.LoginProvider
import com.beltatia.platform.api.accountrecovery.ProviderAssociationLoadError
import com.beltatia.platform.api.accountrecovery.ProviderCredential
import com.beltatia.platform.api.accountrecovery.ProviderLoginError
import com.beltatia.platform.api.accountrecovery.ProviderType
import com.beltatia.platform.api.analytics.Analytics
import com.beltatia.platform.api.identification.Player
import com.beltatia.platform.services.authentication.AccountAdoption
import com.beltatia.platform.services.authentication.AccountSwitchSource
import com.beltatia.platform.services.authentication.AuthenticationInternal
import com.beltatia.platform.services.authentication.ProviderUserInfo
import com.beltatia.platform.services.identification.IdentificationInternal

/**
 * The default Account Recovery implementation. It combines a [LoginControlling] controller, which
 * logs the player in with a provider and looks up the provider's linked account, with the
 * [AuthenticationInternal] account operations, which persist and switch the current account.
 * Telemetry and analytics go through [AccountRecoveryObserving].
 */
internal class AccountRecoveryImpl(
    private val dependencies: AccountRecoveryDependencies,
    loginController: LoginControlling? = null,
    observability: AccountRecoveryObserving? = null,
) : AccountRecoveryServiceInternal {

    /**
     * Cached from the dependencies once at construction; every later call uses these same
     * instances.
     */
    private val authentication: AuthenticationInternal = dependencies.authentication
    private val identification: IdentificationInternal = dependencies.identification
    /**
     * A controller passed to the constructor replaces the default one, which is otherwise built
     * from the networking, identification, registry and jwt dependencies.
     */
    private val loginController: LoginControlling = loginController ?: LoginController(
        dependencies.networking,
        dependencies.identification,
        dependencies.registry,
        dependencies.jwt,
    )
    /**
     * Like the controller, an injected observability object wins; otherwise one is built from the
     * telemetry and analytics dependencies.
     */
    private val observability: AccountRecoveryObserving = observability ?: AccountRecoveryObservability(
        dependencies.telemetry,
        dependencies.analytics,
    )

    /**
     * Holds the lookup status that separates "no linked account" from other lookup failures, plus
     * the fixed association error codes.
     */
    companion object {
        /** The HTTP status an account lookup answers when no account is linked to the provider. */
        const val NOT_FOUND_STATUS_CODE: Int = 404

        // Appears only in the log message written when the persisted account's own providers
        // cannot be loaded during recovery.
        private const val PLATFORM_ACCOUNT_ERROR_TYPE_NAME =
            "Wildlife.Platform.Account.PlatformAccountError"

        /** A fixed numeric code for each association error. */
        fun associationErrorCode(error: AccountAssociationError): Int = when (error) {
            is AccountAssociationError.InternalError -> 1101
            is AccountAssociationError.LoginWithProviderFailed -> 1102
            is AccountAssociationError.ProviderAlreadyAssociatedWithAnotherAccount -> 1103
        }
    }

    /** Initializes the service. */
    fun initialize(): Outcome<Unit, AccountRecoveryInitFailure> {
        // Re-resolve the provider storage and states whenever an account is adopted.
        authentication.accountAdopted.subscribe(this) { service, adoption ->
            service.onAccountAdopted(adoption)
        }
        // The result is always Success, so callers can never observe an init failure here. The
        // subscription is keyed on this instance, which is the same key dispose uses to
        // unsubscribe.
        return Outcome.Success(Unit)
    }

    /**
     * Shared first phase of the associate operations. Logs in with the provider, looks up the
     * account linked to it and, when there is none, associates the provider with the current
     * account. Every failure is recorded before it reaches [completion]; on success the resolved
     * associated providers are passed on.
     */
    private fun associate(
        provider: ProviderType,
        completion: (Outcome<List<AssociatedProvider>, AccountAssociationError>) -> Unit,
    ) {
        // A snapshot of the current account taken before any async step; every later comparison
        // and report in this flow uses this snapshot, not a fresh load.
        val persistedAccount = authentication.loadCurrentAccount()
        if (persistedAccount == null) {
            val unauthenticated = AccountAssociationError.InternalError(
                message = "Player not authenticated with the Authentication Service yet, you must authenticate before calling this method",
            )
            // No account exists yet, so the failure is recorded with an empty account id.
            recordAssociationFailure(provider, unauthenticated, accountId = "")
            completion(Outcome.Failure(unauthenticated))
            return
        }

        // Keeps recording and completion together, so no failure path can skip telemetry or report
        // twice.
        fun fail(error: AccountAssociationError) {
            recordAssociationFailure(provider, error, accountId = persistedAccount.id)
            completion(Outcome.Failure(error))
        }

        // Step one of three: a provider login failure ends the flow and is reported as
        // LoginWithProviderFailed with the login error's message.
        loginController.login(provider) { login ->
            when (login) {
                is Outcome.Failure -> fail(
                    AccountAssociationError.LoginWithProviderFailed(message = login.error.message),
                )
                is Outcome.Success -> {
                    AccountRecoveryLog.d(
                        "Login with provider successful, checking if there's an account linked with the provider already",
                    )
                    // getAccount takes a success callback with the lookup result and a failure
                    // callback with a status code and message; each outcome branches separately
                    // below.
                    loginController.getAccount(
                        provider,
                        { lookup ->
                            val recoveredAccount = lookup.account
                            // A successful lookup can still carry no account; that case is handled
                            // as an internal error further down.
                            if (recoveredAccount != null) {
                                AccountRecoveryLog.d(
                                    "Found linked account, checking if the recovered account matches the persisted account",
                                )
                                // Equal ids mean the provider is already linked to this same
                                // account, so the flow succeeds without a new association.
                                // Different ids, for example persisted "A" and recovered "B", fail
                                // with ProviderAlreadyAssociatedWithAnotherAccount, which carries
                                // "B".
                                if (recoveredAccount.id == persistedAccount.id) {
                                    AccountRecoveryLog.d("Association successful, accounts match")
                                    // The lookup confirmed the match: apply its provider set.
                                    loginController.updateProvidersState(lookup.associatedProviders)
                                    // Both ids are the same here; the two false flags and the
                                    // session duration in seconds go to the observability account
                                    // change notice.
                                    observability.notifyAccountChange(
                                        persistedAccount.id,
                                        recoveredAccount.id,
                                        provider,
                                        false,
                                        identification.sessionDurationSeconds().toDouble(),
                                        false,
                                    )
                                    // Success is recorded before completion runs, so telemetry is
                                    // in place even if the caller's callback throws.
                                    observability.recordAssociationSuccess(provider, persistedAccount.id)
                                    completion(Outcome.Success(lookup.associatedProviders))
                                } else {
                                    // The recovered account id goes into the error, so the caller
                                    // can learn which account owns the provider.
                                    AccountRecoveryLog.d("Association failed, accounts don't match")
                                    fail(
                                        AccountAssociationError.ProviderAlreadyAssociatedWithAnotherAccount(
                                            "This provider already has an account associated with it. Call RecoverAccountFromProvider or log out from the provider",
                                            recoveredAccount.id,
                                        ),
                                    )
                                }
                            } else {
                                // A lookup that succeeds without an account is treated as a
                                // failure, not as an unlinked provider.
                                AccountRecoveryLog.w(
                                    "The account lookup answered no account; the association fails.",
                                )
                                // Recorded and completed through fail, just like the other
                                // failures.
                                fail(
                                    AccountAssociationError.InternalError(
                                        message = "The account lookup answered no account",
                                    ),
                                )
                            }
                        },
                        { lookupError ->
                            AccountRecoveryLog.d(
                                "No account found, checking if no account was linked to provider or if there was another error",
                            )
                            // Only status 404 means "nothing linked yet" and leads to a new
                            // association; any other status, for example 500, fails with the
                            // lookup's own message.
                            if (lookupError.statusCode == NOT_FOUND_STATUS_CODE) {
                                AccountRecoveryLog.d(
                                    "No account was found, associating provider with persisted account",
                                )
                                // Filled in by the controller with the associated providers it resolved.
                                var reconciledProviders: List<AssociatedProvider> = emptyList()
                                // Three callbacks: success with the controller's provider list,
                                // failure with a platform account error, and a third one that
                                // hands over the associated providers the controller resolved.
                                loginController.associateAccount(
                                    persistedAccount,
                                    provider,
                                    { providers ->
                                        AccountRecoveryLog.d("Association successful")
                                        // The fourth argument is true only when the success list
                                        // has exactly one entry.
                                        observability.notifyAccountChange(
                                            persistedAccount.id,
                                            persistedAccount.id,
                                            provider,
                                            providers.size == 1,
                                            identification.sessionDurationSeconds().toDouble(),
                                            false,
                                        )
                                        // Recorded before completion, as in the matching-account
                                        // branch.
                                        observability.recordAssociationSuccess(provider, persistedAccount.id)
                                        // Completes with the list delivered through the third
                                        // callback, not with the success callback's argument; it
                                        // stays empty unless the controller called that callback
                                        // first.
                                        completion(Outcome.Success(reconciledProviders))
                                    },
                                    { associationError -> // PlatformAccountFailure
                                        AccountRecoveryLog.d("Association failed")
                                        // The association error's message is carried over; its
                                        // status code is not.
                                        fail(
                                            AccountAssociationError.InternalError(
                                                message = associationError.message,
                                            ),
                                        )
                                    },
                                    { associated -> reconciledProviders = associated },
                                )
                            } else {
                                // Covers every lookup status other than 404.
                                AccountRecoveryLog.d("Get account failed with unexpected error")
                                fail(
                                    AccountAssociationError.InternalError(
                                        message = lookupError.message,
                                    ),
                                )
                            }
                        },
                    )
                }
            }
        }
    }

    /**
     * Converts the authentication service's provider records into associated providers.
     * Records whose provider type is not known are logged and dropped.
     */
    private fun associatedProviders(providers: List<ProviderUserInfo>): List<AssociatedProvider> =
        providers.mapNotNull { info ->
            val parsed = ProviderTypes.from(info.providerType)
            // For example, a record whose providerType string ProviderTypes.from does not
            // recognize is logged here, and the null then removes it in mapNotNull.
            if (parsed == null) {
                AccountRecoveryLog.w(
                    "Dropped an adopted provider: '${info.providerType}' names no known provider type.",
                )
            }
            // Keeps the record's userId unchanged next to the parsed type.
            parsed?.let { AssociatedProvider(it, info.userId) }
        }

    /** Maps associated providers to their binding form. */
    internal fun bindingAssociations(
        providers: List<AssociatedProvider>,
    ): List<ProviderBindingAssociation> =
        providers.map { ProviderBindingAssociation(providerType = it.type.rawValue, userId = it.userId) }

    /**
     * Maps a credential to its binding form: basic credentials use their binding user id and
     * token, any other credential its user id and token.
     */
    internal fun bindingCredential(credential: ProviderCredential): ProviderBindingCredential =
        if (credential is BasicProviderCredential) {
            // Basic credentials report their binding user id and token instead of the plain userId
            // and token used by the other branch.
            ProviderBindingCredential(
                credential.bindingUserId,
                credential.bindingToken,
            )
        } else {
            // Covers every ProviderCredential that is not a BasicProviderCredential.
            ProviderBindingCredential(
                credential.userId,
                credential.token,
            )
        }

    /**
     * Shared first phase of loadAssociatedProviders and its binding variant. The completion
     * receives the outcome together with the associated providers the controller resolved.
     */
    private fun loadAssociatedProviderValues(
        completion: (Outcome<List<ProviderTypeValue>, ProviderAssociationLoadError>, List<AssociatedProvider>) -> Unit,
    ) {
        // Without a current account, completion gets a failure and an empty list, and the
        // controller is never called.
        val persistedAccount = authentication.loadCurrentAccount()
        if (persistedAccount == null) {
            completion(
                Outcome.Failure(
                    ProviderAssociationLoadError(
                        "Player not Authenticated with the authentication service yet, you must authenticate before calling this method",
                    ),
                ),
                emptyList(),
            )
            // Stops here, so completion runs exactly once on this path.
            return
        }
        // Filled in only by the third callback; a success that comes before that callback carries
        // an empty list.
        var reconciledProviders: List<AssociatedProvider> = emptyList()
        // true is passed as the second argument, whereas recoverAccount passes false for the same
        // parameter.
        loginController.loadAssociatedProviders(
            persistedAccount,
            true,
            { providers -> completion(Outcome.Success(providers), reconciledProviders) },
            { error -> // PlatformAccountFailure
                completion(
                    Outcome.Failure(
                        ProviderAssociationLoadError(
                            AccountRecoveryMessage.loadFailed(error.message, error.statusCode),
                        ),
                    ),
                    emptyList(),
                )
            },
            { associated -> reconciledProviders = associated },
        )
    }

    /** Maps associated providers to the authentication service's provider records. */
    internal fun providerUserInfos(providers: List<AssociatedProvider>): List<ProviderUserInfo> =
        providers.map { ProviderUserInfo(providerType = ProviderTypes.toCanonicalString(it.type), userId = it.userId) }

    /**
     * The single place where association failures reach observability, always with the provider
     * and an account id.
     */
    private fun recordAssociationFailure(provider: ProviderType, error: AccountAssociationError, accountId: String) {
        observability.recordAssociationFailure(provider, error, accountId)
    }

    /** Associates the current account with [provider] and reports the outcome to [completion]. */
    override fun associateAccount(
        provider: ProviderType,
        completion: ((Outcome<Unit, AccountAssociationError>) -> Unit)?,
    ) {
        // Drops the provider list on success, since this public variant returns only Unit. A null
        // completion is allowed, and the work still runs.
        associate(provider) { outcome ->
            completion?.invoke(
                when (outcome) {
                    is Outcome.Success -> Outcome.Success(Unit)
                    is Outcome.Failure -> Outcome.Failure(outcome.error)
                },
            )
        }
    }

    /** The binding variant of [associateAccount]; on success it passes the associations in binding form. */
    override fun associateAccountForBinding(
        type: ProviderType,
        completion: (Outcome<List<ProviderBindingAssociation>, AccountAssociationError>) -> Unit,
    ) {
        // Unlike associateAccount, completion is required here, and the list is converted with
        // bindingAssociations.
        associate(type) { outcome ->
            when (outcome) {
                is Outcome.Success -> completion(Outcome.Success(bindingAssociations(outcome.value)))
                is Outcome.Failure -> completion(Outcome.Failure(outcome.error))
            }
        }
    }

    /**
     * Passes analytics through unchanged; a null argument goes to the observability object as it
     * is.
     */
    override fun bindAnalytics(analytics: Analytics?) {
        observability.bindAnalytics(analytics)
    }

    /** Removes the association between the current account and [provider]. */
    override fun disassociateAccount(
        provider: ProviderType,
        completion: ((Outcome<Unit, AccountDisassociationError>) -> Unit)?,
    ) {
        // Like the other flows, nothing reaches the controller when no account is current.
        val persistedAccount = authentication.loadCurrentAccount()
        if (persistedAccount == null) {
            completion?.invoke(
                Outcome.Failure(
                    AccountDisassociationError.InternalError(
                        message = "Player not authenticated, you must authenticate before disassociating an account from a provider",
                    ),
                ),
            )
            return
        }

        // The controller's success and failure callbacks map to Success(Unit) and an InternalError
        // that carries only the message.
        loginController.disassociateAccount(
            persistedAccount,
            provider,
            { completion?.invoke(Outcome.Success(Unit)) },
            { error -> // PlatformAccountFailure
                completion?.invoke(
                    Outcome.Failure(
                        AccountDisassociationError.InternalError(message = error.message),
                    ),
                )
            },
        )
    }

    /**
     * Undoes the subscription from initialize; without it this instance would keep getting
     * adoption events.
     */
    override fun dispose() {
        authentication.accountAdopted.unsubscribe(this)
    }

    /**
     * Plain delegation: the served types are whatever the controller has registered.
     */
    override fun getServedProviderTypes(): List<ProviderType> = loginController.registeredTypes

    /**
     * These three queries answer from the controller's state, with no network step in this class.
     */
    override fun isAssociated(provider: ProviderType): Boolean = loginController.isAssociated(provider)

    override fun isEnabled(provider: ProviderType): Boolean = loginController.isEnabled(provider)

    override fun isLoggedIn(provider: ProviderType): Boolean = loginController.isLoggedIn(provider)

    /**
     * Loads the providers associated with the current account. Values without a known provider
     * type are left out.
     */
    override fun loadAssociatedProviders(completion: ((Outcome<List<ProviderType>, ProviderAssociationLoadError>) -> Unit)?) {
        // Only the outcome is used here; values whose type is null are dropped by mapNotNull.
        loadAssociatedProviderValues { outcome, _ ->
            completion?.invoke(
                when (outcome) {
                    is Outcome.Success ->
                        Outcome.Success(outcome.value.mapNotNull { it.type })
                    is Outcome.Failure ->
                        Outcome.Failure(outcome.error)
                },
            )
        }
    }

    /**
     * The binding variant of [loadAssociatedProviders]; on success it passes the resolved
     * associated providers in binding form.
     */
    override fun loadAssociatedProvidersForBinding(
        completion: (Outcome<List<ProviderBindingAssociation>, ProviderAssociationLoadError>) -> Unit,
    ) {
        // On success it uses the list from the third callback, not the outcome's value, so the two
        // load variants can return different sets.
        loadAssociatedProviderValues { outcome, reconciled ->
            when (outcome) {
                is Outcome.Success ->
                    completion(Outcome.Success(bindingAssociations(reconciled)))
                is Outcome.Failure ->
                    completion(Outcome.Failure(outcome.error))
            }
        }
    }

    /** Logs out from [provider]. */
    override fun logOut(provider: ProviderType): Boolean = loginController.logOut(provider)

    /** Logs the player in with [provider] and passes the controller's outcome to [completion]. */
    override fun <C : ProviderCredential> login(
        provider: LoginProvider<out C>,
        completion: ((Outcome<out C, out ProviderLoginError>) -> Unit)?,
    ) {
        // Forwards the controller's outcome as it is, with no recording or conversion.
        loginController.login(provider) { outcome ->
            completion?.invoke(outcome)
        }
    }

    /** The binding variant of [login]; on success it passes the credential in binding form. */
    override fun loginForBinding(
        type: ProviderType,
        completion: (Outcome<ProviderBindingCredential, ProviderLoginError>) -> Unit,
    ) {
        // Only the success value is converted; failures pass their ProviderLoginError through
        // unchanged.
        loginController.login(type) { outcome ->
            when (outcome) {
                is Outcome.Success -> completion(Outcome.Success(bindingCredential(outcome.value)))
                is Outcome.Failure -> completion(Outcome.Failure(outcome.error))
            }
        }
    }

    /** Applies associations given in binding form to the provider states. */
    override fun reconcileProvidersForBinding(providers: List<ProviderBindingAssociation>) {
        // Each binding providerType string is wrapped in a ProviderTypeValue without parsing, so
        // unknown strings pass through to the controller.
        loginController.updateProvidersState(
            providers.map { AssociatedProvider(ProviderTypeValue(it.providerType), it.userId) },
        )
    }

    /**
     * Reacts to an adopted account: switches the provider storage to the adopted account and
     * updates the provider states from its associated providers (null when the adoption has none).
     */
    internal fun onAccountAdopted(adoption: AccountAdoption) {
        // The provider storage for the adopted account id is swapped in first, so the state update
        // on the next line lands in that account's storage.
        loginController.updateProviderStorage(dependencies.providerStorage.providerStorage(adoption.accountId))
        // Converts through associatedProviders, which drops unknown types; an adoption with no
        // list sends null rather than an empty list.
        loginController.updateProvidersState(adoption.associatedProviders?.let(::associatedProviders))
    }

    /**
     * Logs in with [provider], looks up the account linked to it and switches the current
     * account to it. Every failure is recorded before it reaches [completion].
     */
    override fun recoverAccount(
        provider: ProviderType,
        completion: ((Outcome<Player, AccountRecoveryError>) -> Unit)?,
    ) {
        // The current account before the switch; it is the source id in every report and is still
        // used after the switch.
        val persistedAccount = authentication.loadCurrentAccount()
        if (persistedAccount == null) {
            // Code 1001 is also used for failed lookups other than 404 and for a lookup that
            // returns no account.
            val error = PlatformAccountFailure(
                1001,
                "Player not authenticated, you must authenticate before recovering an account from a provider",
            )
            // Recorded with an empty account id, since there is no current account.
            observability.recordRecoveryFailure(provider, error, "")
            completion?.invoke(Outcome.Failure(AccountRecoveryError.InternalError(message = error.message)))
            return
        }

        // The recovery runs in steps: provider login, lookup of the linked account, adoption and
        // then switching the current account.
        loginController.login(provider) { login ->
            when (login) {
                is Outcome.Failure -> {
                    val error = login.error
                    // A login failure is logged as a failed account switch with the login error's
                    // status code, an empty target id and the persisted account id.
                    authentication.recordAccountSwitchFailed(
                        error.statusCode,
                        AccountSwitchSource.ACCOUNT_RECOVERY,
                        "",
                        persistedAccount.id,
                    )
                    // The login error is repackaged as a PlatformAccountFailure with the same
                    // status code and message.
                    observability.recordRecoveryFailure(
                        provider,
                        PlatformAccountFailure(error.statusCode, error.message),
                        persistedAccount.id,
                    )
                    // The caller sees only the message, inside LoginWithProviderFailed.
                    completion?.invoke(
                        Outcome.Failure(AccountRecoveryError.LoginWithProviderFailed(message = error.message)),
                    )
                }
                is Outcome.Success -> {
                    AccountRecoveryLog.d(
                        "Login with provider successful, fetching linked account with current player account",
                    )
                    loginController.getAccount(
                        provider,
                        { lookup ->
                            val recovered = lookup.account
                            if (recovered != null) {
                                AccountRecoveryLog.d("Found linked account, switching to it")
                                // The recovered account is adopted with the lookup's providers
                                // mapped to ProviderUserInfo records, and the persisted id is
                                // passed as the previous account.
                                authentication.adoptAccount(
                                    recovered,
                                    AccountSwitchSource.ACCOUNT_RECOVERY,
                                    persistedAccount.id,
                                    providerUserInfos(lookup.associatedProviders),
                                )
                                // Load the persisted account's own providers to tell whether it
                                // was left behind with none.
                                loginController.loadAssociatedProviders(
                                    persistedAccount,
                                    false,
                                    { associatedProviders ->
                                        val ghostSession =
                                            persistedAccount.id != recovered.id && associatedProviders.isEmpty()
                                        // ghostSession is true only when the ids differ and the
                                        // persisted account has no providers left. For example,
                                        // "A" to "B" with an empty list gives true, while "A" to
                                        // "A" always gives false.
                                        observability.notifyAccountChange(
                                            persistedAccount.id,
                                            recovered.id,
                                            provider,
                                            false,
                                            identification.sessionDurationSeconds().toDouble(),
                                            ghostSession,
                                        )
                                    },
                                    { _ ->
                                        AccountRecoveryLog.d(
                                            "Could not determine if persisted account was ephemeral. Error: $PLATFORM_ACCOUNT_ERROR_TYPE_NAME",
                                        )
                                        // When the load fails, the change is still reported, with
                                        // ghostSession set to false.
                                        observability.notifyAccountChange(
                                            persistedAccount.id,
                                            recovered.id,
                                            provider,
                                            false,
                                            identification.sessionDurationSeconds().toDouble(),
                                            false,
                                            false,
                                        )
                                    },
                                )
                                // Runs right after the load is started, without waiting for its
                                // callbacks, so the account change notice may come after this
                                // update and after completion.
                                authentication.updateCurrentAccount(recovered)
                                // Records the recovery with both the previous and the recovered
                                // account id.
                                observability.recordRecoverySuccess(
                                    provider,
                                    persistedAccount.id,
                                    recovered.id,
                                )
                                // Logged just before completion with the player, which is read
                                // from identification after the current account was updated.
                                AccountRecoveryLog.d("Account switching successful, recovery done")
                                completion?.invoke(Outcome.Success(identification.player))
                            } else {
                                // An empty successful lookup fails the recovery instead of
                                // switching.
                                AccountRecoveryLog.w(
                                    "The account lookup answered no account; the recovery fails.",
                                )
                                // Uses 1001, the same code as a lookup failure other than 404.
                                val missingAccountError = PlatformAccountFailure(
                                    1001,
                                    "The account lookup answered no account",
                                )
                                // The failed switch is logged with an empty target id, as on the
                                // other failure paths.
                                authentication.recordAccountSwitchFailed(
                                    missingAccountError.statusCode,
                                    AccountSwitchSource.ACCOUNT_RECOVERY,
                                    "",
                                    persistedAccount.id,
                                )
                                // Recorded against the persisted account, which stays current.
                                observability.recordRecoveryFailure(
                                    provider,
                                    missingAccountError,
                                    persistedAccount.id,
                                )
                                // Reported as InternalError, not NoAccountFound, which is only for
                                // a 404 lookup.
                                completion?.invoke(
                                    Outcome.Failure(
                                        AccountRecoveryError.InternalError(message = missingAccountError.message),
                                    ),
                                )
                            }
                        },
                        { lookupError -> // PlatformAccountFailure
                            // 1003: no account is linked to the provider; 1001: any other failure.
                            val notFound = lookupError.statusCode == NOT_FOUND_STATUS_CODE
                            // For example, a lookup status of 404 gives 1003 and NoAccountFound,
                            // while 503 gives 1001 and InternalError; the original status code
                            // itself is not recorded.
                            val errorCode = if (notFound) 1003 else 1001
                            // The lookup's message is kept unchanged in the telemetry record and
                            // in the caller's error.
                            val errorMessage = lookupError.message
                            // The mapped code, not the HTTP status, goes to the account switch
                            // failure record.
                            authentication.recordAccountSwitchFailed(
                                errorCode,
                                AccountSwitchSource.ACCOUNT_RECOVERY,
                                "",
                                persistedAccount.id,
                            )
                            // The same mapped code and message are sent to observability, so both
                            // records agree.
                            observability.recordRecoveryFailure(
                                provider,
                                PlatformAccountFailure(errorCode, errorMessage),
                                persistedAccount.id,
                            )
                            // Uses the same 404 test as the error code, so code 1003 always comes
                            // with NoAccountFound.
                            val recoveryError = if (notFound) {
                                AccountRecoveryError.NoAccountFound(message = errorMessage)
                            } else {
                                AccountRecoveryError.InternalError(message = errorMessage)
                            }
                            // The failure is reported only after both failure records are written.
                            completion?.invoke(Outcome.Failure(recoveryError))
                        },
                    )
                }
            }
        }
    }

    /** The user identifier for [provider], or null when there is none. */
    override fun userId(provider: ProviderType): String? = loginController.userId(provider)

}
