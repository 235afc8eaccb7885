package io.adn.sdk.internal.domain.model.ad

/**
 * Représente les événements du cycle de vie d'une publicité native.
 */
sealed interface NativeAdEvent {

    /**
     * L'impression a été enregistrée.
     */
    data object Impression : NativeAdEvent

    /**
     * L'utilisateur a cliqué sur la publicité.
     */
    data object ClickThrough : NativeAdEvent
}
