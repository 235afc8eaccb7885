/*
 * Describes the game, environment, platform and SDK version that telemetry comes from. It turns
 * them into sanitized tag values and OTLP resource attributes, with environment and platform
 * checked against TelemetryTags' allowed sets.
 */
package adsmanager.core.telemetry

data class TelemetryIdentity(
    val gameId: String,
    val sdkEnvironment: String,
    val platform: String,
    val sdkVersion: String,
) {
    val serviceName: String
        get() = "$gameId:$sdkEnvironment"

    fun sanitized(): TelemetryIdentity = copy(
        gameId = TelemetryTags.value(raw = gameId),
        sdkEnvironment = TelemetryTags.value(raw = sdkEnvironment, allowed = TelemetryTags.ENVIRONMENTS),
        platform = TelemetryTags.value(raw = platform, allowed = TelemetryTags.PLATFORMS),
        sdkVersion = TelemetryTags.value(raw = sdkVersion),
    )

    /**
     * Counts the environment and platform values that TelemetryTags.value maps to "unknown".
     * gameId and sdkVersion are not counted.
     */
    fun rejectedTagCount(): Int =
        listOf(
            sdkEnvironment to TelemetryTags.ENVIRONMENTS,
            platform to TelemetryTags.PLATFORMS,
        ).count { (raw, allowed) -> TelemetryTags.value(raw = raw, allowed = allowed) == "unknown" }

    fun resourceAttributes(): List<OtlpAttribute> = listOf(
        OtlpAttribute("service.name", OtlpAnyValue(serviceName)),
        OtlpAttribute("business_unit", OtlpAnyValue("wls-dept-ad-monetization")),
    )
}
