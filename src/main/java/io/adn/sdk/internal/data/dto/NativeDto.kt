/*
 * Serializable native payload whose only field is a required request string.
 */
package io.adn.sdk.internal.data.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class NativeDto(val request: String)
