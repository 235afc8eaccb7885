/*
 * Declares the lifecycle calls for one ad measurement session: creating and starting take a scene
 * type, and the other calls register the view, track load and impression, or stop the session.
 */
package io.adn.sdk.internal.domain.repository

import android.view.View

/**
 * Controls measurement for one ad session.
 */
internal interface AdMeasurementController {
    fun createAdSession(sceneType: String)

    fun registerAdSessionView(view: View)

    fun startAdSession(sceneType: String)

    fun trackAdLoad()

    fun trackImpression()

    fun stopSession()
}
