/*
 * Gson-mapped Smaato settings; publisher_id is null when absent from JSON.
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

import com.google.gson.annotations.SerializedName

data class Smaato(
    @SerializedName("publisher_id") val publisherId: String?
)
