/*
 * Fetches the install referrer through the Play Install Referrer client and returns it as an
 * attribution source. The coroutine waits for the listener: setup or disconnection closes the
 * client and resumes, and cancellation closes it too. A non-OK response, a failed read or a
 * disconnect each yield Unknown.
 */
package io.adn.sdk.internal.data.repository

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import io.adn.sdk.internal.data.mapper.mapToInstallReferrerAttributionSource
import io.adn.sdk.internal.domain.model.ad.AttributionSource
import io.adn.sdk.internal.domain.repository.InstallReferrerRepository
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal class InstallReferrerRepositoryImpl(
    private val context: Context,
) : InstallReferrerRepository {

    override suspend fun getInstallReferrer(): AttributionSource = suspendCancellableCoroutine { continuation ->
        val client = InstallReferrerClient.newBuilder(context).build()

        fun closeClient() {
            // Closing can happen twice, after setup and again on a later disconnect or
            // cancellation, so errors from endConnection are ignored.
            runCatching { client.endConnection() }
        }

        fun resumeWithSource(source: AttributionSource) {
            runCatching {
                // Only the first callback resumes; later callbacks, or ones after cancellation,
                // find the continuation inactive and do nothing.
                if (continuation.isActive) {
                    continuation.resume(source)
                }
            }
        }

        client.startConnection(
            object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    val source = if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        // A failure while reading the referrer details falls back to Unknown
                        // instead of failing the call.
                        runCatching { client.installReferrer }
                            .map { mapToInstallReferrerAttributionSource(it) }
                            .getOrDefault(AttributionSource.Unknown)
                    } else {
                        AttributionSource.Unknown
                    }

                    // The client is closed before resuming, so the connection is released whatever
                    // the caller does next.
                    closeClient()
                    resumeWithSource(source)
                }

                override fun onInstallReferrerServiceDisconnected() {
                    closeClient()
                    resumeWithSource(AttributionSource.Unknown)
                }
            },
        )

        continuation.invokeOnCancellation {
            closeClient()
        }
    }
}
