/*
 * Pairs an AdsStatus with a LogLevel to describe logging settings.
 */
package com.brirarix.libs.ads.core.domain.configuration

data class LoggingConfiguration(
    val status: AdsStatus,
    val logLevel: LogLevel
)
