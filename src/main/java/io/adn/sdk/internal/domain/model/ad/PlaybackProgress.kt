package io.adn.sdk.internal.domain.model.ad

/**
 * Représente l'état de la progression de la lecture vidéo.
 * @property currentPosition La position actuelle en millisecondes.
 * @property totalDuration La durée totale en millisecondes.
 */
internal data class PlaybackProgress(
    val currentPosition: Long,
    val totalDuration: Long,
) {
    /** Le temps restant en millisecondes, jamais négatif. */
    val remainingMillis: Int
        get() = (totalDuration - currentPosition).coerceAtLeast(0L).toInt()

    /** Le pourcentage de progression (0 si la durée totale est nulle). */
    val percentage: Float
        get() = if (totalDuration == 0L) 0f else (currentPosition.toDouble() / totalDuration).toFloat()    
}
