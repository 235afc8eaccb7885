/*
 * Fetches a URL's body as text with a synchronous OkHttp call and throws IOException for
 * unsuccessful responses.
 */
package com.brirarix.renderer.infrastructure.vast.parser

import com.brirarix.renderer.domain.vast.parser.ResourceResolver
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

class HttpResourceResolver : ResourceResolver {
    private val client = OkHttpClient()

    override fun getResource(url: String): String {
        val request = Request.Builder()
            .url(url)
            .build()

        // execute blocks the calling thread, and use closes the response even when this throws.
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Unexpected code $response")
            return response.body!!.string()
        }
    }
}
