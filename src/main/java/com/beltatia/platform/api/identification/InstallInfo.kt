package com.beltatia.platform.api.identification

/**
 * An identifier for the app's current operating environment
 * (e.g. the installed version of a game on a device).
 *
 * An [InstallInfo] should not be updated, instead it should be replaced by a new
 * [InstallInfo] using the method [withAccountId], while maintaining the same value for
 * [gameInstallId] and [gameInstallEpochMillis].
 *
 * @property gameInstallId The identifier of the install
 * @property gameInstallEpochMillis The time when the current install was created. When more
 *                                  than one install id exist, this allows identifying which one was
 *                                  created first
 * @property platformVersion The identifier of the installed version of the Wildlife platform
 * @property gameVersion The identifier of the version of the app/game
 * @property gameBuildNumber The stringified build number of the app/game
 * @property accountId The identifier for the current user associated with this install. Empty
 *                     when no account is associated
 */
class InstallInfo(
    val gameInstallId: String,
    val gameInstallEpochMillis: Long,
    val platformVersion: String,
    val gameVersion: String,
    val gameBuildNumber: String,
    internal val accountId: String = ""
) {

    /**
     * Includes accountId, so two installs that differ only in account print differently.
     */
    override fun toString(): String {
        return "InstallInfo(" +
                "gameInstallId=$gameInstallId, " +
                "gameInstallEpochMillis=$gameInstallEpochMillis, " +
                "platformVersion=$platformVersion, " +
                "gameVersion=$gameVersion, " +
                "gameBuildNumber=$gameBuildNumber, " +
                "accountId=$accountId" +
            ")"
    }

    /**
     * Compares all six fields, accountId included, so withAccountId yields an unequal copy unless
     * the id is unchanged.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstallInfo) return false
        return (gameInstallId == other.gameInstallId &&
                gameInstallEpochMillis == other.gameInstallEpochMillis &&
                platformVersion == other.platformVersion &&
                gameVersion == other.gameVersion &&
                gameBuildNumber == other.gameBuildNumber &&
                accountId == other.accountId
                )
    }

    /**
     * Uses the same six fields as equals, keeping equal instances on equal hashes.
     */
    override fun hashCode(): Int {
        var result = gameInstallId.hashCode()
        result = 31 * result + gameInstallEpochMillis.hashCode()
        result = 31 * result + platformVersion.hashCode()
        result = 31 * result + gameVersion.hashCode()
        result = 31 * result + gameBuildNumber.hashCode()
        result = 31 * result + accountId.hashCode()
        return result
    }

    /**
     * Copies every field but accountId, so gameInstallId and gameInstallEpochMillis survive
     * account changes.
     */
    internal fun withAccountId(
        accountId: String,
    ): InstallInfo = InstallInfo(
        gameInstallId = this.gameInstallId,
        gameInstallEpochMillis = this.gameInstallEpochMillis,
        platformVersion = this.platformVersion,
        gameVersion = this.gameVersion,
        gameBuildNumber = this.gameBuildNumber,
        accountId = accountId
    )

    // Blank strings and a zero timestamp are taken from [other]
    internal fun updateNullValues(other: InstallInfo): InstallInfo =
        InstallInfo(
            gameInstallId = this.gameInstallId.ifBlank { other.gameInstallId },
            gameInstallEpochMillis = if (this.gameInstallEpochMillis == 0L) other.gameInstallEpochMillis else this.gameInstallEpochMillis,
            gameVersion = this.gameVersion.ifBlank { other.gameVersion },
            gameBuildNumber = this.gameBuildNumber.ifBlank { other.gameBuildNumber },
            platformVersion = this.platformVersion.ifBlank { other.platformVersion },
            accountId = this.accountId.ifBlank { other.accountId },
        )
}
