/*
 * Converts PlayerAccountData to and from JSON with Gson's streaming reader and writer. Reading
 * takes only a JSON object, skips unknown keys and keeps the data-class defaults for missing ones.
 * Writing emits all nine keys, nulls included, and then restores the writer's serializeNulls
 * setting.
 */
package com.beltatia.platform.services.authentication

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

internal class PlayerAccountDataTypeAdapter : TypeAdapter<PlayerAccountData?>() {

    @Throws(IOException::class)
    override fun read(reader: JsonReader): PlayerAccountData? {
        // A null, string, number or array is consumed whole, so the reader stays in step with the
        // surrounding JSON.
        if (reader.peek() != JsonToken.BEGIN_OBJECT) {
            reader.skipValue()
            return null
        }

        // These start at the data-class defaults, so an empty object {} reads back equal to
        // PlayerAccountData().
        var fiu = ""
        var bundleId = ""
        var platform = ""
        var buildNumber = ""
        var deviceType = ""
        var clientVersion = ""
        var osVersion = ""
        var language: String? = null
        var region: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated key keeps its last value; a null result
            // becomes an empty string everywhere except language and region.
            when (reader.nextName()) {
                "fiu" -> fiu = reader.readOptionalString().orEmpty()
                "bundleId" -> bundleId = reader.readOptionalString().orEmpty()
                "platform" -> platform = reader.readOptionalString().orEmpty()
                "buildNumber" -> buildNumber = reader.readOptionalString().orEmpty()
                "deviceType" -> deviceType = reader.readOptionalString().orEmpty()
                "clientVersion" -> clientVersion = reader.readOptionalString().orEmpty()
                "language" -> language = reader.readOptionalString()
                "osVersion" -> osVersion = reader.readOptionalString().orEmpty()
                "region" -> region = reader.readOptionalString()
                else -> reader.skipValue()
            }
        }
        reader.endObject()

        return PlayerAccountData(
            fiu = fiu,
            bundleId = bundleId,
            platform = platform,
            buildNumber = buildNumber,
            deviceType = deviceType,
            clientVersion = clientVersion,
            language = language,
            osVersion = osVersion,
            region = region,
        )
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: PlayerAccountData?) {
        if (value == null) {
            out.nullValue()
            return
        }

        val previousSerializeNulls = out.serializeNulls
        // With serializeNulls off, JsonWriter drops a name whose value is null, so a null language
        // or region would vanish from the object.
        out.serializeNulls = true
        try {
            out.beginObject()
            out.name("fiu").value(value.fiu)
            out.name("bundleId").value(value.bundleId)
            out.name("platform").value(value.platform)
            out.name("buildNumber").value(value.buildNumber)
            out.name("deviceType").value(value.deviceType)
            out.name("clientVersion").value(value.clientVersion)
            out.name("language").value(value.language)
            out.name("osVersion").value(value.osVersion)
            out.name("region").value(value.region)
            out.endObject()
        } finally {
            // The setting is restored in finally, so the writer keeps it for later values even
            // when writing throws.
            out.serializeNulls = previousSerializeNulls
        }
    }
}
