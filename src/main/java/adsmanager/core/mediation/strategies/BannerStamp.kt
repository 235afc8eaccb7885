/*
 * Holds one banner buffer entry's revenue and its raw-clock time in seconds.
 */
package adsmanager.core.mediation.strategies

internal data class BannerStamp(
    val revenue: Double,
    val rawSeconds: Double,
)
