package com.brirarix.libs.ads.core.domain.configuration

/** The answer of a configuration fetch: a success with the config or a failure. */
interface GetAdsConfigurationResponse
