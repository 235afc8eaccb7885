/*
 * Requests the geolocation endpoint with an HTTP GET, parses the JSON body into a
 * GeoLocationResponse and remembers the last successful result. fetchGeoLocation does the network
 * work on the IO dispatcher and passes the body to parseResponse. It then stores the result in a
 * volatile field that getCachedGeoLocation reads without locking.
 */
package com.beltatia.ageassurance

import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * Fetches geo-location information from the geolocation endpoint.
 * Provides country, region, city, and timezone data.
 */
class GeoLocationClient(
    private val endpoint: String = System.getProperty("ageassurance.geoUrl") ?: GEO_LOCATION_ENDPOINT
) : IGeoLocationClient {

    /**
     * Null until the first successful fetch; each later success overwrites it, and nothing clears
     * it.
     */
    @Volatile
    private var cachedGeoLocation: GeoLocationResponse? = null

    override suspend fun fetchGeoLocation(): GeoLocationResponse {
        return withContext(Dispatchers.IO) {
            val url = URL(endpoint)
            val connection = url.openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "GET"
                connection.connectTimeout = 10000
                connection.readTimeout = 10000
                // Any status other than 200 fails, with the code and message in the exception.
                val responseCode = connection.responseCode
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    throw GeoLocationException("HTTP $responseCode: ${connection.responseMessage}")
                }
                val body = connection.inputStream.bufferedReader().use { it.readText() }
                val geoLocation = parseResponse(body)
                // Assigned only after parsing succeeds, so a failed request keeps the previous
                // value.
                cachedGeoLocation = geoLocation
                geoLocation
            } catch (e: GeoLocationException) {
                throw e
            } catch (e: Exception) {
                // Network, IO and JSON errors are wrapped with their cause; nothing is logged
                // here.
                throw GeoLocationException("Geo-location request failed", e)
            } finally {
                connection.disconnect()
            }
        }
    }

    /**
     * Every field is optional. Missing strings become "" and a missing timestamp becomes 0, so
     * callers must treat those values as unknown. Only a body that is not a JSON object throws.
     */
    private fun parseResponse(body: String): GeoLocationResponse {
        val json = JSONObject(body)
        return GeoLocationResponse(
            countryCode = json.optString("countryCode", ""),
            countryName = json.optString("countryName", ""),
            regionCode = json.optString("regionCode", ""),
            regionName = json.optString("regionName", ""),
            cityName = json.optString("cityName", ""),
            timeZone = json.optString("timeZone", ""),
            ipAddress = json.optString("ipAddress", ""),
            timestampMilliseconds = json.optLong("timestempMili", 0L)
        )
    }

    override fun getCachedGeoLocation(): GeoLocationResponse? = cachedGeoLocation

    companion object {
        private const val GEO_LOCATION_ENDPOINT = "https://geo-endpoint.example/"
    }
}
