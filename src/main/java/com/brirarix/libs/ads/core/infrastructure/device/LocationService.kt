/*
 * Builds a GeoLocation from the device locale's country code, falling back to the US code when
 * that code is not valid. The region is filled with the same code, and the time zone is the JVM
 * default.
 */
package com.brirarix.libs.ads.core.infrastructure.device

import com.brirarix.libs.ads.core.domain.auctions.GeoLocation
import com.brirarix.libs.ads.core.domain.auctions.GeoLocationBuilder
import com.brirarix.libs.ads.core.infrastructure.log.LogType
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage
import java.util.Locale
import java.util.TimeZone

class LocationService(private val locale: LocaleService = com.brirarix.libs.ads.core.infrastructure.device.PlatformLocaleService()) {

	private val logger = Logger(LocationService::class, LoggingPackage.DEVICE_INFO_SERVICE)

	private fun resolveCountry(): String {
		var country = locale.country
		// A code passes only if it is exactly two letters: "DE" passes, while "" or "419" is
		// logged as a warning and replaced.
		if (!isValidRegion(country)) {
			logger.warning("Invalid country ($country) fetched from device", mapOf("type" to LogType.DEVICE_INFO_SERVICE))
			country = Locale.US.country
		}
		return country
	}

	private fun resolveRegion(): String = resolveCountry()

	private fun isValidRegion(region: String) =
			region.isNotEmpty() && region.length == 2 && region[0].isLetter() && region[1].isLetter()

	fun getGeolocation(): GeoLocation = GeoLocationBuilder()
			.country(resolveCountry())
			.region(resolveRegion())
			.build()

	fun getTimeZone(): TimeZone = TimeZone.getDefault()
}
