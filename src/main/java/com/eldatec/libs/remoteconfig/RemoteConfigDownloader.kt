/*
 * Fetches the remote config payload on its own thread. run builds the URL and opens either a plain
 * connection in debug or a TFGSecureUrlConnection otherwise. It reads the whole body into memory
 * through downloadFile and then calls exactly one of the listener's onSuccess or onError, on this
 * worker thread.
 */
package com.eldatec.libs.remoteconfig

import android.content.Context
import com.eldatec.libs.core.Logger
import com.eldatec.libs.secnet.TFGSecureUrlConnection
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class RemoteConfigDownloader(
    private val context: Context,
    private val additionalUrlParams: Map<String, String>,
    private val communicationListener: RemoteConfigSource.Listener,
    private val isDebug: Boolean,
    private val endpoint: String? = null
) : Thread() {

    @Throws(IOException::class)
    private fun downloadFile(conn: HttpURLConnection): ByteArray {
        conn.setRequestProperty("Authorization", RemoteConfigUrl.getAuthProperty(isDebug))
        val fileSize = conn.contentLength
        // contentLength is -1 when the server sends no length, so 8192 is used as the starting
        // capacity. A 5000-byte body gets exactly 5000. The stream grows past either size if
        // needed.
        val baos = ByteArrayOutputStream(if (fileSize <= 0) 8192 else fileSize)
        val out = BufferedOutputStream(baos)
        try {
            val input = BufferedInputStream(conn.inputStream)
            val buffer = ByteArray(1024)
            var length: Int
            while (input.read(buffer).also { length = it } >= 0) {
                out.write(buffer, 0, length)
            }
            // Without this flush, bytes still held in the buffer would be missing from
            // toByteArray.
            out.flush()
        } finally {
            // Disconnects even when reading throws, and the exception still reaches run.
            conn.disconnect()
        }
        return baos.toByteArray()
    }

    override fun run() {
        Logger.log(this, "Downloading remote config from server")
        try {
            val url = RemoteConfigUrl.get(context, additionalUrlParams, isDebug, endpoint)
            Logger.log(this, "Using URL: %s", url)

            val start = System.currentTimeMillis()
            val conn = if (isDebug) URL(url).openConnection() else TFGSecureUrlConnection.getSecureURLConnection(context, url)
            conn.connectTimeout = 10000
            conn.readTimeout = 30000

            // A connection that is not HTTP throws ClassCastException here, which the catch below
            // reports through onError.
            val configData = downloadFile(conn as HttpURLConnection)
            Logger.log(this, "Payload downloaded successfully - Response code: ${conn.responseCode}, time spent: ${System.currentTimeMillis() - start} ms")
            // Kotlin's String(ByteArray) decodes the payload as UTF-8.
            communicationListener.onSuccess(String(configData))
        } catch (e: Exception) {
            Logger.warn(this, "Problems while fetching payload", e)
            communicationListener.onError(e)
        }
    }


}
