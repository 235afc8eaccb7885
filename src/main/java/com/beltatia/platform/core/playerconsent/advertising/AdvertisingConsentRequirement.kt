/*
 * Declares four requirement states with no fields, with Unknown first.
 */
package com.beltatia.platform.core.playerconsent.advertising

enum class AdvertisingConsentRequirement {
    Unknown,
    Required,
    NotRequired,
    Obtained
}
