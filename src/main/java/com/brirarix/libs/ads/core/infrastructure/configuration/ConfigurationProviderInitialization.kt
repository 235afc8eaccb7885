/*
 * Maps provider initialization limits from JSON. The key init_timeout_in_milliseconds binds to
 * initTimeoutInMs.
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

import com.google.gson.annotations.SerializedName

/**
 * Both values are nullable Ints, so an absent key leaves null.
 */
data class ConfigurationProviderInitialization(
        @SerializedName("max_parallelization") val maxParallelization: Int?,
        @SerializedName("init_timeout_in_milliseconds") val initTimeoutInMs: Int?
)
