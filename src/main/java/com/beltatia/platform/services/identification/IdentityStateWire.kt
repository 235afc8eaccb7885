package com.beltatia.platform.services.identification

import androidx.annotation.RestrictTo

import com.google.gson.annotations.SerializedName
import com.beltatia.platform.api.PlatformBindingApi

/** Persisted identity shape. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@PlatformBindingApi
internal data class IdentityStateWire(
    @SerializedName("firstInstall") val firstInstall: InstallInfoWire? = null,
    @SerializedName("currentInstall") val currentInstall: InstallInfoWire? = null,
    @SerializedName("sessionCount") val sessionCount: Long = 0L,
    @SerializedName("lastSessionStartTimestamp") val lastSessionStartTimestamp: Long = 0L,
    @SerializedName("currentSessionStartTimestamp") val currentSessionStartTimestamp: Long = 0L,
    @SerializedName("player") val player: PlayerWire? = null,
)
