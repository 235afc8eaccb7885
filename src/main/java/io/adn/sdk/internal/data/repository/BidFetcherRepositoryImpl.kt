/*
 * Fetches and decodes bids on the IO dispatcher. fetchBidFromNetwork builds a bid token for the
 * placement, wraps it into a request body, sends it, and returns the raw bid payload, which may be
 * null. parseBidPayload then parses that payload and maps it into a BidResponse for the same
 * placement. Callers run the two steps in that order, and the dispatcher can be replaced in tests.
 */
package io.adn.sdk.internal.data.repository

import io.adn.sdk.internal.data.api.remote.RemoteDataSource
import io.adn.sdk.internal.data.dto.bidPayload
import io.adn.sdk.internal.data.mapper.AdRequestBodyBuilder
import io.adn.sdk.internal.data.mapper.mapToBidResponse
import io.adn.sdk.internal.data.parser.AdJsonParser
import io.adn.sdk.internal.domain.model.ad.BidResponse
import io.adn.sdk.internal.domain.repository.BidFetcherRepository
import io.adn.sdk.internal.domain.repository.BidTokenRepository
import io.adn.sdk.publisher.AdnAdPlacement
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BidFetcherRepositoryImpl(
    private val remoteDataSource: RemoteDataSource,
    private val adRequestBodyBuilder: AdRequestBodyBuilder,
    private val adJsonParser: AdJsonParser,
    private val bidTokenRepository: BidTokenRepository,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BidFetcherRepository {
    /**
     * The token, body building and network call all run on ioDispatcher.
     */
    override suspend fun fetchBidFromNetwork(placement: AdnAdPlacement): String? = withContext(ioDispatcher) {
        val bidToken = bidTokenRepository.buildBidToken(placement)
        val body = adRequestBodyBuilder.build(bidToken, placement)
        remoteDataSource.fetchAd(body).bidPayload()
    }

    /**
     * The payload may be null; the parser decides how that case is handled.
     */
    override suspend fun parseBidPayload(placement: AdnAdPlacement, payload: String?): BidResponse =
        withContext(ioDispatcher) {
            val dto = adJsonParser.parseBidResponse(payload)
            mapToBidResponse(placement, dto)
        }
}
