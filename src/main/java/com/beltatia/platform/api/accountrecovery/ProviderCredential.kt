package com.beltatia.platform.api.accountrecovery

/** What a login provider hands back after a login: the provider's user id and token. */
public interface ProviderCredential {
    public val userId: String
    public val token: String
}

/** A [BasicProviderCredential] from a provider session; a missing value becomes empty. */
internal fun basicCredential(providerUserId: String?, authToken: String?): BasicProviderCredential =
    BasicProviderCredential(
        userId = providerUserId.orEmpty(),
        token = authToken.orEmpty(),
        bindingUserId = providerUserId,
        bindingToken = authToken,
    )
