/*
 * Collects the account recovery message texts in one object: fixed texts are constants, and the
 * functions fill a provider display name, entry, reason, cause or error code into a template.
 */
package com.beltatia.platform.services.accountrecovery

object AccountRecoveryMessage {
    fun notAvailable(display: String) = "$display not available for current platform."
    const val UNAVAILABLE = "Not available for the current platform"
    fun notLoggedIn(display: String) = "$display: User not logged in."
    /**
     * A null reason becomes an empty string, so failedToLogin("Store", null) yields "Store: Failed
     * to log in. " with a trailing space.
     */
    fun failedToLogin(display: String, reason: String?) = "$display: Failed to log in. ${reason ?: ""}"

    const val PROVIDER_ENTRY_TYPE_NAME = "Wildlife.Platform.Account.Entities.Provider"
    const val PROVIDER_NOT_FOUND = "Unable to retrieve provider. "
    /**
     * A null name is rendered by the string template as the text null, giving Provider "null" not
     * found.
     */
    fun providerNotFound(name: String?) = "Provider \"$name\" not found."
    fun providerNotParsed(entry: String) = "Provider \"$entry\" could not be parsed."

    const val LOGOUT_NOT_REGISTERED = "Trying to logout from a provider that is not initialized."
    const val LOGOUT_NOT_AVAILABLE = "Cannot logout because provider is not available for the current platform"

    /**
     * Joining two literals with + still yields a compile-time constant, so const is allowed here.
     */
    const val PROVIDER_ALREADY_ASSOCIATED = "This provider already has an account associated with it. " +
        "Call RecoverAccountFromProvider or log out from the provider"
    /**
     * A null cause prints as Error=null.
     */
    fun deserializationFailed(cause: String?) = "Failed to deserialize the server response. Error=$cause"
    const val DISASSOCIATED_BUT_NOT_LOGGED_OUT = "Account was disassociated, but player could not be logged out."
    /**
     * For example, loadFailed("Timeout", 500) yields "Failed to load associated providers.
     * Error=Timeout (500)".
     */
    fun loadFailed(message: String, code: Int) = "Failed to load associated providers. Error=$message ($code)"

    const val LOAD_NOT_AUTHENTICATED =
        "Player not Authenticated with the authentication service yet, you must authenticate before calling this method"
    const val RECOVERY_NOT_AUTHENTICATED =
        "Player not authenticated, you must authenticate before recovering an account from a provider"
    const val DISASSOCIATION_NOT_AUTHENTICATED =
        "Player not authenticated, you must authenticate before disassociating an account from a provider"
    const val ASSOCIATION_NOT_AUTHENTICATED =
        "Player not authenticated with the Authentication Service yet, you must authenticate before calling this method"

    const val DUMMY_NOT_BOUND_USER_ID = "[AccountManager] account not bound. Returning empty string."
    const val DUMMY_NOT_BOUND_TOKEN = "[AccountManager] account not bound. Returning empty token."
    const val DUMMY_LOGIN_CANCELED = "Canceled"
}
