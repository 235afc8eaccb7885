/*
 * Defines the kinds of networking failure and turns a NetworkingResponse into a success or failure
 * Outcome. outcomeOf picks the kind from the response's errorMessage and statusCode, and each
 * error class keeps the response it was built from. Every error copies errorMessage into message,
 * using an empty string when it is null. Equality and hashing never look at the response itself,
 * only at message, statusCode, or nothing, depending on the class.
 */
package com.beltatia.platform.api.networking

import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.PlatformBindingApi
import com.beltatia.platform.api.PlatformError

/**
 * Errors that can occur from a networking request.
 */
interface NetworkingError: PlatformError {
    /**
     * The [NetworkingResponse] associated with this error, useful when you
     * have received an error from an API endpoint and would
     * like to access any body that the server may have responded with.
     */
    @PlatformBindingApi
    val response: NetworkingResponse

    class NoResponse(
        @PlatformBindingApi override val response: NetworkingResponse
    ) : NetworkingError {
        override val message = response.errorMessage ?: ""

        override fun toString(): String {
            return "NoResponse(message=$message)"
        }

        /**
         * Only the message is compared, so two NoResponse errors with the same text are equal even
         * when their responses differ.
         */
        override fun equals(other: Any?): Boolean {
            return (
                other is NoResponse &&
                message == other.message
            )
        }

        override fun hashCode(): Int {
            return message.hashCode()
        }
    }

    class Http(
        override val response: NetworkingResponse,
    ) : NetworkingError {

        override val message = response.errorMessage ?: ""

        val statusCode: Int
            get() = response.statusCode

        override fun toString(): String {
            return "Http(" +
                "statusCode=$statusCode, " +
                "message=$message" +
            ")"
        }

        /**
         * The status code is read from the wrapped response, so a 404 and a 500 with the same
         * message are not equal.
         */
        override fun equals(other: Any?): Boolean {
            return (
                other is Http &&
                statusCode == other.statusCode &&
                message == other.message
            )
        }

        override fun hashCode(): Int {
            var result = statusCode
            result = 31 * result + message.hashCode()
            return result
        }
    }

    class Timeout(
        @PlatformBindingApi override val response: NetworkingResponse
    ) : NetworkingError {

        override val message = response.errorMessage ?: ""

        companion object {
            /**
             * outcomeOf files a failed response with this status code under Timeout instead of
             * Http or NoResponse.
             */
            const val STATUS_CODE = -2
        }

        override fun toString(): String {
            return "Timeout(message=$message)"
        }

        /**
         * Every Timeout equals every other, whatever its message, and hashCode returns the class
         * hash to match.
         */
        override fun equals(other: Any?): Boolean {
            return (other is Timeout)
        }

        override fun hashCode(): Int {
            return Timeout::class.hashCode()
        }
    }

    companion object {
        @PlatformBindingApi
        fun outcomeOf(
            response: NetworkingResponse
        ): Outcome<NetworkingResponse, NetworkingError> {
            // The order of checks decides the kind. A null errorMessage means success even with
            // status -2 or 500. With a message set, -2 gives Timeout, 503 gives Http, and 0 gives
            // NoResponse.
            if (response.errorMessage == null) {
                return Outcome.Success(response)
            } else if (response.statusCode == Timeout.STATUS_CODE) {
                return Outcome.Failure(Timeout(response))
            } else if (response.statusCode > 0) {
                return Outcome.Failure(Http(response))
            } else {
                return Outcome.Failure(NoResponse(response))
            }
        }
    }
}
