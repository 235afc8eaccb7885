/*
 * Builds one Gson-backed Retrofit client lazily on first use and hands out verifier service
 * proxies from it.
 */
package com.beltatia.platform.services.purchases.legacy.google.verifier

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object ServiceFactory {

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
            .baseUrl("https://receipts-verifier-1.example")
            .build()
    }

    /**
     * Each read creates a new proxy, but all proxies share the single lazily built Retrofit
     * instance.
     */
    val receiptVerifierService: ReceiptVerifierService
        get() = retrofit.create(ReceiptVerifierService::class.java)
}
