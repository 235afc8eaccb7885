package com.brirarix.libs.ads.core.domain.banner

/** What moves a banner rotation on: the reload timer, or the result of a banner load. */
enum class BannerRotationEvent {
    TIME_TO_RELOAD, CACHE_SUCCESS, CACHE_FAILED
}
