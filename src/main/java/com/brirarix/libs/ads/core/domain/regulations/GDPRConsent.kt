package com.brirarix.libs.ads.core.domain.regulations

/** The SDK's own form of the GDPR consent; an unset public value is UNKNOWN here. */
enum class GDPRConsent {
    UNKNOWN, NOT_APPLICABLE, GRANTED, NOT_GRANTED
}
