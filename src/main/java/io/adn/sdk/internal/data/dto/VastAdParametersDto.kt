/*
 * Holds ad parameter text, with a nullable flag saying whether it is XML-encoded.
 */
package io.adn.sdk.internal.data.dto

internal data class VastAdParametersDto(val value: String, val isXmlEncoded: Boolean?)
