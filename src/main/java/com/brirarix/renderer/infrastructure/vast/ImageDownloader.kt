/*
 * Downloads an image over HTTP on the IO dispatcher and decodes it to a Bitmap. Any response other
 * than 200 gives null.
 */
package com.brirarix.renderer.infrastructure.vast

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageDownloader {
    suspend fun downloadImage(url: String): Bitmap? = withContext(Dispatchers.IO) {
        with(URL(url).openConnection() as HttpURLConnection) {
            doInput = true
            connect()
            when (responseCode) {
                HttpURLConnection.HTTP_OK -> {
                    val stream = inputStream
                    // decodeStream returns null for data it cannot decode, so a 200 response can
                    // still give null.
                    val bitmap = BitmapFactory.decodeStream(stream)
                    stream.close()
                    bitmap
                }
                else -> null
            }
        }
    }
}
