package com.beltatia.platform.api.accountrecovery

/**
 * Credential made of a user id and a token.
 * The binding fields default to [userId] and [token] when not given.
 */
public class BasicProviderCredential(
    override val userId: String,
    override val token: String,
    internal val bindingUserId: String? = userId,
    internal val bindingToken: String? = token,
) : ProviderCredential {

    /**
     * Equality and hash ignore the binding fields, so credentials differing only in bindingUserId
     * or bindingToken compare equal.
     */
    override fun equals(other: Any?): Boolean =
        other is BasicProviderCredential && userId == other.userId && token == other.token

    override fun hashCode(): Int = userId.hashCode() * 31 + token.hashCode()

    /**
     * Prints the token as *** so the string form never exposes it.
     */
    override fun toString(): String = "BasicProviderCredential(userId=$userId, token=***)"
}
