/*
 * Enumerates the four close-button variants an ad screen can show.
 */
package io.adn.sdk.internal.domain.model.ui

internal enum class CloseButtonType {
    ProgressbarWithClose,
    CountdownWithClose,
    SimpleCross,
    GoToStore,
}
