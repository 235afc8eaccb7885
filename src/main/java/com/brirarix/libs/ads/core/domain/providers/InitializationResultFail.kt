/*
 * A failed initialization that keeps its error message and optional cause. Success is always
 * false, and it always maps to FAILED.
 */
package com.brirarix.libs.ads.core.domain.providers

import com.brirarix.libs.ads.core.domain.events.ProviderInitializationExecutionResult

class InitializationResultFail(
    error: String,
    throwable: Throwable? = null
) : InitializationResult(false, error, throwable) {
    override fun toInitializationResult(): ProviderInitializationExecutionResult {
        return ProviderInitializationExecutionResult.FAILED
    }
}
