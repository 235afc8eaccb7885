package com.beltatia.platform.api.accountrecovery

import com.beltatia.platform.api.PlatformError

/**
 * Failure modes of a disassociation flow.
 *
 * Used by [AccountRecovery.disassociateAccount].
 */
sealed class AccountDisassociationError(private val msg: String) : PlatformError {

    /** The backend could not complete the disassociation. */
    class InternalError(message: String) : AccountDisassociationError(message)

    override val message: String get() = msg

    // Equal when of the same concrete class with the same message
    override fun equals(other: Any?) = other is AccountDisassociationError
            && other.javaClass == this.javaClass
            && other.message == this.message

    /**
     * Hashes the message alone. This stays consistent with equals, since equal errors share a
     * message, but different subclasses with the same message collide.
     */
    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun toString(): String {
        return "${this.javaClass.simpleName}(message=$message)"
    }
}
