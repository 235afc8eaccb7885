package io.adn.sdk.internal.domain.model.ad

/**
 * Représente la source de la vidéo pour le player.
 */
internal sealed interface PlayerSource {
    /** Source provenant d'un fichier local. */
    data class Local(val filePath: String) : PlayerSource

    /** Source provenant d'une URL distante. */
    data class Streaming(val url: String) : PlayerSource

    companion object {
        /**
         * Helper pour construire une source.
         * Préfère le fichier local, sinon l'URL, sinon null.
         */
        fun build(filePath: String?, url: String?): PlayerSource? {
            return when {
                // Blank counts as absent, so a whitespace-only filePath falls through to url.
                !filePath.isNullOrBlank() -> Local(filePath)
                // Null means neither source is usable.
                !url.isNullOrBlank() -> Streaming(url)
                else -> null
            }
        }
    }
}
