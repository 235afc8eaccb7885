/*
 * Serializable wrapper whose data field lists the UserDataDto signal entries.
 */
package io.adn.sdk.internal.data.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class UserDto(val data: List<UserDataDto>)
