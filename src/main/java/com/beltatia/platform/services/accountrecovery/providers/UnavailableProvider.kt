/*
 * Stands in for a login provider that the current platform can't offer. Most queries log an error
 * and return null or false, and a login fails at once through its completion. `isAssociated`
 * ignores writes and always reads false. `isEnabled` and `cachedCredential` return their values
 * without logging.
 */
package com.beltatia.platform.services.accountrecovery.providers

import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.accountrecovery.ProviderCredential
import com.beltatia.platform.api.accountrecovery.ProviderType
import com.beltatia.platform.services.accountrecovery.AccountRecoveryLog
import com.beltatia.platform.services.accountrecovery.LoginProviderFailure
import com.beltatia.platform.services.accountrecovery.LoginProviding
import com.beltatia.platform.services.accountrecovery.ProviderTypes

/**
 * A [LoginProviding] for a provider that is not available on the current platform: queries log an error
 * and report nothing, and a login always fails.
 */
public class UnavailableProvider<C : ProviderCredential>(
    public override val type: ProviderType,
    additionalErrorLogMessage: String? = null,
) : LoginProviding<C> {
    /** Always false; assignments are ignored. */
    public override var isAssociated: Boolean
        get() = false
        set(value) {}

    private var enabled: Boolean = false

    /**
     * Each log line starts with this tag, for example "[Name] Not available for the current
     * platform".
     */
    private val prefix: String = "[${ProviderTypes.toDisplayString(type)}]"
    /**
     * A null or empty extra message gives the plain text; "needs X" gives "Not available for the
     * current platform: needs X".
     */
    private val errorMessage: String =
        if (additionalErrorLogMessage != null && additionalErrorLogMessage.isNotEmpty())
            "Not available for the current platform: $additionalErrorLogMessage"
        else "Not available for the current platform"

    public override val providerName: String = ProviderTypes.toCanonicalString(type)

    private fun logError() {
        AccountRecoveryLog.e("$prefix $errorMessage")
    }

    /**
     * Logs and then returns `value`, so every read of these getters writes one error line.
     */
    private fun <T> logged(value: T): T {
        logError()
        return value
    }

    public override val token: String? get() = logged(null)

    public override val userId: String? get() = logged(null)

    public override val isEnabled: Boolean get() = enabled

    public override fun logOut(): Boolean = logged(false)

    public override val isWaitingLoginResponse: Boolean get() = logged(false)

    /**
     * The completion runs on the caller's thread before `login` returns. Its failure text never
     * includes the extra message.
     */
    public override fun login(completion: (Outcome<out C, LoginProviderFailure>) -> Unit) {
        logError()
        completion(Outcome.Failure(LoginProviderFailure("Not available for the current platform")))
    }

    /**
     * Returns null for any token and writes no log line.
     */
    public override fun cachedCredential(token: String): C? = null

    public override val isLoggedIn: Boolean get() = logged(false)
}
