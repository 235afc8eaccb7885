/*
 * Holds one Retrofit client that uses Gson conversion and hands out PurchaseConsumerService
 * implementations created from it; the client is built on the first call and reused afterwards.
 */
package com.beltatia.platform.services.purchases.legacy.google.consumer

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ServiceFactory {

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl("https://receipts-storage.example/")
            .build()
    }

    fun getPurchaseConsumerService(): PurchaseConsumerService =
        retrofit.create(PurchaseConsumerService::class.java)
}
