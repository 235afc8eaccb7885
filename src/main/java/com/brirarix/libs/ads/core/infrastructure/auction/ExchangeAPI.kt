/*
 * Declares the exchange's Retrofit POST endpoints, each taking an id in the path and a JSON body.
 */
package com.brirarix.libs.ads.core.infrastructure.auction

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/** The exchange's HTTP endpoints (see ExchangeEndpoints). */
interface ExchangeAPI {
    /**
     * Wrapped in Response, so a non-success status still arrives as a value with its error body.
     */
    @POST("merge/{trackingId}")
    fun merge(@Path("trackingId") trackingId: String, @Body body: ExchangeAuctionBody): Single<Response<ExchangeAuctionResponse>>

    /**
     * The Completable errors on a non-success status.
     */
    @POST("impression/{auctionId}")
    fun impression(@Path("auctionId") auctionId: String, @Body body: ExchangeNotificationBody): Completable

    @POST("won-on-waterfall/{auctionId}")
    fun wonOnWaterfall(@Path("auctionId") auctionId: String, @Body body: ExchangeNotificationBody): Completable
}
