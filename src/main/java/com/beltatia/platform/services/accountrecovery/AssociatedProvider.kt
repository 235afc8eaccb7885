/*
 * Pairs a provider type with an optional user id.
 */
package com.beltatia.platform.services.accountrecovery

internal data class AssociatedProvider(val type: ProviderTypeValue, val userId: String?)
