package com.brirarix.libs.ads.core.domain.auctions

/** The id of an ad network, as in ProviderService.providerId. */
typealias ProviderId = String
