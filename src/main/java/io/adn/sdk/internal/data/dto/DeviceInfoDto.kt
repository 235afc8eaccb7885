/*
 * Serializable record of the device's OS, OS version, maker, model, language and an integer type
 * code.
 */
package io.adn.sdk.internal.data.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class DeviceInfoDto(
    val os: String,
    val osv: String,
    val make: String,
    val model: String,
    val language: String,
    val type: Int,
)
