package com.beltatia.platform.services.configuration

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Tolerant JSON helpers: parsing a payload into its root object, plus converting any [JsonElement] to its text.
 */
internal object ConfigurationJson {
    /** The root object of a payload that is a well-formed JSON object, or `null` for anything else. */
    fun objectFrom(text: String): JsonObject? =
        runCatching { JsonParser.parseString(text) }.getOrNull()?.takeIf { it.isJsonObject }?.asJsonObject

    /** The text form of any JSON value, or `null` when it cannot be rendered as text. */
    fun text(element: JsonElement): String? = runCatching { element.toString() }.getOrNull()
}
