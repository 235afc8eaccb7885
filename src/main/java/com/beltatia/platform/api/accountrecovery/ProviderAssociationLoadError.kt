/*
 * Platform error carrying only a message; two instances are equal exactly when their messages
 * match, and hashing uses the message alone.
 */
package com.beltatia.platform.api.accountrecovery

import com.beltatia.platform.api.PlatformError

public class ProviderAssociationLoadError internal constructor(
    override val message: String,
) : PlatformError {

    override fun equals(other: Any?): Boolean =
        other is ProviderAssociationLoadError && other.message == message

    override fun hashCode(): Int = message.hashCode()

    override fun toString(): String = "ProviderAssociationLoadError(message=$message)"
}
