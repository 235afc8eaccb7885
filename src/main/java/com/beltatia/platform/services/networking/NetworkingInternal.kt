package com.beltatia.platform.services.networking

import com.beltatia.platform.api.identification.Identification
import com.beltatia.platform.api.networking.Networking
import com.beltatia.platform.api.networking.NetworkingHeader
import com.beltatia.platform.api.networking.NetworkingRequest
import com.beltatia.platform.api.networking.NetworkingResponse

/** The [Networking] plus internals used inside the module. */
interface NetworkingInternal : Networking {
    /** Sets the platform headers from the identity and follows its player. */
    fun bindIdentity(identification: Identification)

    /** Starts reporting request durations to telemetry. */
    fun enableTelemetry()

    fun dispose()

    fun isDisposed(): Boolean

    /** The stored platform headers with their store keys. */
    fun platformHeaders(): List<NetworkingStoredHeader>

    fun setPlatformHeaders(headers: List<NetworkingHeader>)

    /** Sends [request], reporting each attempt, and completes with the final response. */
    fun send(
        request: NetworkingRequest,
        onAttemptWillSend: (Int) -> Unit,
        onAttemptDidFinish: (NetworkingAttempt) -> Unit,
        completion: (NetworkingResponse) -> Unit,
    )
}
