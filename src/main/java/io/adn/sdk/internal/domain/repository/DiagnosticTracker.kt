package io.adn.sdk.internal.domain.repository

import io.adn.sdk.internal.domain.model.analytics.DiagnosticEvent

/**
 * Interface for tracking internal SDK diagnostic events.
 */
internal interface DiagnosticTracker {
    /**
     * Non-suspending and returns nothing, so callers get no delivery result.
     */
    fun trackEvent(diagnosticEvent: DiagnosticEvent)
}
