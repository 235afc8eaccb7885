package io.adn.sdk.internal.domain.repository

import io.adn.sdk.internal.domain.model.analytics.SessionContext

/**
 * Interface for managing SDK session state and lifecycle.
 */
internal interface SdkSessionRepository {
    // Session identifiers
    val sessionId: String
    val appOpenId: String

    // Session timing
    val sessionStartDate: String
    val sessionDuration: Int
    /**
     * Only installDate and previousSessionStartDate are nullable; dates are plain strings, not
     * parsed types.
     */
    val installDate: String?
    val previousSessionStartDate: String?

    // Session counters
    val sessionCount: Int
    val appOpenCount: Int
    val appOpenDate: String

    // Current session context
    fun getCurrentSessionContext(): SessionContext

    // Lifecycle methods
    fun initializeInstallDateIfNeeded()
    /**
     * These hooks change the counters and dates above; getCurrentSessionContext reads them.
     */
    fun startNewSession()
    fun incrementAppOpenCount()
    fun handleAppForeground()
    fun handleAppBackground()
    fun handleAppStart()
}
