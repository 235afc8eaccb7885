/*
 * Enumerates reasons an exchange is disabled, each paired with a string form.
 */
package com.brirarix.libs.ads.core.domain.auctions

enum class ExchangeDisabledReason(val reason: String) {
    ALREADY_CACHED("AlreadyCached")
}
