/*
 * Wraps an AdsConfig as the ConfigChangedResponse case that signals the configuration stayed the
 * same.
 */
package com.brirarix.libs.ads.core.domain.configuration

class ConfigurationUnChangedResponse(val adsConfig: AdsConfig) : ConfigChangedResponse
