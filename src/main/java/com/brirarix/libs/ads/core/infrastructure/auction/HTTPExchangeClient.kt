/*
 * Adapts the raw ExchangeAPI calls to the ExchangeClient contract. The two notification calls log
 * a failure and then pass the same error on, so callers still see it. requestBid turns every
 * outcome into an ExchangeResponseWrapper value. A success status with a non-null body becomes
 * Success. Any other response becomes HTTPError, with its error body parsed by Gson. Errors thrown
 * by the request or while building the result are mapped to NetworkError, so the returned Single
 * does not fail for them.
 */
package com.brirarix.libs.ads.core.infrastructure.auction

import com.google.gson.Gson
import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function
import okhttp3.ResponseBody

class HTTPExchangeClient(private val exchangeAPI: ExchangeAPI,
                         private val gson: Gson) : ExchangeClient {

    private val logger = Logger(HTTPExchangeClient::class, LoggingPackage.EXCHANGE)

    override fun notifyImpression(
        auctionId: String,
        body: ExchangeNotificationBody): Completable {
        return exchangeAPI.impression(auctionId, body)
            .onErrorResumeNext {
                logger.error(
                    "Could not sent Impression notification to Exchange",
                    mapOf("errorMessage" to it.localizedMessage),
                    it)
                // Re-emits the original error after logging; returning a completed Completable
                // here would hide the failure from HTTPExchangeService, whose doOnError logging
                // depends on it.
                Completable.error(it)
            }
    }

    override fun notifyWonOnTheWaterfall(
        auctionId: String,
        body: ExchangeNotificationBody): Completable {
        return exchangeAPI.wonOnWaterfall(auctionId, body)
            .onErrorResumeNext {
                logger.error(
                    "Could not sent Won On Waterfall notification to Exchange",
                    mapOf("errorMessage" to it.localizedMessage),
                    it)
                Completable.error(it)
            }
    }

    override fun requestBid(
        adType: AdType,
        trackingId: String,
        body: ExchangeAuctionBody): Single<ExchangeResponseWrapper> {
        // onErrorReturn at the end of this chain also catches exceptions thrown inside
        // Single.create, for example from Gson parsing, and turns them into NetworkError.
        return exchangeAPI.merge(trackingId, body)
            .flatMap { response ->

                Single.create<ExchangeResponseWrapper> { emitter ->
                    if (response.isSuccessful) {
                        val bidAvailable = response.body()
                        // A success status without a body, such as 204, is still reported as
                        // HTTPError carrying that status code.
                        if (bidAvailable != null) {
                            emitter.onSuccess(ExchangeResponseWrapper.Success(bidAvailable))
                        } else {
                            emitter.onSuccess(
                                ExchangeResponseWrapper.HTTPError(
                                    code = response.code(),
                                    error = parseResponseError(response.errorBody())
                                )
                            )
                        }
                    } else {
                        emitter.onSuccess(
                            ExchangeResponseWrapper.HTTPError(
                                code = response.code(),
                                error = parseResponseError(response.errorBody())
                            )
                        )
                    }
                }
            }.onErrorReturn(NetworkErrorMapper.instance)
    }

    /**
     * string() reads and consumes the whole body, so it can be read only once; Gson then maps the
     * JSON text onto ExchangeResponseError.
     */
    private fun parseResponseError(responseBody: ResponseBody?): ExchangeResponseError {
        return gson.fromJson(responseBody?.string(), ExchangeResponseError::class.java)
    }

    /**
     * Wraps any Throwable as a NetworkError value; it holds no state, so one shared instance is
     * reused.
     */
    private class NetworkErrorMapper : Function<
            Throwable, ExchangeResponseWrapper> {

        companion object {
            val instance = NetworkErrorMapper()
        }

        override fun apply(t: Throwable): ExchangeResponseWrapper =
            ExchangeResponseWrapper.NetworkError(t)
    }
}
