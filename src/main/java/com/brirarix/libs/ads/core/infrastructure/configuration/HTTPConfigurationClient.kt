/*
 * Fetches the ads configuration through ConfigurationAPI and turns each HTTP response into a
 * single Single result. getConfiguration passes the query options and custom tags to the API, then
 * flatMaps the response. A success with a body becomes Success, 5xx statuses fail the stream with
 * HttpException, and any other outcome is emitted as HTTPError. Each HTTPError carries the status
 * code and a ConfigurationResponseError built by parseResponseError.
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import io.reactivex.Single
import okhttp3.ResponseBody

class HTTPConfigurationClient(
    private val configurationApi: ConfigurationAPI,
    private val gson: Gson
) : ConfigurationClient {

    /**
     * string() consumes the body stream, so each response body can be parsed only once. A body
     * that is absent, empty or not JSON, such as a proxy's HTML page, gives its text as the message.
     */
    private fun parseResponseError(body: ResponseBody?): ConfigurationResponseError {
        val text = body?.string().orEmpty()
        val parsed = try {
            gson.fromJson(text, ConfigurationResponseError::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
        return parsed ?: ConfigurationResponseError(text)
    }

    override fun getConfiguration(queryParams: ConfigQueryParams): Single<ConfigurationResponseWrapper> {
        return configurationApi.getAdsConfiguration(queryParams.options, queryParams.customTags)
            .flatMap { response ->
                Single.create<ConfigurationResponseWrapper> { emitter ->
                    if (response.isSuccessful) {
                        val configurationResponse = response.body()
                        if (configurationResponse != null) {
                            emitter.onSuccess(ConfigurationResponseWrapper.Success(configurationResponse))
                        } else {
                            emitter.onSuccess(
                                ConfigurationResponseWrapper.HTTPError(
                                    response.code(),
                                    parseResponseError(response.errorBody())
                                )
                            )
                        }
                    } else {
                        // Server errors fail the stream; other HTTP errors are emitted as a result
                        if (response.code() in 500..599) {
                            // For example, a 503 reaches subscribers through onError as
                            // HttpException(503, parsed message), not as a wrapper value.
                            emitter.onError(
                                HttpException(
                                    code = response.code(),
                                    message = parseResponseError(response.errorBody()).message
                                )
                            )
                        } else {
                            // For example, a 404 becomes HTTPError(404, ...) on the success path,
                            // so callers must inspect the wrapper, not only onError.
                            emitter.onSuccess(
                                ConfigurationResponseWrapper.HTTPError(
                                    response.code(),
                                    parseResponseError(response.errorBody())
                                )
                            )
                        }
                    }
                }
            }
    }
}
