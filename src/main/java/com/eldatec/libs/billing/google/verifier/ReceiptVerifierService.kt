package com.eldatec.libs.billing.google.verifier

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The receipt verification call; the full address is given per request.
 */
interface ReceiptVerifierService {
    @POST
    suspend fun validateReceipt(@Url url: String, @Body body: ReceiptVerifierBody): Response<ReceiptVerifierResult>
}
