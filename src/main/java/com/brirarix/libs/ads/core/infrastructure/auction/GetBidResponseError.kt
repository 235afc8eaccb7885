/*
 * A GetBidResponse outcome that keeps the Throwable raised when getting a bid failed.
 */
package com.brirarix.libs.ads.core.infrastructure.auction

internal class GetBidResponseError(
        val error: Throwable
) : GetBidResponse
