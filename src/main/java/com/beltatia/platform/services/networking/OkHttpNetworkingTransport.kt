/*
 * Turns a transport request into an OkHttp call and reports every outcome through the completion
 * instead of throwing. A request OkHttp rejects, a failed call and an unreadable body come back as
 * error responses with status 0. Any HTTP reply, success or not, carries its status, body and
 * headers. The completion runs on an OkHttp dispatcher thread, not the caller's.
 */
package com.beltatia.platform.services.networking

import com.beltatia.platform.api.networking.NetworkingHeader
import java.io.IOException
import java.io.InterruptedIOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/** Sends the attempts with OkHttp; each request's timeout bounds the whole call. */
class OkHttpNetworkingTransport @JvmOverloads constructor(
    private val client: OkHttpClient = OkHttpClient(),
) : NetworkingTransport {

    override fun send(
        request: NetworkingTransportRequest,
        completion: (NetworkingTransportResponse) -> Unit,
    ) {
        // The builder rejects a malformed URL or a body the method forbids, such as one on GET,
        // with IllegalArgumentException.
        val built = try {
            Request.Builder()
                .url(request.url)
                .apply { request.headers.forEach { addHeader(it.name, it.value) } }
                .method(request.method, request.body?.toRequestBody() ?: bodyRequiredBy(request.method))
                .build()
        } catch (e: IllegalArgumentException) {
            completion(failure(e.message ?: "Invalid request", isTimeout = false))
            return
        }
        // newBuilder shares the client's connection pool and dispatcher, so a per-request call
        // timeout costs no new pool.
        client.newBuilder()
            .callTimeout(request.timeoutMillis, TimeUnit.MILLISECONDS)
            .build()
            .newCall(built)
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A call timeout and a socket timeout both surface as InterruptedIOException,
                    // which marks the response as a timeout.
                    completion(failure(e.message ?: e.toString(), isTimeout = e is InterruptedIOException))
                }

                override fun onResponse(call: Call, response: Response) {
                    // use closes the response body even when completion throws.
                    response.use {
                        val data = try {
                            // Reading the body can still fail after the status arrived; that is
                            // reported as a failure without the status.
                            it.body?.bytes()
                        } catch (e: IOException) {
                            completion(failure(e.message ?: e.toString(), isTimeout = e is InterruptedIOException))
                            return
                        }
                        // A 4xx or 5xx reply is an error with its reason phrase as message, yet
                        // still hands back its body and headers.
                        completion(
                            NetworkingTransportResponse(
                                data = data,
                                statusCode = it.code,
                                errorMessage = if (it.isSuccessful) null else it.message,
                                isError = !it.isSuccessful,
                                isTimeout = false,
                                headers = it.headers.map { (name, value) -> NetworkingHeader(name, value) },
                            ),
                        )
                    }
                }
            })
    }

    /** OkHttp needs a body for these methods even when the caller sends none. */
    private fun bodyRequiredBy(method: String) =
        if (method == "POST" || method == "PUT" || method == "PATCH") ByteArray(0).toRequestBody() else null

    private fun failure(message: String, isTimeout: Boolean) = NetworkingTransportResponse(
        data = null,
        statusCode = NO_STATUS_CODE,
        errorMessage = message,
        isError = true,
        isTimeout = isTimeout,
    )

    private companion object {
        const val NO_STATUS_CODE = 0
    }
}
