package com.brirarix.libs.ads.core.domain.configuration

/** How a provider answers in test mode; INVALID means test mode is not set. */
enum class AdsProviderTestMode {
    FILL, NO_FILL, TIMEOUT, INVALID
}
