/*
 * Pairs the app-facing cause with the raw signal that produced it.
 */
package adsmanager.core.internal

internal data class ViewInterruptVerdict(
    val cause: ViewInterruptCause,
    val signal: ViewInterruptSignal,
)
