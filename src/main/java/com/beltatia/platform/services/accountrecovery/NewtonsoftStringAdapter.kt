package com.beltatia.platform.services.accountrecovery

import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads provider string fields the way Newtonsoft coerces them: strings and numbers as their
 * text, booleans as "True"/"False", null as null; any other token throws.
 */
internal class NewtonsoftStringAdapter : TypeAdapter<String>() {
    override fun write(out: JsonWriter, value: String?) {
        out.value(value)
    }

    override fun read(reader: JsonReader): String? = when (reader.peek()) {
        JsonToken.NULL -> {
            // nextNull consumes the token so the reader moves past it.
            reader.nextNull(); null
        }
        // nextString also accepts a number token and returns its literal text, so 42 becomes "42".
        JsonToken.STRING, JsonToken.NUMBER -> reader.nextString()
        // Capitalized to match Newtonsoft's boolean text rather than Kotlin's "true".
        JsonToken.BOOLEAN -> if (reader.nextBoolean()) "True" else "False"
        else -> throw JsonSyntaxException(
            "A provider member is not a string at ${reader.path}."
        )
    }
}
