/*
 * Gson maps an entry's "id" and "placement_id" into nullable strings, null when absent.
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

import com.google.gson.annotations.SerializedName

data class ConfigurationEntry(
	@SerializedName("id")
    val id: String?,
    @SerializedName("placement_id")
    val placementId: String?
)
