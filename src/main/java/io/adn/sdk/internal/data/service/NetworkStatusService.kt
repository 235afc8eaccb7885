/*
 * Exposes the device connection: wait for one, read the latest snapshot, or get its type name.
 */
package io.adn.sdk.internal.data.service

import io.adn.sdk.internal.domain.model.metrics.ConnectionInfo

interface NetworkStatusService {
    suspend fun awaitConnection(): ConnectionInfo

    suspend fun currentConnectionInfo(): ConnectionInfo?

    suspend fun currentConnectionType(): String
}
