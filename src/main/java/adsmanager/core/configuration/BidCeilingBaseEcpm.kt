/*
 * Serializable enum of the base eCPM options that BidCeilingAdUnitOverride can select.
 */
package adsmanager.core.configuration

import kotlinx.serialization.Serializable

@Serializable
enum class BidCeilingBaseEcpm {
    FIRST_CACHED,
    LAST_CACHED,
    LAST_PAID
}
