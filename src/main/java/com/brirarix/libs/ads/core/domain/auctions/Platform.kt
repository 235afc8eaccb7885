/*
 * Enumerates the ios, android and invalid platforms, each paired with its lowercase string form.
 */
package com.brirarix.libs.ads.core.domain.auctions

enum class Platform(val platform: String) {
    Ios("ios"), Android("android"), Invalid("invalid")
}
