/*
 * Gson uses this adapter for AnalyticsEvent through its JsonAdapter annotation, writing the
 * parameter map as a flat JSON object of strings and reading it back in key order.
 */
package com.eldatec.libs.notifications.events

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Writes an [AnalyticsEvent] as its parameters object and reads it back as a
 * [StoredAnalyticsEvent].
 */
class AnalyticsEventAdapter : TypeAdapter<AnalyticsEvent>() {
    override fun write(out: JsonWriter, value: AnalyticsEvent?) {
        if (value == null) {
            out.nullValue()
            return
        }
        out.beginObject()
        value.parameters.forEach { (key, param) -> out.name(key).value(param) }
        out.endObject()
    }

    override fun read(reader: JsonReader): AnalyticsEvent? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // LinkedHashMap keeps the keys in the order they were read.
        val params = LinkedHashMap<String, String>()
        reader.beginObject()
        while (reader.hasNext()) {
            val key = reader.nextName()
            // Null members are dropped, so {"a":"1","b":null} reads back as {a=1}; nextString also
            // accepts a number and returns its text.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
            } else {
                params[key] = reader.nextString()
            }
        }
        reader.endObject()
        return StoredAnalyticsEvent(params)
    }
}
