/*
 * Hands out receipt verifier service proxies, all created from one Retrofit client that uses a
 * Gson converter.
 */
package com.eldatec.libs.billing.google.verifier

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Creates services
 */
internal object ServiceFactory {
    /**
     * Built on first access, and every later call reuses the same instance.
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl("https://receipts-verifier.example")
            .build()
    }

    fun getReceiptVerifierService(): ReceiptVerifierService {
        return retrofit.create(ReceiptVerifierService::class.java)
    }
}
