/*
 * Pairs a possibly absent player account with its associated providers.
 */
package com.beltatia.platform.services.accountrecovery

import com.beltatia.platform.services.authentication.PlayerAccount

internal data class AccountLookup(
    val account: PlayerAccount?,
    val associatedProviders: List<AssociatedProvider>
)
