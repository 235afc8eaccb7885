/*
 * OkHttp interceptor that times each call. Only when Logger.isVerbose is set, it logs the method,
 * URL, request body, status and duration as an AdLogEvent.Http. The response is returned
 * unchanged.
 */
package io.adn.sdk.internal.data.utils

import io.adn.sdk.internal.common.logger.AdLogEvent
import io.adn.sdk.internal.common.logger.Logger
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

internal class LoggingInterceptor : Interceptor {

    /**
     * Copies the body into an okio Buffer so it can be read as UTF-8. Returns null when there is
     * no body or when writing it fails.
     */
    private fun readRequestBody(request: Request): String? = runCatching {
        request.body?.let { body ->
            val buffer = Buffer()
            body.writeTo(buffer)
            buffer.readUtf8()
        }
    }.getOrNull()

    private fun logHttpEvent(startTime: Long, request: Request, response: Response) {
        // Any failure while logging is swallowed, so logging never changes what intercept returns.
        runCatching {
            val duration = System.currentTimeMillis() - startTime
            Logger.log(
                AdLogEvent.Http(
                    requestType = request.method,
                    requestStart = startTime,
                    duration = duration,
                    url = request.url.toString(),
                    content = readRequestBody(request),
                    statusCode = response.code
                )
            )
        }
    }


    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()

        val startTime = System.currentTimeMillis()

        val response = chain.proceed(request)

        if (Logger.isVerbose) {
            logHttpEvent(startTime, request, response)
        }

        return response
    }

}
