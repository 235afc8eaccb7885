package com.beltatia.platform.utilities.jwt

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.utilities.dateprovider.DateProvider
import com.beltatia.platform.utilities.dateprovider.SystemDateProvider
import java.io.IOException
import java.io.StringReader
import java.math.BigInteger
import kotlin.math.floor

/**
 * Helps reading and interpreting JWTs.
 *
 * **WARNING:** This helper only decodes the JWT payload segment into a key/value map and evaluates
 * the standard expiration claim. It does **not** verify the signature, check the audience or
 * issuer, or apply any other validation, and the results are returned **without** any trust. Never
 * rely on it for authorization or any other security decision. Use a proper crypto library instead.
 */
class JwtHelper(
    /**
     * Provider of the current unix time used when resolving token expiration; defaults to
     * [SystemDateProvider].
     */
    private val dateProvider: DateProvider = SystemDateProvider(),
) {
    /**
     * Returns whether the token's expiration claim (`exp`) is in the past.
     *
     * Resolution precedence:
     * 1. If the payload cannot be decoded, the result fails with [JwtFailure].
     * 2. If the payload lacks the `exp` claim, the result is `Success(false)`.
     * 3. Otherwise `exp` is read as a unix timestamp (seconds since 1970), with fractional seconds
     *    rounded down: it is treated as expired when the current time is past that moment.
     *
     * Non-numeric `exp` values and values outside 1..[MAXIMUM_EXPIRATION_SECONDS] fail with
     * [JwtFailure].
     *
     * @param jwt the JWT to inspect; may be null or empty.
     * @return `Success(false)` when the token has no `exp` claim or `exp` is not in the past,
     *   `Success(true)` when `exp` is in the past, or `Failure` when the payload cannot be decoded
     *   or `exp` is not an allowed value.
     */
    fun isTokenExpired(jwt: String?): Outcome<Boolean, JwtFailure> {
        return when (val outcome = decodePayload(jwt)) {
            is Outcome.Success -> {
                val values = outcome.value
                if (!values.containsKey("exp")) {
                    return Outcome.Success(false)
                }

                val value = values["exp"]
                val seconds: Long =
                    when (value) {
                        // Integer literals decode to Long, fractional or exponent literals to Double.
                        is Long -> value
                        is Double -> floor(value).toLong()
                        else -> {
                            val typeName = dotNetTypeName(value)
                            return Outcome.Failure(
                                JwtFailure(
                                    "Expected the expiration to be a numeric value, but got $typeName " +
                                        "with value ${dotNetText(value)}. The error was: Invalid expiration type: $typeName",
                                ),
                            )
                        }
                    }

                if (seconds <= 0) {
                    return Outcome.Failure(JwtFailure("Invalid expiration timestamp range: $seconds"))
                }

                if (seconds > MAXIMUM_EXPIRATION_SECONDS) {
                    return Outcome.Failure(
                        JwtFailure(
                            "Failed to decode the expiration timestamp $seconds${jwt.orEmpty()}. " +
                                "The error was: The expiration is after 9999-12-31T23:59:59Z.",
                        ),
                    )
                }

                // Expired only once the current unix time is past the expiration.
                Outcome.Success(dateProvider.nowUnixTimeInterval > seconds)
            }
            is Outcome.Failure -> outcome
        }
    }

    /**
     * Reports whether [jwt] parses with the required 3 parts and a valid JSON payload.
     *
     * @param jwt the JWT to inspect; may be null or empty.
     * @return `true` when the payload part is valid JSON; `false` otherwise.
     */
    fun isJwtToken(jwt: String?): Boolean {
        return decodePayload(jwt) is Outcome.Success
    }

    /**
     * Reads the payload segment of [jwt] and deserializes it into a key/value map.
     *
     * @param jwt the JWT to read.
     * @return `Success` with the payload map, or `Failure` when the JWT is null/empty, is not
     *   exactly 3 parts separated by '.', the payload is empty or not valid Base64Url, or the
     *   payload is not valid JSON.
     */
    fun decodePayload(jwt: String?): Outcome<Map<String, Any?>, JwtFailure> {
        if (jwt.isNullOrEmpty()) {
            return Outcome.Failure(JwtFailure("JWT token is null or empty"))
        }

        val parts = jwt.split('.')
        if (parts.size != 3) {
            return Outcome.Failure(JwtFailure("Invalid JWT structure. Expected 3 parts, got ${parts.size}"))
        }

        val payloadPart = parts[1]
        if (payloadPart.isEmpty()) {
            return Outcome.Failure(JwtFailure("JWT payload part is empty"))
        }

        val payloadBytes =
            decodeBase64Url(payloadPart)
                ?: return Outcome.Failure(
                    JwtFailure(
                        "The payload of JWT $jwt is not valid Base64. " +
                            "The error was: The input is not a valid Base64 string.",
                    ),
                )
        val payloadJson = String(payloadBytes, Charsets.UTF_8)

        return parseObject(payloadJson, jwt)
    }

    companion object {
        // 9999-12-31T23:59:59Z as unix seconds.
        const val MAXIMUM_EXPIRATION_SECONDS: Long = 253402300799L
        // Deepest object/array nesting accepted in a payload
        private const val MAXIMUM_DEPTH: Int = 512
        // Whitespace ignored in Base64 payloads and before the JSON content
        private val WHITESPACE: Set<Char> = setOf(' ', '\t', '\r', '\n')
        private const val DESERIALIZED_PAYLOAD_IS_NULL: String = "Deserialized payload is null"
        private val elementAdapter: TypeAdapter<JsonElement> = Gson().getAdapter(JsonElement::class.java)

        /** "The payload of JWT $jwt is not valid JSON. The error was: $detail" fail. */
        private fun notValidJson(
            jwt: String,
            detail: String?,
            cause: Throwable? = null,
        ): Outcome.Failure<JwtFailure> =
            Outcome.Failure(JwtFailure("The payload of JWT $jwt is not valid JSON. The error was: $detail", cause))

        /** The .NET names used in the invalid expiration type message. */
        private fun dotNetTypeName(value: Any?): String =
            when (value) {
                null -> ""
                is String -> "System.String"
                is Boolean -> "System.Boolean"
                is BigInteger -> "System.Numerics.BigInteger"
                // The .NET types JSON objects and arrays deserialize to
                is java.util.Map<*, *> -> "Newtonsoft.Json.Linq.JObject"
                is java.util.List<*> -> "Newtonsoft.Json.Linq.JArray"
                // Unreachable from parsed payloads; falls back to the JVM class name
                else -> value.javaClass.name
            }

        /** .NET's default "$value" text for token values */
        private fun dotNetText(value: Any?): String =
            when (value) {
                null -> ""
                is Boolean -> if (value) "True" else "False"
                else -> value.toString()
            }

        private fun decodeBase64Url(base64Url: String): ByteArray? {
            // Convert Base64Url to standard Base64: replace URL-safe characters and add padding.
            var base64 = base64Url.replace('-', '+').replace('_', '/')
            val padding = 4 - base64.length % 4
            if (padding < 4) {
                base64 += "=".repeat(padding)
            }

            // Whitespace characters are ignored.
            val stripped = base64.filterNot { char -> char in WHITESPACE }
            // Only strictly valid Base64 is passed to the Android decoder.
            if (!isStrictBase64(stripped)) {
                return null
            }

            return Base64.decode(stripped, Base64.NO_WRAP)
        }

        // Requires a length multiple of 4, at most two trailing '=' and only Base64 characters
        // before them.
        private fun isStrictBase64(input: String): Boolean {
            if (input.length % 4 != 0) {
                return false
            }

            val padding = input.length - input.trimEnd('=').length
            if (padding > 2) {
                return false
            }

            return input.dropLast(padding).all(::isBase64Character)
        }

        private fun isBase64Character(character: Char): Boolean {
            return character in 'A'..'Z' || character in 'a'..'z' || character in '0'..'9' ||
                character == '+' || character == '/'
        }

        /** Converts a numeric literal; throws when a fraction or exponent literal overflows Double. */
        private fun numberValue(literal: String): Any {
            // Literals with a fraction or exponent become Double and must not overflow. Plain
            // integer literals keep their Long/BigInteger value.
            if (literal.any { it == '.' || it == 'e' || it == 'E' }) {
                val value = literal.toDouble()
                if (value.isInfinite()) {
                    throw NumberFormatException("The number $literal is out of the range of a Double.")
                }
                return value
            }
            return literal.toLongOrNull() ?: BigInteger(literal)
        }

        private fun JsonElement.toValue(): Any? =
            when {
                isJsonNull -> null
                isJsonObject -> asJsonObject.toMap()
                isJsonArray -> asJsonArray.toList()
                else -> {
                    val primitive = asJsonPrimitive
                    when {
                        primitive.isBoolean -> primitive.asBoolean
                        primitive.isString -> primitive.asString
                        else -> numberValue(primitive.asString)
                    }
                }
            }

        private fun JsonObject.toMap(): Map<String, Any?> = entrySet().associate { (key, value) -> key to value.toValue() }

        private fun JsonArray.toList(): List<Any?> = map { it.toValue() }

        /**
         * Parses [json] into a key/value map. Fails when the payload is blank or `null`, starts
         * with a byte order mark, is nested too deeply, is not strict JSON, has content after the
         * JSON value, or is not a JSON object.
         */
        private fun parseObject(
            json: String,
            jwt: String,
        ): Outcome<Map<String, Any?>, JwtFailure> {
            if (json.all { it in WHITESPACE }) {
                return Outcome.Failure(JwtFailure(DESERIALIZED_PAYLOAD_IS_NULL))
            }
            // Gson skips a leading U+FEFF, so reject it explicitly. An already-decoded BOM is
            // U+FEFF, not the UTF-8 byte sequence.
            if (json.startsWith('\uFEFF')) {
                return notValidJson(jwt, "The payload starts with a byte order mark.")
            }
            if (isNestedTooDeeply(json)) {
                return notValidJson(jwt, "The JSON text is nested too deeply")
            }

            return try {
                val reader = JsonReader(StringReader(json))
                // Strict JSON: malformed syntax such as NaN/Infinity tokens is rejected.
                reader.isLenient = false

                val element = elementAdapter.read(reader)
                // Reject trailing content; the adapter stops after the first value.
                if (reader.peek() != JsonToken.END_DOCUMENT) {
                    return notValidJson(jwt, "Unexpected content after the JSON value.")
                }
                when {
                    element.isJsonNull -> Outcome.Failure(JwtFailure(DESERIALIZED_PAYLOAD_IS_NULL))
                    element.isJsonObject -> Outcome.Success(element.asJsonObject.toMap())
                    else -> notValidJson(jwt, "The payload is not a JSON object.")
                }
            } catch (exception: IOException) {
                // Same wrapper message for malformed payloads and StringReader read errors.
                notValidJson(jwt, exception.message, exception)
            } catch (exception: JsonParseException) {
                // Malformed JSON reported by Gson.
                notValidJson(jwt, exception.message, exception)
            } catch (exception: NumberFormatException) {
                // Strict JSON can contain numbers Gson accepts lexically but Double cannot hold.
                notValidJson(jwt, exception.message, exception)
            }
        }

        // Counts object/array nesting outside string literals and reports nesting deeper than
        // MAXIMUM_DEPTH.
        private fun isNestedTooDeeply(json: String): Boolean {
            var depth = 0
            var inString = false
            var escaped = false
            for (character in json) {
                when {
                    escaped -> escaped = false
                    inString -> when (character) {
                        '\\' -> escaped = true
                        '"' -> inString = false
                    }
                    else -> when (character) {
                        '"' -> inString = true
                        '{', '[' -> {
                            depth += 1
                            if (depth > MAXIMUM_DEPTH) {
                                return true
                            }
                        }
                        '}', ']' -> depth -= 1
                    }
                }
            }
            return false
        }
    }
}
