/*
 * Holds the region's country, language and time-zone offset, each kept as text.
 */
package com.beltatia.platform.api.deviceinfo

data class RegionInfo(
    val countryCode: String,
    val languageCode: String,
    val timeZoneOffset: String,
)
