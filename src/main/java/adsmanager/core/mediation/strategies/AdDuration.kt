package adsmanager.core.mediation.strategies

/**
 * Estimated seconds an ad occupies the screen.
 *
 * [fromTable] records where the value came from: the network duration table or a default.
 */
data class AdDuration(
    val seconds: Double,
    /** `true` when resolved from a table entry, `false` when a default was used. */
    val fromTable: Boolean,
)
