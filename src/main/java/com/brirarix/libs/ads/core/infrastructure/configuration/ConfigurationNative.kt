/*
 * Maps the native ads section of a JSON configuration onto properties that Gson fills by key.
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

import com.google.gson.annotations.SerializedName

/**
 * The key number_of_ads_to_cache binds to adsToCache, so renaming the property keeps the mapping.
 * Absent keys leave null.
 */
data class ConfigurationNative(
        @SerializedName("status") val status: String?,
        @SerializedName("status_first_session") val statusFirstSession: String?,
        @SerializedName("cache_timeout_in_milliseconds") val cacheTimeoutInMilliseconds: Int?,
        @SerializedName("max_wait_for_view_close_in_milliseconds") val maxWaitForViewCloseInMilliseconds: Long?,
        @SerializedName("number_of_ads_to_cache") val adsToCache: Int?,
        @SerializedName("sdk_mode") val sdkMode: String?)
