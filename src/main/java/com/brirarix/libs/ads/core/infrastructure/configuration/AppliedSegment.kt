/*
 * Plain data holder with three required strings, id, reason and type.
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

data class AppliedSegment (
    val id: String,
    val reason: String,
    val type: String
)
