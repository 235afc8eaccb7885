/*
 * Holds the SDK module graph globally; isModuleInitialized lets callers check the lateinit before
 * they read it.
 */
package io.adn.sdk.internal.di

import io.adn.sdk.internal.di.modules.SdkModule

internal object SdkInjector {
    lateinit var sdkModule: SdkModule

    fun isModuleInitialized() = ::sdkModule.isInitialized
}
