/*
 * Immutable value pairing a placement name with its MediaTypes.
 */
package com.brirarix.libs.ads.core.domain.configuration

data class GamePlacement(
    val name: String,
    val mediaTypes: MediaTypes
)
