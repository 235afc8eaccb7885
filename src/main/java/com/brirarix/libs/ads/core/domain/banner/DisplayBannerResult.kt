/*
 * Outcome of displaying a banner, either Fill or NoFill, each keeping the preload transaction it
 * belongs to. toString gives FILL or NO_FILL.
 */
package com.brirarix.libs.ads.core.domain.banner

import com.brirarix.libs.ads.core.domain.BannerPreloadTransaction

sealed class DisplayBannerResult(val bannerPreloadTransaction: BannerPreloadTransaction) {
    class Fill(bannerPreloadTransaction: BannerPreloadTransaction) :
        DisplayBannerResult(bannerPreloadTransaction) {
        override fun toString(): String = "FILL"
    }

    class NoFill(bannerPreloadTransaction: BannerPreloadTransaction) :
        DisplayBannerResult(bannerPreloadTransaction) {
        override fun toString(): String = "NO_FILL"
    }
}
