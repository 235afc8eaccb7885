package com.beltatia.platform.services.networking

import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.networking.NetworkingError
import com.beltatia.platform.api.networking.NetworkingResponse

// The response carried by the outcome, whether it succeeded or failed.
val Outcome<NetworkingResponse, NetworkingError>.finalResponse: NetworkingResponse
    get() =
        when (this) {
            is Outcome.Success -> value
            is Outcome.Failure -> error.response
        }
