package com.beltatia.platform.api.networking

import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.PlatformBindingApi
import com.beltatia.platform.services.networking.NetworkingAttemptObserver

/**
 * Networking is the service that sends requests to external APIs
 * and manages the platform headers attached to them.
 */
interface Networking {
    /**
     * Asynchronously send a networking request to a remote server.
     *
     * When the network call completes (fails, or receives a response),
     * the [completion] handler block is called with the outcome of the call.
     *
     * @param request a networking request to send to a specified URL
     * @param completion a nullable handler which is passed the result of the network call
     */
    fun send(
        request: NetworkingRequest,
        completion: ((Outcome<NetworkingResponse, NetworkingError>) -> Unit)?
    )

    /**
     * Asynchronously send a networking request to a remote server.
     *
     * Same behaviour as the default [send], additionally notifying [attempts]
     * of network attempts.
     *
     * @param request a networking request to send a specified URL
     * @param attempts an observer to be informed of network attempts
     * @param completion a nullable handler which is passed the result of the network call
     */
    @PlatformBindingApi
    fun send(
        request: NetworkingRequest,
        attempts: NetworkingAttemptObserver,
        completion: ((Outcome<NetworkingResponse, NetworkingError>) -> Unit)?
    )

    // region Platform Headers

    @PlatformBindingApi
    fun getPlatformHeaders(): Map<String, NetworkingHeader>

    /**
     * Sets one header by key, alongside the list overload.
     */
    @PlatformBindingApi
    fun setPlatformHeader(key: String, value: String)

    /**
     * isEnabledOnNative defaults to false only for Kotlin callers; Java callers pass both
     * arguments.
     */
    @PlatformBindingApi
    fun setPlatformHeader(headers: List<NetworkingHeader>, isEnabledOnNative: Boolean = false)

    /**
     * Removes by key; compare with the names used when setting.
     */
    @PlatformBindingApi
    fun removePlatformHeader(key: String)

    // endregion
}
