/*
 * Implements the domain ExchangeService on top of an ExchangeClient. Each call is wrapped by
 * RxUtils.runOnIOReturnsOnIO and decorated with logging on subscribe, completion and error.
 * requestBid translates each ExchangeResponseWrapper case into a GetBidResponse subtype. A Success
 * becomes a bid converted by toBidResponse, and HTTP 404 becomes "no bid available" with the
 * auction id from the error body. Any other HTTP code, and any network error, becomes
 * GetBidResponseError. All of these are emitted as success values, so callers branch on the result
 * type rather than on stream errors.
 */
package com.brirarix.libs.ads.core.infrastructure.auction

import com.google.gson.Gson
import com.brirarix.libs.ads.core.domain.auctions.BidRequest
import com.brirarix.libs.ads.core.domain.auctions.ExchangeService
import com.brirarix.libs.ads.core.domain.auctions.NotificationRequest
import com.brirarix.libs.ads.core.infrastructure.log.LogType
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage
import com.brirarix.libs.ads.core.utils.RxUtils
import io.reactivex.Completable
import io.reactivex.Single
import java.net.HttpURLConnection

class HTTPExchangeService(private val exchangeClient: ExchangeClient, private val gson: Gson) :
    ExchangeService {

    private val logger = Logger(HTTPExchangeService::class, LoggingPackage.EXCHANGE)

    /**
     * Only logs around the client call; the impression id is logged, while the auction id and body
     * go to the exchange.
     */
    override fun notifyImpression(notificationRequest: NotificationRequest): Completable {
        return RxUtils.runOnIOReturnsOnIO(
            exchangeClient.notifyImpression(
                auctionId = notificationRequest.auctionId,
                body = notificationRequest.toExchangeNotificationBody()
            )
        ).doOnComplete {
            // Runs only on completion; the doOnError below logs but does not swallow, so the
            // subscriber still receives the error.
            logger.debug(
                "Impression notified to exchange",
                mapOf(
                    "type" to LogType.EXCHANGE,
                    "impressionId" to notificationRequest.impressionId
                )
            )
        }.doOnError { throwable ->
            logger.error(
                "Error trying to notify impression to exchange",
                mapOf(
                    "type" to LogType.EXCHANGE,
                    "impressionId" to notificationRequest.impressionId
                ),
                throwable
            )
        }.doOnSubscribe {
            // Attached last in the chain, yet it fires first, at subscription, before the request
            // is sent.
            logger.debug(
                "Sending Impression notification to exchange",
                mapOf(
                    "type" to LogType.EXCHANGE,
                    "impressionId" to notificationRequest.impressionId
                )
            )
        }
    }

    /**
     * Same flow as notifyImpression, but it targets the won-on-waterfall endpoint of the client.
     */
    override fun notifyWonOnTheWaterfall(notificationRequest: NotificationRequest): Completable {
        return RxUtils.runOnIOReturnsOnIO(
            exchangeClient.notifyWonOnTheWaterfall(
                auctionId = notificationRequest.auctionId,
                body = notificationRequest.toExchangeNotificationBody()
            )
        ).doOnComplete {
            logger.debug(
                "Won On Waterfall notified to exchange",
                mapOf(
                    "type" to LogType.EXCHANGE,
                    "impressionId" to notificationRequest.impressionId
                )
            )
        }.doOnError { throwable ->
            logger.error(
                "Error trying to notify Won On Waterfall to exchange",
                mapOf(
                    "type" to LogType.EXCHANGE,
                    "impressionId" to notificationRequest.impressionId
                ),
                throwable
            )
        }.doOnSubscribe {
            logger.debug(
                "Sending Won On Waterfall notification to exchange",
                mapOf(
                    "type" to LogType.EXCHANGE,
                    "impressionId" to notificationRequest.impressionId
                )
            )
        }
    }

    override fun requestBid(bidRequest: BidRequest): Single<GetBidResponse> {
        // Kept in a local so the same auction feeds the request body, toBidResponse and the logs.
        val auction = bidRequest.auction
        return RxUtils.runOnIOReturnsOnIO(
            exchangeClient.requestBid(
                adType = auction.adType,
                trackingId = bidRequest.trackingId,
                body = auction.toExchangeAuctionBody()
            )
        ).flatMap<GetBidResponse> { response ->
            Single.create<GetBidResponse> { emitter ->
                when (response) {

                    is ExchangeResponseWrapper.Success -> {
                        // Logs the whole successful exchange payload at debug level.
                        logger.debug(
                            "Bid Response",
                            mapOf(
                                "type" to LogType.EXCHANGE,
                                "response" to response.success
                            )
                        )
                        // If toBidResponse throws, Single.create turns the exception into an error
                        // signal, which reaches the doOnError at the end.
                        emitter.onSuccess(
                            GetBidResponseWithBidAvailable(
                                bidResponse = toBidResponse(auction.adType, response.success)
                            )
                        )
                    }
                    is ExchangeResponseWrapper.HTTPError -> {
                        // Only 404 means no bid; for example, a 500 takes the else branch and
                        // becomes GetBidResponseError.
                        if (response.code == HttpURLConnection.HTTP_NOT_FOUND) {
                            logger.debug(
                                "No Bids Available",
                                mapOf(
                                    "type" to LogType.EXCHANGE,
                                    "response" to response.error
                                )
                            )
                            // The auction id comes from the parsed error body, so a 404 needs a
                            // body that Gson could read.
                            emitter.onSuccess(GetBidResponseWithNoBidAvailable(auctionId = response.error.auctionId()))
                        } else {
                            // A new Throwable carries only the error message; the full error
                            // object goes to the log, not downstream.
                            val throwable = Throwable(response.error.message)
                            // The auction body is serialized again for this log entry, so the
                            // exact request can be inspected next to the error.
                            logger.error(
                                "Bid Request Error",
                                mapOf(
                                    "type" to LogType.EXCHANGE,
                                    "request" to gson.toJson(auction.toExchangeAuctionBody()),
                                    "error" to response.error
                                ),
                                throwable
                            )
                            emitter.onSuccess(
                                GetBidResponseError(
                                    error = throwable
                                )
                            )
                        }
                    }
                    is ExchangeResponseWrapper.NetworkError -> {
                        // Only the message is copied; the original throwable, with its stack
                        // trace, is given to the logger instead of to callers.
                        val throwable = Throwable(response.error.message)
                        logger.error(
                            "Can't get an auction due to Network error",
                            mapOf(
                                "type" to LogType.EXCHANGE,
                                "error" to response.error
                            ),
                            response.error
                        )
                        // Every wrapper case emits success, so the doOnError below only sees
                        // errors that the client did not map, or exceptions thrown inside this
                        // block.
                        emitter.onSuccess(
                            GetBidResponseError(
                                error = throwable
                            )
                        )
                    }
                }
            }
        }.doOnSubscribe {
            // Runs at subscription and serializes the auction body a third time, purely for
            // logging.
            logger.debug(
                "Bid Request",
                mapOf(
                    "type" to LogType.EXCHANGE,
                    "trackingId" to bidRequest.trackingId,
                    "request" to gson.toJson(auction.toExchangeAuctionBody())
                )
            )
        }.doOnError { throwable ->
            logger.error(
                "Error on Request Bid",
                mapOf("errorMessage" to throwable.localizedMessage),
                throwable
            )
        }
    }
}
