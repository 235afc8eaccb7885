/*
 * Carries an account's client and device details, with text fields defaulting to empty and only
 * language and region nullable.
 */
package com.beltatia.platform.services.authentication

import androidx.annotation.RestrictTo
import com.beltatia.platform.api.PlatformBindingApi

/**
 * The JSON adapter keeps this split, turning nulls into empty strings except for language and
 * region.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@PlatformBindingApi
data class PlayerAccountData(
    val fiu: String = "",
    val bundleId: String = "",
    val platform: String = "",
    val buildNumber: String = "",
    val deviceType: String = "",
    val clientVersion: String = "",
    val language: String? = null,
    val osVersion: String = "",
    val region: String? = null,
)
