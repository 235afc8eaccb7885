/*
 * Unity Ads settings mapped by Gson; appId is null when app_id is absent.
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

import com.google.gson.annotations.SerializedName

data class UnityAds(
    @SerializedName("app_id")
    val appId: String?
)
