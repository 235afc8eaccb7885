/*
 * Reports a configuration error by wrapping its Throwable as a ConfigChangedResponse.
 */
package com.brirarix.libs.ads.core.domain.configuration

class ConfigurationErrorResponse(val error: Throwable) : ConfigChangedResponse
