package adsmanager.core.api

/**
 * Provide a different autopositioning config for **Portrait** and **Landscape**. \
 * To use the same config use the `all` factory method.
 */
data class BannerPositions(
    val portrait: BannerAutoPosition,
    val landscape: BannerAutoPosition,
) {
    companion object {
        /**
         * Uses one instance for both orientations, so rotating keeps the same auto-position.
         */
        fun all(position: BannerAutoPosition): BannerPositions {
            return BannerPositions(position, position)
        }
    }
}
