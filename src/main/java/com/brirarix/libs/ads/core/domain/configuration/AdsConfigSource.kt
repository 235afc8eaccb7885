package com.brirarix.libs.ads.core.domain.configuration

/** Where the configuration in use came from. */
enum class AdsConfigSource {
    cads, localDisk, unknown;

    fun toTrackingCode(): String = name
}
