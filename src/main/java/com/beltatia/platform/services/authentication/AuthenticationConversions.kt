package com.beltatia.platform.services.authentication

import com.beltatia.platform.api.identification.Player
import com.beltatia.platform.api.identification.playerWithName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken

/** The identification player of [account], keeping [name]; an unset ban date means no ban. */
internal fun toPlayer(account: PlayerAccount, name: String): Player = playerWithName(
    account.id,
    name,
    account.securityToken,
    account.bannedUntil.takeIf { it != AccountDateFormat.UNSET }?.time,
    account.banReason,
)

/** The next string, or null when the next value is JSON null. */
internal fun JsonReader.readOptionalString(): String? =
    if (peek() == JsonToken.NULL) {
        nextNull()
        null
    } else {
        nextString()
    }
