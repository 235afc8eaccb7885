package io.adn.sdk.internal.domain.model.config

/**
 * Mutable, so values can be overwritten after creation; these defaults apply until then.
 */
internal data class SdkParameters(
    var diagnosticSamplingPercentage: Int = 5,
    var isSelfAttributionTrackingEnabled: Boolean = false,
    var tcfMode: TcfMode = TcfMode.Enabled,
)
