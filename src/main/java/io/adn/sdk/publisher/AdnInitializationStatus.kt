package io.adn.sdk.publisher

/**
 * State of the SDK initialization, reported through [AdnInitializationCallback].
 */
sealed interface AdnInitializationStatus {
    data object NotInitialized : AdnInitializationStatus
    data object Initializing : AdnInitializationStatus
    data object Success : AdnInitializationStatus
    data object Failure : AdnInitializationStatus
}
