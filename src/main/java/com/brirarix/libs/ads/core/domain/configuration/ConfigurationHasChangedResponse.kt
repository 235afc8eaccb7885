/*
 * Wraps an AdsConfig as the ConfigChangedResponse case that signals the configuration changed.
 */
package com.brirarix.libs.ads.core.domain.configuration

class ConfigurationHasChangedResponse(val adsConfig: AdsConfig) : ConfigChangedResponse
