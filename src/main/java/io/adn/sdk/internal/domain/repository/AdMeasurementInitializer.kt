package io.adn.sdk.internal.domain.repository

/**
 * Contract for initializing the in-app measurement library.
 */
internal interface AdMeasurementInitializer {

    /**
     * Prepares the measurement provider for use.
     */
    suspend fun initialize()
}
