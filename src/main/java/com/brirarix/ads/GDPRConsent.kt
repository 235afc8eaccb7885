package com.brirarix.ads

/** The GDPR consent the app reports for its user. */
enum class GDPRConsent {
    NOT_SET, NOT_APPLICABLE, GRANTED, NOT_GRANTED
}
