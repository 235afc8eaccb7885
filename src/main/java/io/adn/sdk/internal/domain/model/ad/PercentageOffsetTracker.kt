package io.adn.sdk.internal.domain.model.ad

/**
 * Représente un tracker de progression vidéo.
 * @property url L'URL de notification du tracker.
 * @property percents Le pourcentage du temps total.
 */
internal data class PercentageOffsetTracker(
    val url: String,
    val percents: Int,
)
