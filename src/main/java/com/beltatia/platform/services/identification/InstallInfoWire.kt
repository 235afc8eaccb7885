/*
 * Holds one install record in the JSON form that Gson reads and writes, with every string nullable
 * and the timestamp stored as a plain Long. toInstallInfo turns a parsed record into the public
 * InstallInfo, and from builds a record back from it, so each persisted install passes through
 * this class on both load and save.
 */
package com.beltatia.platform.services.identification

import androidx.annotation.RestrictTo

import com.google.gson.annotations.SerializedName
import com.beltatia.platform.api.PlatformBindingApi
import com.beltatia.platform.api.identification.InstallInfo
import com.beltatia.platform.utilities.time.epochMillisFromUnixSeconds
import com.beltatia.platform.utilities.time.unixSecondsFromEpochMillis

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@PlatformBindingApi
internal data class InstallInfoWire(
    @SerializedName("gameInstallId") val gameInstallId: String? = null,
    @SerializedName("gameInstallTimestamp") val gameInstallTimestamp: Long = 0L,
    @SerializedName("platformVersion") val platformVersion: String? = null,
    @SerializedName("gameVersion") val gameVersion: String? = null,
    @SerializedName("gameBuildNumber") val gameBuildNumber: String? = null,
    @SerializedName("accountId") val accountId: String? = null,
) {
    /**
     * Null strings become empty, so a record written back by from holds "" where the file had no
     * value; the timestamp goes through epochMillisFromUnixSeconds here and
     * unixSecondsFromEpochMillis in from, which must undo each other for it to round-trip.
     */
    fun toInstallInfo(): InstallInfo = InstallInfo(
        gameInstallId = gameInstallId ?: "",
        gameInstallEpochMillis = epochMillisFromUnixSeconds(gameInstallTimestamp),
        platformVersion = platformVersion ?: "",
        gameVersion = gameVersion ?: "",
        gameBuildNumber = gameBuildNumber ?: "",
        accountId = accountId ?: "",
    )

    companion object {
        @Suppress("DEPRECATION")
        fun from(install: InstallInfo): InstallInfoWire = InstallInfoWire(
            gameInstallId = install.gameInstallId,
            gameInstallTimestamp = unixSecondsFromEpochMillis(install.gameInstallEpochMillis),
            platformVersion = install.platformVersion,
            gameVersion = install.gameVersion,
            gameBuildNumber = install.gameBuildNumber,
            accountId = install.accountId,
        )
    }
}
