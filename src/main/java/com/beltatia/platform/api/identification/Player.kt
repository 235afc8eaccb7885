package com.beltatia.platform.api.identification

/**
 * An identifier for the user currently playing the game
 *
 * @property accountId The identifier of the linked player account
 * @property name The name of the player
 * @property authenticationToken The authentication token of the player
 * @property bannedUntilEpochMillis The time (in ms since the Unix epoch) until which this
 *                                  player is banned, if any
 * @property banReason The reason and instructions to share with the user when they are informed of
 *                     their ban
 */
class Player internal constructor(
    val accountId: String,
    internal var name: String,
    val authenticationToken: String,
    val bannedUntilEpochMillis: Long?,
    val banReason: String,
) {
    /**
     * Always sets name to an empty string; callers of this constructor cannot supply one.
     */
    constructor(
        accountId: String = "",
        authenticationToken: String = "",
        bannedUntilEpochMillis: Long? = null,
        banReason: String = "",
    ) : this(
        accountId = accountId,
        name = "",
        authenticationToken = authenticationToken,
        bannedUntilEpochMillis = bannedUntilEpochMillis,
        banReason = banReason
    )

    /**
     * Masks a non-empty token as "***" so logs never show it; name is left out.
     */
    override fun toString(): String =
        "Player(" +
                "accountId=$accountId, " +
                "authenticationToken=${if (authenticationToken.isEmpty()) "" else "***"}, " +
                "bannedUntilEpochMillis=$bannedUntilEpochMillis, " +
                "banReason=$banReason" +
            ")"

    /**
     * Ignores the mutable name, so renaming a player keeps equality and hash stable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Player) return false
        return (
                accountId == other.accountId &&
                authenticationToken == other.authenticationToken &&
                bannedUntilEpochMillis == other.bannedUntilEpochMillis &&
                banReason == other.banReason
        )
    }

    /**
     * A null ban time contributes 0; the fields match equals.
     */
    override fun hashCode(): Int {
        var result = accountId.hashCode()
        result = 31 * result + authenticationToken.hashCode()
        result = 31 * result + (bannedUntilEpochMillis?.hashCode() ?: 0)
        result = 31 * result + banReason.hashCode()

        return result
    }
}

/** Builds a [Player] with a name, which the public constructors cannot set. */
internal fun playerWithName(
    accountId: String,
    name: String,
    authenticationToken: String,
    bannedUntilEpochMillis: Long?,
    banReason: String,
): Player = Player(accountId, name, authenticationToken, bannedUntilEpochMillis, banReason)
