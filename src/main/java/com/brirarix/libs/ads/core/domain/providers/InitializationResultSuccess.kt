/*
 * Passes true to InitializationResult and maps to ProviderInitializationExecutionResult.SUCCESS
 * when converted.
 */
package com.brirarix.libs.ads.core.domain.providers

import com.brirarix.libs.ads.core.domain.events.ProviderInitializationExecutionResult

/** The provider started. */
class InitializationResultSuccess : InitializationResult(true) {
    override fun toInitializationResult(): ProviderInitializationExecutionResult =
        ProviderInitializationExecutionResult.SUCCESS
}
