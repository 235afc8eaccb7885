/*
 * Holds optional ad identifiers; an omitted limitAdTrackingEnabled defaults to false, not null.
 */
package io.adn.sdk.internal.domain.model.privacy

data class AdvertisingInfo(
    val advertisingId: String?,
    val appSetId: String?,
    val appSetIdScope: Int?,
    val limitAdTrackingEnabled: Boolean? = false
)
