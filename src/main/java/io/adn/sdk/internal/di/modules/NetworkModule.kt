/*
 * Contract for getting the HTTP client.
 */
package io.adn.sdk.internal.di.modules

import io.ktor.client.HttpClient

internal interface NetworkModule {
    fun getHttpClient(): HttpClient
}
