/*
 * Holds the persisted player in Gson's JSON form and converts it to and from the public Player.
 * Reading replaces null strings with empty ones and builds the Player through playerWithName,
 * while writing copies the fields back.
 */
package com.beltatia.platform.services.identification

import androidx.annotation.RestrictTo

import com.google.gson.annotations.SerializedName
import com.beltatia.platform.api.PlatformBindingApi
import com.beltatia.platform.api.identification.Player
import com.beltatia.platform.api.identification.playerWithName
import com.beltatia.platform.utilities.time.epochMillisFromUnixSeconds
import com.beltatia.platform.utilities.time.unixSecondsFromEpochMillis

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@PlatformBindingApi
internal data class PlayerWire(
    @SerializedName("accountId") val accountId: String? = "",
    @SerializedName("name") val name: String? = "",
    @SerializedName("authenticationToken") val authenticationToken: String? = "",
    @SerializedName("bannedUntil") val bannedUntil: Long = 0L,
    @SerializedName("banReason") val banReason: String? = "",
) {
    /**
     * Zero is the no-ban marker: it reads as a null bannedUntilEpochMillis, and from writes a null
     * back as 0, so an unbanned player round-trips unchanged.
     */
    fun toPlayer(): Player = playerWithName(
        accountId ?: "",
        name ?: "",
        authenticationToken ?: "",
        if (bannedUntil == 0L) null else epochMillisFromUnixSeconds(bannedUntil),
        banReason ?: "",
    )

    companion object {
        fun from(player: Player): PlayerWire = PlayerWire(
            accountId = player.accountId,
            name = player.name,
            authenticationToken = player.authenticationToken,
            bannedUntil = player.bannedUntilEpochMillis?.let { unixSecondsFromEpochMillis(it) } ?: 0L,
            banReason = player.banReason,
        )
    }
}
