/*
 * Flattened winning-bid fields: id holds the auction id and bidId the winning bid's own id;
 * ttlInMillis stays a String.
 */
package com.brirarix.libs.ads.core.infrastructure.auction

import com.brirarix.libs.ads.core.domain.RendererType

class MergeResponseBid(
    val id: String,
    val providerId: String,
    val impressionPayload: String,
    val keywords: String,
    val payload: MergeResponsePayload,
    val ttlInMillis: String,
    val rendererType: RendererType,
    val bidId: String
)
