package com.eldatec.libs.analytics.protobuf

import android.util.Base64
import com.google.protobuf.ByteString
import com.google.protobuf.Descriptors
import com.google.protobuf.Descriptors.FieldDescriptor
import com.google.protobuf.Descriptors.FieldDescriptor.JavaType as Type
import com.google.protobuf.MapEntry
import com.google.protobuf.Message
import com.google.protobuf.Struct
import com.google.protobuf.Timestamp
import com.google.protobuf.Value
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Parser for protobuf messages to generate a JSON string representation of the event.
 */
object ProtobufTopazParser {

    /**
     * Convert a Timestamp object to an ISO 8601 UTC string.
     * @param timestamp Timestamp - The timestamp to parse.
     * @return String - The parsed datetime, as a UTC ISO 8601 String.
     */
    private fun asDateString(timestamp: Timestamp): String {
        // A new formatter is built on each call because SimpleDateFormat keeps mutable state.
        // Locale.US keeps the digits ASCII.
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
            // GMT makes the output UTC, which matches the trailing "Z" added in parseTimestamp.
            this.timeZone = TimeZone.getTimeZone("GMT")
        }.format(toDate(timestamp))
    }

    /**
     * Add nanosecond information to a date-like String.
     * @param parsedTimestamp - Date-like string to attach nanoseconds to.
     * @param nanoseconds - The number of nanoseconds to add to the parsed timestamp.
     * @return the parsedTimestamp String, with a fraction of 3, 6 or 9 digits appended
     */
    private fun getDateStringWithNanoseconds(parsedTimestamp: String, nanoseconds: Int): String {
        val nanoString = when {
            // Picks the shortest of 3, 6 or 9 fraction digits that loses nothing. For example,
            // 250_000_000 gives ".250", 1_500_000 gives ".001500" and 123 gives ".000000123".
            nanoseconds % 1_000_000 == 0 -> String.format(".%03d", nanoseconds / 1_000_000)
            nanoseconds.rem(1_000) == 0 -> String.format(".%06d", nanoseconds / 1_000)
            else -> String.format(".%09d", nanoseconds)
        }

        return parsedTimestamp + nanoString
    }

    /**
     * Provides the fully-qualified name of the message's protobuf type
     * @param message The protobuf message
     * @return The fully-qualified name of the message type, or an empty string if unavailable
     */
    @JvmStatic
    fun getProtoName(message: Message?): String = message?.descriptorForType?.fullName ?: ""

    /**
     * Get and return the quote tag depending if the value type is string, timestamp message, enum or byte array.
     * @param fieldValue Any - field value to verify
     * @param fieldDescriptor FieldDescriptor instance of the field value
     * @return quote tag
     */
    private fun getQuoteFromMessageType(fieldValue: Any?, fieldDescriptor: FieldDescriptor): String {
        // Only string-like values and Timestamps need quotes. Numbers and booleans stay bare, and
        // other messages already render as JSON objects.
        return if (fieldDescriptor.javaType == FieldDescriptor.JavaType.STRING
            || fieldDescriptor.javaType == FieldDescriptor.JavaType.BYTE_STRING
            || fieldDescriptor.javaType == FieldDescriptor.JavaType.ENUM
            || (fieldDescriptor.javaType == FieldDescriptor.JavaType.MESSAGE && fieldValue is Timestamp)) {
                "\""
        } else  ""
    }

    /**
     * Escape text for use inside a JSON string literal
     */
    private fun escapeJson(text: String): String {
        val sb = StringBuilder(text.length)
        for (c in text) {
            when (c) {
                '"' -> sb.append("\\\"")
                '\\' -> sb.append("\\\\")
                '\n' -> sb.append("\\n")
                '\r' -> sb.append("\\r")
                '\t' -> sb.append("\\t")
                else -> if (c < ' ') sb.append(String.format("\\u%04x", c.code)) else sb.append(c)
            }
        }
        return sb.toString()
    }

    /**
     * Parse a map of string key value pairs to JSON
     *
     * @param map Map<String, String> - A map (or JSON structure) of string key value pairs
     * @return A string representation of the JSON passed in
     */
    private fun mapToJson(map: Map<String, String>): String {
        // Keys are escaped and quoted, but values are inserted exactly as given, so each value
        // must already be JSON text. An empty map yields "{}".
        return map.map { "\"${escapeJson(it.key)}\":${it.value}" }.joinToString(",", "{", "}")
    }

    /**
     * Parse a protobuf field (any map, repeated or singular field)
     *
     * @param protobufField Any? - The Protobuf Field value
     * @param fieldName FieldDescriptor - Descriptor for the Protobuf field
     * @param wrapParsedFieldWithQuotes Boolean - A flag indicating whether the parsed field should be wrapped with quotes
     *
     * @return A String representation of the protobuf value passed in
     */
    private fun parseField(
        protobufField: Any?,
        fieldName: FieldDescriptor,
        wrapParsedFieldWithQuotes: Boolean
    ): String {
        // Protobuf also reports map fields as repeated, so the map case has to be excluded here.
        // Without that, maps would be parsed as plain lists.
        val isSingular = !fieldName.isMapField && !fieldName.isRepeated
        val isRepeated = fieldName.isRepeated && !fieldName.isMapField

        return when {
            isSingular -> parseSingularFieldValue(protobufField, fieldName, wrapParsedFieldWithQuotes)
            isRepeated -> parseRepeatedFieldValue(protobufField, fieldName)
            // A map field's value arrives as a list of MapEntry messages, one per key.
            fieldName.isMapField -> parseMapFieldValue(protobufField as List<MapEntry<FieldDescriptor, Any>>)
            else -> ""
        }
    }

    /**
     * Parse a single protobuf field into a pair of its name and its parsed value
     *
     * @param protobufField Map.Entry<FieldDescriptor, Any> - The field descriptor and the field value
     * @param wrapParsedFieldWithQuotes Boolean - A flag indicating whether the parsed field should be wrapped with quotes
     */
    private fun parseMapEntry(
        protobufField: Map.Entry<FieldDescriptor, Any>,
        wrapParsedFieldWithQuotes: Boolean
    ): Pair<String, String> =
        protobufField.let {
            val fieldDescriptor = it.key
            val value = it.value
            fieldDescriptor.name to parseField(value, fieldDescriptor, wrapParsedFieldWithQuotes)
        }

    /**
     * Parse a map field into a JSON object
     *
     * @param mapAsList List<MapEntry<FieldDescriptor, Any>> - The entries of the Protobuf map field
     *
     * @return A String representation of the map field passed in
     */
    private fun parseMapFieldValue(mapAsList: List<MapEntry<FieldDescriptor, Any>>): String {
        val parsedMap = mapAsList.map {
            // Each entry's own fields hold the key and the value, named "key" and "value".
            val keyFieldDescriptor: FieldDescriptor = it.descriptorForType.findFieldByName("key")
            val valueFieldDescriptor: FieldDescriptor = it.descriptorForType.findFieldByName("value")

            // The key is left unquoted because mapToJson always wraps keys in quotes. The value is
            // quoted according to its type.
            val parsedKey: String = parseSingularFieldValue(it.getField(keyFieldDescriptor), keyFieldDescriptor, false)
            val parsedValue: String = parseSingularFieldValue(it.getField(valueFieldDescriptor), valueFieldDescriptor, true)
                .ifEmpty { "\"\"" }

            parsedKey to parsedValue
        }.toMap()

        return mapToJson(parsedMap)
    }

    /**
     * Parse a message into a map
     *
     * @param message Message - The message to parse
     *
     * @return A String representation of the message passed in
     */
    private fun parseMessage(message: Message): String {
        // Nested fields are always parsed with quoting on, so they form valid JSON inside the
        // object.
        return mapToJson(toStringMap(message, true))
    }

    /**
     * Parse a repeated field into a list
     *
     * @param repeatedField Any? - The Protobuf Field value
     * @param fieldName FieldDescriptor - Descriptor for the Protobuf field
     *
     * @return A String representation as a list of protobuf repeated values
     */
    private fun parseRepeatedFieldValue(repeatedField: Any?, fieldName: FieldDescriptor): String {
        // Null elements are dropped, and every element is quoted by its own type.
        return (repeatedField as List<*>).filterNotNull().map { field ->
            parseSingularFieldValue(field, fieldName, true).ifEmpty { "\"\"" }
        }.joinToString(",", "[", "]")
    }

    /**
     * Parse a single field into the underlying field type's String representation
     *
     * @param fieldValue Any? - The Protobuf Field value
     * @param fieldName FieldDescriptor - Descriptor for the Protobuf field
     * @param wrap Boolean - Whether the field should be wrapped with quotes or not
     *
     * @return A String representation of the protobuf value passed in
     */
    internal fun parseSingularFieldValue(fieldValue: Any?, fieldName: FieldDescriptor, wrap: Boolean): String {
        var parsedField = when (fieldName.javaType) {
            Type.STRING -> if (wrap) escapeJson(fieldValue.toString()) else fieldValue.toString()
            Type.INT, Type.LONG,
            Type.DOUBLE, Type.FLOAT -> fieldValue.toString()
            Type.BOOLEAN -> (fieldValue as Boolean).toString()
            // NO_WRAP keeps line breaks out of the encoded text, so it stays on one JSON line.
            Type.BYTE_STRING ->Base64.encodeToString((fieldValue as ByteString).toByteArray(), Base64.NO_WRAP)
            // Enums are written by value name, not by number.
            Type.ENUM -> (fieldValue as Descriptors.EnumValueDescriptor).name
            Type.MESSAGE -> when {
                fieldValue is Timestamp -> parseTimestamp(fieldValue)
                fieldValue is Struct -> parseStruct(fieldValue)
                else -> parseMessage(fieldValue as Message)
            }
            else -> ""
        }

        // An empty result is never wrapped. An empty string field therefore stays "" and is later
        // dropped by toStringMap.
        if (parsedField.isNotEmpty() && wrap) {
            parsedField =  getQuoteFromMessageType(fieldValue, fieldName) + parsedField +
                    getQuoteFromMessageType(fieldValue, fieldName)
        }

        return parsedField
    }

    /**
     * Parse a Struct into a JSON object, skipping values of unknown kind
     */
    private fun parseStruct(struct: Struct): String {
        val structMap = struct.fieldsMap.map { entry ->
            val key = entry.key
            val value = entry.value
            key to parseStructValue(value)
        }.filter { it.second != null }.associate {
            it.first to it.second!!
        }

        return mapToJson(structMap)
    }

    /**
     * Parse a Struct value into its JSON representation, or null for an unknown kind
     */
    internal fun parseStructValue(value: Value): String? {
        return when (value.kindCase) {
            // An unset kind is written the same way as an explicit null.
            Value.KindCase.KIND_NOT_SET -> "null"
            Value.KindCase.NULL_VALUE -> "null"
            // numberValue is a Double, so 3 is written as "3.0".
            Value.KindCase.NUMBER_VALUE -> value.numberValue.toString()
            Value.KindCase.STRING_VALUE -> "\"" + escapeJson(value.stringValue) + "\""
            Value.KindCase.BOOL_VALUE -> value.boolValue.toString()
            Value.KindCase.STRUCT_VALUE -> parseStruct(value.structValue)
            Value.KindCase.LIST_VALUE -> value.listValue.valuesList.map {
                // Inside a list, an unknown kind becomes an empty element instead of being
                // removed.
                parseStructValue(it) ?: ""
            }.joinToString(",", "[", "]")
            else -> null
        }
    }

    /**
     * Parse a timestamp into a JSON date string
     *
     * @param timestamp Timestamp - The timestamp field
     * @return A String representation of the timestamp passed in
     */
    private fun parseTimestamp(timestamp: Timestamp): String {
        // The formatted text has whole seconds only, because toDate uses just timestamp.seconds.
        // Nanos are added separately below.
        val parsedTimestamp = asDateString(timestamp)
        val parsedDateWithNano = when (timestamp.nanos) {
            // With zero nanos there is no fraction, so the output ends "...:ss" before the "Z".
            0 -> parsedTimestamp
            else -> getDateStringWithNanoseconds(parsedTimestamp, timestamp.nanos)
        }
        // The "Z" goes after any fraction, e.g. "...T10:00:05.250Z".
        return "${parsedDateWithNano}Z"
    }

    /**
     * Converts the provided timestamp to a date
     *
     * @param timestamp A Timestamp object that matches the Timestamp proto format
     * @return The timestamp as a Date
     */
    private fun toDate(timestamp: Timestamp) = Date(timestamp.seconds * 1000)

    /**
     * Parse a protobuf object into a map
     *
     * @param message Message - A protobuf object representation of the message
     * @param wrapParsedFieldsWithQuotes Boolean - Flag indicating whether to wrap the parsed fields in quotes or not
     *
     * @return A map of field names to parsed values, without fields that parsed to an empty string
     */
    @JvmStatic
    fun toStringMap(message: Message?, wrapParsedFieldsWithQuotes: Boolean = false): Map<String, String> {
        // A null message gives an empty map, not an error.
        if (message == null) return mutableMapOf()

        // allFields lists only fields that are set. Fields that parse to an empty string are
        // filtered out below.
        return message.allFields.entries.asSequence().map { entry ->
            parseMapEntry(entry, wrapParsedFieldsWithQuotes)
        }.filter { (_, value) -> value.isNotEmpty() }
            .toMap().toMutableMap()
    }

}
