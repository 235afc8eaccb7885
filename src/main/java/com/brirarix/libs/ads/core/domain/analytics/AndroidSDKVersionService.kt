/*
 * Supplies a fixed SDK version string through SDKVersionService.
 */
package com.brirarix.libs.ads.core.domain.analytics

@Suppress("unused")
class AndroidSDKVersionService : SDKVersionService {
    override fun get() = "12.0.0"
}
