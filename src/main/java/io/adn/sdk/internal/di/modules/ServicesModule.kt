/*
 * Declares the network status service that the composite SDK module exposes.
 */
package io.adn.sdk.internal.di.modules

import io.adn.sdk.internal.data.service.NetworkStatusService

internal interface ServicesModule {
    val networkStatusService: NetworkStatusService
}
