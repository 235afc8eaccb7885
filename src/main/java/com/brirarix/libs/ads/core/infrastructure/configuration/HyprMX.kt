/*
 * Gson model holding the HyprMX distributor id, read from distributor_id.
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

import com.google.gson.annotations.SerializedName

data class HyprMX(
    @SerializedName("distributor_id") val distributorId: String?
)
