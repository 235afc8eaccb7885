package adsmanager.core.mediation.strategies

// Eligible-time banner basis.
data class BannerBasis(
    val meanRevenue: Double = 0.0,
    val refreshSeconds: Double = 0.0,
    val sampleCount: Int = 0,
    val usable: Boolean = false,
    val openGapSeconds: Double = 0.0,
    val closedRefreshSeconds: Double = 0.0,
    // Eligible age offsets of the banner buffer entries consumed as the basis, oldest to newest.
    val offsets: List<Double> = emptyList(),
)
