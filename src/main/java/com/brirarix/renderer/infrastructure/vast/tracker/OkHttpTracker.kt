package com.brirarix.renderer.infrastructure.vast.tracker

import com.brirarix.renderer.domain.vast.tracker.HttpTracker
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

/** Calls tracking URLs with a GET; a status outside 200 to 299 throws IOException. */
class OkHttpTracker(private val client: OkHttpClient = OkHttpClient()) : HttpTracker {
    override fun callHttp(url: String) {
        val request = Request.Builder().url(url).get().build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Unexpected code $response")
        }
    }
}
