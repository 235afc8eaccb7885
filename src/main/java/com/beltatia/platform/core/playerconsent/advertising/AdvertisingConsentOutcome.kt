/*
 * Declares seven outcome constants with no fields, in order from Unknown.
 */
package com.beltatia.platform.core.playerconsent.advertising

enum class AdvertisingConsentOutcome {
    Unknown,
    Granted,
    Denied,
    NotApplicable,
    Unavailable,
    Error,
    AlreadyInProgress
}
