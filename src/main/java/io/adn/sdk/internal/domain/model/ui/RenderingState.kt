/*
 * Models rendering as in progress, succeeded, or failed, with the failure carrying the AdException
 * that caused it.
 */
package io.adn.sdk.internal.domain.model.ui

import io.adn.sdk.internal.domain.error.AdException

internal sealed interface RenderingState {
    data object Progress : RenderingState
    data object Success : RenderingState
    data class Failure(val exception: AdException) : RenderingState
}
