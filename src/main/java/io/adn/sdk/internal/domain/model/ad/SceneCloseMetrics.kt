/*
 * Holds what is measured when a scene closes: timings, the close type, interaction counts, and
 * redirection and background durations. The game fields default to not started, no result and no
 * detected framework.
 */
package io.adn.sdk.internal.domain.model.ad

/**
 * Nullable durations keep an unmeasured value apart from zero. A null wonGame likewise stays apart
 * from false.
 */
data class SceneCloseMetrics(
    val assetId: String?,
    val assetType: String,
    val showDuration: Double?,
    val timeToClose: Double?,
    val closeType: SceneCloseType,
    val redirectionsDurations: List<Double>,
    val backgroundDurations: List<Double>,
    val tapCount: Int,
    val swipeCount: Int,
    val ctaClickCount: Int,
    val swipeDuration: Double?,
    val isSkipped: Boolean,
    val gameStarted: Boolean = false,
    val wonGame: Boolean? = null,
    val timeToStart: Double? = null,
    val detectedFramework: String? = null,
) {
    override fun toString(): String {
        // Prints every property in declaration order, in the same layout as the generated data
        // class text.
        return "SceneCloseMetrics(" +
            "assetId=$assetId, " +
            "assetType=$assetType, " +
            "showDuration=$showDuration, " +
            "timeToClose=$timeToClose, " +
            "closeType=$closeType, " +
            "redirectionsDurations=$redirectionsDurations, " +
            "backgroundDurations=$backgroundDurations, " +
            "tapCount=$tapCount, " +
            "swipeCount=$swipeCount, " +
            "ctaClickCount=$ctaClickCount, " +
            "swipeDuration=$swipeDuration, " +
            "isSkipped=$isSkipped, " +
            "gameStarted=$gameStarted, " +
            "wonGame=$wonGame, " +
            "timeToStart=$timeToStart, " +
            "detectedFramework=$detectedFramework" +
            ")"
    }
}
