package com.beltatia.platform.services.networking

import androidx.annotation.RestrictTo
import com.beltatia.platform.api.PlatformBindingApi
import com.beltatia.platform.api.networking.NetworkingHeader

/**
 * Test double for [NetworkingTransport].
 *
 * Behaviour over the real transport:
 * - Completes on the calling thread, synchronously.
 * - Can fail and time out deterministically ([declareResponse], [enqueue]).
 * - Records every attempt, so an assertion can inspect how a custom integration was actually
 *   called: the method, the url, the headers, the body, the timeout and the attempt number.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@PlatformBindingApi
class StubNetworkingTransport : NetworkingTransport {

    /** One call the engine made on the transport. */
    class RecordedAttempt(
        val method: String,
        val url: String,
        val headers: List<NetworkingHeader>,
        val body: ByteArray?,
        val timeoutMillis: Long
    )

    private val lock = Any()
    private val recorded = ArrayList<RecordedAttempt>()
    private var responder: ((attemptNumber: Int) -> NetworkingTransportResponse) = { success() }

    /** Every call the engine made on the transport, in order. */
    fun getAttempts(): List<RecordedAttempt> = synchronized(lock) { recorded.toList() }

    /** How many times the engine tried the transport, retries included. */
    fun getAttemptCount(): Int = synchronized(lock) { recorded.size }

    /** The call the engine made on the transport for the given attempt, counting from 1. */
    fun attempt(number: Int): RecordedAttempt = synchronized(lock) { recorded[number - 1] }

    /**
     * Fails the first [failedAttempts] attempts with the declared failure, then succeeds with
     * [body] and [headers].
     *
     * @param failedAttempts how many attempts fail before the attempts succeed; `0` succeeds every
     *                       attempt.
     * @param isTimeout      fail the failing attempts as a timeout rather than a host failure.
     * @param statusCode     the status code of a failing attempt that reached the server.
     * @param headers        response headers, on a failure that reached the server too.
     * @param body           response body, on a failure that reached the server too.
     */
    fun declareResponse(
        statusCode: Int,
        body: ByteArray?,
        errorMessage: String?,
        isTimeout: Boolean,
        failedAttempts: Int,
        headers: List<NetworkingHeader> = emptyList()
    ) {
        // Both responses are built once and returned on every matching attempt. Headers are
        // dropped on a timeout or on NO_STATUS_CODE, since no server answered.
        val failure = NetworkingTransportResponse(
            data = body,
            statusCode = statusCode,
            errorMessage = errorMessage,
            isError = true,
            isTimeout = isTimeout,
            headers = if (isTimeout || statusCode == NO_STATUS_CODE) null else headers
        )
        val success = success(body = body, headers = headers)
        // With failedAttempts = 2, attempts 1 and 2 get the failure and attempt 3 onward gets the
        // success. A count of 0 or less succeeds every time.
        respondWith { attempt -> if (attempt <= failedAttempts) failure else success }
    }

    /** Replays [responses] in order; the attempts past the end repeat the last one. */
    fun enqueue(vararg responses: NetworkingTransportResponse) {
        // An empty queue would index -1 on every attempt.
        require(responses.isNotEmpty()) { "A stub transport needs at least one declared response." }
        val queue = responses.toList()
        // Attempt n maps to index n - 1, capped at the last entry. With two responses, attempt 1
        // gets the first and attempts 2, 3 and later get the second.
        respondWith { attempt -> queue[minOf(attempt, queue.size) - 1] }
    }

    /** Forgets the recorded attempts and the declared responses. */
    fun reset() = synchronized(lock) {
        recorded.clear()
        // Back to the default, where every attempt succeeds with status 200, no body and no
        // headers.
        responder = { success() }
    }

    /**
     * Decides the response per attempt: [attemptNumber] counts from 1 and equals the size of
     * [getAttempts] right after the current call was recorded.
     */
    fun respondWith(responder: (attemptNumber: Int) -> NetworkingTransportResponse) = synchronized(lock) {
        this.responder = responder
    }

    override fun send(
        request: NetworkingTransportRequest,
        completion: (NetworkingTransportResponse) -> Unit
    ) {
        // Record and decide under the same lock: the responder owns the attempt counter, so two
        // threads funnelling through the engine must not both claim the same attempt number.
        val response = synchronized(lock) {
            // Headers and body are copied, so a later change to the request does not alter what
            // was recorded.
            recorded += RecordedAttempt(
                method = request.method,
                url = request.url,
                headers = request.headers.toList(),
                body = request.body?.copyOf(),
                timeoutMillis = request.timeoutMillis
            )
            // The attempt was appended just above, so the size is its 1-based number.
            responder(recorded.size)
        }
        // The completion runs after the lock is released, so other threads can record their
        // attempts while it runs.
        completion(response)
    }

    companion object {

        // "No status code came back": a transport that never reached the server.
        const val NO_STATUS_CODE = 0

        const val SUCCESS_STATUS_CODE = 200

        /** A response for an attempt the server answered. */
        fun success(
            statusCode: Int = SUCCESS_STATUS_CODE,
            body: ByteArray? = null,
            headers: List<NetworkingHeader> = emptyList()
        ) = NetworkingTransportResponse(
            data = body,
            statusCode = statusCode,
            errorMessage = null,
            isError = false,
            isTimeout = false,
            headers = headers
        )

        /** A response for an attempt the transport could not complete. */
        fun failure(
            statusCode: Int,
            errorMessage: String?,
            body: ByteArray? = null,
            headers: List<NetworkingHeader> = emptyList()
        ) = NetworkingTransportResponse(
            data = body,
            statusCode = statusCode,
            errorMessage = errorMessage,
            isError = true,
            isTimeout = false,
            headers = if (statusCode == NO_STATUS_CODE) null else headers
        )

        /**
         * No status code, and no headers are passed.
         */
        fun timeout() = NetworkingTransportResponse(
            data = null,
            statusCode = NO_STATUS_CODE,
            errorMessage = "Request timeout",
            isError = true,
            isTimeout = true
        )
    }
}
