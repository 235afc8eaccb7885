/*
 * Gson-mapped Tiktok settings holding app_id and app_name, each null when absent.
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

import com.google.gson.annotations.SerializedName

data class Tiktok(
		@SerializedName("app_id") val appId: String?,
		@SerializedName("app_name") val appName: String?
)
