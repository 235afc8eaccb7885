package com.beltatia.platform.services.configuration

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * The Configuration service's answer when it refuses, decoded from its body.
 *
 * A body this object cannot be read from is itself a [ConfigurationApiError] — there is no second
 * error type to branch on.
 */
internal data class ConfigurationApiError(
    val message: String,
    val code: ConfigurationStatusCode,
    val details: List<ConfigurationErrorDetail>,
    /** Why the error body could not be read; `null` otherwise. */
    val causedBy: String? = null,
) {
    /**
     * A human-readable rendering, for logs and for callers about to discard the detail.
     *
     * No convention behind the shape of it. For branching, look at [code] and [details].
     */
    val text: String
        get() =
            buildString {
                append("ConfigurationApiException: $message. Code=${code.wireName} (${code.code})\n")
                // The parse-failure reason appears only when present, and it comes before any
                // details.
                causedBy?.let { append("Caused by $it\n") }
                if (details.isNotEmpty()) {
                    append("Details:")
                    append("\n\n")
                    details.forEachIndexed { index, detail ->
                        append("${detail.type}:\n${detail.text}\n")
                        // Entries are separated by a blank line, with none after the last. Two
                        // details give "A:\na\n\nB:\nb\n".
                        if (index < details.size - 1) {
                            append("\n")
                        }
                    }
                }
            }

    companion object {
        private const val ABSENT_CODE = 0

        const val SERVICE_NAME = "Configuration"

        /**
         * The [message] of an object decoded from a body that is not a Configuration error. The
         * transport message, when there is one, is then its one [details] entry, a ResourceInfo.
         */
        const val PARSE_FAILURE_MESSAGE = "Failed to parse Configuration error response"

        /** How much of the body a parse failure quotes. */
        private const val PREVIEW_LENGTH = 64

        /**
         * Decodes the body of a response the Configuration service refused.
         *
         * Never fails: a body that does not read as a Configuration error becomes an object saying
         * so, carrying [transportMessage] when there is one.
         */
        fun decode(
            body: String?,
            transportMessage: String?,
        ): ConfigurationApiError {
            // A null body, text the parser rejects, and JSON that is not an object all end in the
            // same parse failure. runCatching keeps parser exceptions from escaping, so decode
            // never throws.
            val parsed = body?.let { runCatching { JsonParser.parseString(it) }.getOrNull() }
            if (parsed == null || !parsed.isJsonObject) {
                return parseFailure(describeParseFailure(body), transportMessage)
            }
            val root = parsed.asJsonObject
            // Absence and an unreadable value are different claims.
            val codeNumber =
                when (val raw = root["code"]) {
                    // A missing or JSON-null code is looked up as 0 rather than treated as a parse
                    // failure.
                    null, is com.google.gson.JsonNull -> ABSENT_CODE
                    else -> readCode(raw) ?: return parseFailure(describeUnreadableCode(raw), transportMessage)
                }
            // The message defaults to empty, unrecognised code numbers become UNKNOWN, and details
            // that are not objects are dropped. A 'details' that is not an array gives no details
            // at all.
            return ConfigurationApiError(
                message = root.string("message") ?: "",
                code = ConfigurationStatusCode.fromCode(codeNumber) ?: ConfigurationStatusCode.UNKNOWN,
                details = root["details"]?.takeIf { it.isJsonArray }?.asJsonArray?.filter { it.isJsonObject }
                    ?.map { decodeDetail(it.asJsonObject) } ?: emptyList(),
            )
        }

        private fun decodeDetail(raw: JsonObject): ConfigurationErrorDetail {
            val type = raw.string("@type") ?: ""
            // The @type must match exactly. A missing @type becomes Unknown with an empty type.
            // For BadRequest, a present "FieldViolations" key is used even when it is not an
            // array, and "fieldViolations" is then never consulted.
            return when (type) {
                "type.googleapis.com/google.rpc.ResourceInfo" ->
                    ConfigurationErrorDetail.ResourceInfo(
                        type = type,
                        resourceType = raw.eitherCase("ResourceType", "resourceType"),
                        resourceName = raw.eitherCase("ResourceName", "resourceName"),
                        owner = raw.eitherCase("Owner", "owner"),
                        description = raw.eitherCase("Description", "description"),
                    )
                "type.googleapis.com/google.rpc.BadRequest" ->
                    ConfigurationErrorDetail.BadRequest(
                        type = type,
                        violations =
                            (raw["FieldViolations"] ?: raw["fieldViolations"])
                                ?.takeIf { it.isJsonArray }
                                ?.asJsonArray
                                ?.filter { it.isJsonObject }
                                ?.map { it.asJsonObject }
                                ?.map { violation ->
                                    ConfigurationErrorDetail.FieldViolation(
                                        field = violation.eitherCase("Field", "field"),
                                        description = violation.eitherCase("Description", "description"),
                                    )
                                } ?: emptyList(),
                    )
                "type.googleapis.com/google.rpc.RequestInfo" ->
                    ConfigurationErrorDetail.RequestInfo(
                        type = type,
                        requestId = raw.string("requestId") ?: "",
                    )
                else -> ConfigurationErrorDetail.Unknown(type = type)
            }
        }

        /** The object for a body it cannot read, carrying the transport message when there is one. */
        private fun parseFailure(
            reason: String,
            transportMessage: String?,
        ): ConfigurationApiError =
            ConfigurationApiError(
                message = PARSE_FAILURE_MESSAGE,
                code = ConfigurationStatusCode.UNKNOWN,
                details =
                    transportMessage?.let {
                        // The transport message is carried as a ResourceInfo so callers reading
                        // details still see it. Without one, the details stay empty.
                        listOf(
                            ConfigurationErrorDetail.ResourceInfo(
                                type = "type.googleapis.com/google.rpc.ResourceInfo",
                                resourceType = "configuration",
                                resourceName = "configuration",
                                owner = "ConfigurationManager",
                                description = it,
                            ),
                        )
                    } ?: emptyList(),
                causedBy = reason,
            )

        private fun describeUnreadableCode(raw: JsonElement): String =
            "The error response carries a 'code' that is not a status code: '$raw'."

        private fun describeParseFailure(body: String?): String =
            if (body.isNullOrEmpty()) {
                "The error response carried no body."
            } else {
                // Bodies longer than 64 characters are cut to 64 plus an ellipsis. A 64-character
                // body is quoted whole.
                val preview = if (body.length > PREVIEW_LENGTH) body.take(PREVIEW_LENGTH) + "…" else body
                "The error response is not a $SERVICE_NAME error object: '$preview'."
            }

        /** The string value under [name], or null when it is absent or not a primitive. */
        private fun JsonObject.string(name: String): String? {
            val value = this[name] ?: return null
            // Any primitive is rendered as text, so a numeric 42 becomes "42" and true becomes
            // "true".
            return if (!value.isJsonPrimitive) null else value.asString
        }

        /** A string value under either its `UpperCamel` or its `lowerCamel` key, or empty. */
        private fun JsonObject.eitherCase(
            upper: String,
            lower: String,
        ): String = string(upper) ?: string(lower) ?: ""

        /**
         * A status code, whether the body writes it as a number or as a string.
         *
         * Null is for a 'code' that is neither — a value this object can then name, unlike having no
         * 'code' at all.
         */
        private fun readCode(raw: JsonElement): Int? {
            if (!raw.isJsonPrimitive) return null
            val primitive = raw.asJsonPrimitive
            return when {
                // A fractional code is truncated, so 5.9 reads as 5.
                primitive.isNumber -> primitive.asNumber.toInt()
                // Surrounding spaces are tolerated, so " 3 " reads as 3. "3.0" is not an integer
                // string and gives null.
                primitive.isString -> primitive.asString.trim().toIntOrNull()
                else -> null
            }
        }
    }
}
