/*
 * Serializable ad request body that combines the id, app, device, regs, user and impression list.
 */
package io.adn.sdk.internal.data.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class AdRequestBody(
    val id: String,
    val app: AppInfoDto,
    val device: DeviceInfoDto,
    val regs: RegsDto,
    val imp: List<ImpressionDto>,
    val user: UserDto,
)
