/*
 * Reports whether a network is available for use.
 */
package com.brirarix.libs.ads.core.domain

interface InternetConnectionService {
    fun isNetworkAvailable(): Boolean
}
