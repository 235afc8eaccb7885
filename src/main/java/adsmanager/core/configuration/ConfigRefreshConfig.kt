package adsmanager.core.configuration

import kotlinx.serialization.Serializable

/**
 * Config-refresh policy.
 */
@Serializable
data class ConfigRefreshConfig(
    /** Whether config refresh is triggered on app foreground. */
    val refreshOnForeground: Boolean = false,
    /** Minimum interval between refreshes (ms; default 300000 = 5 min). */
    val minIntervalMs: Long = 300_000L,
)
