package com.brirarix.libs.ads.core.domain.configuration

/** The platform the configuration is asked for and applies to. */
enum class Platform(val platform: String) {
    ANDROID("android"),
    IOS("ios")
}
