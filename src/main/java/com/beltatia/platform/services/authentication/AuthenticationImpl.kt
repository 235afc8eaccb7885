/*
 * Manages the player's account session: it creates accounts, re-authenticates the stored one and
 * switches to another, each by a request to the authentication host whose answer is decoded with
 * Gson and persisted. On success, create, authenticate and fetch all follow the same order:
 * persist the account, make it current (headers, update event, live player), mark the status
 * AUTHENTICATED, answer the caller, then emit the result and authenticated events. The account,
 * the status, the switch flag and the emitters are shared state, read and written under one lock;
 * emitters are taken under the lock and fired outside it. Switches start in beginSwitch, which
 * reserves the state, and end in the succeed or fail callback inside switchAccount.
 */
package com.beltatia.platform.services.authentication

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.beltatia.platform.api.Event
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.analytics.Analytics
import com.beltatia.platform.api.authentication.AuthenticationError
import com.beltatia.platform.api.authentication.AuthenticationSuccess
import com.beltatia.platform.api.authentication.CreateOrAuthenticateError
import com.beltatia.platform.api.networking.HttpMethod
import com.beltatia.platform.api.networking.NetworkingHeader
import com.beltatia.platform.api.networking.NetworkingQueryParameter
import com.beltatia.platform.api.networking.NetworkingRequest
import com.beltatia.platform.api.networking.NetworkingRequestHeader
import com.beltatia.platform.api.networking.NetworkingRequestOptions
import com.beltatia.platform.services.networking.NetworkingPlatformHosts
import com.beltatia.platform.utilities.event.EventEmitter
import com.beltatia.platform.utilities.event.ReplayingEventEmitter
import java.util.Date

/**
 * Authentication service: creates, authenticates and switches player accounts.
 *
 * State is owned here and driven by authentication requests.
 */
