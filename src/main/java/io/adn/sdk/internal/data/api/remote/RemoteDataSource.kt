/*
 * Performs the SDK's network calls through one injected Ktor HttpClient. It posts bid requests and
 * init-config requests, downloads ad markup and files, fires tracker and attribution URLs, and
 * posts batches of diagnostic and stream events. Each method sends a single request and checks the
 * response status. A failing status throws HttpRequestException with that code. A passing status
 * either deserializes the body, returns it as text or a byte channel, or simply completes. The
 * methods share only the client, so they need no call order, and only the POST methods set a
 * per-request timeout.
 */
package io.adn.sdk.internal.data.api.remote

import io.adn.sdk.internal.data.dto.AdRequestBody
import io.adn.sdk.internal.data.dto.AdResponseDto
import io.adn.sdk.internal.data.dto.DiagnosticEventBody
import io.adn.sdk.internal.data.dto.RemoteInitConfigRequest
import io.adn.sdk.internal.data.dto.RemoteInitConfigResponse
import io.adn.sdk.internal.data.dto.toJsonObject
import io.adn.sdk.internal.data.utils.isSuccessOrRedirect
import io.adn.sdk.internal.data.utils.requestTimeoutMillis
import io.adn.sdk.internal.domain.error.AdError
import io.adn.sdk.internal.domain.error.AdException
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsChannel
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.utils.io.ByteReadChannel
import kotlinx.serialization.json.JsonObject

internal class RemoteDataSource(
    httpClient: HttpClient,
) {
    private val client: HttpClient = httpClient

    /**
     * Lets the response have any content type; only sendAdTracker adds this header.
     */
    private fun HeadersBuilder.addAcceptHeader() = append(HttpHeaders.Accept, "*/*")

    /**
     * Posts the bid request with a 60 s timeout. For example, a 204 throws NoFillError, a 200 is
     * deserialized into AdResponseDto, and a 500 throws HttpRequestException whose message ends in
     * 500.
     */
    suspend fun fetchAd(adRequestBody: AdRequestBody): AdResponseDto {
        val requestResult = client.post("https://bidder.sample-ads.example/rtb/net/bid") {
            requestTimeoutMillis(60_000)
            contentType(ContentType.Application.Json)
            setBody(adRequestBody)
        }
        return when {
            requestResult.status.isSuccess() -> {
                // A successful request without content means there is no ad to show.
                if (requestResult.status == HttpStatusCode.NoContent) {
                    throw AdException(AdError.NoFillError)
                }
                // Any deserialization error thrown by body() reaches the caller unchanged.
                requestResult.body()
            }

            else -> {
                throw HttpRequestException(requestResult.status.value)
            }
        }
    }

    /**
     * Unlike fetchAd, this converts the request to a JsonObject before sending and has no special
     * case for 204, so any 2xx status is deserialized.
     */
    suspend fun fetchRemoteInitConfig(
        url: String,
        body: RemoteInitConfigRequest,
    ): RemoteInitConfigResponse {
        val requestResult = client.post(url) {
            requestTimeoutMillis(60_000)
            contentType(ContentType.Application.Json)
            setBody(body.toJsonObject())
        }
        return when {
            requestResult.status.isSuccess() -> requestResult.body()
            else -> throw HttpRequestException(requestResult.status.value)
        }
    }

    /**
     * Reads the whole body into a String and sets no per-request timeout.
     */
    suspend fun loadAdContent(url: String): String {
        val requestResult = client.get(url)
        return when {
            requestResult.status.isSuccess() -> {
                requestResult.bodyAsText()
            }

            else -> {
                throw HttpRequestException(requestResult.status.value)
            }
        }
    }

    /**
     * Returns the body as a ByteReadChannel, so the caller reads the bytes from the stream instead
     * of receiving a buffered String.
     */
    suspend fun loadAdFile(url: String): ByteReadChannel {
        val requestResult = client.get(url)
        return when {
            requestResult.status.isSuccess() -> {
                requestResult.bodyAsChannel()
            }

            else -> {
                throw HttpRequestException(requestResult.status.value)
            }
        }
    }

    /**
     * Every status that isSuccessOrRedirect accepts counts as a success, and both branches give
     * Unit. The caller therefore learns of a failure only through the exception.
     */
    suspend fun sendAdTracker(url: String) {
        val requestResult = client.get(url) {
            headers { addAcceptHeader() }
        }
        return when {
            requestResult.status.isSuccessOrRedirect() -> {
            }

            else -> {
                throw HttpRequestException(requestResult.status.value)
            }
        }
    }

    /**
     * Sends the whole list as one JSON array in a single request with a 12 s timeout. An empty
     * list is still posted.
     */
    suspend fun sendDiagnosticEvents(eventsBody: List<DiagnosticEventBody>) {
        val requestResult = client.post("https://collector.sample-ads.example/sdk") {
            requestTimeoutMillis(12_000)
            contentType(ContentType.Application.Json)
            setBody(eventsBody)
        }
        return when {
            requestResult.status.isSuccess() -> {
            }

            else -> {
                throw HttpRequestException(requestResult.status.value)
            }
        }
    }

    /**
     * Follows the same status rule and timeout as sendDiagnosticEvents, but posts raw JsonObject
     * events to a separate collector endpoint.
     */
    suspend fun sendStreamEvents(eventsBody: List<JsonObject>) {
        val requestResult = client.post("https://collector.sample-ads.example/sdk-signals") {
            requestTimeoutMillis(12_000)
            contentType(ContentType.Application.Json)
            setBody(eventsBody)
        }
        return when {
            requestResult.status.isSuccess() -> {
            }

            else -> {
                throw HttpRequestException(requestResult.status.value)
            }
        }
    }

    /**
     * Sends a plain GET with no extra headers or timeout. Any 2xx status completes the call; every
     * other status throws.
     */
    suspend fun triggerAdnInstallAttributionCallback(url: String) {
        val requestResult = client.get(url)
        return when {
            requestResult.status.isSuccess() -> {
                Unit
            }

            else -> {
                throw HttpRequestException(requestResult.status.value)
            }
        }
    }
}
