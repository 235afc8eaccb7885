package com.beltatia.platform.services.networking

import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser

/**
 * Extracts the `message` value from a Platform service error body. An absent, empty, non-string,
 * or non-JSON body yields `null`.
 */
internal object PlatformErrorBodyParser {
    private const val MESSAGE_FIELD = "message"

    fun parseMessage(body: String?): String? {
        if (body.isNullOrEmpty()) return null

        val element = try {
            JsonParser.parseString(body)
        } catch (exception: JsonParseException) {
            NetworkingLog.d("Failed to parse Platform service error body as JSON.", exception)
            return null
        }

        // Valid JSON that is not an object, such as an array or a bare string, has no message.
        if (!element.isJsonObject) return null

        val member = element.asJsonObject.get(MESSAGE_FIELD) ?: return null
        // A numeric or boolean message is rejected rather than stringified by asString.
        if (!member.isJsonPrimitive || !member.asJsonPrimitive.isString) return null
        // An empty message is treated as absent.
        return member.asString.ifEmpty { null }
    }
}
