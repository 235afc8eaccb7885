/*
 * Carries the render "mode" string from JSON, which is null when the key is missing.
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

import com.google.gson.annotations.SerializedName

data class CofigurationRender (
    @SerializedName("mode")
    val mode: String?
)
