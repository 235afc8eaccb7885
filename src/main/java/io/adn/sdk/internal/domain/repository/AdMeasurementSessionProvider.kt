package io.adn.sdk.internal.domain.repository

import android.view.View

/**
 * Internal interface for creating measurement sessions through the integrated provider.
 */
internal interface AdMeasurementSessionProvider {

    /**
     * Starts a measurement session for an ad view.
     */
    fun startSession()

    /**
     * Unlike the controller, none of these calls take a scene type.
     */
    fun stopSession()
    fun registerAdSessionView(view: View)
    fun trackAdLoad()
    fun trackImpression()
}
