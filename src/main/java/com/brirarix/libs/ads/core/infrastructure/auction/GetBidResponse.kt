package com.brirarix.libs.ads.core.infrastructure.auction

/** The answer to a bid request: a bid, no bid, or an error. */
interface GetBidResponse
