/*
 * Reads the country from the default locale captured at construction.
 */
package com.brirarix.libs.ads.core.infrastructure.device

import java.util.Locale

class PlatformLocaleService : LocaleService {
	private val locale = Locale.getDefault()

	override val country
		get() = locale.country
}
