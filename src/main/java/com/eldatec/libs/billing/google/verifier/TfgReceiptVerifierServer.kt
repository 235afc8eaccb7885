/*
 * Posts a receipt JSON body to a verification server and turns the HTTP outcome into a
 * ReceiptVerifierServer.Result. The init block sets timeouts on the client's params when the
 * object is built, so they apply to every later verify call. A 200 reply is parsed for the signed
 * fields. A 403, any status of 500 or above, or any thrown exception yields KEEP_TRYING, and every
 * other status yields FAILURE.
 */
package com.eldatec.libs.billing.google.verifier

import com.eldatec.libs.core.Logger
import org.apache.http.HttpResponse
import org.apache.http.client.HttpClient
import org.apache.http.client.methods.HttpPost
import org.apache.http.entity.StringEntity
import org.apache.http.impl.client.DefaultHttpClient
import org.apache.http.params.BasicHttpParams
import org.apache.http.params.HttpConnectionParams
import org.apache.http.params.HttpParams
import org.apache.http.util.EntityUtils
import org.json.JSONObject
import java.net.HttpURLConnection

class TfgReceiptVerifierServer(
    private val httpClient: HttpClient = DefaultHttpClient(BasicHttpParams())
) : ReceiptVerifierServer {

    companion object {

        private const val TIMEOUT = 10000 // 10 seconds
    }

    /**
     * This changes the params of the passed-in client itself, so a client shared elsewhere gets
     * the same 10-second connect and read timeouts.
     */
    init {
        val params: HttpParams = httpClient.params
        HttpConnectionParams.setConnectionTimeout(params, TIMEOUT)
        HttpConnectionParams.setSoTimeout(     params, TIMEOUT)
    }

    @Throws(Exception::class)
    override fun verify(serverAddress: String, body: JSONObject): ReceiptVerifierServer.Result {
        val postRequest: HttpPost = HttpPost(serverAddress).apply {
            this.entity = StringEntity(body.toString())
            this.setHeader("Accept",       "application/json")
            this.setHeader("Content-type", "application/json")
        }

        return try {
            val response: HttpResponse   = this.httpClient.execute(postRequest)
            val statusCode: Int          = response.statusLine.statusCode
            // Reads the whole response body into a string before the status is checked, so it can
            // be logged for every status.
            val responseContent: String? = EntityUtils.toString(response.entity)

            Logger.log(
                this,
                "Validation result: code=%d, response=%s",
                statusCode,
                responseContent
            )

            when (statusCode) {
                HttpURLConnection.HTTP_OK ->
                    JSONObject(responseContent!!).let {
                        // Missing timestamp or signature throws and ends as KEEP_TRYING. A missing
                        // or non-numeric sub_expiration_ts, such as "abc", gives expirationMs 0,
                        // and a missing is_free_trial gives false.
                        ReceiptVerifierServer.Result(
                            code = ReceiptVerifierServer.ResultCode.SUCCESS,
                            timestamp = it.getString("timestamp"),
                            signature = it.getString("signature"),
                            expirationMs = it.optString("sub_expiration_ts").toLongOrNull() ?: 0,
                            isFreeTrial = it.optBoolean("is_free_trial")
                        )
                    }
                // Forbidden and any server-side error are worth retrying
                HttpURLConnection.HTTP_FORBIDDEN,
                in HttpURLConnection.HTTP_INTERNAL_ERROR..Int.MAX_VALUE ->
                    ReceiptVerifierServer.Result(ReceiptVerifierServer.ResultCode.KEEP_TRYING)
                else ->
                    ReceiptVerifierServer.Result(ReceiptVerifierServer.ResultCode.FAILURE)
            }
        }
        catch (e: Exception) {
            Logger.log(this, "Exception: %s", e.message)
            // Timeouts, network errors and parse errors of a 200 body all land here.
            ReceiptVerifierServer.Result(ReceiptVerifierServer.ResultCode.KEEP_TRYING)
        }
    }
}
