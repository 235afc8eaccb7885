package io.adn.sdk.publisher

/**
 * Receives the outcome of [AdnSdk.initialize].
 */
fun interface AdnInitializationCallback {
    fun onCompletion(status: AdnInitializationStatus)
}
