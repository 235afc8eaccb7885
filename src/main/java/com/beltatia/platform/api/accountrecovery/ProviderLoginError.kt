/*
 * Sealed family of provider login errors, each subtype holding a message and all of them reporting
 * one shared status code.
 */
package com.beltatia.platform.api.accountrecovery

import com.beltatia.platform.api.PlatformError

public sealed class ProviderLoginError(
    override val message: String,
) : PlatformError {

    /**
     * Every subtype reports 400, because the getter returns the companion constant rather than
     * storing a value per instance.
     */
    public val statusCode: Int get() = STATUS_CODE

    public class ProviderNotFound internal constructor(message: String) : ProviderLoginError(message)

    public class NotAvailable internal constructor(message: String) : ProviderLoginError(message)

    public class FailedToLogin internal constructor(message: String) : ProviderLoginError(message)

    public companion object {
        public const val STATUS_CODE: Int = 400
    }

    /**
     * Comparing runtime classes keeps a NotAvailable and a FailedToLogin with identical messages
     * unequal.
     */
    override fun equals(other: Any?): Boolean =
        other is ProviderLoginError &&
            other.javaClass == javaClass &&
            other.message == message

    override fun hashCode(): Int = javaClass.hashCode() * 31 + message.hashCode()

    override fun toString(): String = "${javaClass.simpleName}(statusCode=$statusCode, message=$message)"
}
