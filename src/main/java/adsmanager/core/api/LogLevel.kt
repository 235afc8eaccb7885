package adsmanager.core.api

import kotlinx.serialization.Serializable

/**
 * SDK log verbosity.
 */
@Serializable
enum class LogLevel { VERBOSE, DEBUG, INFO, WARNING, ERROR }
