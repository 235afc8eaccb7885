/*
 * subscribe takes foreground and background callbacks and returns a function that unsubscribes.
 */
package com.beltatia.platform.services.telemetry

fun interface TelemetryLifecycleSource {
    fun subscribe(
        onForeground: () -> Unit,
        onBackground: () -> Unit
    ): () -> Unit
}
