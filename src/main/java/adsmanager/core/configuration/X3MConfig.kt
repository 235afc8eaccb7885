package adsmanager.core.configuration

import kotlinx.serialization.Serializable

/**
 * Amazon Multi-Mediation (X3M) configuration. No X3M adapter is installed in this build
 * (MediationAvailability), so only the key and the test flag are read.
 *
 * @param appKey X3M application key.
 * @param testMode Whether X3M runs in test mode.
 */
@Serializable
data class X3MConfig(
    val appKey: String = "",
    val testMode: Boolean = false,
)
