/*
 * Declares seven error codes, and each name becomes a string code on conversion.
 */
package com.beltatia.platform.core.playerconsent.advertising

enum class AdvertisingConsentProviderErrorCode {
    InvalidOperation,
    Timeout,
    Network,
    Internal,
    Unavailable,
    NoPresenter,
    Unknown
}
