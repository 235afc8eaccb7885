/*
 * Reads each top-level JSON key and matches it to a proto field by exact name. It fills a dynamic
 * builder through setValue, which handles nulls and arrays, and convert, which coerces values to
 * the field's Java type and recurses into nested messages and Struct fields. Each top-level key is
 * converted on its own, so a failing key only adds an error while the others are still serialized.
 */
package adn.analytics

import com.google.protobuf.Descriptors.FieldDescriptor
import com.google.protobuf.ListValue
import com.google.protobuf.Message
import com.google.protobuf.NullValue
import com.google.protobuf.Struct
import com.google.protobuf.Value
import org.json.JSONArray
import org.json.JSONObject

/**
 * Converts the bid token JSON into [Analytics.AnalyticsData] bytes. Only keys named by [FeatureKey]
 * are written; other keys (such as publisher signals) are left out. A value that does not fit its
 * field is skipped and reported in [ConversionResult.errors].
 */
class AdnDataConverter {

    /**
     * The bytes are produced even when errors is non-empty. Each error entry reads "key: message"
     * for one failed top-level key.
     */
    class ConversionResult(val protobufByteArray: ByteArray, val errors: List<String>)

    fun convertToProto(json: JSONObject): ConversionResult {
        val errors = mutableListOf<String>()
        val builder = Analytics.AnalyticsData.newBuilder()
        json.keys().forEach { key ->
            if (FeatureKey.fromKey(key) == null) return@forEach
            // A key that FeatureKey accepts but the message has no field for is dropped without an
            // error.
            val field = Analytics.AnalyticsData.getDescriptor().findFieldByName(key) ?: return@forEach
            // runCatching catches parse and IllegalArgumentException failures from convert, so one
            // bad value does not stop the loop.
            runCatching { builder.setValue(field, json.get(key)) }
                .onFailure { errors += "$key: ${it.message}" }
        }
        return ConversionResult(builder.build().toByteArray(), errors)
    }

    private fun Message.Builder.setValue(field: FieldDescriptor, value: Any) {
        // JSON null leaves the field unset instead of failing.
        if (value == JSONObject.NULL) return
        if (field.isRepeated) {
            // A lone scalar for a repeated field is wrapped, so "x" is treated like ["x"].
            val array = value as? JSONArray ?: JSONArray().put(value)
            for (i in 0 until array.length()) addRepeatedField(field, convert(field, array.get(i)))
        } else {
            setField(field, convert(field, value))
        }
    }

    /**
     * This is a Message.Builder extension so newBuilderForField comes from the builder being
     * filled, which keeps nested messages correct at any depth.
     */
    private fun Message.Builder.convert(field: FieldDescriptor, value: Any): Any = when (field.javaType) {
        // Numbers are truncated, so 3.9 becomes 3; true and false become 1 and 0; a string must be
        // a whole number, so "4.2" throws.
        FieldDescriptor.JavaType.INT -> (value as? Number)?.toInt() ?: (value as? Boolean)?.let { if (it) 1 else 0 }
            ?: value.toString().toInt()
        FieldDescriptor.JavaType.LONG -> (value as? Number)?.toLong() ?: value.toString().toLong()
        FieldDescriptor.JavaType.DOUBLE -> (value as? Number)?.toDouble() ?: value.toString().toDouble()
        FieldDescriptor.JavaType.FLOAT -> (value as? Number)?.toFloat() ?: value.toString().toFloat()
        // Strict parsing: only "true" or "false" pass, and "1" throws.
        FieldDescriptor.JavaType.BOOLEAN -> value as? Boolean ?: value.toString().toBooleanStrict()
        FieldDescriptor.JavaType.STRING -> value.toString()
        FieldDescriptor.JavaType.MESSAGE ->
            if (field.messageType.fullName == Struct.getDescriptor().fullName) {
                toStruct(value as? JSONObject ?: throw IllegalArgumentException("object expected"))
            } else {
                val obj = value as? JSONObject ?: throw IllegalArgumentException("object expected")
                val nested = newBuilderForField(field)
                // Unknown nested keys are dropped silently. A failure inside propagates, so the
                // whole top-level key becomes one error.
                obj.keys().forEach { key ->
                    nested.descriptorForType.findFieldByName(key)?.let { nested.setValue(it, obj.get(key)) }
                }
                nested.build()
            }
        else -> throw IllegalArgumentException("unsupported field type ${field.javaType}")
    }

    private fun toStruct(obj: JSONObject): Struct = Struct.newBuilder().apply {
        obj.keys().forEach { key -> putFields(key, toValue(obj.get(key))) }
    }.build()

    /**
     * Every number becomes a double, so 9007199254740993 is stored as 9007199254740992.
     */
    private fun toValue(value: Any): Value = when (value) {
        JSONObject.NULL -> Value.newBuilder().setNullValue(NullValue.NULL_VALUE).build()
        is Boolean -> Value.newBuilder().setBoolValue(value).build()
        is Number -> Value.newBuilder().setNumberValue(value.toDouble()).build()
        is JSONObject -> Value.newBuilder().setStructValue(toStruct(value)).build()
        is JSONArray -> Value.newBuilder().setListValue(
            ListValue.newBuilder().apply { for (i in 0 until value.length()) addValues(toValue(value.get(i))) },
        ).build()
        else -> Value.newBuilder().setStringValue(value.toString()).build()
    }
}
