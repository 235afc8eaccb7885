/*
 * Serializable enum of the bid ceiling algorithm choices that BidCeilingAdUnitOverride can set.
 */
package adsmanager.core.configuration

import kotlinx.serialization.Serializable

@Serializable
enum class BidCeilingAlgorithm {
    MULTIPLIER,
    ABSOLUTE
}
