/*
 * Constants for the endpoints that receive SDK tracking events and signal streams.
 */
package io.adn.sdk.internal.data.api.remote

internal const val URL_TRACKER = "https://events.example/sdk"
internal const val URL_STREAM_COLLECTOR = "https://events.example/sdk-signals"
