/*
 * Conversion helpers. Booleans become 1 or 0 for analytics maps, and the public GDPRConsent enum
 * maps onto the internal one.
 */
package com.brirarix.libs.ads.core.domain.regulations

internal fun Boolean.toInt(): Int = if (this) 1 else 0

/**
 * NOT_SET is the only value that changes name, becoming UNKNOWN. The when covers every public
 * value, so a new one will not compile until it is mapped.
 */
internal fun com.brirarix.ads.GDPRConsent.toInternal() =
    when (this) {
        com.brirarix.ads.GDPRConsent.NOT_SET -> GDPRConsent.UNKNOWN
        com.brirarix.ads.GDPRConsent.NOT_APPLICABLE -> GDPRConsent.NOT_APPLICABLE
        com.brirarix.ads.GDPRConsent.GRANTED -> GDPRConsent.GRANTED
        com.brirarix.ads.GDPRConsent.NOT_GRANTED -> GDPRConsent.NOT_GRANTED
    }
