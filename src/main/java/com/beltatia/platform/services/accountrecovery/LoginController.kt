/*
 * Connects the login providers held in a ProviderRegistry with the account backend. It logs a
 * provider in, reusing a cached session token that is not known to be expired, answers status
 * queries per provider type, and sends associate, disassociate and lookup requests through
 * Networking. Every backend call goes through send, which routes transport errors, missing bodies
 * and JSON decode errors to a failure callback and passes decoded data to a handler for that call.
 * Those handlers parse provider lists with parseProviders and parseProviderTypeStrings. For
 * association and loading, they sync each provider's associated and logged-in state through
 * updateProvidersState before success is reported.
 */
package com.beltatia.platform.services.accountrecovery

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.accountrecovery.LoginProvider
import com.beltatia.platform.api.accountrecovery.ProviderCredential
import com.beltatia.platform.api.accountrecovery.ProviderLoginError
import com.beltatia.platform.api.accountrecovery.ProviderType
import com.beltatia.platform.api.identification.Identification
import com.beltatia.platform.api.networking.HttpMethod
import com.beltatia.platform.api.networking.Networking
import com.beltatia.platform.api.networking.NetworkingQueryParameter
import com.beltatia.platform.api.networking.NetworkingRequest
import com.beltatia.platform.services.authentication.AuthenticationStorage
import com.beltatia.platform.services.authentication.PlayerAccount
import com.beltatia.platform.utilities.jwt.JwtHelper

import java.nio.charset.StandardCharsets

/**
 * Logs players in through the registered login providers and associates provider accounts with
 * platform accounts, talking to the backend through the injected [Networking].
 */
