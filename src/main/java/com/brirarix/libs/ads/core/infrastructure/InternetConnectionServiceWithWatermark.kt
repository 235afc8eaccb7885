package com.brirarix.libs.ads.core.infrastructure

import android.content.Context
import android.net.ConnectivityManager
import com.brirarix.libs.ads.core.domain.InternetConnectionService

/**
 * Queries the network connection state initially and then at most once every 20 seconds.
 *
 * Between queries the last known state is returned; when more than 20 seconds have passed
 * since the last query, the flag is set to the current network state.
 */
class InternetConnectionServiceWithWatermark(
    private val context: Context
) : InternetConnectionService {
    /**
     * Taken before the first query, so the 20-second window starts at construction.
     */
    private var lastCheckTimeSeconds: Long = System.currentTimeMillis() / 1000L
    private var connected: Boolean = queryConnectivity()

    private fun queryConnectivity(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo != null
    }

    override fun isNetworkAvailable(): Boolean {
        val now = System.currentTimeMillis() / 1000L
        // The check is strictly greater: with the last check at 100, a call at 120 reuses the
        // cached value and a call at 121 queries again.
        if (now > (lastCheckTimeSeconds + 20)) {
            lastCheckTimeSeconds = now
            connected = queryConnectivity()
        }
        return connected
    }
}
