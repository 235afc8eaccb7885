/*
 * Plain settings for tracking-transparency consent: whether the popup shows automatically, and an
 * optional storyboard name.
 */
package com.beltatia.platform.api.trackingtransparency

import com.beltatia.platform.api.PlatformBindingApi

data class TrackingTransparencyOptions @JvmOverloads constructor(
    val autoShowConsentPopup: Boolean = false,
    val customStoryboardName: String? = null,
) {
    /**
     * Defaults to true and can be changed after construction, unlike the constructor values.
     */
    @PlatformBindingApi
    var askOnInit: Boolean = true
}
