/*
 * Holds the parallel limit and initialization timeout, in milliseconds, for providers.
 */
package com.brirarix.libs.ads.core.domain.configuration

data class ProviderInitialization(val maxParallelization: Int, val initTimeoutInMs: Int)
