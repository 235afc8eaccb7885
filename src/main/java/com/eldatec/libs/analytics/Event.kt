/*
 * Immutable event record: name, string parameters and uniqueness flag, all defaulted.
 */
package com.eldatec.libs.analytics

data class Event(val name: String = "null", val params: Map<String, String> = mapOf(), val unique: Boolean = false)
