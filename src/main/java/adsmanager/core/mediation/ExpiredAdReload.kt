/*
 * Models the outcome of reloading an expired cached ad: Filled carries the replacement ad and
 * Failed carries the error, both keeping the expired ad and an actedOn flag.
 */
package adsmanager.core.mediation

import adsmanager.core.api.AdError

/** Outcome of reloading an expired cached ad. */
sealed interface ExpiredAdReload {
    val expired: WildAdInfo
    val actedOn: Boolean

    data class Filled(
        override val expired: WildAdInfo,
        val reloaded: WildAdInfo,
        override val actedOn: Boolean,
    ) : ExpiredAdReload

    data class Failed(
        override val expired: WildAdInfo,
        val error: AdError,
        override val actedOn: Boolean,
    ) : ExpiredAdReload
}
