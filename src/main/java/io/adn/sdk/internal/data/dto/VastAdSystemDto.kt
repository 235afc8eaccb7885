/*
 * Holds a VAST ad system's name and version, either of which may be null.
 */
package io.adn.sdk.internal.data.dto

internal data class VastAdSystemDto(val name: String?, val version: String?)
