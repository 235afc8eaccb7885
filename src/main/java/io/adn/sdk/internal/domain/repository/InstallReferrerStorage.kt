package io.adn.sdk.internal.domain.repository

/**
 * Remembers whether the install referrer attribution was already sent.
 */
internal interface InstallReferrerStorage {
    fun isAlreadySent(): Boolean

    fun markAsSent()
}
