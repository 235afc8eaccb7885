/*
 * Holds the outcome of initializing one provider: the provider itself, its InitializationResult,
 * the stopwatch that timed it, the resulting AdsStatus and a list of reason strings.
 */
package com.brirarix.libs.ads.core.actions

import com.brirarix.libs.ads.core.domain.configuration.AdsStatus
import com.brirarix.libs.ads.core.domain.providers.InitializationResult
import com.brirarix.libs.ads.core.domain.providers.ProviderService
import com.brirarix.libs.ads.core.infrastructure.device.time.Stopwatch

data class ProviderInitializationResult(val provider: ProviderService,
                                        val result: InitializationResult,
                                        val stopwatch: Stopwatch,
                                        val status: AdsStatus,
                                        val reasons: List<String>)
