package com.brirarix.libs.ads.core.domain.regulations

/** The boolean regulation flags that are stored and handed to the providers. */
enum class Regulation {
    isUserCantGiveGDPRConsent
}
