/*
 * Holds the outcome of a provider's initialization, with optional error and cause. Each subclass
 * maps it to an execution result.
 */
package com.brirarix.libs.ads.core.domain.providers

import com.brirarix.libs.ads.core.domain.events.ProviderInitializationExecutionResult

abstract class InitializationResult(
    val success: Boolean,
    val error: String? = null,
    val throwable: Throwable? = null
) {
    abstract fun toInitializationResult(): ProviderInitializationExecutionResult
}