internal class AuthenticationImpl(
    private val dependencies: AuthenticationDependencies,
    observability: AuthenticationObserving? = null,
) : AuthenticationServiceInternal {
    /**
     * Uses the injected observer when one is given. Otherwise it builds one from the dependencies'
     * telemetry and analytics, which bindAnalytics can later rebind.
     */
    private val observability = observability ?: AuthenticationObservability(
        telemetry = dependencies.telemetry,
        analytics = dependencies.analytics,
    )
    /**
     * Shares the Gson instance that AuthenticationStorage uses for accounts, so response bodies
     * decode with the same configuration as stored accounts.
     */
    private val json: Gson = AuthenticationStorage.accountGson

    /** Guards the in-memory account, status, switch flag and emitters. */
    private val stateLock = Any()

    /**
     * The live account in memory. Only updateCurrentAccount assigns it, so a failed attempt leaves
     * the previous account in place. It can differ from what loadCurrentAccount reads from the
     * store.
     */
    private var storedAccount: PlayerAccount? = null
    /**
     * Becomes AUTHENTICATING while create or authenticate is in flight, then AUTHENTICATED or
     * UNAUTHENTICATED. A switch sets it to UNAUTHENTICATED up front and puts back the prior value
     * if the switch fails.
     */
    private var storedStatus: AuthenticationStatus = AuthenticationStatus.UNAUTHENTICATED
    /**
     * Set by beginSwitch and cleared by the succeed or fail callback in switchAccount. While it is
     * true, further switches are rejected with 409.
     */
    private var isSwitchingAccount: Boolean = false

    /**
     * The emitters are var because dispose swaps in fresh ones. The getters below hand out the
     * event of whichever emitter is current, so a subscription made before dispose stays on the
     * discarded emitter.
     */
    private var currentPlayerAccountUpdatedEmitter =
        EventEmitter<PlayerAccount>()
    private var accountAdoptedEmitter =
        EventEmitter<AccountAdoption>()
    /**
     * Unlike the others, this emitter replays, with a held limit of one. dispose recreates it with
     * the same limit.
     */
    private var authenticationResultEmitter =
        ReplayingEventEmitter<Outcome<AuthenticationSuccess, AuthenticationError>>(heldLimit = 1)
    private var authenticatedEmitter = EventEmitter<Unit>()

    /**
     * Reads only the in-memory copy under the lock and never touches the account store.
     */
    override val account: PlayerAccount?
        get() = synchronized(stateLock) { storedAccount }

    override val authenticationStatus: AuthenticationStatus
        get() = synchronized(stateLock) { storedStatus }

    /**
     * Goes through the locked status getter, so each read takes the lock once.
     */
    override val isAuthenticated: Boolean
        get() = authenticationStatus == AuthenticationStatus.AUTHENTICATED

    override val accountAdopted: Event<AccountAdoption>
        get() = synchronized(stateLock) { accountAdoptedEmitter.event }

    override val authenticated: Event<Unit>
        get() = synchronized(stateLock) { authenticatedEmitter.event }

    override val currentPlayerAccountUpdated: Event<PlayerAccount>
        get() = synchronized(stateLock) { currentPlayerAccountUpdatedEmitter.event }

    override val authenticationResultEvent:
        Event<Outcome<AuthenticationSuccess, AuthenticationError>>
        get() = synchronized(stateLock) { authenticationResultEmitter.event }

    /**
     * Does no work and always succeeds; the service starts UNAUTHENTICATED with no account.
     */
    fun initialize(): Outcome<Unit, AuthenticationInitFailure> =
        Outcome.Success(Unit)

    override fun dispose() {
        // Holding the lock stops the getters from handing out an emitter mid-replacement. An emit
        // that already fetched an old emitter still fires on that old emitter.
        synchronized(stateLock) {
            // Drop all subscribers by replacing every emitter.
            currentPlayerAccountUpdatedEmitter =
                EventEmitter()
            accountAdoptedEmitter =
                EventEmitter()
            authenticationResultEmitter =
                ReplayingEventEmitter(heldLimit = 1)
            authenticatedEmitter =
                EventEmitter()
        }
    }

    override fun bindAnalytics(analytics: Analytics?) {
        observability.bindAnalytics(analytics)
    }

    /**
     * Keyed by the account id of the identification service's player. An empty id gives null
     * without reading the store (see loadAccount).
     */
    override fun loadCurrentAccount(): PlayerAccount? =
        loadAccount(currentAccountId())

    override fun authenticate(
        accountId: String?,
        securityToken: String?,
        completion: ((Outcome<AuthenticationSuccess, AuthenticationError>) -> Unit)?,
    ) {
        // A missing completion is answered with a no-op callback.
        authenticateAnswering(accountId, securityToken, completion ?: NO_ANSWER)
    }

    /**
     * Routes by which arguments are present. A token with no id is rejected locally with 400; no
     * id and no token goes to create-or-authenticate; an id alone switches to a stored account;
     * both switch to a remote account. An empty-string token counts as present, so it reaches the
     * remote switch, which then rejects it as blank.
     */
    private fun authenticateAnswering(
        accountId: String?,
        securityToken: String?,
        completion: (Outcome<AuthenticationSuccess, AuthenticationError>) -> Unit,
    ) {
        when {
            // This check must come before the plain null-id case. Otherwise a token sent without
            // an id would fall through to create-or-authenticate and be ignored.
            accountId == null && securityToken != null -> {
                val error = authenticationError(
                    kind = AuthenticationErrorKind.SWITCH_ACCOUNT,
                    statusCode = BAD_REQUEST_STATUS_CODE,
                    message = "An account identifier is required when authenticating with a security token.",
                )
                // Answered synchronously with the current status and LOCAL origin. No status
                // change, result event or telemetry is produced here.
                completion(
                    AuthenticationOutcomes.failed(
                        authenticationStatus,
                        error,
                        AuthenticationAnswerOrigin.LOCAL,
                    ),
                )
            }

            accountId == null -> createOrAuthenticateAnswering(completion)
            securityToken == null -> switchToLocalAccountAnswering(accountId, completion)
            else -> switchToRemoteAccountAnswering(accountId, securityToken, completion)
        }
    }

    /**
     * Only the "no stored account" failure is tagged LOCAL. Failures from the request itself keep
     * failingCallback's FROM_REQUEST default.
     */
    override fun authenticateStoredAccount(completion: (Outcome<AuthenticationSuccess, AuthenticationError>) -> Unit) {
        authenticateStoredAccount(
            success = succeedingCallback(completion),
            failure = failingCallback(completion),
            localFailure = failingCallback(completion, AuthenticationAnswerOrigin.LOCAL),
        )
    }

    /**
     * Creates under the identification service's current account id, which may be empty if none is
     * set yet.
     */
    override fun create(completion: (Outcome<AuthenticationSuccess, AuthenticationError>) -> Unit) {
        create(
            accountId = currentAccountId(),
            success = succeedingCallback(completion),
            fail = failingCallback(completion),
        )
    }

    /**
     * Wraps the caller so that any AuthenticationError it receives is converted by
     * asCreateOrAuthenticateError; successes pass through unchanged.
     */
    override fun createOrAuthenticate(
        completion: ((Outcome<AuthenticationSuccess, CreateOrAuthenticateError>) -> Unit)?,
    ) {
        // A missing completion is answered with a no-op callback.
        createOrAuthenticateAnswering(
            completion?.let { answer ->
                { outcome: Outcome<AuthenticationSuccess, AuthenticationError> ->
                    answer(
                        when (outcome) {
                            is Outcome.Success -> outcome
                            is Outcome.Failure -> Outcome.Failure(outcome.error.asCreateOrAuthenticateError())
                        },
                    )
                }
            } ?: NO_ANSWER,
        )
    }

    /**
     * Does not set the in-memory account or the headers itself. In the switch path,
     * updateCurrentAccount has already run inside the network callback before this is reached.
     * This method persists the account again, emits AccountAdopted and records the switch.
     */
    override fun adoptAccount(
        account: PlayerAccount,
        source: AccountSwitchSource,
        oldAccountIdOverride: String?,
        associatedProviders: List<ProviderUserInfo>?,
    ) {
        // Read first, so that without an override the recorded old id is the account that was live
        // on entry.
        val oldAccountId = oldAccountIdOverride ?: this.account?.id

        persist(account)
        emitAccountAdopted(
            AccountAdoption(
                accountId = account.id,
                associatedProviders = associatedProviders,
            ),
        )

        observability.recordAccountSwitched(
            source = source,
            newAccountId = account.id,
            oldAccountId = oldAccountId,
        )
    }

    override fun switchToLocalAccount(
        accountId: String,
        completion: ((Outcome<AuthenticationSuccess, AuthenticationError>) -> Unit)?,
    ) {
        // A missing completion is answered with a no-op callback.
        switchToLocalAccountAnswering(accountId, completion ?: NO_ANSWER)
    }

    /**
     * Same wrapping as createOrAuthenticate, except that errors are narrowed through
     * asSwitchError.
     */
    override fun switchToRemoteAccount(
        accountId: String,
        securityToken: String,
        completion: ((Outcome<AuthenticationSuccess, AuthenticationError.AccountSwitchError>) -> Unit)?,
    ) {
        // A missing completion is answered with a no-op callback.
        switchToRemoteAccountAnswering(
            accountId,
            securityToken,
            completion?.let { answer ->
                { outcome: Outcome<AuthenticationSuccess, AuthenticationError> ->
                    answer(
                        when (outcome) {
                            is Outcome.Success -> outcome
                            is Outcome.Failure -> Outcome.Failure(outcome.error.asSwitchError())
                        },
                    )
                }
            } ?: NO_ANSWER,
        )
    }

    /**
     * Local switches pass a null token, which lets beginSwitch treat a switch into the live
     * account as a no-op.
     */
    private fun switchToLocalAccountAnswering(
        accountId: String,
        completion: (Outcome<AuthenticationSuccess, AuthenticationError>) -> Unit,
    ) {
        switchAccount(accountId, null, completion)
    }

    private fun switchToRemoteAccountAnswering(
        accountId: String,
        securityToken: String,
        completion: (Outcome<AuthenticationSuccess, AuthenticationError>) -> Unit,
    ) {
        // Empty or whitespace-only tokens are rejected here, before beginSwitch, so they never
        // take the switch flag or change the status.
        if (securityToken.isBlank()) {
            val error = authenticationError(
                kind = AuthenticationErrorKind.SWITCH_ACCOUNT,
                statusCode = BAD_REQUEST_STATUS_CODE,
                message = "A security token is required to switch to a remote account. Use SwitchToLocalAccount when no token is available.",
            )
            // Records the failure as a LOCAL switch to the requested id, from the current identity
            // id (null when that id is empty).
            observability.recordAccountSwitchFailed(
                BAD_REQUEST_STATUS_CODE,
                AccountSwitchSource.LOCAL,
                accountId,
                identityAccountId(),
            )
            completion(
                AuthenticationOutcomes.failed(
                    authenticationStatus,
                    error,
                    AuthenticationAnswerOrigin.LOCAL,
                ),
            )
            return
        }
        switchAccount(accountId, securityToken, completion)
    }

    /**
     * The in-memory account is set first, so the getter already returns the new account when
     * headers are pushed and subscribers are notified. Nothing here changes the status.
     */
    override fun updateCurrentAccount(newAccount: PlayerAccount) {
        synchronized(stateLock) {
            storedAccount = newAccount
        }
        pushIdentityHeaders(newAccount)
        emitCurrentPlayerAccountUpdated(newAccount)
        // Adopting the player comes after the update event, so the identification service is the
        // last to be told of the account.
        adoptPlayer(newAccount)
    }

    override fun recordAccountSwitchFailed(
        statusCode: Int,
        source: AccountSwitchSource,
        newAccountId: String,
        oldAccountId: String?,
    ) {
        observability.recordAccountSwitchFailed(statusCode, source, newAccountId, oldAccountId)
    }

    /** Persists [account] to the store. A write failure is logged, never thrown. */
    private fun persist(account: PlayerAccount) {
        // Saved under the account's own id. A Failure is logged with its cause and otherwise
        // ignored, so callers carry on as if the write had succeeded.
        when (
            val persisted =
                dependencies.accountStore.save(account.id, account)
        ) {
            is Outcome.Failure -> AuthenticationLog.e(
                "Failed to save player account data due to IO error: ${persisted.error.message}",
                persisted.error.cause,
            )
            is Outcome.Success -> Unit
        }
    }

    /** Publishes the now-live account to the identification service as its player. */
    private fun adoptPlayer(account: PlayerAccount) {
        // Keeps the live player's existing name from the identification service and swaps in the
        // new account's data.
        val adopted =
            toPlayer(
                account,
                dependencies.identification.player.name,
            )
        // A failure to set the player is logged and not returned to anyone.
        when (val set = dependencies.identification.setPlayer(adopted)) {
            is Outcome.Failure -> AuthenticationLog.e(
                "Failed to adopt account ${account.id} as the live player: ${set.error.message}",
                set.error.cause,
            )
            is Outcome.Success -> Unit
        }
    }

    /** Loads the account stored for [accountId], logging (never throwing) load failures. */
    private fun loadAccount(accountId: String): PlayerAccount? {
        // A blank id returns null without a store read, so an unset identity looks like "no
        // account".
        if (accountId.isBlank()) {
            return null
        }
        return when (
            val loaded =
                dependencies.accountStore.load(accountId, PlayerAccount::class.java)
        ) {
            is Outcome.Success -> loaded.value
            is Outcome.Failure -> {
                // A load failure is turned into null. createOrAuthenticate then creates a fresh
                // account instead of reusing the unreadable one.
                AuthenticationLog.w(
                    "Failed to load player account from disk; file may be corrupted, forcing fresh account state: ${loaded.error.message}",
                    loaded.error.cause,
                )
                null
            }
        }
    }

    /** Runs [body] while holding the state lock. */
    private inline fun <T> withState(body: () -> T): T = synchronized(stateLock) { body() }

    /** The active account identifier from the player service, empty when none is set yet. */
    private fun currentAccountId(): String =
        dependencies.identification.player.accountId

    /** The active account id, or null while none is set yet. */
    private fun identityAccountId(): String? =
        currentAccountId().ifEmpty { null }

    /** Fans an account update out to the subscribers. */
    private fun emitCurrentPlayerAccountUpdated(accountData: PlayerAccount) =
        withState { currentPlayerAccountUpdatedEmitter }.emit(accountData)

    /** Fans an account adoption out to the subscribers. */
    private fun emitAccountAdopted(adoption: AccountAdoption) =
        withState { accountAdoptedEmitter }.emit(adoption)

    /** Fans a success outcome out to AuthenticationResult subscribers, then signals Authenticated. */
    private fun emitAuthenticated() {
        // The emitter is taken under the lock but emitted to outside it, so subscribers run
        // without holding stateLock. The outcome reads the account getter at emit time, and the
        // success paths have already set the account by then. The result event fires before the
        // plain authenticated signal.
        withState { authenticationResultEmitter }.emit(
            AuthenticationOutcomes.succeeded(AuthenticationStatus.AUTHENTICATED, account),
        )
        withState { authenticatedEmitter }.emit(Unit)
    }

    /** Fans a failure outcome out to AuthenticationResult subscribers. */
    private fun emitFailedToAuthenticate(error: AuthenticationError) {
        // Carries the status read at emit time. In a switch, the fail callback has already
        // restored the pre-switch status by then, so subscribers see that status.
        withState { authenticationResultEmitter }.emit(
            AuthenticationOutcomes.failed(authenticationStatus, error),
        )
    }

    /** Pushes the now-live identity onto the platform headers. */
    private fun pushIdentityHeaders(account: PlayerAccount) =
        dependencies.networking.setPlatformHeaders(
            listOf(
                NetworkingHeader("Wildlife-Platform-Player-Id", account.id),
                NetworkingHeader("Wildlife-Platform-Player-Token", account.securityToken),
            ),
        )

    /**
     * Answers without a request when already AUTHENTICATED, using the in-memory account and LOCAL
     * origin. Otherwise the store decides: no readable account for the current id means create,
     * and a found account is re-authenticated.
     */
    private fun createOrAuthenticateAnswering(
        completion: (Outcome<AuthenticationSuccess, AuthenticationError>) -> Unit,
    ) {
        if (authenticationStatus == AuthenticationStatus.AUTHENTICATED) {
            completion(
                AuthenticationOutcomes.succeeded(
                    AuthenticationStatus.AUTHENTICATED,
                    account,
                    AuthenticationAnswerOrigin.LOCAL,
                ),
            )
            return
        }

        // Example: when the identification id is empty, loadCurrentAccount returns null and a
        // create request is sent with an empty id.
        if (loadCurrentAccount() == null) {
            AuthenticationLog.i("Player account not found. Creating a new account.")
            create(
                accountId = currentAccountId(),
                success = succeedingCallback(completion),
                fail = failingCallback(completion),
            )
            return
        }

        AuthenticationLog.i("Player account found. Authenticating account.")
        authenticateStoredAccount(
            success = succeedingCallback(completion),
            failure = failingCallback(completion),
            localFailure = failingCallback(
                completion = completion,
                origin = AuthenticationAnswerOrigin.LOCAL,
            ),
        )
    }

    /**
     * Marks AUTHENTICATING before sending, so beginSwitch rejects concurrent switches with 409
     * until the response arrives. Both outcomes set the status to AUTHENTICATED or
     * UNAUTHENTICATED.
     */
    private fun create(
        accountId: String,
        success: (PlayerAccount) -> Unit,
        fail: (AuthenticationError) -> Unit,
    ) {
        synchronized(stateLock) {
            storedStatus = AuthenticationStatus.AUTHENTICATING
        }

        // The body carries the tenant, the requested id and device and app data. If encoding
        // fails, encodeBody logs it and the request goes out with no body.
        val requestBody =
            CreateAccountRequest(
                tenantId = dependencies.identification.tenantId,
                id = accountId,
                accountData = buildAccountData(),
            )
        val request = NetworkingRequest(
            method = HTTP_METHOD_POST,
            url = CREATE_ACCOUNT_ROUTE,
            body = encodeBody(requestBody, "the create request"),
            options = REQUEST_OPTIONS,
        )

        // The two attempt hooks are no-ops; only the final completion drives state here.
        dependencies.networking.send(
            request = request,
            onAttemptWillSend = {},
            onAttemptDidFinish = {},
            completion = { networkResponse ->
                val networkError = networkResponse.errorMessage
                if (networkError != null) {
                    // Network or HTTP errors keep the response's own status code, which the
                    // message appends in parentheses. For example, errorMessage "Service
                    // Unavailable" with status 503 gives "Service Unavailable (503)".
                    val error = authenticationError(
                        kind = AuthenticationErrorKind.CREATE,
                        statusCode = networkResponse.statusCode,
                        message = "$networkError (${networkResponse.statusCode})",
                    )
                    failCreate(error, accountId, error.statusCode, fail)
                    return@send
                }

                val response = decode(networkResponse.body, CreateAccountResponse::class.java)
                val doneAccount = response?.account
                if (doneAccount == null) {
                    // A body that fails to parse, or parses without an account, is reported as 500
                    // even though the server answered. Nothing is persisted.
                    val error = authenticationError(
                        kind = AuthenticationErrorKind.CREATE,
                        statusCode = DECODE_FAILURE_STATUS_CODE,
                        message = "Failed to deserialize server response. Account was not persisted.",
                    )
                    failCreate(error, accountId, error.statusCode, fail)
                    return@send
                }

                persist(doneAccount)
                updateCurrentAccount(doneAccount)
                synchronized(stateLock) {
                    // The status becomes AUTHENTICATED before success is called.
                    // succeedingCallback reads the status at call time, so it answers with
                    // AUTHENTICATED. The account was already persisted and made current just
                    // above.
                    storedStatus = AuthenticationStatus.AUTHENTICATED
                }
                success(doneAccount)
                emitAuthenticated()
                observability.recordAccountCreated(doneAccount.id)
            },
        )
    }

    /** Builds the client data sent with create and authenticate requests. */
    private fun buildAccountData(): PlayerAccountData {
        val identification = dependencies.identification
        val deviceInfo = dependencies.deviceInfo
        // A missing device model or OS version becomes an empty string; the other fields are
        // passed through as provided. The same data is also stamped onto the account after a
        // successful authenticate.
        return PlayerAccountData(
            fiu = identification.deviceId,
            bundleId = identification.bundleId,
            platform = dependencies.platformName,
            buildNumber = identification.gameBuildNumber,
            deviceType = deviceInfo.model ?: "",
            clientVersion = identification.gameVersion,
            language = deviceInfo.languageCode,
            osVersion = deviceInfo.systemVersion ?: "",
            region = deviceInfo.countryCode,
        )
    }

    /** Fails a create attempt, leaving the service unauthenticated and answering [fail]. */
    private fun failCreate(
        error: AuthenticationError,
        accountId: String,
        recordedStatusCode: Int,
        fail: (AuthenticationError) -> Unit,
    ) {
        // The status drops to UNAUTHENTICATED before fail runs. In a switch, fail then overwrites
        // it with the pre-switch status.
        synchronized(stateLock) {
            storedStatus = AuthenticationStatus.UNAUTHENTICATED
        }
        fail(error)
        // The result event is emitted after the caller's callback, so it carries whatever status
        // that callback left.
        emitFailedToAuthenticate(error)
        // Recorded with the code passed in, which for create is the error's own status code.
        observability.recordAccountCreationFailed(
            statusCode = recordedStatusCode,
            accountId = accountId,
        )
    }

    /**
     * localFailure defaults to failure. The public authenticateStoredAccount passes a LOCAL-tagged
     * variant, so a missing account can be told apart from a request failure.
     */
    private fun authenticateStoredAccount(
        success: (PlayerAccount) -> Unit,
        failure: (AuthenticationError) -> Unit,
        localFailure: (AuthenticationError) -> Unit = failure,
    ) {
        val current = loadCurrentAccount()
        if (current == null) {
            // No request is made and the status is untouched: no AUTHENTICATING, no result event.
            // There is only the callback and a 400 telemetry entry with an empty account id.
            val error = authenticationError(
                kind = AuthenticationErrorKind.AUTHENTICATE,
                statusCode = BAD_REQUEST_STATUS_CODE,
                message = "Account not found in device, it must be created prior to authentication.",
            )
            localFailure(error)
            observability.recordAccountAuthenticationFailed(
                statusCode = BAD_REQUEST_STATUS_CODE,
                accountId = "",
            )
            return
        }
        authenticate(current, success, failure)
    }

    /**
     * Re-authenticates a known account with its stored token. The response body is only checked
     * for decodability and its contents are not used. The account persisted afterwards is the same
     * account with fresh device data.
     */
    private fun authenticate(
        account: PlayerAccount,
        success: (PlayerAccount) -> Unit,
        failure: (AuthenticationError) -> Unit,
    ) {
        // Same AUTHENTICATING guard as create, so switches are rejected while this runs.
        synchronized(stateLock) {
            storedStatus = AuthenticationStatus.AUTHENTICATING
        }

        val requestBody =
            AuthenticateAccountRequest(
                tenantId = dependencies.identification.tenantId,
                accountId = account.id,
                securityToken = account.securityToken,
                accountData = buildAccountData(),
            )
        val request = NetworkingRequest(
            method = HTTP_METHOD_POST,
            url = AUTHENTICATE_ACCOUNT_ROUTE,
            body = encodeBody(requestBody, "the authenticate request"),
            options = REQUEST_OPTIONS,
        )

        dependencies.networking.send(
            request = request,
            onAttemptWillSend = {},
            onAttemptDidFinish = {},
            completion = { networkResponse ->
                val networkError = networkResponse.errorMessage
                if (networkError != null) {
                    val error = authenticationError(
                        kind = AuthenticationErrorKind.AUTHENTICATE,
                        statusCode = networkResponse.statusCode,
                        message = "$networkError (${networkResponse.statusCode})",
                    )
                    failAuthenticate(error, account.id, networkResponse.statusCode, failure)
                    return@send
                }

                if (authenticateBodyFailedToDecode(networkResponse.body)) {
                    val error = authenticationError(
                        kind = AuthenticationErrorKind.AUTHENTICATE,
                        statusCode = DECODE_FAILURE_STATUS_CODE,
                        message = "Failed to deserialize server response. Account was not persisted.",
                    )
                    // The error says 500, but telemetry gets the response's own status code.
                    // Create, by contrast, records the error's code.
                    failAuthenticate(error, account.id, networkResponse.statusCode, failure)
                    return@send
                }

                val updatedAccount = account.copy(accountData = buildAccountData())
                persist(updatedAccount)
                updateCurrentAccount(updatedAccount)
                synchronized(stateLock) {
                    // As in create, the status becomes AUTHENTICATED before success is called, and
                    // the account is already current.
                    storedStatus = AuthenticationStatus.AUTHENTICATED
                }
                success(updatedAccount)
                emitAuthenticated()
                observability.recordAccountAuthenticated(updatedAccount.id)
            },
        )
    }

    /**
     * Used only by remote switches. It does not mark AUTHENTICATING, because beginSwitch already
     * set the switch flag and the status. The target's id and token travel as request headers and
     * the tenant as a query parameter, with FETCH_REQUEST_OPTIONS, the only options that set
     * overridePlatformHeaders.
     */
    private fun fetch(
        accountId: String,
        securityToken: String,
        success: (PlayerAccount) -> Unit,
        failure: (AuthenticationError) -> Unit,
    ) {
        val request = NetworkingRequest(
            method = HTTP_METHOD_GET,
            url = "$FETCH_ACCOUNT_ROUTE/$accountId",
            queryParameters = listOf(
                NetworkingQueryParameter(
                    name = TENANT_ID_QUERY_PARAMETER_NAME,
                    values = listOf(dependencies.identification.tenantId),
                ),
            ),
            headers = listOf(
                NetworkingRequestHeader(
                    name = "Wildlife-Platform-Player-Token",
                    values = listOf(securityToken),
                ),
                NetworkingRequestHeader(
                    name = "Wildlife-Platform-Player-Id",
                    values = listOf(accountId),
                ),
            ),
            body = null,
            options = FETCH_REQUEST_OPTIONS,
        )

        // Shared by both failure branches: status to UNAUTHENTICATED, then the caller's failure,
        // then the result event. Unlike create and authenticate, it records no telemetry itself;
        // the switch's fail callback does.
        fun handleError(message: String, statusCode: Int) {
            val error = authenticationError(
                kind = AuthenticationErrorKind.SWITCH_ACCOUNT,
                statusCode = statusCode,
                message = message,
            )
            synchronized(stateLock) {
                storedStatus = AuthenticationStatus.UNAUTHENTICATED
            }
            failure(error)
            emitFailedToAuthenticate(error)
        }

        dependencies.networking.send(
            request = request,
            onAttemptWillSend = {},
            onAttemptDidFinish = {},
            completion = { networkResponse ->
                val networkError = networkResponse.errorMessage
                if (networkError != null) {
                    handleError("$networkError (${networkResponse.statusCode})", networkResponse.statusCode)
                    return@send
                }

                val response = decode(networkResponse.body, FetchAccountResponse::class.java)
                val fetchedAccount = response?.account
                if (fetchedAccount == null) {
                    // Decode failures, including a body without an account, map to 500 as in
                    // create.
                    handleError(
                        "Failed to deserialize server response.",
                        DECODE_FAILURE_STATUS_CODE,
                    )
                    return@send
                }

                val persistedAccount = fetchedAccount.copy(securityToken = securityToken)
                persist(persistedAccount)
                updateCurrentAccount(persistedAccount)
                synchronized(stateLock) {
                    // The fetched account is stored with the caller-supplied token in place of any
                    // token in the response. It is made current before the status becomes
                    // AUTHENTICATED. No creation or authentication telemetry is recorded here;
                    // succeed records the switch through adoptAccount.
                    storedStatus = AuthenticationStatus.AUTHENTICATED
                }
                success(persistedAccount)
                emitAuthenticated()
            },
        )
    }

    /**
     * All checks and the reservation run inside one synchronized block, so two concurrent switches
     * cannot both pass the in-progress check. Both the current and the target account are read
     * from the store while the lock is held. The method returns a decision and leaves callbacks
     * and telemetry to switchAccount.
     */
    private fun beginSwitch(accountId: String, securityToken: String?): SwitchStart =
        synchronized(stateLock) {
            if (accountId.isBlank()) {
                return@synchronized SwitchStart.Rejected(
                    error = authenticationError(
                        kind = AuthenticationErrorKind.SWITCH_ACCOUNT,
                        statusCode = BAD_REQUEST_STATUS_CODE,
                        message = "Account identifier must not be null or empty.",
                    ),
                    oldAccountId = identityAccountId(),
                )
            }

            // Also rejects while create or authenticate is running. The rejection happens before
            // the flag is set, so the in-flight operation's state is left alone.
            if (isSwitchingAccount ||
                storedStatus == AuthenticationStatus.AUTHENTICATING
            ) {
                return@synchronized SwitchStart.Rejected(
                    error = authenticationError(
                        kind = AuthenticationErrorKind.SWITCH_ACCOUNT,
                        statusCode = CONFLICT_STATUS_CODE,
                        message = "Another account switch or authentication is in progress. Retry once it completes.",
                    ),
                    oldAccountId = identityAccountId(),
                )
            }

            // Read from the store rather than memory, so the no-op check compares against what is
            // persisted under the identity's current id.
            val current = loadCurrentAccount()

            // switching into the account that is already live is a no-op
            if (current?.id == accountId && securityToken == null &&
                storedStatus == AuthenticationStatus.AUTHENTICATED
            ) {
                // Example: with live account "a" AUTHENTICATED, switchToLocalAccount("a") lands
                // here. switchToRemoteAccount("a", token) does not, because a token is present,
                // and it fetches anyway.
                return@synchronized SwitchStart.AlreadyCurrent
            }

            // Falls back to the identity's id when no stored account is readable, and to null when
            // that id is empty.
            val oldAccountId = current?.id ?: identityAccountId()
            // A null here steers switchAccount to create the target account instead of
            // authenticating it.
            val localAccount = loadAccount(accountId)
            // Captured so that a failed switch can restore it.
            val previousStatus = storedStatus

            AuthenticationLog.i("Starting switch into account $accountId.")
            // Reset before any request, so the old account is not reported as authenticated
            // mid-switch. fail restores the captured value.
            storedStatus = AuthenticationStatus.UNAUTHENTICATED
            isSwitchingAccount = true
            SwitchStart.Started(
                previousStatus = previousStatus,
                oldAccountId = oldAccountId,
                localAccount = localAccount,
            )
        }

    /**
     * Turns beginSwitch's decision into a completion. Rejected and already-current answer
     * immediately with LOCAL origin. A started switch picks fetch, authenticate or create and
     * routes the outcome through the local succeed or fail.
     */
    private fun switchAccount(
        accountId: String,
        securityToken: String?,
        completion: (Outcome<AuthenticationSuccess, AuthenticationError>) -> Unit,
    ) {
        val start = beginSwitch(accountId, securityToken)
        when (start) {
            is SwitchStart.Rejected -> {
                // A rejected switch records its failure here; beginSwitch emits
                // no AuthenticationResult for it.
                observability.recordAccountSwitchFailed(
                    statusCode = start.error.statusCode,
                    source = AccountSwitchSource.LOCAL,
                    newAccountId = accountId,
                    oldAccountId = start.oldAccountId,
                )
                // The answer carries the status as beginSwitch left it, since a rejection changes
                // nothing.
                completion(
                    AuthenticationOutcomes.failed(
                        authenticationStatus,
                        start.error,
                        AuthenticationAnswerOrigin.LOCAL,
                    ),
                )
                return
            }

            SwitchStart.AlreadyCurrent -> {
                // Answers with the in-memory account and the current status, both unchanged;
                // nothing is sent or recorded.
                completion(
                    AuthenticationOutcomes.succeeded(
                        authenticationStatus,
                        account,
                        AuthenticationAnswerOrigin.LOCAL,
                    ),
                )
                return
            }

            is SwitchStart.Started -> Unit
        }

        // The smart cast to Started holds here because the other two branches return.
        val previousStatus = start.previousStatus
        val oldAccountId = start.oldAccountId
        val localAccount = start.localAccount

        // Ends the switch and adopts the new account; adoptAccount persists it,
        // emits AccountAdopted and records the switch.
        fun succeed(newAccount: PlayerAccount) {
            // The flag is cleared before adoptAccount emits AccountAdopted, so a switch started by
            // a subscriber during adoption is not rejected with 409.
            synchronized(stateLock) {
                isSwitchingAccount = false
            }
            adoptAccount(
                account = newAccount,
                source = AccountSwitchSource.LOCAL,
                oldAccountIdOverride = oldAccountId,
                associatedProviders = null,
            )
            // The status here is AUTHENTICATED, because the network callback set it before
            // invoking success.
            completion(AuthenticationOutcomes.succeeded(authenticationStatus, newAccount))
        }

        // Ends the switch, records the failure and restores the status held before it.
        fun fail(error: AuthenticationError) {
            synchronized(stateLock) { isSwitchingAccount = false }
            // Records the switch with the original old id, in addition to whatever the network
            // path itself records.
            observability.recordAccountSwitchFailed(
                statusCode = error.statusCode,
                source = AccountSwitchSource.LOCAL,
                newAccountId = accountId,
                oldAccountId = oldAccountId,
            )
            // Trace: "a" is AUTHENTICATED and a switch to "b" fails in authenticate.
            // failAuthenticate sets UNAUTHENTICATED, and this line restores AUTHENTICATED. The
            // caller gets failed(AUTHENTICATED), then failAuthenticate emits the result with
            // AUTHENTICATED and records the failure. The in-memory account stays "a".
            synchronized(stateLock) { storedStatus = previousStatus }
            // Uses the captured status directly and passes no origin, unlike the rejection path.
            completion(AuthenticationOutcomes.failed(previousStatus, error))
        }

        when {
            // A token always means a remote fetch, even when the account also exists locally; the
            // stored copy is not used.
            securityToken != null -> {
                AuthenticationLog.i("Fetching account $accountId and authenticating.")
                fetch(
                    accountId = accountId,
                    securityToken = securityToken,
                    success = ::succeed,
                    failure = ::fail,
                )
            }

            // Without a token, a stored copy of the target is re-authenticated with its own stored
            // token.
            localAccount != null -> {
                AuthenticationLog.i("Account $accountId found. Authenticating account.")
                authenticate(account = localAccount, success = ::succeed, failure = ::fail)
            }

            else -> {
                AuthenticationLog.i(
                    "Attempted to switch into account $accountId but it was not " +
                        "found on local storage. Creating a new account.",
                )
                // Not found locally, so a new account is created under the requested id.
                create(accountId = accountId, success = ::succeed, fail = ::fail)
            }
        }
    }

    /** @see failingCallback */
    private fun succeedingCallback(
        completion: (Outcome<AuthenticationSuccess, AuthenticationError>) -> Unit,
    ): (PlayerAccount) -> Unit = { account ->
        completion(AuthenticationOutcomes.succeeded(authenticationStatus, account))
    }

    /** Answers [completion] with a failure carrying [origin]. */
    private fun failingCallback(
        completion: (Outcome<AuthenticationSuccess, AuthenticationError>) -> Unit,
        origin: AuthenticationAnswerOrigin = AuthenticationAnswerOrigin.FROM_REQUEST,
    ): (AuthenticationError) -> Unit = { error ->
        completion(AuthenticationOutcomes.failed(authenticationStatus, error, origin))
    }

    /**
     * Returns true only when the body is missing, or is non-blank text that is not "null" and
     * yields no parsed response. Examples: a null body gives true; "{}" parses to an object and
     * gives false; "{bad" makes decode catch the parse error and return null, giving true.
     */
    private fun authenticateBodyFailedToDecode(body: ByteArray?): Boolean {
        if (body == null) {
            return true
        }
        val text = body.toString(Charsets.UTF_8)
        // A blank or JSON 'null' body parses to no AuthenticateAccountResponse, but is
        // not treated as a decode failure.
        if (text.isBlank() || text.trim() == JSON_NULL_LITERAL) {
            return false
        }
        return decode(body, AuthenticateAccountResponse::class.java) == null
    }

    /**
     * Shared by create, fetch and the authenticate check. Null or empty input returns null without
     * parsing. Only JsonParseException is caught and logged, and a null result from Gson passes
     * through as null.
     */
    private fun <T> decode(body: ByteArray?, type: Class<T>): T? {
        if (body == null || body.isEmpty()) {
            return null
        }
        return try {
            json.fromJson(body.toString(Charsets.UTF_8), type)
        } catch (error: JsonParseException) {
            AuthenticationLog.w("Failed to read a response body.", error)
            null
        }
    }

    /** Encodes [body] as UTF-8 JSON, or null when serialization fails. */
    private fun encodeBody(body: Any?, describedAs: String): ByteArray? =
        try {
            // Any RuntimeException during serialization is caught, logged with the description and
            // turned into a null body. Callers still send the request.
            json.toJson(body).toByteArray(Charsets.UTF_8)
        } catch (error: RuntimeException) {
            AuthenticationLog.e("Failed to encode $describedAs; sending it with no body.", error)
            null
        }

    /** Fails a remote-authentication attempt and leaves the service unauthenticated. */
    private fun failAuthenticate(
        error: AuthenticationError,
        accountId: String,
        recordedStatusCode: Int,
        failure: (AuthenticationError) -> Unit,
    ) {
        // Same order as failCreate: status down, then the caller's failure (which in a switch
        // restores the prior status), then the result event, then telemetry under the given code.
        synchronized(stateLock) {
            storedStatus = AuthenticationStatus.UNAUTHENTICATED
        }
        failure(error)
        emitFailedToAuthenticate(error)
        observability.recordAccountAuthenticationFailed(
            statusCode = recordedStatusCode,
            accountId = accountId,
        )
    }

    /** Switching to an already-authenticated local account no-ops; switching to another adopts it. */
    private sealed interface SwitchStart {
        /** The request is rejected before taking ownership of switch state. */
        data class Rejected(
            val error: AuthenticationError,
            val oldAccountId: String?,
        ) : SwitchStart

        /** The target account is already live; return its current state. */
        object AlreadyCurrent : SwitchStart

        /** A new switch reserved the authentication state machine for exactly one completion. */
        data class Started(
            val previousStatus: AuthenticationStatus,
            val oldAccountId: String?,
            val localAccount: PlayerAccount?,
        ) : SwitchStart
    }

    companion object {
        /**
         * Authenticate posts to the ":authenticate" method on the accounts collection. Create
         * posts to the collection itself, and fetch appends "/<accountId>" to the same base.
         */
        const val AUTHENTICATE_ACCOUNT_ROUTE = "https://${NetworkingPlatformHosts.AUTHENTICATION_HOST}/accounts:authenticate"
        const val CREATE_ACCOUNT_ROUTE = "https://${NetworkingPlatformHosts.AUTHENTICATION_HOST}/accounts"
        const val FETCH_ACCOUNT_ROUTE = "https://${NetworkingPlatformHosts.AUTHENTICATION_HOST}/accounts"

        /**
         * HTTP Bad Request, used for local argument errors and the missing-account case.
         */
        const val BAD_REQUEST_STATUS_CODE = 400
        /**
         * HTTP Conflict, used when a switch or authentication is already in progress.
         */
        const val CONFLICT_STATUS_CODE = 409
        /**
         * Used for responses that could not be decoded, not only for server errors.
         */
        const val DECODE_FAILURE_STATUS_CODE = 500

        /** Query parameter carrying the tenant id on fetch requests. */
        const val TENANT_ID_QUERY_PARAMETER_NAME = "tenantId"

        /** Answers nothing; stands in for a missing completion. */
        private val NO_ANSWER: (Outcome<AuthenticationSuccess, AuthenticationError>) -> Unit = {}

        private val HTTP_METHOD_POST = HttpMethod.POST
        private val HTTP_METHOD_GET = HttpMethod.GET

        /** create/authenticate calls. */
        val REQUEST_OPTIONS = NetworkingRequestOptions(
            requestTimeoutMillis = 30_000,
            exponentialBackoffRetryIntervalMillis = 1_000,
            exponentialBackoffMaxAttempts = 5,
            false,
            false,
        ).apply {
            // Create and authenticate use a 30 s timeout, a 1 s backoff interval and up to 5
            // attempts. maxRetryIntervalMillis is set to 0 after construction, and platform
            // headers are not overridden.
            maxRetryIntervalMillis = 0
            overridePlatformHeaders = false
        }

        /** fetch calls (switching to a remote account) override the platform headers. */
        val FETCH_REQUEST_OPTIONS = NetworkingRequestOptions(
            requestTimeoutMillis = 30_000,
            exponentialBackoffRetryIntervalMillis = 1_000,
            exponentialBackoffMaxAttempts = 5,
            false,
            false,
        ).apply {
            // Same values as REQUEST_OPTIONS except that overridePlatformHeaders is true. Only
            // fetch uses these, and its request supplies its own id and token headers.
            maxRetryIntervalMillis = 0
            overridePlatformHeaders = true
        }

        /**
         * Whole-second Unix timestamp for [bannedUntil], truncated. A zero or
         * negative time maps to 0.
         */
        fun banLiftUnixSeconds(bannedUntil: Date): Long {
            // Divides by 1,000.0 in floating point, then truncates toward zero. Example: 1,500 ms
            // gives 1.5 and then 1; 999 ms gives 0; -500 ms hits the guard and gives 0.
            val seconds = bannedUntil.time / 1_000.0
            return if (seconds <= 0) {
                0
            } else {
                seconds.toLong()
            }
        }

        /**
         * Compared with the trimmed body in authenticateBodyFailedToDecode.
         */
        const val JSON_NULL_LITERAL: String = "null"
    }
}
