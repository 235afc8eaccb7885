/*
 * Describes one analytics event by its name, its string parameters and a uniqueness flag.
 */
package com.beltatia.platform.services.analytics

internal data class Event(
    val name: String = "null",
    val params: Map<String, String> = mapOf(),
    val unique: Boolean = false
)
