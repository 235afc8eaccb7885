/*
 * Builds one Ktor HttpClient lazily on the first getHttpClient call. The client combines the
 * engine from resolveEngine, a user agent read from the WebView, JSON content negotiation and
 * timeouts. The engine and the user agent are lazies too and are resolved only when the client is
 * built.
 */
package io.adn.sdk.internal.di.modules

import io.adn.sdk.internal.di.SdkInjector
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import java.util.concurrent.TimeUnit

internal class NetworkModuleImpl : NetworkModule {

    private val userAgentLazy = lazy { createUserAgent() }

    /**
     * resolveEngine is read only once, so a custom engine must be injected before the client is
     * first built to take effect.
     */
    private val engineLazy = lazy { createDefaultEngine() }

    private val httpClientLazy = lazy { createHttpClient() }

    private fun getEngine(): HttpClientEngine = engineLazy.value

    private fun getUserAgent(): String = userAgentLazy.value

    private fun createDefaultEngine(): HttpClientEngine = resolveEngine()

    private fun createHttpClient(): HttpClient = HttpClient(getEngine()) {
        install(UserAgent) {
            agent = getUserAgent()
        }
        install(ContentNegotiation) {
            json(
                Json {
                    // Fields in a response that the target class lacks are skipped instead of
                    // making decoding fail.
                    ignoreUnknownKeys = true
                },
            )
        }
        install(HttpTimeout) {
            // 30 seconds is 30,000 ms, both for the whole request and for the longest gap between
            // socket packets.
            requestTimeoutMillis = TimeUnit.SECONDS.toMillis(30)
            socketTimeoutMillis = TimeUnit.SECONDS.toMillis(30)
        }
    }

    private fun createUserAgent(): String =
        getWebUserAgent(SdkInjector.sdkModule.getAppContext())

    override fun getHttpClient(): HttpClient = httpClientLazy.value
}
