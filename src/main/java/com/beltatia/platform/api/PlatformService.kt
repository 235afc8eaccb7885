/*
 * Enumerates the fourteen platform SDK services and pairs each constant with a fixed raw name
 * string.
 */
package com.beltatia.platform.api

/** Identifiers for the platform SDK services. */
public enum class PlatformService(public val rawName: String) {
    /**
     * Each raw name is the constant's underscore-separated words joined in capitalized camel case,
     * so the two forms map one to one.
     */
    ACCOUNT_RECOVERY("AccountRecovery"),
    AGE_ASSURANCE("AgeAssurance"),
    ANALYTICS("Analytics"),
    AUTHENTICATION("Authentication"),
    CONFIGURATION("Configuration"),
    DEVICE_INFO("DeviceInfo"),
    IDENTIFICATION("Identification"),
    NETWORKING("Networking"),
    NOTIFICATIONS("Notifications"),
    PURCHASES("Purchases"),
    REFERENCE("Reference"),
    SINGULAR("Singular"),
    TELEMETRY("Telemetry"),
    TRACKING_TRANSPARENCY("TrackingTransparency"),
}
