/*
 * Holds a URL and port; as a plain class, its equality compares references.
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

class ConfigurationClientConfig(
	val url: String,
	val port: Int
)
