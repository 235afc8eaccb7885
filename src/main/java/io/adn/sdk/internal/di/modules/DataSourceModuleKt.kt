/*
 * Process-wide lazy singletons for the publisher signals and SDK config sources. They take no
 * constructor arguments and do not depend on SdkInjector. The analytics code reads
 * sdkConfigsDataSource directly.
 */
package io.adn.sdk.internal.di.modules

import io.adn.sdk.internal.data.api.local.PublisherSignalsDataSource
import io.adn.sdk.internal.data.api.local.SdkConfigDataSource

private val publisherSignalsDataSourceLazy = lazy { createPublisherSignalsDataSource() }

private val sdkConfigDataSourceLazy = lazy { createSdkConfigDataSource() }

private fun createPublisherSignalsDataSource(): PublisherSignalsDataSource = PublisherSignalsDataSource()

private fun createSdkConfigDataSource(): SdkConfigDataSource = SdkConfigDataSource()

internal val publisherSignalDataSource: PublisherSignalsDataSource
    get() = publisherSignalsDataSourceLazy.value

/**
 * The first read creates the source and later reads return the same object.
 */
internal val sdkConfigsDataSource: SdkConfigDataSource
    get() = sdkConfigDataSourceLazy.value
