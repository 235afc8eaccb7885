package com.beltatia.platform.services.configuration

import com.beltatia.platform.api.PlatformError
import com.beltatia.platform.api.configuration.joinedMessage

/** Why a scope could not be had from a source. */
data class ConfigurationError(
    val errorType: String,
    override val message: String,
    val scopeName: String,
    val source: String,
) : PlatformError

/** Every error, joined. */
fun List<ConfigurationError>.joinedMessage(): String = joinedMessage(this)
