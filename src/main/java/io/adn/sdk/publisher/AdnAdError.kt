/*
 * Public error values a publisher receives when an ad request fails, each pairing a numeric code
 * with a fixed readable message. The singleton cases take their codes from the matching internal
 * AdError entry, so the codes follow those internal values.
 */
package io.adn.sdk.publisher

import io.adn.sdk.internal.domain.error.AdError

interface AdnAdError {
    val errorCode: Int
    val errorMessage: String

    /**
     * The code is passed straight through, so InternalError(42) reports errorCode 42 with the
     * message "Internal Error".
     */
    data class InternalError(private val internalErrorCode: Int) : AdnAdError {
        override val errorCode: Int = internalErrorCode
        override val errorMessage: String = "Internal Error"
    }

    /**
     * As data objects, each case is a single instance that can be matched directly in a when
     * expression.
     */
    data object BadRequest : AdnAdError {
        override val errorCode: Int = AdError.BadRequest.code
        override val errorMessage: String = "Bad Request"
    }

    data object SdkNotInitialized : AdnAdError {
        override val errorCode: Int = AdError.SdkNotInit.code
        override val errorMessage: String = "Sdk Not Initialized"
    }

    data object SdkInitFailure : AdnAdError {
        override val errorCode: Int = AdError.SdkInitError.code
        override val errorMessage: String = "Sdk Init Failure"
    }

    data object NoFill : AdnAdError {
        override val errorCode: Int = AdError.NoFillError.code
        override val errorMessage: String = "No Fill"
    }

    data object Timeout : AdnAdError {
        override val errorCode: Int = AdError.LoadTimeout.code
        override val errorMessage: String = "Request Timed Out"
    }

    data object ServerError : AdnAdError {
        override val errorCode: Int = AdError.HttpRequestError.code
        override val errorMessage: String = "Server Error"
    }
}
