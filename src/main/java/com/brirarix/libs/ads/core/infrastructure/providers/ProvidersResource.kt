/*
 * Wraps the provider description list that ProviderFactory prefers over its defaults.
 */
package com.brirarix.libs.ads.core.infrastructure.providers

import androidx.annotation.Keep

@Keep
data class ProvidersResource(
        val providers: List<ProviderDescription>
)
