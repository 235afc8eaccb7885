package com.beltatia.platform.services.notifications

import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.deviceinfo.PlatformType
import com.beltatia.platform.api.networking.HttpMethod
import com.beltatia.platform.api.networking.Networking
import com.beltatia.platform.api.networking.NetworkingRequest
import com.beltatia.platform.api.networking.NetworkingRequestOptions
import com.beltatia.platform.api.notifications.NotificationsFailure
import com.beltatia.platform.api.notifications.NotificationsFailureKind

/**
 * Registers the device's push token with the push API.
 *
 * [registerDeviceToken] passes to its completion:
 *   - success: Outcome.Success(Unit) if HTTP 200 is received
 *   - failure: Outcome.Failure(NotificationsFailure) for any other status code, including that of a failed request
 *
 * Endpoint: POST .../apps/{gameId}/notifiers/{notifier}/device
 * Notifier is determined by the requested platform type.
 * Request body is a JSON object containing user_id, token, locale,
 * region, tz, build_n, adid and, when present, fcm_token.
 */
class PushApiClient(
    private val networking: Networking,
    private val options: NetworkingRequestOptions?
) {
    /**
     * Registers the device token with the backend.
     *
     * @param platform       The platform, which selects the notifier.
     * @param gameId         The game identifier.
     * @param request        The registration payload.
     * @param completion     Callback invoked with success or failure
     */
    fun registerDeviceToken(
        platform: PlatformType,
        gameId: String,
        request: RegisterTokenRequest,
        completion: (Outcome<Unit, NotificationsFailure>) -> Unit
    ) {
        // The body is the UTF-8 bytes of toJson(), and options is passed through even when it is
        // null.
        val networkingRequest = NetworkingRequest(
            method = HttpMethod.POST,
            url = url(platform, gameId),
            body = request.toJson().toByteArray(Charsets.UTF_8),
            options = options
        )

        networking.send(networkingRequest) {
            // A failed request still carries a response, so its status code is read as well, and
            // failures are judged by status like any other reply.
            val statusCode = when (it) {
                is Outcome.Success -> it.value.statusCode
                is Outcome.Failure -> it.error.response.statusCode
            }
            // Only exactly 200 counts as success. Any other code, including 201 or 204, is
            // reported as a GENERAL failure.
            if (statusCode == SUCCESS_STATUS_CODE) {
                completion(Outcome.Success(Unit))
            } else {
                completion(
                    Outcome.Failure(
                        NotificationsFailure(
                            kind = NotificationsFailureKind.GENERAL,
                            message = errorMessage(statusCode)
                        )
                    )
                )
            }
        }
    }

    companion object {
        /** HTTP status code returned by the backend on successful registration. */
        private const val SUCCESS_STATUS_CODE = 200

        /**
         * Known codes get a short text. Any other code, e.g. 503, gives "unexpected error: 503".
         */
        fun errorMessage(statusCode: Int): String {
            return when (statusCode) {
                400 -> "bad request"
                401 -> "unauthorized"
                404 -> "not found"
                500 -> "internal server error"
                else -> "unexpected error: $statusCode"
            }
        }

        /**
         * Builds the registration endpoint URL.
         *
         * Format: .../apps/{gameId}/notifiers/{notifier}/device
         *
         * @param platform The platform, which selects the notifier.
         * @param gameId The game identifier; ':' is replaced with '_'.
         * @return The full endpoint URL as a String.
         */
        fun url(platform: PlatformType, gameId: String): String {
            // Platforms other than Android and iOS map to "unknown", and the URL is still built.
            val notifier = when (platform) {
                PlatformType.ANDROID -> "gcm"
                PlatformType.IOS -> "apns"
                else -> "unknown"
            }
            // Every ':' in gameId becomes '_', e.g. "a:b:c" gives "a_b_c". No other escaping is
            // applied.
            return "https://push-api.platform.example/apps/${gameId.replace(":", "_")}/notifiers/$notifier/device"
        }
    }
}
