package com.brirarix.libs.ads.core.infrastructure.configuration

import io.reactivex.Single

/** Asks the configuration server for the ads configuration. */
interface ConfigurationClient {
    fun getConfiguration(queryParams: ConfigQueryParams): Single<ConfigurationResponseWrapper>
}
