/*
 * Serializable privacy settings whose one flag defaults to null, keeping unset apart from false.
 */
package adsmanager.core.configuration

import kotlinx.serialization.Serializable

@Serializable
public data class PrivacyConfig(
    val doNotSell: Boolean? = null
)
