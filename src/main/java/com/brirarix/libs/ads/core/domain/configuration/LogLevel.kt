package com.brirarix.libs.ads.core.domain.configuration

/** Remote logging levels, lowest first; NONE sends nothing. */
enum class LogLevel {
    TRACE, DEBUG, INFO, WARNING, ERROR, CRITICAL, NONE
}
