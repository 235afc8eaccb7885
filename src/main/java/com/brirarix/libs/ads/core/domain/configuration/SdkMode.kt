/*
 * Selects whether the SDK runs in mediation or proxy mode.
 */
package com.brirarix.libs.ads.core.domain.configuration

enum class SdkMode {
    MEDIATION, PROXY
}
