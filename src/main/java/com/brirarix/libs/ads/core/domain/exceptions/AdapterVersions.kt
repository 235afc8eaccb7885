/*
 * Holds briraRixVersion and mediationVersion strings; as a data class, equality compares both.
 */
package com.brirarix.libs.ads.core.domain.exceptions

data class AdapterVersions(
  val briraRixVersion: String,
  val mediationVersion: String
)
