/*
 * Creates the network status service once, on first access, from the application context held by
 * the injector's module.
 */
package io.adn.sdk.internal.di.modules

import io.adn.sdk.internal.data.service.NetworkStatusService
import io.adn.sdk.internal.data.service.NetworkStatusServiceImpl
import io.adn.sdk.internal.di.SdkInjector

internal class ServicesModuleImpl : ServicesModule {

    override val networkStatusService: NetworkStatusService by lazy { createNetworkStatusService() }

    private fun createNetworkStatusService(): NetworkStatusServiceImpl {
        // Read inside the lazy block, so SdkInjector.sdkModule must already be set before
        // networkStatusService is first read.
        val sdkModule = SdkInjector.sdkModule
        return NetworkStatusServiceImpl(sdkModule.getAppContext())
    }
}
