package com.beltatia.platform.api.networking

import com.google.gson.Gson
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.PlatformBindingApi
import com.beltatia.platform.services.networking.NetworkingImpl
import java.nio.charset.StandardCharsets

/**
 * Value object holding the fetched data and telemetry related to the remote endpoint's query.
 *
 * @property statusCode The HTTP status code of the response.
 * @property body Optional payload returned by the remote endpoint.
 * @property errorMessage Optional error message if there were any failures.
 * @property headers Optional HTTP headers with the response for further evaluation.
 */
public data class NetworkingResponse @JvmOverloads constructor(
    val statusCode: Int,
    val body: ByteArray?,
    val errorMessage: String?,
    val headers: List<NetworkingHeader>? = null
) {
    companion object {
        /**
         * Gson instances are thread-safe, so one is shared by all responses.
         */
        private val GSON: Gson = Gson()

        @PlatformBindingApi
        public fun preTransportFailure(): NetworkingResponse {
            return NetworkingImpl.preTransportFailureResponse()
        }
    }

    /**
     * Indicates if the response's body must be decoded as a JSON document.
     *
     * Defaults to `true`.
     */
    @PlatformBindingApi
    public var decodeBody: Boolean = true
        internal set

    /**
     * Decode this response's body to an object of [type].
     *
     * @param type An instance of the class of the object expected to be wrapped.
     *
     * @return An [Outcome] with the decoded object of [type] on success, null if decoding
     * is disabled and nothing can be done, or the exception thrown while trying to perform the
     * decoding operation.
     */
    public fun <T> decode(type: Class<T>): Outcome<T?, Exception> {
        // Disabled decoding is a success with no value, whereas a missing body is a failure.
        if (!decodeBody) return Outcome.Success(null)

        val body = this.body ?: return Outcome.Failure(
            IllegalStateException("The response carries no body to decode.")
        )

        return try {
            // Always read as UTF-8, whatever charset the headers declare. Malformed bytes become
            // replacement characters instead of throwing.
            val document = String(body, StandardCharsets.UTF_8)
            // Gson yields null for an empty or whitespace-only document, so Success(null) can come
            // from an empty body as well as from disabled decoding.
            val result: T? = GSON.fromJson(document, type)
            Outcome.Success(result)
        } catch (e: Exception) {
            Outcome.Failure(e)
        }
    }
}
