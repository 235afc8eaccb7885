package com.brirarix.renderer.domain

/** Ordered from most to least important; a logger writes the levels up to its own. */
enum class LogLevel {
    ERROR, WARNING, INFO, DEBUG
}
