/*
 * Pairs a provider error code with a message. Conversion keeps the message and uses the constant's
 * name as the code, so Timeout becomes "Timeout".
 */
package com.beltatia.platform.core.playerconsent.advertising

data class AdvertisingConsentProviderError(
    val code: AdvertisingConsentProviderErrorCode,
    val message: String
) {
    fun toAdvertisingConsentError(): AdvertisingConsentError {
        return AdvertisingConsentError(code = code.name, message = message)
    }
}
