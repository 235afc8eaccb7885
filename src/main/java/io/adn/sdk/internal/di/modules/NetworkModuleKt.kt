/*
 * Engine and user-agent helpers for the network module. An engine supplied by the caller overrides
 * the default OkHttp one.
 */
package io.adn.sdk.internal.di.modules

import android.content.Context
import android.webkit.WebSettings
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp

/**
 * Stays null until injectCustomHttpClient is called.
 */
private var customEngine: HttpClientEngine? = null

/**
 * Returns the custom engine if one was set; otherwise each call creates a new OkHttp engine with
 * default settings.
 */
internal fun resolveEngine(): HttpClientEngine =
    customEngine ?: OkHttp.create { }

// Falls back to a fixed WebView user agent when the system one cannot be read.
@Suppress("TooGenericExceptionCaught")
internal fun getWebUserAgent(context: Context): String = try {
    WebSettings.getDefaultUserAgent(context)
} catch (exception: Throwable) {
    "Mozilla/5.0 (Linux; Android 12; Pixel 6 Build/SD1A.210817.023; wv) " +
        "AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/94.0.4606.71 " +
        "Mobile Safari/537.36"
}

/**
 * NetworkModuleImpl reads the engine only once, so this call must happen before its client is
 * first built.
 */
fun injectCustomHttpClient(engine: HttpClientEngine) {
    customEngine = engine
}
