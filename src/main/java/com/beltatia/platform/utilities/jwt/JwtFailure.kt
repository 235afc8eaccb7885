package com.beltatia.platform.utilities.jwt

/** Structured fail for [JwtHelper] */
data class JwtFailure(
    val message: String,
    val cause: Throwable? = null,
)
