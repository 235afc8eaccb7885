/*
 * Builds a new LogSdkInfoUseCase on each call, wired to the publisher-signals and SDK-config
 * repositories.
 */
@file:JvmName("UseCaseModuleKt")

package io.adn.sdk.internal.di.modules

import io.adn.sdk.internal.domain.usecase.LogSdkInfoUseCase

/**
 * Because of the JvmName above, Java callers reach this as
 * UseCaseModuleKt.logSdkDebugInfoUseCase().
 */
internal fun logSdkDebugInfoUseCase(): LogSdkInfoUseCase =
    LogSdkInfoUseCase(
        publisherSignalRepository = publisherSignalsRepository,
        sdkConfigRepository = sdkConfigsRepository,
    )
