/*
 * Converts a player account to and from a JSON object with a Gson streaming adapter. Reading
 * starts every field at a default, fills in each known name as it appears, skips unknown names,
 * and builds the account once the object closes. Nested account data goes through a separate
 * adapter held in a field. Writing emits all nine fields in a fixed order and formats the four
 * dates as strings.
 */
package com.beltatia.platform.services.authentication

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.util.Date

/**
 * Reads and writes [PlayerAccount] with camelCase names and `AccountDateFormat` dates.
 *
 * Missing or null strings read as empty, and missing or unparsable dates read as
 * `AccountDateFormat.UNSET`.
 */
internal class PlayerAccountTypeAdapter : TypeAdapter<PlayerAccount>() {
    /**
     * One nested adapter instance is reused for every read and write of the accountData field.
     */
    private val accountDataAdapter = PlayerAccountDataTypeAdapter()

    override fun read(reader: JsonReader): PlayerAccount? {
        // The null token is consumed before returning, so the reader is left positioned after it.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        // These defaults stand when a name never appears. For example, an object holding only an
        // id yields empty strings for the other text fields, UNSET for all four dates and a new
        // PlayerAccountData.
        var tenantId = ""
        var id = ""
        var securityToken = ""
        var bannedUntil = AccountDateFormat.UNSET
        var banReason = ""
        var lastLogin = AccountDateFormat.UNSET
        var createdAt = AccountDateFormat.UNSET
        var updatedAt = AccountDateFormat.UNSET
        var accountData = PlayerAccountData()
        reader.beginObject()
        while (reader.hasNext()) {
            // Names may come in any order, and a repeated name overwrites the earlier value.
            // Unknown names have their values skipped so that the reader stays aligned on the next
            // name.
            when (reader.nextName()) {
                "tenantId" -> tenantId = reader.readOptionalString().orEmpty()
                "id" -> id = reader.readOptionalString().orEmpty()
                "securityToken" -> securityToken = reader.readOptionalString().orEmpty()
                "bannedUntil" -> bannedUntil = readDate(reader)
                "banReason" -> banReason = reader.readOptionalString().orEmpty()
                "lastLogin" -> lastLogin = readDate(reader)
                "createdAt" -> createdAt = readDate(reader)
                "updatedAt" -> updatedAt = readDate(reader)
                "accountData" -> accountData = accountDataAdapter.read(reader) ?: PlayerAccountData()
                else -> reader.skipValue()
            }
        }
        // The closing brace must be consumed here, before the account is built.
        reader.endObject()

        return PlayerAccount(
            tenantId = tenantId,
            id = id,
            securityToken = securityToken,
            bannedUntil = bannedUntil,
            banReason = banReason,
            lastLogin = lastLogin,
            createdAt = createdAt,
            updatedAt = updatedAt,
            accountData = accountData,
        )
    }

    override fun write(out: JsonWriter, value: PlayerAccount?) {
        if (value == null) {
            out.nullValue()
            return
        }

        out.beginObject()
        out.name("tenantId").value(value.tenantId)
        out.name("id").value(value.id)
        out.name("securityToken").value(value.securityToken)
        // Dates are written through AccountDateFormat.string so that readDate can turn them back
        // into Date values.
        out.name("bannedUntil").value(AccountDateFormat.string(value.bannedUntil))
        out.name("banReason").value(value.banReason)
        out.name("lastLogin").value(AccountDateFormat.string(value.lastLogin))
        out.name("createdAt").value(AccountDateFormat.string(value.createdAt))
        out.name("updatedAt").value(AccountDateFormat.string(value.updatedAt))
        // Only the name is written here; the nested adapter writes the value, so the pair stays
        // inside this object.
        out.name("accountData")
        accountDataAdapter.write(out, value.accountData)
        out.endObject()
    }

    /**
     * A null string, or a null result from AccountDateFormat.date, becomes UNSET, so no date field
     * is ever left null.
     */
    private fun readDate(reader: JsonReader): Date =
        reader.readOptionalString()?.let(AccountDateFormat::date) ?: AccountDateFormat.UNSET
}
