/*
 * Consent states, each tied to a fixed integer code carried in wireValue.
 */
package com.beltatia.platform.api.trackingtransparency

import com.beltatia.platform.api.PlatformBindingApi

enum class TrackingTransparencyStatus(@PlatformBindingApi val wireValue: Int) {
    PENDING(0),
    GRANTED(1),
    DENIED(2),
}