internal class LoginController(
    private val networking: Networking,
    private val identification: Identification,
    private val registry: ProviderRegistry,
    private val jwtHelper: JwtHelper = JwtHelper(),
) : LoginControlling {

    // region login

    /** Shared login body for both login overloads. */
    private fun <C : ProviderCredential> loginWith(
        type: ProviderType,
        provider: LoginProviding<C>?,
        completion: (Outcome<C, ProviderLoginError>) -> Unit,
    ) {
        if (provider == null) {
            return completion(Outcome.Failure(ProviderLoginError.ProviderNotFound("Unable to retrieve provider. ")))
        }
        // A disabled provider fails with NotAvailable before any cached session or fresh login is
        // tried.
        if (!provider.isEnabled) {
            return completion(Outcome.Failure(ProviderLoginError.NotAvailable(AccountRecoveryMessage.notAvailable(type.display()))))
        }

        // Reuse a still-valid cached session instead of signing in again.
        if (provider.isLoggedIn) {
            // The cached path needs the provider to report logged in and a token that passes
            // canReuseCachedSession. If cachedCredential returns null, control falls through to a
            // fresh login.
            val token = provider.token
            if (token != null && canReuseCachedSession(token)) {
                provider.cachedCredential(token)?.let { credential ->
                    return completion(Outcome.Success(credential))
                }
            }
        }

        // On a fresh login, a success credential passes through unchanged. A failure is rewrapped
        // as FailedToLogin with the display name and the error's reason, so completion never sees
        // the provider's own error type.
        provider.login { result ->
            when (result) {
                is Outcome.Success -> completion(Outcome.Success(result.value))
                is Outcome.Failure -> completion(
                    Outcome.Failure(ProviderLoginError.FailedToLogin(
                        AccountRecoveryMessage.failedToLogin(type.display(), result.error.reason))),
                )
            }
        }
    }

    /**
     * Reuse a locally cached session only when it is a JWT that is not known to be expired; a token
     * whose expiry check failed is still reused.
     */
    private fun canReuseCachedSession(token: String): Boolean {
        // An empty token is rejected before either JWT helper runs.
        if (token.isEmpty()) return false
        val expired = jwtHelper.isTokenExpired(token)
        // Trace: a JWT whose expiry check gives Success(true) is refused. Success(false) or a
        // Failure leaves the negated part true, so the token is reused. A non-JWT string is
        // refused whatever the expiry result.
        return jwtHelper.isJwtToken(token) && !(expired is Outcome.Success && expired.value)
    }

    // endregion login

    // region login status

    override fun isEnabled(type: ProviderType): Boolean = registry.provider(type)?.isEnabled ?: false
    /**
     * Like isEnabled above, each status query answers false for a type with no registered provider
     * instead of failing.
     */
    override fun isWaitingLoginResponse(type: ProviderType): Boolean = registry.provider(type)?.isWaitingLoginResponse ?: false
    override fun isAssociated(type: ProviderType): Boolean = registry.provider(type)?.isAssociated ?: false
    override fun isLoggedIn(type: ProviderType): Boolean = registry.provider(type)?.isLoggedIn ?: false

    /**
     * Read from the registry on every access, so it reflects providers registered after
     * construction.
     */
    override val registeredTypes: List<ProviderType>
        get() = registry.getRegisteredTypes()

    // endregion login status

    // region provider management

    override fun updateProviderStorage(storage: ProviderStorage) {
        // Hands the same storage instance to every registered provider; the map key is not used.
        for ((_, provider) in registry.getAll()) provider.useStorage(storage)
    }

    override fun updateProvidersState(associatedProviders: List<AssociatedProvider>?) {
        // A null list is treated as empty, so every provider currently marked associated is logged
        // out and unmarked below. When types repeat, associateBy keeps the last entry for each
        // type.
        val associatedByType = (associatedProviders ?: emptyList()).associateBy { it.type }
        for ((type, provider) in registry.getAll()) {
            // Both Google Play Games cases are looked up under the canonical GOOGLE_PLAY_GAMES raw value.
            val canonicalType = if (isGooglePlayGames(type)) ProviderType.GOOGLE_PLAY_GAMES else type
            val providerName = type.display()
            // The key is built from the canonical raw value. For example, a provider registered as
            // GOOGLE_PLAY_GAMES_LEGACY matches the backend entry for GOOGLE_PLAY_GAMES.
            val matchedAssociatedProvider = associatedByType[ProviderTypeValue(ProviderTypes.rawValueOf(canonicalType))]
            if (matchedAssociatedProvider != null) {
                AccountRecoveryLog.d("$LOG_PREFIX Provider $providerName is associated to the new player account, checking what to do")
                // A logged-in provider is logged out only when its user id differs from the
                // associated one, while a matching or logged-out provider keeps its session. In
                // both cases it is then marked associated.
                if (provider.isLoggedIn && matchedAssociatedProvider.userId != provider.userId) {
                    AccountRecoveryLog.d("$LOG_PREFIX Logging out from provider $providerName since the logged in provider account is associated to the previous player account.")
                    provider.logOut()
                }
                AccountRecoveryLog.d("$LOG_PREFIX Marking provider $providerName as associated")
                provider.isAssociated = true
            } else if (provider.isAssociated) {
                // A provider missing from the list is logged out and unmarked only if it was
                // marked associated. Providers neither listed nor associated are left untouched.
                AccountRecoveryLog.d("$LOG_PREFIX Logging out from $providerName since the logged in provider account is not associated to the current account")
                provider.logOut()
                AccountRecoveryLog.d("$LOG_PREFIX Marking provider $providerName as not associated")
                provider.isAssociated = false
            }
        }
    }

    /**
     * Null both when no provider is registered for the type and when the provider has no user id.
     */
    override fun userId(type: ProviderType): String? = registry.provider(type)?.userId

    /**
     * Returns false without calling the provider when it is missing or disabled; otherwise returns
     * the provider's own logOut result.
     */
    override fun logOut(type: ProviderType): Boolean {
        val provider = registry.provider(type)
        if (provider == null) {
            AccountRecoveryLog.w("$LOG_PREFIX Trying to logout from a provider that is not initialized.")
            return false
        }
        if (!provider.isEnabled) {
            AccountRecoveryLog.w("$LOG_PREFIX Cannot logout because provider is not available for the current platform")
            return false
        }
        return provider.logOut()
    }

    // endregion provider management

    // region login actions (Platform Account Service API)

    override fun <C : ProviderCredential> login(
        key: LoginProvider<C>,
        completion: (Outcome<C, ProviderLoginError>) -> Unit,
    ) = loginWith(key.type, registry.provider(key), completion)

    /**
     * Untyped overload: completion receives the base ProviderCredential, whereas the overload
     * above ties the credential type to the LoginProvider key.
     */
    override fun login(
        type: ProviderType,
        completion: (Outcome<ProviderCredential, ProviderLoginError>) -> Unit,
    ) = loginWith(type, registry.provider(type), completion)

    /**
     * Provider state and reconciled run before the type list is parsed and success is called, so
     * state is already updated when success follows. With shouldUpdateProvidersState false, only
     * the type list is parsed.
     */
    override fun loadAssociatedProviders(
        account: PlayerAccount,
        shouldUpdateProvidersState: Boolean,
        success: (List<ProviderTypeValue>) -> Unit,
        failure: (PlatformAccountFailure) -> Unit,
        reconciled: ((List<AssociatedProvider>) -> Unit)?,
    ) = fetchAssociatedProviders(account, success = { providers ->
        if (shouldUpdateProvidersState) {
            val associated = parseProviders(providers)
            // Returning from the fetch lambda here means neither success nor failure is called.
            if (associated == null) {
                dropAnswer("the associated providers", "a provider entry is null")
                return@fetchAssociatedProviders
            }
            updateProvidersState(associated)
            reconciled?.invoke(associated)
        }
        val types = parseProviderTypeStrings(providers)
        if (types == null) {
            // parseProviderTypeStrings rejects the same inputs as parseProviders (null entry, null
            // name, overflow). This branch is therefore reached only when
            // shouldUpdateProvidersState is false.
            dropAnswer("the associated providers", "a provider entry is null")
            return@fetchAssociatedProviders
        }
        success(types)
    }, failure = failure)

    override fun associateAccount(
        account: PlayerAccount,
        type: ProviderType,
        success: (List<ProviderTypeValue>) -> Unit,
        failure: (PlatformAccountFailure) -> Unit,
        reconciled: ((List<AssociatedProvider>) -> Unit)?,
    ) {
        // Both helpers report their own failure before returning null, so these elvis returns only
        // end the method.
        val provider = loggedInProvider(type, failure) ?: return
        val provideExtraFields = extraRequestFields(provider, failure) ?: return

        // An insertion-ordered map. Null values, such as a missing user id or token, are written
        // as JSON nulls by requestGson.
        val body = linkedMapOf<String, String?>(
            TENANT_ID to identification.tenantId,
            PROVIDER_USER_ID to provider.userId,
            PROVIDER_USER_TOKEN to provider.token,
            ACCOUNT_ID to account.id,
        )
        // putAll replaces the value of an existing key with the same name. An extra field named
        // accountId or tenantId therefore overrides the standard one and keeps its position.
        body.putAll(provideExtraFields) // extra fields are possibly inserted into the body object

        val updateRequest = NetworkingRequest(
            method = HttpMethod.POST,
            url = associateAccountRoute(provider.providerName),
            body = encode(body),
        )
        // Transport errors append the status to the message; for example, a 409 with message
        // Conflict becomes "Conflict (409)".
        send(
            request = updateRequest,
            type = GetAccountResponse::class.java,
            onError = { statusCode, message -> failure(PlatformAccountFailure(statusCode, "$message ($statusCode)")) },
            onDecodeFailure = { statusCode, detail ->
                failure(PlatformAccountFailure(statusCode, AccountRecoveryMessage.deserializationFailed(detail)))
            },
        ) { response ->
            if (response == null) {
                // Null also covers a response marked not to decode, so such an association
                // response gets no answer either.
                dropAnswer("the association", "the success carries no data")
                return@send
            }
            val providers = response.providers
            val associatedProviders = providers?.let { parseProviders(it) }
            // An answer is delivered only when the whole provider list was readable.
            if (providers == null || associatedProviders == null) {
                dropAnswer("the association", "a provider list or entry is null")
                return@send
            }

            // Local provider state and the reconciled callback follow the backend's list before
            // success reports the names.
            updateProvidersState(associatedProviders)
            reconciled?.invoke(associatedProviders)
            val names = parseProviderTypeStrings(providers)
            // This check cannot fail once parseProviders succeeded on the same list, since both
            // reject the same inputs.
            if (names == null) {
                dropAnswer("the association", "a provider list or entry is null")
                return@send
            }
            success(names)
        }
    }

    override fun disassociateAccount(
        account: PlayerAccount,
        type: ProviderType,
        success: () -> Unit,
        failure: (PlatformAccountFailure) -> Unit,
    ) {
        // No login check here, because the request body carries only the tenant and account ids.
        val provider = registry.provider(type)
        if (provider == null) {
            failure(PlatformAccountFailure(400, "Unable to retrieve provider. "))
            return
        }
        if (!provider.isEnabled) {
            failure(PlatformAccountFailure(400, AccountRecoveryMessage.notAvailable(type.display())))
            return
        }
        val body = DisassociateAccountRequest(identification.tenantId, account.id)

        val disassociateRequest = NetworkingRequest(
            method = HttpMethod.PUT,
            url = disassociateAccountRoute(provider.providerName),
            body = encode(body),
        )
        // Unlike the other calls, the transport error message is passed on without the status
        // appended.
        send(
            request = disassociateRequest,
            type = GetAccountResponse::class.java,
            onError = { statusCode, message -> failure(PlatformAccountFailure(statusCode, message)) },
            onDecodeFailure = { statusCode, detail ->
                failure(PlatformAccountFailure(statusCode, AccountRecoveryMessage.deserializationFailed(detail)))
            },
        ) {
            // Mark the provider as no longer associated and log it out.
            val disassociatedProvider = registry.provider(type)
            // The provider is read again from the registry when the response arrives. The decoded
            // response is ignored, so a null or undecoded response still reaches success.
            if (disassociatedProvider != null) {
                disassociatedProvider.isAssociated = false
                // logOut repeats the presence and enabled checks. A false result only logs a
                // warning, and success is still called.
                if (!logOut(type)) {
                    AccountRecoveryLog.w("$LOG_PREFIX Account was disassociated, but player could not be logged out.")
                }
            }
            success()
        }
    }

    override fun getAccount(
        type: ProviderType,
        success: (AccountLookup) -> Unit,
        failure: (PlatformAccountFailure) -> Unit,
    ) {
        // A logged-in provider is required because its user id and token are sent as query
        // parameters.
        val provider = loggedInProvider(type, failure) ?: return
        val provideExtraFields = extraRequestFields(provider, failure) ?: return

        val parameters = linkedMapOf<String, String?>(
            TENANT_ID to identification.tenantId,
            PROVIDER_USER_ID to provider.userId,
            PROVIDER_USER_TOKEN to provider.token,
        )
        parameters.putAll(provideExtraFields) // extra fields are possibly inserted into the parameter object

        // mapNotNull drops entries with null values, and each parameter carries a single value.
        // For example, a provider with no token sends only tenantId, providerUserId and any
        // extras.
        val getRequest = NetworkingRequest(
            method = HttpMethod.GET,
            url = getAccountRoute(provider.providerName),
            queryParameters = parameters.mapNotNull { (key, value) ->
                value?.let { NetworkingQueryParameter(key, listOf(it)) }
            },
        )
        send(
            request = getRequest,
            type = GetAccountResponse::class.java,
            onError = { statusCode, message -> failure(PlatformAccountFailure(statusCode, "$message ($statusCode)")) },
            onDecodeFailure = { statusCode, detail ->
                failure(PlatformAccountFailure(statusCode, AccountRecoveryMessage.deserializationFailed(detail)))
            },
        ) { response ->
            if (response == null) {
                dropAnswer("the account lookup", "the success carries no data")
                return@send
            }
            val providers = response.providers
            val associatedProviders = providers?.let { parseProviders(it) }
            // A null provider list and an unreadable entry both end here without an answer. Unlike
            // association, a lookup does not update provider state.
            if (associatedProviders == null) {
                dropAnswer("the account lookup", "a provider list or entry is null")
                return@send
            }

            success(AccountLookup(response.account, associatedProviders))
        }
    }

    // endregion login actions (Platform Account Service API)

    /**
     * Fetches the providers associated with [account]. A response without data or without a
     * provider list is not answered.
     */
    private fun fetchAssociatedProviders(
        account: PlayerAccount,
        success: (List<ProviderDto>) -> Unit,
        failure: (PlatformAccountFailure) -> Unit,
    ) {
        // The account id goes into the path, and tenantId is the only query parameter.
        val getRequest = NetworkingRequest(
            method = HttpMethod.GET,
            url = getAccountProvidersRoute(account.id),
            queryParameters = listOf(
                NetworkingQueryParameter(TENANT_ID, listOf(identification.tenantId)),
            ),
        )
        send(
            request = getRequest,
            type = GetPlayerProvidersResponse::class.java,
            onError = { statusCode, message -> failure(PlatformAccountFailure(statusCode, "$message ($statusCode)")) },
            onDecodeFailure = { statusCode, detail ->
                failure(PlatformAccountFailure(statusCode, AccountRecoveryMessage.deserializationFailed(detail)))
            },
            onData = { response ->
                val providers = response?.providers
                if (response == null) {
                    // Both of these branches end without calling success or failure.
                    dropAnswer("the associated providers", "the success carries no data")
                } else if (providers == null) {
                    dropAnswer("the associated providers", "the provider list is null")
                } else {
                    success(providers)
                }
            },
        )
    }

    // region helpers

    /** The usable provider for [type], or null after reporting why it cannot log in. */
    private fun loggedInProvider(
        type: ProviderType,
        failure: (PlatformAccountFailure) -> Unit,
    ): LoginProviding<*>? {
        // Checks run in order: present, enabled, logged in. Each uses status 400, and the first
        // failing check is the only one reported.
        val provider = registry.provider(type)
        if (provider == null) {
            failure(PlatformAccountFailure(400, "Unable to retrieve provider. "))
            return null
        }
        if (!provider.isEnabled) {
            failure(PlatformAccountFailure(400, AccountRecoveryMessage.notAvailable(type.display())))
            return null
        }
        if (!provider.isLoggedIn) {
            failure(PlatformAccountFailure(400, AccountRecoveryMessage.notLoggedIn(type.display())))
            return null
        }
        return provider
    }

    /** The provider's extra request fields, or null after reporting the failure. */
    private fun extraRequestFields(
        provider: LoginProviding<*>,
        failure: (PlatformAccountFailure) -> Unit,
    ): Map<String, String>? = when (val result = provider.extraRequestFields()) {
        is Outcome.Success -> result.value
        is Outcome.Failure -> {
            // The provider's error message becomes a 400 failure. The null result tells the caller
            // to stop.
            failure(PlatformAccountFailure(400, result.error.message))
            null
        }
    }

    /** Serializes a request body as UTF-8 JSON. */
    private fun encode(body: Any): ByteArray = requestGson.toJson(body).toByteArray(StandardCharsets.UTF_8)

    /**
     * Sends [request] and decodes the body, answering [onData] with whatever decoded — which is null
     * when the response is not to be decoded. A missing body or one that fails to decode is an
     * [onDecodeFailure], carrying the response's status code. The caller decides what the
     * absence of data means: success on a fire-and-forget call, but never a list read from it.
     */
    private fun <T : Any> send(
        request: NetworkingRequest,
        type: Class<T>,
        onError: (statusCode: Int, message: String) -> Unit,
        onDecodeFailure: (statusCode: Int, message: String?) -> Unit,
        onData: (T?) -> Unit,
    ) {
        // Four outcomes are possible. A transport Failure goes to onError with the error
        // response's status, and an undecoded success goes to onData(null). A success without a
        // body goes to onDecodeFailure with NO_BODY_MESSAGE; otherwise the body is decoded as
        // UTF-8 JSON.
        networking.send(request) { outcome ->
            when (outcome) {
                is Outcome.Failure -> {
                    // logNotDecoded also runs on the error path, just before onError.
                    logNotDecoded(type)
                    onError(outcome.error.response.statusCode, outcome.error.message)
                }
                is Outcome.Success -> {
                    val response = outcome.value
                    // When decodeBody is false, the body is never read, even if present.
                    if (!response.decodeBody) {
                        logNotDecoded(type)
                        onData(null)
                        return@send
                    }
                    val body = response.body
                    if (body == null) {
                        logDecodeFailure(type, null)
                        onDecodeFailure(response.statusCode, NO_BODY_MESSAGE)
                        return@send
                    }
                    val result = try {
                        // Gson reports malformed JSON through RuntimeException subclasses, which
                        // the catch turns into onDecodeFailure carrying the exception message.
                        Outcome.Success(responseGson.fromJson(String(body, StandardCharsets.UTF_8), type))
                    } catch (e: RuntimeException) {
                        logDecodeFailure(type, e)
                        Outcome.Failure(e)
                    }
                    when (result) {
                        is Outcome.Success -> onData(result.value)
                        is Outcome.Failure -> onDecodeFailure(response.statusCode, result.error.message)
                    }
                }
            }
        }
    }

    /** Logs a success response that cannot be read, so no answer is sent to the caller. */
    private fun dropAnswer(request: String, reason: String) {
        // Only logs; callers return right after it, so their callbacks are not invoked.
        AccountRecoveryLog.w("$LOG_PREFIX The success response of $request cannot be read ($reason); no answer is sent.")
    }

    private fun logDecodeFailure(type: Class<*>, cause: Throwable?) {
        AccountRecoveryLog.w("$NETWORKING_PREFIX Failed to deserialize response as ${type.simpleName}; treating as a deserialization error.", cause)
    }

    private fun logNotDecoded(type: Class<*>) {
        AccountRecoveryLog.d("$NETWORKING_PREFIX The response carries no body; leaving ${type.simpleName} undecoded.")
    }

    /**
     * Parses provider DTOs into associated providers, or null when any entry or its name is null,
     * or when a name is out of range. A name that parses to no known type is logged and skipped.
     */
    internal fun parseProviders(providers: List<ProviderDto>): List<AssociatedProvider>? {
        val parsed = mutableListOf<AssociatedProvider>()
        for (dto in providers) {
            // Gson can place null elements from JSON null into the list despite the non-null
            // element type, so this check can still be reached at runtime.
            if (dto == null) return null
            val providerName = dto.providerName ?: return null
            // An overflow gives no wrapper and aborts the whole list. A wrapper holding null means
            // an unknown name, which falls to the skip branch. For example, a known, an unknown
            // and a known name yield two entries.
            val type = (parseOrNullOnOverflow(providerName) ?: return null).value
            if (type != null) {
                // The provider user id is copied from the DTO as it is, null included.
                parsed.add(AssociatedProvider(type, dto.providerUserId))
            } else {
                AccountRecoveryLog.e("$LOG_PREFIX ${AccountRecoveryMessage.providerNotParsed("Wildlife.Platform.Account.Entities.Provider")}")
            }
        }
        return parsed
    }

    /**
     * Same walk as parseProviders, but it keeps only the types and logs unknown names by the
     * received string. It returns null on a null entry, a null name or an overflow.
     */
    internal fun parseProviderTypeStrings(providers: List<ProviderDto>): List<ProviderTypeValue>? {
        val parsed = mutableListOf<ProviderTypeValue>()
        for (dto in providers) {
            if (dto == null) return null
            val providerName = dto.providerName ?: return null
            val type = (parseOrNullOnOverflow(providerName) ?: return null).value
            if (type != null) {
                parsed.add(type)
            } else {
                AccountRecoveryLog.e("$LOG_PREFIX ${AccountRecoveryMessage.providerNotFound(providerName)}")
            }
        }
        return parsed
    }

    /**
     * Parses a received provider name: a wrapper around the parsed value (null when the name is not
     * recognized), or null when parsing overflows.
     */
    private fun parseOrNullOnOverflow(providerName: String): ParsedName? = try {
        // A null from ProviderTypes.parse is wrapped, so it stays distinguishable from the
        // overflow null returned below.
        ParsedName(ProviderTypes.parse(providerName))
    } catch (e: ProviderTypeOverflowException) {
        null
    }

    /** [parseOrNullOnOverflow]'s distinguishable result: a present wrapper around a nullable type. */
    private class ParsedName(val value: ProviderTypeValue?)

    // endregion helpers

    companion object {
        /**
         * These four constants are the JSON keys and query parameter names shared by the request
         * builders.
         */
        private const val TENANT_ID = "tenantId"
        private const val PROVIDER_USER_ID = "providerUserId"
        private const val PROVIDER_USER_TOKEN = "providerUserToken"
        private const val ACCOUNT_ID = "accountId"
        const val LOG_PREFIX = "[LoginController]"
        private const val NETWORKING_PREFIX = "[Networking]"
        private const val NO_BODY_MESSAGE = "The response carries no body to decode."

        /** Request bodies serialize nulls. */
        private val requestGson: Gson = GsonBuilder().serializeNulls().create()

        // Responses decode with the account Gson of `AuthenticationStorage`.
        private val responseGson: Gson = AuthenticationStorage.accountGson

        /** Whether [type] is either Google Play Games case. */
        fun isGooglePlayGames(type: ProviderType): Boolean =
            type == ProviderType.GOOGLE_PLAY_GAMES || type == ProviderType.GOOGLE_PLAY_GAMES_LEGACY

        /**
         * Produces the provider names used in the error messages above.
         */
        private fun ProviderType.display(): String = ProviderTypes.toDisplayString(this)

        /**
         * The associate, disassociate and lookup routes build the same path; only the HTTP method
         * (POST, PUT, GET) tells the calls apart.
         */
        fun associateAccountRoute(providerName: String): String =
            "https://auth-api.example/providers/$providerName/accounts"

        fun disassociateAccountRoute(providerName: String): String =
            "https://auth-api.example/providers/$providerName/accounts"

        fun getAccountRoute(providerName: String): String =
            "https://auth-api.example/providers/$providerName/accounts"

        /**
         * Keyed by the account id instead of a provider name.
         */
        fun getAccountProvidersRoute(accountId: String): String =
            "https://auth-api.example/accounts/$accountId/providers"

    }

}
