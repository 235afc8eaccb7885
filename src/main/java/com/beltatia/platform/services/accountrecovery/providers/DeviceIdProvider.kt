/*
 * Acts as a login provider whose credential is the device id paired with a constant token,
 * produced at once with no prompt or storage. login keeps that credential in a volatile field,
 * which token, userId and isLoggedIn read, and logOut clears it. cachedCredential pairs whatever
 * userId holds at call time (null before login) with the caller's token.
 */
package com.beltatia.platform.services.accountrecovery.providers

import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.accountrecovery.BasicProviderCredential
import com.beltatia.platform.api.accountrecovery.ProviderType
import com.beltatia.platform.api.accountrecovery.basicCredential
import com.beltatia.platform.api.identification.Identification
import com.beltatia.platform.services.accountrecovery.LoginProviderFailure
import com.beltatia.platform.services.accountrecovery.LoginProviding

internal class DeviceIdProvider(private val identification: Identification) : LoginProviding<BasicProviderCredential> {
    override val type = ProviderType.DEVICE_ID
    override val providerName = "deviceid"

    @Volatile
    override var isAssociated = false
    override val isEnabled = true
    override val isWaitingLoginResponse = false

    companion object {
        const val TOKEN = "dummy"
    }

    @Volatile
    private var playerInfo: BasicProviderCredential? = null

    override val token: String? get() = playerInfo?.token
    override val userId: String? get() = playerInfo?.userId

    override val isLoggedIn: Boolean get() = playerInfo != null

    override fun logOut(): Boolean {
        // Only memory is cleared and nothing is persisted, so logOut always reports true.
        playerInfo = null
        return true
    }

    override fun login(completion: (Outcome<out BasicProviderCredential, LoginProviderFailure>) -> Unit) {
        // The token is always TOKEN; only the userId varies, read from identification.deviceId on
        // each call.
        val playerInfo = BasicProviderCredential(userId = identification.deviceId, token = TOKEN)
        this.playerInfo = playerInfo
        // completion runs synchronously before login returns, and this path always reports
        // success.
        completion(Outcome.Success(playerInfo))
    }


    override fun cachedCredential(token: String): BasicProviderCredential = basicCredential(userId, token)
}
