/*
 * Holds one player account record, with every field given a default. Dates default to
 * AccountDateFormat.UNSET and accountData defaults to an empty PlayerAccountData, so a bare
 * PlayerAccount() has no nulls.
 */
package com.beltatia.platform.services.authentication

import androidx.annotation.RestrictTo
import com.beltatia.platform.api.PlatformBindingApi
import java.util.Date

/**
 * The custom toString prints an empty token as empty and any other token as three asterisks, so a
 * log shows only whether a token is present; the generated equals, hashCode and copy still use the
 * real token.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@PlatformBindingApi
data class PlayerAccount(
    val tenantId: String = "",
    val id: String = "",
    val securityToken: String = "",
    val bannedUntil: Date = AccountDateFormat.UNSET,
    val banReason: String = "",
    val lastLogin: Date = AccountDateFormat.UNSET,
    val createdAt: Date = AccountDateFormat.UNSET,
    val updatedAt: Date = AccountDateFormat.UNSET,
    val accountData: PlayerAccountData = PlayerAccountData(),
) {
    // The security token is masked so it never shows up in logs.
    override fun toString(): String =
        "PlayerAccount(" +
            "tenantId=$tenantId, " +
            "id=$id, " +
            "securityToken=${if (securityToken.isEmpty()) "" else "***"}, " +
            "bannedUntil=$bannedUntil, " +
            "banReason=$banReason, " +
            "lastLogin=$lastLogin, " +
            "createdAt=$createdAt, " +
            "updatedAt=$updatedAt, " +
            "accountData=$accountData" +
            ")"
}
