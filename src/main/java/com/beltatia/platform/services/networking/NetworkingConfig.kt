package com.beltatia.platform.services.networking

/**
 * Hosts that receive the platform headers, header names callers may not set, and the telemetry
 * hosts whose requests are not measured.
 */
class NetworkingConfig @JvmOverloads constructor(
    val platformHosts: Set<String> = NetworkingPlatformHosts.hosts,
    val protectedHeaderNames: Set<String> = NetworkingPlatformHosts.protectedHeaderNames,
    val telemetryHost: Set<String> = setOf(NetworkingPlatformHosts.TELEMETRY_HOST),
)
